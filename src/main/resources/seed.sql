-- What the program needs to be used: the menu's funções, two perfis, two users and the
-- parâmetros the code reads. Passwords are stored encoded (senha_criptografada = 1):
-- admin / admin and operador / operador.

INSERT INTO fd_funcao_sistema (id, funcao, descricao) VALUES (1, 'mniManutencaoUsuario', 'Usuários');
INSERT INTO fd_funcao_sistema (id, funcao, descricao) VALUES (2, 'mniManutencaoPerfil', 'Perfis');
INSERT INTO fd_funcao_sistema (id, funcao, descricao) VALUES (3, 'mniTipoBonus', 'Tipos de bônus');
INSERT INTO fd_funcao_sistema (id, funcao, descricao) VALUES (4, 'mniCategoriaCliente', 'Categorias de cliente');
INSERT INTO fd_funcao_sistema (id, funcao, descricao) VALUES (5, 'mniCampanha', 'Campanhas');
INSERT INTO fd_funcao_sistema (id, funcao, descricao) VALUES (6, 'mniMarketplace', 'Marketplace');
INSERT INTO fd_funcao_sistema (id, funcao, descricao) VALUES (7, 'mniVigenciaPontos', 'Vigência de pontos');
INSERT INTO fd_funcao_sistema (id, funcao, descricao) VALUES (8, 'mniConfigurarClasseServico', 'Classes de serviço');
INSERT INTO fd_funcao_sistema (id, funcao, descricao) VALUES (9, 'mniManutencaoCliente', 'Clientes');
INSERT INTO fd_funcao_sistema (id, funcao, descricao) VALUES (10, 'mniPontuacao', 'Pontuação');
INSERT INTO fd_funcao_sistema (id, funcao, descricao) VALUES (11, 'mniPontuacaoManual', 'Pontuação manual');
INSERT INTO fd_funcao_sistema (id, funcao, descricao) VALUES (12, 'mniRelatorioPontuacaoCliente', 'Relatório de pontuação do cliente');
INSERT INTO fd_funcao_sistema (id, funcao, descricao) VALUES (13, 'mniRelatorioExtrato', 'Extrato de pontos e resgates');
INSERT INTO fd_funcao_sistema (id, funcao, descricao) VALUES (14, 'mniRelatorioResgatePorMes', 'Resgates por mês');
INSERT INTO fd_funcao_sistema (id, funcao, descricao) VALUES (15, 'mniRelatorioResgatePorMesSintetico', 'Resgates por mês sintético');
INSERT INTO fd_funcao_sistema (id, funcao, descricao) VALUES (16, 'mniRelatorioCadastroClienteMesAnalitico', 'Cadastro de clientes por mês analítico');
INSERT INTO fd_funcao_sistema (id, funcao, descricao) VALUES (17, 'mniRelatorioCadastroClienteMesSintetico', 'Cadastro de clientes por mês sintético');
INSERT INTO fd_funcao_sistema (id, funcao, descricao) VALUES (18, 'mniRelatorioPontuacao', 'Pontos e resgates dos clientes');

INSERT INTO fd_perfil_usuario (perfil_usuario_id, descricao) VALUES (1, 'ADMINISTRADOR');
INSERT INTO fd_perfil_funcao (perfil_usuario_id, funcao_id) SELECT 1, id FROM fd_funcao_sistema;
INSERT INTO fd_perfil_usuario (perfil_usuario_id, descricao) VALUES (2, 'ATENDIMENTO');
INSERT INTO fd_perfil_funcao (perfil_usuario_id, funcao_id) VALUES (2, 9);
INSERT INTO fd_perfil_funcao (perfil_usuario_id, funcao_id) VALUES (2, 11);

INSERT INTO fd_usuario (usuario_id, nome, login, senha, perfil_usuario_id) VALUES (1, 'ADMINISTRADOR', 'admin', 'ISMvKXpXpadDiUoOSoAfww==', 1);
INSERT INTO fd_usuario (usuario_id, nome, login, senha, perfil_usuario_id) VALUES (2, 'OPERADOR DE ATENDIMENTO', 'operador', 'BtTwfJQ6TaHIv+WRq7w1eQ==', 2);

INSERT INTO fd_parametro (parametro_id, chave, valor) VALUES (1, 'senha_criptografada', '1');

INSERT INTO fd_tipo_bonus (tipo_bonus_id, descricao) VALUES (1, 'BÔNUS DE ANIVERSÁRIO');
INSERT INTO fd_tipo_bonus (tipo_bonus_id, descricao) VALUES (2, 'BÔNUS DE CADASTRO');
INSERT INTO fd_tipo_bonus (tipo_bonus_id, descricao) VALUES (3, 'BÔNUS DE CAMPANHA');

INSERT INTO fd_classe (codigo_classe, descricao, qtd_pontos_pontuacao, qtd_pontos_resgate) VALUES (1, 'CONVENCIONAL', 10, 1000);
INSERT INTO fd_classe (codigo_classe, descricao, qtd_pontos_pontuacao, qtd_pontos_resgate) VALUES (2, 'EXECUTIVO', 15, 1500);
INSERT INTO fd_classe (codigo_classe, descricao, qtd_pontos_pontuacao, qtd_pontos_resgate) VALUES (3, 'LEITO', 20, 2500);

-- Pontuação: 25 active rules by núcleo operacional (more than one page of 20) and 6 by grupo de
-- trecho, under the tipos de bônus above; one inactive rule of each kind, which the lists leave out.
INSERT INTO fd_nucleo_operacional (nucleo_operacional_id, descricao, ativo) VALUES (1, 'NÚCLEO SÃO PAULO', 1);
INSERT INTO fd_nucleo_operacional (nucleo_operacional_id, descricao, ativo) VALUES (2, 'NÚCLEO CAMPINAS', 1);
INSERT INTO fd_nucleo_operacional (nucleo_operacional_id, descricao, ativo) VALUES (3, 'NÚCLEO LITORAL', 1);
INSERT INTO fd_pontuacao_nop (pontuacao_id, nucleo_operacional_id, tipo_bonus_id, fator, data_inicio, data_fim, ativo)
	SELECT x, MOD(x, 3) + 1, CASE WHEN x <= 21 THEN 3 ELSE 1 END, 1 + x / 100.0, DATE '2026-01-01', DATE '2027-12-31', 1
	FROM SYSTEM_RANGE(1, 25);
INSERT INTO fd_pontuacao_nop (pontuacao_id, nucleo_operacional_id, tipo_bonus_id, fator, data_inicio, data_fim, ativo)
	VALUES (26, 1, 1, 9, DATE '2025-01-01', DATE '2025-12-31', 0);

INSERT INTO fd_grupo_trecho (grupo_trecho_id, descricao, ativo) VALUES (1, 'SÃO PAULO - SANTOS', 1);
INSERT INTO fd_grupo_trecho (grupo_trecho_id, descricao, ativo) VALUES (2, 'SÃO PAULO - CAMPINAS', 1);
INSERT INTO fd_grupo_trecho (grupo_trecho_id, descricao, ativo) VALUES (3, 'CURITIBA - JOINVILLE', 1);
INSERT INTO fd_pontuacao_trecho (pontuacao_id, grupo_trecho_id, tipo_bonus_id, fator, data_inicio, data_fim, ativo)
	SELECT x, MOD(x, 3) + 1, CASE WHEN x <= 4 THEN 3 ELSE 2 END, 1 + x / 10.0, DATE '2026-01-01', DATE '2027-12-31', 1
	FROM SYSTEM_RANGE(1, 6);
INSERT INTO fd_pontuacao_trecho (pontuacao_id, grupo_trecho_id, tipo_bonus_id, fator, data_inicio, data_fim, ativo)
	VALUES (7, 1, 1, 9, DATE '2025-01-01', DATE '2025-12-31', 0);
INSERT INTO fd_pontuacao_trecho_has_classe (pontuacao_trecho_pontuacao_id, classe_codigo_classe)
	SELECT x, MOD(x, 3) + 1 FROM SYSTEM_RANGE(1, 7);
INSERT INTO fd_pontuacao_trecho_has_classe (pontuacao_trecho_pontuacao_id, classe_codigo_classe) VALUES (1, 3);

-- Companies: the same ids as the RJ API stand-in's clients.
INSERT INTO empresa (empresa_id, nombempresa, cnpj, indfidelidade, activo) VALUES (1, 'VIACAO LITORAL LTDA', '11222333000181', 1, 1);
INSERT INTO empresa (empresa_id, nombempresa, cnpj, indfidelidade, activo) VALUES (2, 'EXPRESSO SERRANO LTDA', '44555666000199', 1, 1);
INSERT INTO fd_empresa (empresa_id, nome, sigla, empresa_totalbus, fidelidade) VALUES (1, 'VIACAO LITORAL', 'VLT', 1, 1);
INSERT INTO fd_empresa (empresa_id, nome, sigla, empresa_totalbus, fidelidade) VALUES (2, 'EXPRESSO SERRANO', 'ESR', 2, 1);

-- Clients: the same ids, documents and empresas as the RJ API stand-in's.
INSERT INTO fd_categoria_cliente (categoriacliente_id, desccategoria, pontos_por_aniversario, percentual_pontos_acumular, maximo_resgate_por_dia, faixa_pontos_inicial, faixa_pontos_final, data_cadastro, usuario_cadastro)
	VALUES (1, 'BRONZE', 50, 5, 2, 0, 999, TIMESTAMP '2026-09-01 00:00:00', 1);
INSERT INTO fd_categoria_cliente (categoriacliente_id, desccategoria, pontos_por_aniversario, percentual_pontos_acumular, maximo_resgate_por_dia, faixa_pontos_inicial, faixa_pontos_final, data_cadastro, usuario_cadastro)
	VALUES (2, 'PRATA', 100, 8, 3, 1000, 4999, TIMESTAMP '2026-09-01 00:00:00', 1);
INSERT INTO cliente (cliente_id, nombcliente, fecnacimiento, numtelefono, desccorreo, indsexo, tipoidentificauno_id, numidentificauno, tipoidentificados_id, numidentificados, activo)
	VALUES (1, 'MARIA APARECIDA SILVA', TIMESTAMP '1985-03-14 00:00:00', '1133334444', 'maria.silva@example.com', 'F', 1, '12345678909', 2, '223344556', 1);
INSERT INTO cliente (cliente_id, nombcliente, fecnacimiento, numtelefono, desccorreo, indsexo, tipoidentificauno_id, numidentificauno, tipoidentificados_id, numidentificados, activo)
	VALUES (2, 'JOAO CARLOS SOUZA', TIMESTAMP '1979-07-30 00:00:00', '2122223333', 'joao.souza@example.com', 'M', 1, '98765432100', 2, '112233445', 1);
INSERT INTO cliente (cliente_id, nombcliente, fecnacimiento, numtelefono, desccorreo, indsexo, tipoidentificauno_id, numidentificauno, tipoidentificados_id, numidentificados, activo)
	VALUES (3, 'ANA PAULA COSTA', TIMESTAMP '1992-12-05 00:00:00', '4133332222', 'ana.costa@example.com', 'F', 1, '11144477735', 2, '998877665', 1);
INSERT INTO fd_cliente_detalhe (cliente_id, categoria_id, data_cadastro, pontos, pontos_comerciante, empresa_id) VALUES (1, 1, TIMESTAMP '2026-09-02 10:00:00', 400, 0, 1);
INSERT INTO fd_cliente_detalhe (cliente_id, categoria_id, data_cadastro, pontos, pontos_comerciante, empresa_id) VALUES (2, 2, TIMESTAMP '2026-10-15 10:00:00', 300, 0, 1);
INSERT INTO fd_cliente_detalhe (cliente_id, categoria_id, data_cadastro, pontos, pontos_comerciante, empresa_id) VALUES (3, 1, TIMESTAMP '2026-11-20 10:00:00', 20, 0, 2);

-- Justificativas of manual credits and debits; one inactive, which the screen does not offer.
INSERT INTO fd_justificativa (justificativa_id, descricao, tipo, activo) VALUES (1, 'PONTOS EXTRAORDINÁRIOS', 'CREDITO', 1);
INSERT INTO fd_justificativa (justificativa_id, descricao, tipo, activo) VALUES (2, 'REEMBOLSO DE PONTOS', 'CREDITO', 1);
INSERT INTO fd_justificativa (justificativa_id, descricao, tipo, activo) VALUES (3, 'BÓNUS DE ANIVERSÁRIO', 'CREDITO', 0);
INSERT INTO fd_justificativa (justificativa_id, descricao, tipo, activo) VALUES (4, 'EXPIRAÇÃO DOS PONTOS', 'DEBITO', 1);
INSERT INTO fd_justificativa (justificativa_id, descricao, tipo, activo) VALUES (5, 'IRREGULARIDADE NA COMPRA', 'DEBITO', 1);
