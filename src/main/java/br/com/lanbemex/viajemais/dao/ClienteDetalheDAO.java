/*
 * Persistence contract for ClienteDetalhe, keyed by Integer. It extends GenericDAO with saves and
 * updates that carry related address, card and loyalty entities, and with single-result loads by
 * login, password, document or company. It also declares paged finders with Long counts, period
 * queries, and per-company point and id lookups.
 */
package br.com.lanbemex.viajemais.dao;

import br.com.lanbemex.viajemais.dto.ClienteSinteticoBean;
import br.com.lanbemex.viajemais.entidades.ClienteDetalhe;
import br.com.lanbemex.viajemais.entidades.ClienteDireccion;
import br.com.lanbemex.viajemais.entidades.ClienteFidelidad;
import br.com.lanbemex.viajemais.entidades.TarjetaFidelidad;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public interface ClienteDetalheDAO extends GenericDAO<ClienteDetalhe, Integer> {

	ClienteDetalhe salvar(ClienteDetalhe cliente, ClienteDireccion clienteDireccion,
			TarjetaFidelidad tarjetaFidelidad, List<ClienteFidelidad> listaClienteFidelidade);

	ClienteDetalhe atualizar(ClienteDetalhe cliente, ClienteDireccion clienteDireccion);

	ClienteDetalhe atualizarClienteEmpresa(ClienteDetalhe cliente);

	ClienteDetalhe loadOrSave(Integer id);

	ClienteDetalhe loadByLogin(String login);

	ClienteDetalhe loadByLoginSenha(String login, String senha);

	ClienteDetalhe loadByDocumento(String documento);

	ClienteDetalhe loadByDocumentoAndEmpresa(String documento, int idEmpresa);

	List<ClienteDetalhe> findAllByDocumento(String documentoPassaporte, int primeiroRegistro, int quantidadeRegistros);

	List<ClienteDetalhe> findByCep(String cep, int primeiroRegistro, int quantidadeRegistros);

	List<ClienteDetalhe> findByNome(String nome, int primeiroRegistro, int quantidadeRegistros);

	List<ClienteDetalhe> findByEmail(String email, int primeiroRegistro, int quantidadeRegistros);

	List<ClienteDetalhe> findAll(int primeiroRegistro, int quantidadeRegistros);

	List<ClienteDetalhe> findByPeriodo(Date dataInicio, Date dataFim);
	
	/**
	 * The String form of findByPeriodo sits beside the Date form, and its signature fixes no text
	 * format.
	 */
	List<ClienteDetalhe> findByPeriodo(String dataInicio, String dataFim);

	Long countByDocumento(String documento);
	
	Long countByDocumentoParcial(String documento);

	Long countByCep(String cep);

	Long countByNome(String nome);

	Long countByEmail(String email);

	Long countAll();

	List<Integer> buscaClientesComResgateConcluido(final Date dataInicio, final Date dataFim);

	List<ClienteDetalhe> buscaClientesComReservaConcluida(Date dataInicio, Date dataFim);

	List<ClienteSinteticoBean> findByMesSinteticoByPeriodo(Date dataInicio, Date dataFim);
	
	/**
	 * Takes the company id first and the client id second. Both are int, so swapped arguments
	 * still compile.
	 */
	BigDecimal findPontosByEmpresa(int idEmpresa, int idCliente);

	List<Integer> getIdsEmpresaByDocumento(String documento);
	
	List<Integer> getIdsEmpresaById(Integer idClienteDetalhe);
	
	/**
	 * Also takes the company id first, and both ids are plain int.
	 */
	ClienteDetalhe findClienteByEmpresaIdCliente(int idEmpresa, int idClienteTtbus);

}
