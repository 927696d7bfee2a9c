/*
 * Serves fixed, in-memory lists of point-adjustment reasons, picked by scoring action (add or
 * subtract) and language (Portuguese or Spanish). listar hands both arguments to listarPorAcao,
 * which compares their description strings with those of SOMAR/SUBTRAIR and PORTUGUES/ESPANHOL and
 * returns one of four static lists. The lists are built once per class load and shared by every
 * caller. Because they come from Arrays.asList, they are fixed-size: add or remove on a returned
 * list throws UnsupportedOperationException.
 */
package br.com.lanbemex.viajemais.dao.memory;

import br.com.lanbemex.enums.AcaoPontuacao;
import br.com.lanbemex.enums.IdiomaJustificativa;
import br.com.lanbemex.viajemais.dao.JustificativaDAO;
import br.com.lanbemex.viajemais.entidades.Justificativa;

import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Registered under an explicit bean name, so it can be selected by that name when more than one
 * JustificativaDAO is available.
 */
@Component("justificativaMemoryDAO")
public class JustificativaMemoryDAO implements JustificativaDAO{

	/**
	 * Spanish credit reasons with ids 1 to 10, all of type "CREDITO" and with the last flag true.
	 */
	private static final List<Justificativa> justificativasAdicionar = Arrays.asList(
		new Justificativa(1L,"PUNTOS EXTRAORDINARIOS","CREDITO",true),
		new Justificativa(2L,"REINTEGRO DE PUNTOS","CREDITO",true),
		new Justificativa(3L,"BONO DE CUMPLEAÑOS","CREDITO",true),
		new Justificativa(4L,"ACUMULUACION DOBLE CUMPLEAÑOS","CREDITO",true),
		new Justificativa(5L,"COMPENSACION CLIENTES","CREDITO",true),
		new Justificativa(6L,"ALIANZA EXITO - DESCUENTO TARIFA","CREDITO",true),
		new Justificativa(7L,"PUNTOS ENCUESTA","CREDITO",true),
		new Justificativa(8L,"PUNTOS POR CANCELACIÓN DE PREM","CREDITO",true),
		new Justificativa(9L,"CANJE COMERCIAL PUBLICITARIO","CREDITO",true),
		new Justificativa(10L,"PUNTOS POR CONCURSOS","CREDITO",true));

	/**
	 * Spanish debit reasons with ids 1 to 6. The ids restart at 1 in every list, so an id
	 * identifies an entry only together with its action and language.
	 */
	private static final List<Justificativa> justificativasSubtrair = Arrays.asList(
		new Justificativa(1L,"VENCIMIENTO DE PUNTOS", "DEBITO",true),
		new Justificativa(2L,"CAMBIO DE SERVICIO", "DEBITO",true),
		new Justificativa(3L,"IRREGULARIDAD EN LA COMPRA", "DEBITO",true),
		new Justificativa(4L,"FALTA DE CUMPLIMIENTO A LOS T&C", "DEBITO",true),
		new Justificativa(5L,"USO INDEBIDO DE LAS PROMOCIONES", "DEBITO",true),
		new Justificativa(6L,"TRANSACCION DUPLICADA", "DEBITO",true));

	/**
	 * Portuguese debit reasons. They use the same ids 1 to 6 and the same order as the Spanish
	 * debit list.
	 */
	private static final List<Justificativa> justificativasSubtrairEmPortugues = Arrays.asList(
			new Justificativa(1L,"EXPIRAÇÃO DOS PONTOS", "DEBITO",true),
			new Justificativa(2L,"MUDANÇA DE SERVIÇO", "DEBITO",true),
			new Justificativa(3L,"IRREGULARIDADE NA COMPRA", "DEBITO",true),
			new Justificativa(4L,"NÃO CUMPRIMENTO DAS T&C", "DEBITO",true),
			new Justificativa(5L,"UTILIZAÇÃO ABUSIVA DAS PROMOÇÕES", "DEBITO",true),
			new Justificativa(6L,"TRANSACÇÃO DUPLICADA", "DEBITO",true));

	/**
	 * Portuguese credit reasons. They use the same ids 1 to 10 and the same order as the Spanish
	 * credit list.
	 */
	private static final List<Justificativa> justificativasAdicionarEmPortugues = Arrays.asList(
			new Justificativa(1L,"PONTOS EXTRAORDINÁRIOS","CREDITO",true),
			new Justificativa(2L,"REEMBOLSO DE PONTOS","CREDITO",true),
			new Justificativa(3L,"BÓNUS DE ANIVERSÁRIO","CREDITO",true),
			new Justificativa(4L,"ACUMULAÇÃO DUPLA DE ANIVERSÁRIOS","CREDITO",true),
			new Justificativa(5L,"INDEMNIZAÇÃO DOS CLIENTES","CREDITO",true),
			new Justificativa(6L,"EXITO ALLIANCE - TAXA DE DESCONTO","CREDITO",true),
			new Justificativa(7L,"PONTOS DE INQUÉRITO","CREDITO",true),
			new Justificativa(8L,"PONTOS PARA A ANULAÇÃO ANTECIPADA","CREDITO",true),
			new Justificativa(9L,"INTERCÂMBIO DE PUBLICIDADE COMERCIAL","CREDITO",true),
			new Justificativa(10L,"PONTOS PARA CONCURSOS","CREDITO",true));
	
	/**
	 * Matches on getDescricao() strings rather than enum identity. A null acao or idioma throws
	 * NullPointerException at the first comparison. For example, SUBTRAIR with PORTUGUES fails the
	 * first two tests and returns the third list.
	 */
	private List<Justificativa> listarPorAcao(final AcaoPontuacao acao, final IdiomaJustificativa idioma) {
		if (AcaoPontuacao.SOMAR.getDescricao().equals(acao.getDescricao())
				&& IdiomaJustificativa.PORTUGUES.getDescricao().equals(idioma.getDescricao())) {
			return justificativasAdicionarEmPortugues;

		} else if (AcaoPontuacao.SOMAR.getDescricao().equals(acao.getDescricao())
				&& IdiomaJustificativa.ESPANHOL.getDescricao().equals(idioma.getDescricao()) ) {
			return justificativasAdicionar;

		} else if (AcaoPontuacao.SUBTRAIR.getDescricao().equals(acao.getDescricao())
				&& IdiomaJustificativa.PORTUGUES.getDescricao().equals(idioma.getDescricao())) {
			return justificativasSubtrairEmPortugues;

		} else if (AcaoPontuacao.SUBTRAIR.getDescricao().equals(acao.getDescricao())
				&& IdiomaJustificativa.ESPANHOL.getDescricao().equals(idioma.getDescricao()) ) {
			return justificativasSubtrair;
			
		} else {
			// Reached by any action/language pair outside the four handled combinations, such as a
			// third language constant.
			throw new NullPointerException("Erro ao listar justificativas"); 
		}
	} 
	
	/**
	 * Adds no logic of its own; the result and the exceptions come from listarPorAcao.
	 */
	@Override
	public List<Justificativa> listar(AcaoPontuacao acao, IdiomaJustificativa idioma) throws Exception {
		return this.listarPorAcao(acao, idioma);
	}

	@Override
	public Justificativa salvar(Justificativa entidad) {
		return null;
	}

	@Override
	public Justificativa atualizar(Justificativa entidad) {
		return null;
	}

	@Override
	public void apagar(Justificativa entidad) {
	}

	@Override
	public Justificativa buscarPorId(Long id) {
		return null;
	}

	@Override
	public List<Justificativa> buscarTodos() {
		return null;
	}

}
