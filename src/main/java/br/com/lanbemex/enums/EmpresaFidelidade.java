/*
 * A single constant carrying an id, a source name and a destination name. getNome and
 * getEmpresaOrigem both return the same nome field.
 */
package br.com.lanbemex.enums;

public enum EmpresaFidelidade {

    NOVO_CAMINHO_SPE_LTDA("2","NOVO CAMINHO SPE LTDA",
            "RIO NOVO TRANSPORTES E TURISMO LTDA");

	private String id;
	private String nome;
	private String destino;

	EmpresaFidelidade(String id, String nome, String destino) {
		this.id = id;
		this.nome = nome;
		this.destino = destino;
	}

	public String getNome() {
		return nome;
	}
	
	public String getId() {
		return id;
	}

	public String getEmpresaOrigem() {
		return this.nome;
	}

	public String getEmpresaDestino() {
		return this.destino;
	}


}
