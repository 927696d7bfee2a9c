/*
 * Thin Spring service over EmpresaDAO for Empresa create, update, delete and lookups. It adds one
 * method that joins the linked EmpresaTotalBus ids of every company into a single string.
 */
package br.com.lanbemex.viajemais.service;

import br.com.lanbemex.viajemais.dao.EmpresaDAO;
import br.com.lanbemex.viajemais.entidades.Empresa;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class EmpresaService {
	@Autowired
	private EmpresaDAO empresaDAO;

	public Empresa salvar(Empresa empresa) {
		return empresaDAO.salvar(empresa);
	}

	public Empresa atualizar(Empresa empresa) {
		return empresaDAO.atualizar(empresa);
	}

	public void deletar(Empresa empresa) {
		empresaDAO.apagar(empresa);
	}

	public Empresa buscarPorId(Integer id) {
		return empresaDAO.buscarPorId(id);
	}

	public List<Empresa> buscarTodas() {
		return empresaDAO.buscarTodos();
	}

	public String findNomeById(int idEmpresa) {
		return empresaDAO.findNomeById(idEmpresa);
	}
	
	/**
	 * Appends each company's EmpresaTotalBus id and a comma, then drops the final comma: ids 3 and
	 * 7 give "3,7", and no companies give an empty string. Every Empresa needs a non-null
	 * EmpresaTotalBus, or the loop throws NullPointerException.
	 */
	public String idEmpresasFidelidadeTotalBus() {
		StringBuilder builder = new StringBuilder();
		List<Empresa> empresas = buscarTodas();
		for(Empresa e : empresas){
            builder.append(e.getEmpresaTotalBus().getEmpresaId());
            builder.append(",");
		}
       String strEmp = builder.toString();
       if(strEmp.endsWith(",")) {
    	   strEmp = strEmp.substring(0, strEmp.length() - 1);
       }
		return strEmp;
	}
}
