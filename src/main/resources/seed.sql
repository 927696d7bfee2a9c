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
