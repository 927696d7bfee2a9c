-- Tables of the back office, on H2 in Oracle mode (the stand-in for the Oracle database).

CREATE TABLE fd_funcao_sistema (
	id NUMBER(10) PRIMARY KEY,
	funcao VARCHAR2(100) NOT NULL,
	descricao VARCHAR2(200)
);

CREATE SEQUENCE fd_perfil_usuario_seq START WITH 100;
CREATE TABLE fd_perfil_usuario (
	perfil_usuario_id NUMBER(10) PRIMARY KEY,
	descricao VARCHAR2(100) NOT NULL
);

CREATE TABLE fd_perfil_funcao (
	perfil_usuario_id NUMBER(10) NOT NULL REFERENCES fd_perfil_usuario (perfil_usuario_id),
	funcao_id NUMBER(10) NOT NULL REFERENCES fd_funcao_sistema (id)
);

CREATE SEQUENCE fd_usuario_seq START WITH 100;
CREATE TABLE fd_usuario (
	usuario_id NUMBER(10) PRIMARY KEY,
	nome VARCHAR2(100),
	login VARCHAR2(50) NOT NULL UNIQUE,
	senha VARCHAR2(100),
	perfil_usuario_id NUMBER(10) REFERENCES fd_perfil_usuario (perfil_usuario_id)
);

CREATE TABLE fd_parametro (
	parametro_id NUMBER(10) PRIMARY KEY,
	chave VARCHAR2(100) NOT NULL UNIQUE,
	valor VARCHAR2(200)
);

CREATE SEQUENCE fd_tipo_bonus_seq START WITH 100;
CREATE TABLE fd_tipo_bonus (
	tipo_bonus_id NUMBER(10) PRIMARY KEY,
	descricao VARCHAR2(100) NOT NULL
);

CREATE TABLE fd_classe (
	codigo_classe NUMBER(10) PRIMARY KEY,
	descricao VARCHAR2(100) NOT NULL,
	qtd_pontos_pontuacao NUMBER(10),
	qtd_pontos_resgate NUMBER(10)
);

CREATE TABLE fd_nucleo_operacional (
	nucleo_operacional_id NUMBER(10) PRIMARY KEY,
	descricao VARCHAR2(100) NOT NULL,
	ativo NUMBER(1) DEFAULT 1 NOT NULL
);

CREATE TABLE fd_grupo_trecho (
	grupo_trecho_id NUMBER(10) PRIMARY KEY,
	descricao VARCHAR2(100) NOT NULL,
	ativo NUMBER(1) DEFAULT 1 NOT NULL
);

CREATE SEQUENCE fd_pontuacao_nop_seq START WITH 100;
CREATE TABLE fd_pontuacao_nop (
	pontuacao_id NUMBER(10) PRIMARY KEY,
	nucleo_operacional_id NUMBER(10) NOT NULL REFERENCES fd_nucleo_operacional (nucleo_operacional_id),
	tipo_bonus_id NUMBER(10) REFERENCES fd_tipo_bonus (tipo_bonus_id),
	fator NUMBER(10,4) NOT NULL,
	data_inicio DATE,
	data_fim DATE,
	ativo NUMBER(1) DEFAULT 1 NOT NULL
);

CREATE SEQUENCE fd_pontuacao_trecho_seq START WITH 100;
CREATE TABLE fd_pontuacao_trecho (
	pontuacao_id NUMBER(10) PRIMARY KEY,
	grupo_trecho_id NUMBER(10) NOT NULL REFERENCES fd_grupo_trecho (grupo_trecho_id),
	tipo_bonus_id NUMBER(10) REFERENCES fd_tipo_bonus (tipo_bonus_id),
	fator NUMBER(10,4) NOT NULL,
	data_inicio DATE,
	data_fim DATE,
	ativo NUMBER(1) DEFAULT 1 NOT NULL
);

CREATE TABLE fd_pontuacao_trecho_has_classe (
	pontuacao_trecho_pontuacao_id NUMBER(10) NOT NULL REFERENCES fd_pontuacao_trecho (pontuacao_id),
	classe_codigo_classe NUMBER(10) NOT NULL REFERENCES fd_classe (codigo_classe)
);

CREATE SEQUENCE fd_vigencia_pontos_seq START WITH 100;
CREATE TABLE fd_vigencia_pontos (
	vigencia_pontos_id NUMBER(10) PRIMARY KEY,
	qtd_meses NUMBER(5),
	minimo_pontos_resgate NUMBER(10),
	pontos_bonus_inscricao NUMBER(10)
);

-- The TotalBus companies (EmpresaTotalBus) and the loyalty programme's companies (Empresa).
CREATE SEQUENCE empresa_seq START WITH 100;
CREATE TABLE empresa (
	empresa_id NUMBER(10) PRIMARY KEY,
	nombempresa VARCHAR2(100),
	indexterna NUMBER(1),
	indtipo NUMBER(5),
	indpagoconductor NUMBER(1),
	equivalenciaelektra_id VARCHAR2(50),
	equivalencia_id VARCHAR2(50),
	rfc VARCHAR2(50),
	cnpj VARCHAR2(20),
	logradouro VARCHAR2(100),
	numero VARCHAR2(20),
	complemento VARCHAR2(100),
	cep VARCHAR2(10),
	bairro VARCHAR2(100),
	codantt VARCHAR2(20),
	ciudad_id NUMBER(10),
	numtelefono VARCHAR2(20),
	indcarboletosdevolvidosconf NUMBER(1),
	indboletoagrupado NUMBER(1),
	indvalidabloqueioecf NUMBER(1),
	indfechatarifa NUMBER(1),
	indgennumfoliovtaintimpost NUMBER(1),
	indenviaemailcomissao NUMBER(1),
	indnaopermiteconfsemmalote NUMBER(1),
	indobriganomepassageiro NUMBER(1),
	email_pendencia VARCHAR2(100),
	indimprimegratuidade NUMBER(1),
	indfidelidade NUMBER(1),
	pontuacaofraudeini VARCHAR2(20),
	pontuacaofraudefim VARCHAR2(20),
	activo NUMBER(1),
	usuario_id NUMBER(10),
	fecmodif TIMESTAMP
);

CREATE TABLE fd_empresa (
	empresa_id NUMBER(10) PRIMARY KEY,
	nome VARCHAR2(100) NOT NULL,
	sigla VARCHAR2(10),
	empresa_totalbus NUMBER(10) REFERENCES empresa (empresa_id),
	fidelidade NUMBER(1) DEFAULT 1 NOT NULL
);

-- Clients (cliente of TotalBus, fd_cliente_detalhe of the programme) and their categories.
CREATE SEQUENCE fd_categoria_cliente_seq START WITH 100;
CREATE TABLE fd_categoria_cliente (
	categoriacliente_id NUMBER(10) PRIMARY KEY,
	desccategoria VARCHAR2(255),
	temporeserva NUMBER(10),
	qtd_reservas_nao_efetivadas NUMBER(10),
	qtd_reservas_nao_canceladas NUMBER(10),
	pontos_por_aniversario NUMBER(10),
	percentual_pontos_acumular NUMBER(10),
	maximo_resgate_por_dia NUMBER(10),
	faixa_pontos_inicial NUMBER(10),
	faixa_pontos_final NUMBER(10),
	LIMITE_RESGATE_MESES VARCHAR2(255),
	data_cadastro TIMESTAMP,
	data_edicao TIMESTAMP,
	usuario_cadastro NUMBER(10),
	usuario_edicao NUMBER(10)
);
CREATE SEQUENCE cliente_seq START WITH 100;
CREATE TABLE cliente (
	cliente_id NUMBER(10) PRIMARY KEY,
	nombcliente VARCHAR2(255),
	apellidopaterno VARCHAR2(255),
	apellidomaterno VARCHAR2(255),
	fecnacimiento TIMESTAMP,
	numrfc VARCHAR2(255),
	numtelefono VARCHAR2(255),
	numtelefonodos VARCHAR2(255),
	numfax VARCHAR2(255),
	numextension VARCHAR2(255),
	numextensiondos VARCHAR2(255),
	tipoidentificauno_id NUMBER(10),
	tipoidentificados_id NUMBER(10),
	tipoocupacion_id NUMBER(10),
	medioinformativo_id NUMBER(10),
	indsexo VARCHAR2(255),
	numcurp VARCHAR2(255),
	canthijos NUMBER(10),
	desccorreo VARCHAR2(255),
	edad NUMBER(10),
	estadocivil_id NUMBER(10),
	equivalencia_id VARCHAR2(255),
	desccontrasena VARCHAR2(255),
	numlada VARCHAR2(255),
	indcambiocontrasena NUMBER(10),
	numidentificauno VARCHAR2(255),
	numidentificados VARCHAR2(255),
	indbloqueo NUMBER(1),
	activo NUMBER(1),
	usuario_id NUMBER(10),
	fecmodif TIMESTAMP
);
CREATE TABLE fd_cliente_detalhe (
	cliente_id NUMBER(10) PRIMARY KEY REFERENCES cliente (cliente_id),
	categoria_id NUMBER(10),
	data_cadastro TIMESTAMP,
	data_ultimo_login TIMESTAMP,
	pontos NUMBER(19,4),
	pontos_comerciante NUMBER(19,4),
	empresa_id NUMBER(10)
);

CREATE SEQUENCE fd_justificativa_seq START WITH 100;
CREATE TABLE fd_justificativa (
	justificativa_id NUMBER(19) PRIMARY KEY,
	descricao VARCHAR2(255) NOT NULL,
	tipo VARCHAR2(10),
	activo NUMBER(1)
);
