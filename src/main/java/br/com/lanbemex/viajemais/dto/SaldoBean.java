/*
 * Holds current, incoming and outgoing balances as ints. The setters are private, so the values
 * can be set only through the three-argument constructor. The no-argument constructor leaves all
 * three at 0. No relation between the three values is checked.
 */
package br.com.lanbemex.viajemais.dto;

public class SaldoBean {

	private int saldoAtual;
	private int saldoEntradas;
	private int saldoSaidas;

	public SaldoBean() {
	}
	
	public SaldoBean(int saldoAtual, int saldoEntradas, int saldoSaidas) {
		this.setSaldoAtual(saldoAtual);
		this.setSaldoEntradas(saldoEntradas);
		this.setSaldoSaidas(saldoSaidas);
	}

	public int getSaldoAtual() {
		return saldoAtual;
	}

	private void setSaldoAtual(int saldoAtual) {
		this.saldoAtual = saldoAtual;
	}

	public int getSaldoEntradas() {
		return saldoEntradas;
	}

	private void setSaldoEntradas(int saldoEntradas) {
		this.saldoEntradas = saldoEntradas;
	}

	public int getSaldoSaidas() {
		return saldoSaidas;
	}

	private void setSaldoSaidas(int saldoSaidas) {
		this.saldoSaidas = saldoSaidas;
	}



}
