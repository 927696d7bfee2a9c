/*
 * Lists customers registered between two dates for a company, logging the period in dd-MM-yyyy
 * form. An empty result is turned into an exception instead of being returned.
 */
package br.com.lanbemex.viajemais.service;

import br.com.lanbemex.viajemais.dao.ClienteDetalheAnaliticoDAO;
import br.com.lanbemex.viajemais.entidades.ClienteDetalhe;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ClienteAnaliticoServiceImp implements ClienteAnaliticoService{

	private final Logger logger = LoggerFactory.getLogger(ClienteAnaliticoService.class);
	
	@Autowired
	private ClienteDetalheAnaliticoDAO clienteDetalheAnaliticoDAO;
	
	@Override
	public List<ClienteDetalhe> buscarPorPeriodo(Date inicio, Date fim, int empresa) {
		// A new formatter on each call, since SimpleDateFormat is not thread-safe and this bean is
		// shared.
		SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
		logger.info("Buscando clientes cadastrados no periodo de " + sdf.format(inicio) + " ate "
				+ sdf.format(fim));
		List<ClienteDetalhe> lista = clienteDetalheAnaliticoDAO.findByPeriodo(inicio, fim, empresa);
		// Callers never receive an empty list; zero matches throws a RuntimeException carrying a
		// Spanish message.
		if(lista.size() == 0) {
			throw new RuntimeException("No hay clientes registrados en el periodo introducido");
		}
		
		return lista;
	}

}
