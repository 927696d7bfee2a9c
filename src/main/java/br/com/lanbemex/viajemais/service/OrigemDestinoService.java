package br.com.lanbemex.viajemais.service;

import br.com.lanbemex.viajemais.dao.OrigemDestinoDAO;
import br.com.lanbemex.viajemais.entidades.Localidade;
import br.com.lanbemex.viajemais.entidades.OrigemDestino;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OrigemDestinoService {
	@Autowired
	private OrigemDestinoDAO origemDestinoDAO;
	
	public void salvar(OrigemDestino od){
		origemDestinoDAO.salvar(od);
	}
	
	public Boolean existeOrigemDestino(String grupo, Localidade localidadeOrigem, Localidade localidadeDestino){
		return origemDestinoDAO.existeOrigemDestino(grupo, localidadeOrigem, localidadeDestino);
	}
	
	/**
	 * grupo must not be null, since equals is called on it. "C" or "I" become "J3", so a call with
	 * "C" queries with "J3"; any other value, including "J3", passes unchanged.
	 * existeOrigemDestino does not apply this mapping.
	 */
	public OrigemDestino buscarOrigemDestino(String grupo, Localidade localidadeOrigem, Localidade localidadeDestino) {
		if(grupo.equals("C") || grupo.equals("I")){
			grupo = "J3";
		}
		return origemDestinoDAO.buscarOrigemDestino(grupo, localidadeOrigem, localidadeDestino);
	}
	
	public List<OrigemDestino> buscarEmpresaPorOrigemDestino(Localidade origem, Localidade destino){
		return origemDestinoDAO.buscarOrigemDestino(origem, destino);
	}
	
	public List<OrigemDestino> buscarDestinosPorOrigem(String origem){
		return origemDestinoDAO.buscarDestinosPorOrigem(origem);
	}
}
