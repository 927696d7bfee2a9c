/*
 * Spring service for Linha that passes every call to LinhaDAO unchanged: save, update, delete,
 * lookup by id or by integer codigo, and a full listing.
 */
package br.com.lanbemex.viajemais.service;

import br.com.lanbemex.viajemais.dao.LinhaDAO;
import br.com.lanbemex.viajemais.entidades.Linha;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LinhaService {

	@Autowired
	private LinhaDAO linhaDAO;

	public Linha salvar(Linha linha) {
		return linhaDAO.salvar(linha);
	}

	public Linha atualizar(Linha linha) {
		return linhaDAO.atualizar(linha);
	}

	public void deletar(Linha linha) {
		linhaDAO.apagar(linha);
	}

	public Linha buscarPorId(Integer id) {
		return linhaDAO.buscarPorId(id);
	}
	
	/**
	 * codigo is a separate Integer key from the id used by buscarPorId.
	 */
	public Linha buscarPorCodigo(Integer codigo) {
		return linhaDAO.buscarPorCodigo(codigo);
	}

	public List<Linha> buscarTodas() {
		return linhaDAO.buscarTodas();
	}


}
