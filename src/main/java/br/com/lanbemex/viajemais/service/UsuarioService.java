/*
 * Manages Usuario records through the injected DAO and also serves as the Spring Security
 * UserDetailsService. Lookups by username, or by username and password, throw when the DAO returns
 * null instead of returning null. The Spring Security path throws UsernameNotFoundException for
 * the same case. Name filters are upper-cased before paged searches and counts.
 */
package br.com.lanbemex.viajemais.service;

import br.com.lanbemex.viajemais.dao.UsuarioDAO;
import br.com.lanbemex.viajemais.entidades.Usuario;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DataAccessException;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.stereotype.Service;

/**
 * Registered under the bean name myUserDetailsService, the name other configuration can use to
 * refer to this bean.
 */
@Service("myUserDetailsService") 
public class UsuarioService implements UserDetailsService {

	@Autowired
	private UsuarioDAO usuarioDAO;
	
	public Usuario salvar(Usuario usuario){
		return usuarioDAO.salvar(usuario);
	}
	
	public Usuario atualizar(Usuario usuario){
		return usuarioDAO.atualizar(usuario);
	}
	
	public void apagar(Usuario usuario){
		usuarioDAO.apagar(usuario);
	}
	
	/**
	 * Throws UsuarioNotFoundException instead of returning null, so callers never receive a null
	 * Usuario.
	 */
	public Usuario buscarPorUsername(String username){
		Usuario usuario = usuarioDAO.loadByUsername(username);
		if(usuario != null) return usuario;
		throw new UsuarioNotFoundException("Usuário não encontrado: username incorreto");
	}
	
	/**
	 * The username and password go to the DAO unchanged; a null result throws
	 * UsuarioNotFoundException.
	 */
	public Usuario buscarPorUsernamePassword(String username, String password){
		Usuario usuario = usuarioDAO.loadByUsernameAndPassword(username, password);
		if(usuario != null) return usuario;
		throw new UsuarioNotFoundException("Usuário não encontrado: username ou password incorretos");
	}
	
	public List<Usuario> buscar(int first, int max){
		return usuarioDAO.find(first,max);
	}
	
	/**
	 * A null nome throws NullPointerException from toUpperCase.
	 */
	public List<Usuario> buscarPorNome(String nome, int first, int max){
		return usuarioDAO.findByNome(nome.toUpperCase(), first, max);
	}
	
	public Long buscarQuantidade(){
		return usuarioDAO.count();
	}
	
	public Long buscarQuantidadePorNome(String nome){
		return usuarioDAO.countByNome(nome.toUpperCase());
	}

	/**
	 * Returns the DAO's Usuario as the UserDetails. A missing user raises UsernameNotFoundException.
	 */
	@Override
	public UserDetails loadUserByUsername(String username)	throws UsernameNotFoundException, DataAccessException {
		Usuario usuario = usuarioDAO.loadByUsername(username);
		if(usuario != null) return usuario;
		throw new UsernameNotFoundException("Usuário não encontrado: username incorreto");
	}
}
