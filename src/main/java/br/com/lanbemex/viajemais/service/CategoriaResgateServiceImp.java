/*
 * Builds the list of redemption category ids, always starting with the normal category, 1,
 * followed by whatever the DAO returns. A DAO failure is logged, and the base list is still
 * returned.
 */
package br.com.lanbemex.viajemais.service;

import br.com.lanbemex.viajemais.dao.CategoriaResgateDAO;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CategoriaResgateServiceImp implements CategoriaResgateService{
	
	@Autowired
	private CategoriaResgateDAO categoriaResgateDAO;
	
	/**
	 * The base list is filled once, in the constructor, and is only ever copied afterwards.
	 */
	private static final int CATEGORIA_NORMAL = 1;
	private List<Integer> listCategoriasResgate = new ArrayList<Integer>();
	
	private final Logger log = LoggerFactory.getLogger(CategoriaResgateServiceImp.class);
	
	
	
	public CategoriaResgateServiceImp(){
		listCategoriasResgate.add(CATEGORIA_NORMAL);
	}
	
	/**
	 * Returns a new list of the field's categories plus the DAO's; on a DAO error it logs and
	 * returns the field's categories alone.
	 */
	@Override
	public List<Integer> buscarCategoriasResgate() {
		// Copying keeps the base list unchanged, so DAO results do not pile up across calls. If
		// the DAO also returns 1, it appears twice.
		List<Integer> categorias = new ArrayList<Integer>(listCategoriasResgate);
		try {
			categorias.addAll(categoriaResgateDAO.buscarCategoriasResgateTtbus());
		}catch (Exception e) {
			log.info("Erro ao buscar as categorias de resgate");
			e.printStackTrace();
		}
		
		return categorias;
	}
		

}
