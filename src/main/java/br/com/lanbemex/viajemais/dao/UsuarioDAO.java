/*
 * Data-access contract for Usuario records: loading by username alone or with senha, windowed
 * listing with or without a name filter, and counts.
 */
package br.com.lanbemex.viajemais.dao;

import br.com.lanbemex.viajemais.entidades.Usuario;

import java.util.List;

public interface UsuarioDAO extends GenericDAO<Usuario, Integer> {

	public Usuario loadByUsername(String username);

	/**
	 * Takes the senha as a String together with the username and returns a single Usuario.
	 */
	public Usuario loadByUsernameAndPassword(String username, String senha);
	
	public List<Usuario> find(int registroInicial, int quantidade);
	
	/**
	 * Windowed by start index and maximum quantity; countByNome gives the total for the same name.
	 */
	public List<Usuario> findByNome(String nome, int registroInicial, int quantidadeMaxima);

	public Long count();

	public Long countByNome(String nome);

}
