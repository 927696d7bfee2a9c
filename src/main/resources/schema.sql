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
