/*
 * Manages loyalty-program clients: registration with card and per-company memberships,
 * point-balance updates with history, category moves, lookups and extract building. adiciona reads
 * default parameters, fills the client and address, reuses or creates a card, maps each loyalty
 * company to a membership through EmpresasTransformer, and hands everything to clienteDAO.salvar
 * in one call. Point updates write a ClienteDetalheHistorico row before updating the client and
 * then the point detail balance. Extracts combine client data, point and cart entries from other
 * services, and balances from getSaldosDePontos, turned into beans by ClienteTransformer.
 */
package br.com.lanbemex.viajemais.service;

import br.com.lanbemex.dates.DateUtil;
import br.com.lanbemex.viajemais.dao.ClienteDetalheDAO;
import br.com.lanbemex.viajemais.dao.ClienteDetalheHistoricoDAO;
import br.com.lanbemex.viajemais.dao.ClienteFidelidadDAO;
import br.com.lanbemex.viajemais.dao.ClienteTotalBusDAO;
import br.com.lanbemex.viajemais.dao.TarjetaFidelidadDAO;
import br.com.lanbemex.viajemais.dto.ClienteExtratoBean;
import br.com.lanbemex.viajemais.dto.ClienteSaldoBean;
import br.com.lanbemex.viajemais.dto.ClienteSinteticoBean;
import br.com.lanbemex.viajemais.dto.ExtratoCarrinhoBean;
import br.com.lanbemex.viajemais.dto.ExtratoPontuacaoBean;
import br.com.lanbemex.viajemais.dto.SaldoBean;
import br.com.lanbemex.viajemais.entidades.ClienteDetalhe;
import br.com.lanbemex.viajemais.entidades.ClienteDetalheHistorico;
import br.com.lanbemex.viajemais.entidades.ClienteDireccion;
import br.com.lanbemex.viajemais.entidades.ClienteFidelidad;
import br.com.lanbemex.viajemais.entidades.ClienteTotalBus;
import br.com.lanbemex.viajemais.entidades.EmpresaTotalBus;
import br.com.lanbemex.viajemais.entidades.Parametro;
import br.com.lanbemex.viajemais.entidades.TarjetaFidelidad;
import br.com.lanbemex.viajemais.entidades.Usuario;
import br.com.lanbemex.viajemais.entidades.Viagem;
import br.com.lanbemex.viajemais.util.ObjectUtil;

import com.google.common.base.Function;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DataAccessException;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.stereotype.Service;

@Service
public class ClienteService implements UserDetailsService {

    private final Logger log = LoggerFactory.getLogger(ClienteService.class);

    /**
     * Parameter key for the password given to new clients that arrive without one.
     */
    private static final String SENHA_PADRAO = "senha_padrao";
    /**
     * Parameter key for the starting points of a new client; when the parameter is missing the
     * client starts at zero.
     */
    private static final String PONTOS_CADASTRO = "pontos_cadastro";
    
    /**
     * Type ids written into every client created by adiciona, overwriting whatever the caller set.
     */
    private static final Integer TIPO_IDENTIFICA_RG = 1;
    private static final Integer TIPO_IDENTIFICA_CPF = 2;
    private static final Integer TIPO_OCUPACION_FIDELIDADE = 21;

    @Autowired
    private ClienteTotalBusDAO clienteTotalBusDAO;

    @Autowired
    private TarjetaFidelidadDAO tarjetaFidelidadDAO;
    
    @Autowired
    private ClienteFidelidadDAO clienteFidelidadDAO;
    
    @Autowired
    private ClienteDetalheDAO clienteDAO;
    
    @Autowired
    private ClienteDetalheHistoricoDAO clienteDetalheHistoricoDAO;

    @Autowired
    private ParametroService parametrosService;

    @Autowired
    private EmpresaTotalBusService empresaTotalbusService;

    @Autowired
    private CategoriaClienteService categoriaClienteService;

    @Autowired
    private EmpresaService empresaService;
    
    @Autowired
    private PontoDetalheService pontoDetalheService;
    
    @Autowired
    private CarrinhoService carrinhoService;

    /**
     * Registers a client and fails with a RuntimeException if a client with the same
     * numIdentificaDos is already counted, so duplicates never reach the save. The caller's
     * password, registration date, last-login date and active flag are kept when present and
     * defaulted otherwise; category, points, merchant points and the three type ids are always
     * overwritten.
     */
    public ClienteDetalhe adiciona(ClienteDetalhe cliente, ClienteDireccion endereco, Usuario usuario) {

        if (clienteDAO.countByDocumento(cliente.getNumIdentificaDos()) > 0) {
            log.error("Cliente {} ja existe", cliente.getNumIdentificaDos());
            throw new RuntimeException("Cliente " + cliente.getNumIdentificaDos() + " ja existe");
        }

        // Only senha is used when the client has no password, so the senha_padrao parameter must
        // exist for such clients; pontos may be absent.
        Parametro senha = parametrosService.buscarPorChave(SENHA_PADRAO);
        Parametro pontos = parametrosService.buscarPorChave(PONTOS_CADASTRO);

        cliente.setCategoria(categoriaClienteService.buscaCategoriaInicial());
        // The parameter value is parsed as a decimal, e.g. "100" gives 100 starting points.
        cliente.setPontos(Objects.isNull(pontos) ? BigDecimal.ZERO : new BigDecimal(pontos.getValor()));
        cliente.setPontosComerciante(BigDecimal.ZERO);

        if (cliente.getDesccontrasena() == null) {
        cliente.setDesccontrasena(senha.getValor());
        } else {
        cliente.setDesccontrasena(cliente.getDesccontrasena());
        }

        cliente.setTipoocupacionId(TIPO_OCUPACION_FIDELIDADE);
        cliente.setTipoidentificadosId(TIPO_IDENTIFICA_CPF);
        cliente.setTipoidentificaunoId(TIPO_IDENTIFICA_RG);

        if (cliente.getDataCadastro() == null) {
        cliente.setDataCadastro(new Date());
        } else {
        cliente.setDataCadastro(cliente.getDataCadastro());
        }

        if (cliente.getDataUltimoLogin() == null) {
        cliente.setDataUltimoLogin(new Date());
        } else {
        cliente.setDataUltimoLogin(cliente.getDataUltimoLogin());
        }

        if (cliente.getActivo() == null) {
            cliente.setActivo(true);
            } else {
            cliente.setActivo(cliente.getActivo());
            }

        cliente.setUsuario(usuario);
        cliente.setFecmodif(new Date());

        // The address is tied to the still-unsaved client so the DAO can persist both together.
        endereco.setActivo(true);
        endereco.setUsuario(usuario);
        endereco.setFecmodif(new Date());
        endereco.setCliente(cliente);

        // An existing card for the client is reused untouched; a new one takes the document number
        // as its card number, parsed as is, so numIdentificaDos must already be digits only here.
        TarjetaFidelidad tarjeta = tarjetaFidelidadDAO.loadByCliente(cliente);
        if (tarjeta == null) {
        tarjeta = new TarjetaFidelidad();
        tarjeta.setNumTarjeta(Long.parseLong(cliente.getNumIdentificaDos()));
            tarjeta.setActivo(true);
            tarjeta.setUsuario(usuario);
            tarjeta.setFecmodif(new Date());
        }

        List<EmpresaTotalBus> empresas = empresaTotalbusService.buscarEmpresasFidelidade();
        // Lists.transform returns a lazy view, so EmpresasTransformer.apply and its DAO lookup run
        // whenever clienteDAO.salvar reads an element, not here.
        List<ClienteFidelidad> fidelidad = Lists.transform(empresas, new EmpresasTransformer(tarjeta, cliente, usuario));
        
        try {
            return clienteDAO.salvar(cliente, endereco, tarjeta, fidelidad);
        } catch (RuntimeException e) {
            // Logs which document failed and rethrows so the caller still sees the original
            // exception.
            log.error("Erro ao inserir o cliente {}: ", cliente.getNumIdentificaDos());
            throw e;
        }
    }
    // monta a tarjeta fidelidad do cliente a partir do cpf
    public TarjetaFidelidad buildTarjeta(ClienteTotalBus cliente, Usuario usuario) {
        // Builds the card from the cleaned CPF and saves it only when no card with that number
        // exists; otherwise returns null, so callers must handle null as card already present. A
        // CPF with characters other than the stripped ones makes Long.parseLong throw
        // NumberFormatException.
        TarjetaFidelidad tarjeta = new TarjetaFidelidad();
       String cpf = formatarCpf(cliente);
        tarjeta.setNumTarjeta(Long.parseLong(cpf));
        tarjeta.setActivo(true);
        tarjeta.setUsuario(usuario);
        tarjeta.setFecmodif(new Date());
 
        if (!tarjetaFidelidadDAO.isExisteTarjetaFidelidad(Long.parseLong(cpf))) {
        System.out.println("Salvando tarjeta: " + tarjeta.getNumTarjeta());
        return tarjetaFidelidadDAO.salvar(tarjeta);
        }

        return null;
    }
    // metodo para formatar o cpf do cliente
    public String formatarCpf(ClienteTotalBus cliente) {
        System.out.println("Formatando CPF: " + cliente.getNumIdentificaDos());
        // Each replaceAll takes a regex, hence the escaped dot; apostrophes, dots, hyphens, commas
        // and spaces are removed, e.g. "123.456.789-09" becomes "12345678909". A null document
        // throws NullPointerException.
        String cpf = cliente.getNumIdentificaDos().replaceAll("'", "");
        cpf = cpf.replaceAll("\\.", "");
        cpf = cpf.replaceAll("-", "");
        cpf = cpf.replaceAll(",", "");
        cpf = cpf.replaceAll(" ", "");
        System.out.println("Formatando CPF: " + cpf);
        return cpf;

    }
    


    public ClienteDetalhe atualizar(ClienteDetalhe cliente, ClienteDireccion endereco) {
        return clienteDAO.atualizar(cliente,endereco);
    }

    public ClienteDetalhe atualizar(ClienteDetalhe cliente) {
        return clienteDAO.atualizar(cliente);
    }

    /**
     * Records the client's current points and company in a history row, then updates the client
     * through atualizarClienteEmpresa. If the normal history save throws, the native-query save is
     * tried instead, and any failure there propagates before the client is updated.
     */
    public ClienteDetalhe atualizarPontuacao(ClienteDetalhe cliente, Usuario usuario) {
        
        ClienteDetalheHistorico historico = new ClienteDetalheHistorico();
        historico.setCliente(cliente);
        historico.setPontos(cliente.getPontos());
        historico.setEmpresaId(cliente.getEmpresaId());
        historico.setUsuario(usuario);
        historico.setDataModificacao(new Date());

        try {
        clienteDetalheHistoricoDAO.salvar(historico);
        } catch (Exception e) {
            clienteDetalheHistoricoDAO.salvarComQueryNativa(historico);
        }
        return clienteDAO.atualizarClienteEmpresa(cliente);
    }

    public void atualizarSaldoDePontuacao(ClienteDetalhe cliente, Usuario usuario) {

        // atualizarPontuacao runs first, so the history row and client update are written before
        // the point detail balance; a null result from pontoDetalheService is turned into a
        // RuntimeException.
        if (pontoDetalheService.atualizacaoDoSaldoDePontuacao(cliente, atualizarPontuacao(cliente, usuario).getPontos()) == null) {
            throw new RuntimeException("Erro ao atualizar saldo de pontuação do cliente");
        }
    }

    /**
     * Same as the other overload, except the balance update is keyed by the trip instead of the
     * client.
     */
    public void atualizarSaldoDePontuacao(Viagem viagem, ClienteDetalhe cliente, Usuario usuario) {

        if (pontoDetalheService.atualizacaoDoSaldoDePontuacao(viagem, atualizarPontuacao(cliente, usuario).getPontos()) == null) {
            throw new RuntimeException("Erro ao atualizar saldo de pontuação do cliente");
        }
    }

    /**
     * Moves the category up one step. The PRATA check must come before the BRONZE check: a BRONZE
     * client becomes PRATA and stops there, while reversed checks would carry it on to OURO. Any
     * other category is saved unchanged.
     */
    public ClienteDetalhe promove(ClienteDetalhe cliente) {
        if("PRATA".equals(cliente.getCategoria().getDescricao())) {
            cliente.setCategoria(categoriaClienteService.buscarPorDescricao("OURO"));
        }

        if("BRONZE".equals(cliente.getCategoria().getDescricao())) {
            cliente.setCategoria(categoriaClienteService.buscarPorDescricao("PRATA"));
        }

        return clienteDAO.atualizar(cliente);
    }

    /**
     * Moves the category down one step; checking PRATA before OURO keeps an OURO client at PRATA
     * instead of falling through to BRONZE. Any other category is saved unchanged.
     */
    public ClienteDetalhe rebaixa(ClienteDetalhe cliente) {
        if("PRATA".equals(cliente.getCategoria().getDescricao())) {
            cliente.setCategoria(categoriaClienteService.buscarPorDescricao("BRONZE"));
        }

        if("OURO".equals(cliente.getCategoria().getDescricao())) {
            cliente.setCategoria(categoriaClienteService.buscarPorDescricao("PRATA"));
        }

        return clienteDAO.atualizar(cliente);
    }

    /**
     * Returns the client for the login or throws UsuarioNotFoundException; null is never returned.
     */
    public ClienteDetalhe buscarPorLogin(String login) {
        ClienteDetalhe cliente = clienteDAO.loadByLogin(login);
        if (cliente != null) {
            return cliente;
        }
        throw new UsuarioNotFoundException("Cliente nao encontrado: login incorreto");
    }

    public ClienteDetalhe buscarPorLoginSenha(String login, String senha) {
        ClienteDetalhe cliente = clienteDAO.loadByLoginSenha(login, senha);
        if (cliente != null) {
            return cliente;
        }
        throw new UsuarioNotFoundException("Cliente nao encontrado: username ou password incorretos");
    }

    /**
     * Same contract as the login lookups: a missing client becomes UsuarioNotFoundException.
     */
    public ClienteDetalhe buscarPorDocumento (String documento) {
        ClienteDetalhe cliente = clienteDAO.loadByDocumento(documento);
        if (ObjectUtil.isNull(cliente)) {
            throw new UsuarioNotFoundException("Cliente nao cadastrado ou documento incorreto.");
        }
        return cliente;
    }
    public ClienteDetalhe buscarPorDocumentoAndEmpresa (String documento, int empresa) {
        ClienteDetalhe cliente = clienteDAO.loadByDocumentoAndEmpresa(documento, empresa);

        if (ObjectUtil.isNull(cliente)) {
            throw new UsuarioNotFoundException("Cliente nao cadastrado ou documento incorreto");
        }
        return cliente;
    }

    /**
     * first and max page the DAO query; duplicates are then removed, so a page may hold fewer than
     * max entries.
     */
    public List<ClienteDetalhe> buscarTodosPorDocumento(String documento, int first, int max) {
        List<ClienteDetalhe> listClienteByDocumento = clienteDAO.findAllByDocumento(documento, first, max);
        return getListAtualizada(listClienteByDocumento);
    }

    /**
     * Drops duplicates as judged by ClienteDetalhe's equals and hashCode; going through a HashSet
     * loses the DAO's ordering.
     */
    private List<ClienteDetalhe> getListAtualizada(List<ClienteDetalhe> listClienteDetalhe) {
        Set<ClienteDetalhe> setClienteDetalhe = new HashSet<>(listClienteDetalhe);
        return new ArrayList<>(setClienteDetalhe);
    }

    /**
     * Returns the DAO's BigDecimal as text; a null result from the DAO throws NullPointerException
     * here.
     */
    public String getPontosByEmpresa(Integer idEmpresa, Integer idCliente) {
        BigDecimal pontosCurrent = clienteDAO.findPontosByEmpresa(idEmpresa, idCliente);
        return pontosCurrent.toString();
    }

    /**
     * Calcula o saldo de pontos do cliente em uma empresa em um periodo
     */
    public List<SaldoBean> getSaldosDePontos(int idCliente, int idEmpresa, String dataInicio, String dataFim) {

        // Returns a one-element list. Outflow is redemptions from carts plus point exits; e.g.
        // entrada 500, resgates 120 and saidas 80 give saida 200 and atual 300. The current
        // balance can be negative when outflow exceeds inflow.
        List<SaldoBean> pontuacoes = new ArrayList<>();
        int saldoEntrada = pontoDetalheService.buscarSaldoDeEntradaDePontos(idCliente, idEmpresa, dataInicio, dataFim);
        int saldoSaida = carrinhoService.saldoDeResgates(idCliente, idEmpresa, dataInicio, dataFim)
                + pontoDetalheService.buscarSaldoDeSaidasDePontos(idCliente, idEmpresa, dataInicio, dataFim);
        int saldoAtual = saldoEntrada - saldoSaida;

        pontuacoes.add(new SaldoBean(saldoAtual, saldoEntrada, saldoSaida));
        return pontuacoes;
    }

    public String getNomeEmpresaById(Integer idEmpresa) {

        return empresaService.findNomeById(idEmpresa);
    }

    public ClienteDetalhe findClienteByEmpresaIdCliente(int idEmpresa, int idCliente) {

        return clienteDAO.findClienteByEmpresaIdCliente(idEmpresa, idCliente);
    }

    public List<Integer> getIdsEmpresaById(Integer idCliente) {

        return clienteDAO.getIdsEmpresaById(idCliente);
    }
    
    /**
     * Looks up the partial client record and throws UsuarioNotFoundException instead of returning
     * null.
     */
    public ClienteTotalBus buscarParcialPorDocumento(String documento) {
        ClienteTotalBus cliente = clienteTotalBusDAO.loadByDocumento(documento);
        if (cliente != null) {
            return cliente;
        }
        throw new UsuarioNotFoundException("Cliente nao encontrado: documento incorreto");
    }

    public List<ClienteDetalhe> buscarPorCep(String cep, int first, int max) {
        List<ClienteDetalhe> listClienteByCep = clienteDAO.findByCep(cep, first, max);
        return getListAtualizada(listClienteByCep);
    }

    public List<ClienteDetalhe> buscarPorNome(String nome, int first, int max) {
        // The name is uppercased before the search, matching buscarQuantidadePorNome.
        List<ClienteDetalhe> listClienteByNome = clienteDAO.findByNome(nome.toUpperCase(), first, max);
        return getListAtualizada(listClienteByNome);
    }

    public List<ClienteDetalhe> buscarPorEmail(String email, int first, int max) {
        List<ClienteDetalhe> listClienteByEmail = clienteDAO.findByEmail(email, first, max);
        return getListAtualizada(listClienteByEmail);
    }

    public List<ClienteDetalhe> buscarTodosClientes(int first, int max) {
        List<ClienteDetalhe> listTodosCliente = clienteDAO.findAll(first, max);
        return getListAtualizada(listTodosCliente);
    }

    public List<ClienteDetalhe> buscarPorPeriodo(Date inicio, Date fim) {
        List<ClienteDetalhe> listClienteByPeriodoDate = clienteDAO.findByPeriodo(inicio, fim);
        return getListAtualizada(listClienteByPeriodoDate);
    }

    public List<ClienteDetalhe> buscarPorPeriodo(String inicio, String fim) {
            List<ClienteDetalhe> listClienteByPeriodo = clienteDAO.findByPeriodo(inicio, fim);
            return getListAtualizada(listClienteByPeriodo);
    }

    /**
     * Counts apply the same case conversion shown in each method before the DAO call.
     */
    public Long buscarQuantidadePorCep(String cep) {
        return clienteDAO.countByCep(cep.toUpperCase());
    }

    public Long buscarQuantidadePorNome(String nome) {
        return clienteDAO.countByNome(nome.toUpperCase());
    }

    public Long buscarQuantidadePorEmail(String email) {
        return clienteDAO.countByEmail(email.toLowerCase());
    }

    public Long buscarQuantidadePorDocumento(String documento) {
        return clienteDAO.countByDocumentoParcial(documento);
    }

    public Long buscarQuantidadeTotal() {
        return clienteDAO.countAll();
    }

    /**
     * The DAO returns ids only; each is loaded one by one through getListClienteDetalheByIds.
     */
    public List<ClienteDetalhe> buscaClientesComResgateConcluido(Date inicio, Date fim) {
        List<Integer> listIdsClientes = clienteDAO.buscaClientesComResgateConcluido(inicio, fim);
        return getListClienteDetalheByIds(listIdsClientes);

    }

    /**
     * Issues one buscarPorId per id, keeps the input order and skips ids that find no client; an
     * empty list gives an empty result.
     */
    public List<ClienteDetalhe> getListClienteDetalheByIds(List<Integer> idsClientes) {
        List<ClienteDetalhe> listClienteDetalhe = new ArrayList<>();
        for (Integer idCliente : idsClientes) {
            ClienteDetalhe clienteDetalhe = clienteDAO.buscarPorId(idCliente);
            if (clienteDetalhe != null) {
                listClienteDetalhe.add(clienteDetalhe);
            }
        }
        return listClienteDetalhe;
    }

    public List<ClienteDetalhe> buscaClientesComReservaConcluida(Date inicio, Date fim) {
        return clienteDAO.buscaClientesComReservaConcluida(inicio, fim);
    }

    public List<ClienteSinteticoBean> buscarMesSinteticoPorPeriodo(Date inicio, Date fim) {

        return clienteDAO.findByMesSinteticoByPeriodo(inicio, fim);
    }

    public BigDecimal findPontosByEmpresa(int idEmpresa, int idCliente) {

        return clienteDAO.findPontosByEmpresa(idEmpresa, idCliente);
    }

    /**
     * Part of the UserDetailsService contract that Spring Security calls with a username.
     */
    @Override
    public UserDetails loadUserByUsername(String username) throws UsernameNotFoundException, DataAccessException {
	return null;
    }

    /**
     * Maps each loyalty company to the client's membership; the card, client and user are fixed at
     * construction so every membership points to the same card.
     */
    private class EmpresasTransformer implements Function<EmpresaTotalBus, ClienteFidelidad> {

        private TarjetaFidelidad tarjeta;
        private ClienteDetalhe cliente;
        private Usuario usuario;

        public EmpresasTransformer(TarjetaFidelidad tarjeta, ClienteDetalhe cliente, Usuario usuario) {
            this.tarjeta = tarjeta;
        this.cliente = cliente;
            this.usuario = usuario;
        }

        @Override
        public ClienteFidelidad apply(EmpresaTotalBus empresa) {
            // An existing membership for the client and company is returned as loaded; only a
            // missing one is built new, active and stamped with the user and current time.
            ClienteFidelidad fidelidad = clienteFidelidadDAO.loadByClienteAndEmpresa(cliente, empresa);
            if (fidelidad == null) {
                fidelidad = new ClienteFidelidad();
                fidelidad.setCliente(cliente);
                fidelidad.setEmpresa(empresa);
                fidelidad.setTarjetaFidelidad(tarjeta);
                fidelidad.setActivo(true);
                fidelidad.setUsuario(usuario);
                fidelidad.setFecmodif(new Date());
            }
            return fidelidad;
        }
    }

    /**
     * Utilidade para Gerar Extrato de Cliente por Empresa
     */
    public List<ClienteExtratoBean> createListClienteExtratoBean(ClienteDetalhe clienteDetalhe) {

        List<ClienteExtratoBean> listClienteExtratoBeanResult = new ArrayList<>();
        List<Integer> listIdEmpresas = getIdsEmpresaById(clienteDetalhe.getClienteId());

        if (listIdEmpresas != null && !listIdEmpresas.isEmpty()) {
            listClienteExtratoBeanResult.addAll(createListClienteExtratoBeanByEmpresaId(clienteDetalhe, listIdEmpresas));
        } else {
            String cpfCurrent = clienteDetalhe.getNumIdentificaUno();
            List<ExtratoPontuacaoBean> pontos = pontoDetalheService.buscaExtratoPorCpf(cpfCurrent, null);
            List<ExtratoCarrinhoBean> carrinhos = carrinhoService.buscaExtratoPorCpf(cpfCurrent, null);
            ClienteExtratoBean clienteExtratoBean = createClienteExtratoBean(clienteDetalhe, pontos, carrinhos);
            listClienteExtratoBeanResult.add(clienteExtratoBean);
        }

        return listClienteExtratoBeanResult;
    }

    /**
     * For each company, balances run from the registration date to today, formatted without time.
     * A copy of the client is used whose name is suffixed with the company, e.g. "NOME" and
     * "EMPRESA" give "NOME |EMPRESA| ", and whose points are zero, so the saldo bean shows zero
     * and the period balance lives in saldos.
     */
    private List<ClienteExtratoBean> createListClienteExtratoBeanByEmpresaId(ClienteDetalhe clienteDetalhe, List<Integer> listIdEmpresas) {
        List<ClienteExtratoBean> listClienteExtratoBeanByEmpresas = new ArrayList<>();
        for (Integer idEmpresa : listIdEmpresas) {
            List<SaldoBean> saldos  = getSaldosDePontos(clienteDetalhe.getClienteId(), idEmpresa, DateUtil.formataDataSemHora(clienteDetalhe.getDataCadastro()), DateUtil.formataDataSemHora(new Date()));
            String nomeEmpresaCurrent = getNomeEmpresaById(idEmpresa);
            String cpfCurrent = clienteDetalhe.getNumIdentificaUno();
            String nomeClienteByEmpresa = clienteDetalhe.getNombcliente() + " |" + nomeEmpresaCurrent + "| ";
            ClienteDetalhe novoClienteDetalhe = new ClienteDetalhe();
            novoClienteDetalhe.setNombcliente(nomeClienteByEmpresa);
            novoClienteDetalhe.setNumIdentificaUno(cpfCurrent);
            novoClienteDetalhe.setPontos(BigDecimal.ZERO);
            List<ExtratoPontuacaoBean> pontos = pontoDetalheService.buscaExtratoPorCpf(cpfCurrent, idEmpresa);
            List<ExtratoCarrinhoBean> carrinhos = carrinhoService.buscaExtratoPorCpf(cpfCurrent, idEmpresa);
            ClienteExtratoBean clienteExtratoBean = createClienteExtratoBean(novoClienteDetalhe, pontos, carrinhos, saldos);

            listClienteExtratoBeanByEmpresas.add(clienteExtratoBean);
        }
        return listClienteExtratoBeanByEmpresas;

    }

    /**
     * The saldo list is a lazy view over a one-element list, so it always holds one
     * ClienteSaldoBean built from the given client.
     */
    private ClienteExtratoBean createClienteExtratoBean(
            ClienteDetalhe clienteDetalhe,
            List<ExtratoPontuacaoBean> listExtratoPontuacaoBeans,
            List<ExtratoCarrinhoBean> listExtratoCarrinhoBeans
    ) {

        ClienteExtratoBean clienteExtratoBean = new ClienteExtratoBean();
        clienteExtratoBean.setNome(clienteDetalhe.getNombcliente());
        clienteExtratoBean.setDocumento(clienteDetalhe.getNumIdentificaUno());
        clienteExtratoBean.setLsClientePontoResgateExtratoPontoBean(listExtratoPontuacaoBeans);
        clienteExtratoBean.setLsClientePontoResgateExtratoResgateBean(listExtratoCarrinhoBeans);
        clienteExtratoBean.setLsClientePontoResgateExtratoSaldoBean(Lists.transform(Lists.newArrayList(clienteDetalhe), new ClienteTransformer()));
        return clienteExtratoBean;
    }

    /**
     * Delegates to the three-argument version and adds the period balances computed by
     * getSaldosDePontos.
     */
    private ClienteExtratoBean createClienteExtratoBean(
            ClienteDetalhe clienteDetalhe,
            List<ExtratoPontuacaoBean> listExtratoPontuacaoBeans,
            List<ExtratoCarrinhoBean> listExtratoCarrinhoBeans,
            List<SaldoBean> saldos

    ) {

        ClienteExtratoBean clienteExtratoBean = createClienteExtratoBean(clienteDetalhe, listExtratoPontuacaoBeans, listExtratoCarrinhoBeans);
        clienteExtratoBean.setSaldos(saldos);
        return clienteExtratoBean;
    }

    /**
     * Copies name, document and points of a client into a balance bean for the extract.
     */
    private class ClienteTransformer implements Function<ClienteDetalhe, ClienteSaldoBean> {

        @Override
        public ClienteSaldoBean apply(ClienteDetalhe cliente) {
            ClienteSaldoBean c = new ClienteSaldoBean();
            c.setNome(cliente.getNombcliente());
            c.setDocumento(cliente.getNumIdentificaUno());
            c.setSaldo(cliente.getPontos());
            return c;
        }

    }

}
