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
