/*
 * Implements JustificativaService over two JustificativaDAO beans chosen by qualifier. The
 * Hibernate-backed bean serves listar and the save, update and delete methods. The memory-backed
 * bean is used only by listarTodas.
 */
package br.com.lanbemex.viajemais.service;

import br.com.lanbemex.enums.AcaoPontuacao;
import br.com.lanbemex.enums.IdiomaJustificativa;
import br.com.lanbemex.viajemais.dao.JustificativaDAO;
import br.com.lanbemex.viajemais.entidades.Justificativa;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service
public class JustificativaServiceImpl implements JustificativaService { 

	@Autowired
	@Qualifier("justificativaHibernateDAO") 
	private JustificativaDAO justificativaHibernateDAO; 

	@Autowired
	@Qualifier("justificativaMemoryDAO")
	private JustificativaDAO justificativaDAO;
	
	
	/**
	 * Copies the result of justificativaHibernateDAO.buscarTodos() into a new ArrayList that the
	 * caller owns.
	 */
	@Override
	public List<Justificativa> listar(AcaoPontuacao acaoPontuacao, IdiomaJustificativa idioma) throws Exception {
		List<Justificativa> justificativas = new ArrayList<Justificativa>();
		justificativas.addAll(justificativaHibernateDAO.buscarTodos());
		
		return justificativas;
	}
	
	/**
	 * Concatenates two memory-DAO queries for the same language: SOMAR entries first, then
	 * SUBTRAIR entries. The result keeps that order.
	 */
	@Override
	public List<Justificativa> listarTodas(IdiomaJustificativa idioma) throws Exception { 
		List<Justificativa> justificativas = new ArrayList<Justificativa>(); 
		justificativas.addAll(justificativaDAO.listar(AcaoPontuacao.SOMAR, idioma));
		justificativas.addAll(justificativaDAO.listar(AcaoPontuacao.SUBTRAIR, idioma));
		return justificativas; 
	}
	
	public Justificativa salvar(Justificativa justificativa){
		return justificativaHibernateDAO.salvar(justificativa);
	}
	
	public Justificativa atualizar(Justificativa justificativa){
		return justificativaHibernateDAO.atualizar(justificativa);
	}

	public void apagar(Justificativa justificativa) {
		justificativaHibernateDAO.apagar(justificativa);
	}
	
	
}
