/*
 * Spring service for MensagemServico that forwards save, update and id lookup to
 * MensagemServicoDAO. It also looks up one message keyed by origin and destination Localidade
 * together with a servico string.
 */
package br.com.lanbemex.viajemais.service;

import br.com.lanbemex.viajemais.dao.MensagemServicoDAO;
import br.com.lanbemex.viajemais.entidades.Localidade;
import br.com.lanbemex.viajemais.entidades.MensagemServico;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MensagemServicoService {
	@Autowired
	private MensagemServicoDAO mensagemServicoDAO;
	
	public MensagemServico salvar(MensagemServico mensagem){
		return mensagemServicoDAO.salvar(mensagem);
	}
	
	public MensagemServico atualizar(MensagemServico mensagem){
		return mensagemServicoDAO.atualizar(mensagem);
	}
	
	public MensagemServico buscarPorId(Integer id){
		return mensagemServicoDAO.buscarPorId(id);
	}
	
	/**
	 * Returns a single MensagemServico for the three-part key. The DAO decides what happens when
	 * no message matches.
	 */
	public MensagemServico buscarMensagem(Localidade origem, Localidade destino, String servico){
		return mensagemServicoDAO.buscarMensagem(origem, destino, servico);
	}
}
