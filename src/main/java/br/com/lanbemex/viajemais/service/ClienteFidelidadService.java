/*
 * Spring service that saves and looks up loyalty enrolments per customer and company, and builds
 * new ones.
 */
package br.com.lanbemex.viajemais.service;

import br.com.lanbemex.viajemais.dao.ClienteFidelidadDAO;
import br.com.lanbemex.viajemais.entidades.ClienteFidelidad;
import br.com.lanbemex.viajemais.entidades.ClienteTotalBus;
import br.com.lanbemex.viajemais.entidades.Empresa;
import br.com.lanbemex.viajemais.entidades.EmpresaTotalBus;
import br.com.lanbemex.viajemais.entidades.TarjetaFidelidad;
import br.com.lanbemex.viajemais.entidades.Usuario;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ClienteFidelidadService {
	
	@Autowired
	private ClienteFidelidadDAO clienteFidelidadDAO;
	
	public ClienteFidelidad salvar(ClienteFidelidad c) {
		return clienteFidelidadDAO.salvar(c);
	}
	
	public ClienteFidelidad loadByClienteAndEmpresa(ClienteTotalBus cliente, EmpresaTotalBus empresa) {
		return clienteFidelidadDAO.loadByClienteAndEmpresa(cliente, empresa);
	}
	
	/**
	 * Returns an unsaved record that is active and stamped with the current time; the caller must
	 * pass it to salvar. The company is taken from e.getEmpresaTotalBus(), so e must not be null.
	 */
	public ClienteFidelidad buildClienteFidelidad(Usuario u, Empresa e, ClienteTotalBus c, TarjetaFidelidad tarjeta) {
		ClienteFidelidad cf = new ClienteFidelidad();
		cf.setActivo(Boolean.TRUE);
		cf.setCliente(c);
		cf.setEmpresa(e.getEmpresaTotalBus());
		cf.setTarjetaFidelidad(tarjeta);
		cf.setFecmodif(new Date());
		cf.setUsuario(u);
		return cf;
	}

}
