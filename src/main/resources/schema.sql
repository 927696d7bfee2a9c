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
