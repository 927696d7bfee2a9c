/*
 * Loads and builds Viagem trip records through Hibernate. Three HQL methods read mapped Viagem
 * entities by status, line and date range. Two native SQL methods read ticket rows from boleto and
 * related tables and turn each row into a new Viagem through ViagemTransformer, which resolves ids
 * into entities with the injected DAOs and remaps the company id with deparaEmpresa. The last two
 * methods only test whether a matching Viagem or BPE row exists, and every query runs on the
 * session from GenericHibernateDAO, fed by the factory passed to the constructor.
 */
package br.com.lanbemex.viajemais.dao.hibernate;

import br.com.lanbemex.enums.EmpresaFidelidade;
import br.com.lanbemex.viajemais.dao.ClasseDAO;
import br.com.lanbemex.viajemais.dao.ClienteDetalheDAO;
import br.com.lanbemex.viajemais.dao.LinhaDAO;
import br.com.lanbemex.viajemais.dao.LocalidadeDAO;
import br.com.lanbemex.viajemais.dao.ViagemDAO;
import br.com.lanbemex.viajemais.entidades.Classe;
import br.com.lanbemex.viajemais.entidades.ClienteDetalhe;
import br.com.lanbemex.viajemais.entidades.Linha;
import br.com.lanbemex.viajemais.entidades.Localidade;
import br.com.lanbemex.viajemais.entidades.Viagem;

import com.google.common.base.Function;
import com.google.common.collect.Lists;

import java.util.Date;
import java.util.List;

import org.hibernate.SessionFactory;
import org.hibernate.type.DateType;
import org.hibernate.type.DoubleType;
import org.hibernate.type.IntegerType;
import org.hibernate.type.StringType;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Transactional
@Repository
public class ViagemHibernateDAO extends GenericHibernateDAO<Viagem, Integer> implements ViagemDAO {

    /**
     * These DAOs are used only inside ViagemTransformer, to turn the ids in native result rows
     * into entities; the transformer reaches them because it is an inner class.
     */
    @Autowired
    private ClasseDAO classeDAO;
    @Autowired
    private LinhaDAO linhaDAO;
    @Autowired
    private LocalidadeDAO localidadeDAO;
    @Autowired
    private ClienteDetalheDAO clienteDAO;

    /**
     * The bean named sessionFactory is handed to the generic base class, and every getSession()
     * call below depends on it being set here.
     */
    @Autowired
    public ViagemHibernateDAO(@Qualifier("sessionFactory") SessionFactory factory) {
        setSessionFactory(factory);
    }

    /**
     * Returns every Viagem with the given status, with no date limit; the raw Hibernate list is
     * returned unchecked as List<Viagem>.
     */
    @Override
    public List<Viagem> buscarViagensPorStatus(Viagem.Status status) {
        final String hql = new StringBuilder()
                .append("select v ")
                .append("from Viagem v ")
                .append("where v.status = :status ")
                .toString();

        return getSession().createQuery(hql)
                .setParameter("status", status)
                .list();
    }

    /**
     * Same status filter, bounded by dataViagem; between is inclusive at both ends and
     * setTimestamp keeps the time of day, so an fim at midnight leaves out trips later that day.
     */
    @Override
    public List<Viagem> buscarViagensPorStatus(Viagem.Status status, Date inicio, Date fim) {
        final String hql = new StringBuilder()
                .append("select v ")
                .append("from Viagem v ")
                .append("where v.status = :status ")
                .append("  and v.dataViagem between :inicio and :fim ")
                .toString();

        return getSession().createQuery(hql)
                .setParameter("status", status)
                .setTimestamp("inicio", inicio)
                .setTimestamp("fim", fim)
                .list();
    }

    /**
     * Adds an equality test on the Linha entity, which Hibernate compares by its identifier;
     * status and the inclusive date bounds work as in the method above.
     */
    @Override
    public List<Viagem> buscarViagensPorLinha(Linha linha, Viagem.Status status, Date inicio, Date fim) {

        final String hql = new StringBuilder()
                .append("select v ")
                .append("from Viagem v ")
                .append("where v.status = :status and v.linha = :linha ")
                .append("and v.dataViagem between :inicio and :fim ")
                .toString();

        return getSession().createQuery(hql)
                .setParameter("status", status)
                .setParameter("linha", linha)
                .setTimestamp("inicio", inicio)
                .setTimestamp("fim", fim)
                .list();
    }

    @Override
    public List<Viagem> buscarViagensTotalBusPorData(Date inicio, Date fim, List<Integer> categoriaResgate) {
        // A ticket joins a client whose document number equals the ticket's loyalty number or
        // either document field, or whose id equals the ticket's client id when the status is not
        // 'T'. A ticket matching several clients yields one row per client, because distinct drops
        // only identical rows. The left join to boleto_checkin with datacancelado is null also
        // keeps tickets that have no check-in row. Only companies in fd_empresa with fidelidade =
        // 1 and clients with a non-null desccontrasena pass.
        final String sql = new StringBuilder()
                .append("select distinct ")
                .append("c.cliente_id                     as cliente, ")
                .append("b.fechorviaje                    as dataViagem, ")
                .append("to_char(b.fechorviaje, 'hh24mi') as horaViagem, ")
                .append("b.numfoliosistema                as numBilhete, ")
                .append("b.origen_id                      as origem, ")
                .append("b.destino_id                     as destino, ")
                .append("b.empresacorrida_id              as codEmpresa, ")
                .append("b.ruta_id                        as codLinha, ")
                .append("b.numasiento                     as poltrona, ")
                .append("b.corrida_id                     as numServico, ")
                .append("b.claseservicio_id               as classe, ")
                .append("b.preciopagado                   as valorTotalPassagem, ")
                .append("b.importetaxaembarque            as valorTaxaEmbarque, ")
                .append("b.importeseguro                  as valorSeguro, ")
                .append("b.importepedagio                 as valorPedagio, ")
                .append("b.importeoutros                  as valorOutros, ")
                .append("pv.numpuntoventa                 as codAgencia, ")
                .append("b.usuario_id                     as codBilheteiro, ")
                .append("b.tipoventa_id                   as codVenda, ")
                .append("b.numfoliopreimpreso             as numPreImpresso, ")
                .append("b.feccorrida                     as dataServico, ")
                .append("b.fechorventa                    as dataVenda, ")
                .append("to_char(b.fechorventa, 'hh24mi') as horaVenda, ")
                .append("b.numoperacion                   as numSessao, ")
                .append("b.categoria_id                   as codCategoriaVenda, ")
                .append("emp.nombempresa                  as nomeEmpresa ")
                .append("from boleto b ")
                .append("join cliente c ")
                .append("on (c.numidentificados = b.numfidelidad ")
                .append("or c.numidentificados = b.descnumdoc2 ")
                .append("or c.numidentificados = b.descnumdoc ")
                .append("or (c.cliente_id = b.cliente_id AND b.INDSTATUSBOLETO NOT IN ('T'))) ")
                .append("inner join punto_venta pv on (pv.puntoventa_id = b.puntoventa_id) ")
                .append("left  join boleto_checkin bc on (b.boleto_id = bc.boletooriginal_id) ")
                .append("left  join empresa emp on (emp.empresa_id = b.empresacorrida_id) ")
                .append("where ")
                .append("1 = 1 ")
                .append("and bc.datacancelado is null ")
                .append("and b.indstatusboleto in ('V','E','T') ")
                .append("and b.num_bpe is not null ")
                .append("and b.indreimpresion = '0' ")
                .append("and b.activo = '1' ")
                .append("and (b.motivocancelacion_id is null or b.motivocancelacion_id = '16') ")
                .append("and b.numfoliopreimpreso is not null ")
                .append("and b.categoria_id in (:categorias) ")
                .append("and b.empresacorrida_id in (select empresa_totalbus from fd_empresa where fidelidade = 1) ")
                .append("and b.fechorviaje between :inicio and :fim ")
                .append("and c.desccontrasena is not null ")
                .append("order by b.fechorviaje")
                .toString();

        // The addScalar order fixes the index of each value in the Object[] rows that
        // ViagemTransformer reads by position (0 cliente, 3 numBilhete, 19 numPreImpresso, 25
        // nomeEmpresa), so a new column must keep the others' order. DateType drops the time of
        // day, which lives in horaViagem and horaVenda instead: to_char with 'hh24mi' gives text
        // such as 0930, which is read as the integer 930.
        List<Object[]> result = getSession().createSQLQuery(sql)
                .addScalar("cliente", IntegerType.INSTANCE)
                .addScalar("dataViagem", DateType.INSTANCE)
                .addScalar("horaViagem", IntegerType.INSTANCE)
                .addScalar("numBilhete", IntegerType.INSTANCE)
                .addScalar("origem", IntegerType.INSTANCE)
                .addScalar("destino", IntegerType.INSTANCE)
                .addScalar("codEmpresa", StringType.INSTANCE)
                .addScalar("codLinha", IntegerType.INSTANCE)
                .addScalar("poltrona", StringType.INSTANCE)
                .addScalar("numServico", IntegerType.INSTANCE)
                .addScalar("classe", IntegerType.INSTANCE)
                .addScalar("valorTotalPassagem", DoubleType.INSTANCE)
                .addScalar("valorTaxaEmbarque", DoubleType.INSTANCE)
                .addScalar("valorSeguro", DoubleType.INSTANCE)
                .addScalar("valorPedagio", DoubleType.INSTANCE)
                .addScalar("valorOutros", DoubleType.INSTANCE)
                .addScalar("codAgencia", StringType.INSTANCE)
                .addScalar("codBilheteiro", StringType.INSTANCE)
                .addScalar("codVenda", StringType.INSTANCE)
                .addScalar("numPreImpresso", StringType.INSTANCE)
                .addScalar("dataServico", DateType.INSTANCE)
                .addScalar("dataVenda", DateType.INSTANCE)
                .addScalar("horaVenda", IntegerType.INSTANCE)
                .addScalar("numSessao", StringType.INSTANCE)
                .addScalar("codCategoriaVenda", StringType.INSTANCE)
                .addScalar("nomeEmpresa", StringType.INSTANCE)
                .setParameterList("categorias", categoriaResgate)
                .setTimestamp("inicio", inicio)
                .setTimestamp("fim", fim)
                .list();

        // Guava's Lists.transform returns a lazy view, so the transformer, with its DAO lookups
        // and the client loadOrSave, runs on each element read after this method returns. Reading
        // the same index twice builds two separate Viagem objects.
        return Lists.transform(result, new ViagemTransformer());
    }

    /**
     * Same columns and filters as buscarViagensTotalBusPorData, plus an inner join to
     * FD_CLIENTE_DETALHE on the ticket's client and company, which keeps only tickets sold on or
     * after that detail's DATA_CADASTRO.
     */
    @Override
	public List<Viagem> buscarViagensTotalBusPorDataRetroativa(Date inicioRetroativo, Date fimRetroativo,
			Integer categoriaResgate) {
        // The single category is written into the SQL text rather than bound as a parameter; a
        // null categoriaResgate becomes in (null), which matches no row.
        final String sql = new StringBuilder()
                .append("select distinct ")
                .append("c.cliente_id                     as cliente, ")
                .append("b.fechorviaje                    as dataViagem, ")
                .append("to_char(b.fechorviaje, 'hh24mi') as horaViagem, ")
                .append("b.numfoliosistema                as numBilhete, ")
                .append("b.origen_id                      as origem, ")
                .append("b.destino_id                     as destino, ")
                .append("b.empresacorrida_id              as codEmpresa, ")
                .append("b.ruta_id                        as codLinha, ")
                .append("b.numasiento                     as poltrona, ")
                .append("b.corrida_id                     as numServico, ")
                .append("b.claseservicio_id               as classe, ")
                .append("b.preciopagado                   as valorTotalPassagem, ")
                .append("b.importetaxaembarque            as valorTaxaEmbarque, ")
                .append("b.importeseguro                  as valorSeguro, ")
                .append("b.importepedagio                 as valorPedagio, ")
                .append("b.importeoutros                  as valorOutros, ")
                .append("pv.numpuntoventa                 as codAgencia, ")
                .append("b.usuario_id                     as codBilheteiro, ")
                .append("b.tipoventa_id                   as codVenda, ")
                .append("b.numfoliopreimpreso             as numPreImpresso, ")
                .append("b.feccorrida                     as dataServico, ")
                .append("b.fechorventa                    as dataVenda, ")
                .append("to_char(b.fechorventa, 'hh24mi') as horaVenda, ")
                .append("b.numoperacion                   as numSessao, ")
                .append("b.categoria_id                   as codCategoriaVenda, ")
                .append("emp.nombempresa                  as nomeEmpresa ")
                .append("from boleto b ")
                .append("join cliente c ")
                .append("on (c.numidentificados = b.numfidelidad ")
                .append("or c.numidentificados = b.descnumdoc2 ")
                .append("or c.numidentificados = b.descnumdoc ")
                .append("or (c.cliente_id = b.cliente_id AND b.INDSTATUSBOLETO NOT IN ('T'))) ")
                .append("inner join punto_venta pv on (pv.puntoventa_id = b.puntoventa_id) ")
                .append("left  join boleto_checkin bc on (b.boleto_id = bc.boletooriginal_id) ")
                .append("left  join empresa emp on (emp.empresa_id = b.empresacorrida_id) ")
                .append("INNER JOIN FD_CLIENTE_DETALHE fcd on (b.CLIENTE_ID = fcd.CLIENTE_ID and b.EMPRESACORRIDA_ID = fcd.EMPRESA_ID) ")
                .append("where ")
                .append("1 = 1 ")
                .append("and bc.datacancelado is null ")
                .append("and b.FECHORVENTA >= fcd.DATA_CADASTRO ")
                .append("and b.indstatusboleto in ('V','E','T') ")
                .append("and b.num_bpe is not null ")
                .append("and b.indreimpresion = '0' ")
                .append("and b.activo = '1' ")
                .append("and (b.motivocancelacion_id is null or b.motivocancelacion_id = '16') ")
                .append("and b.numfoliopreimpreso is not null ")
                .append("and b.categoria_id in (" + categoriaResgate + ") ")
                .append("and b.empresacorrida_id in (select empresa_totalbus from fd_empresa where fidelidade = 1) ")
                .append("and b.fechorviaje between :inicio and :fim ")
                .append("and c.desccontrasena is not null ")
                .append("order by b.fechorviaje")
                .toString();

        // Scalars are declared in the same order as in buscarViagensTotalBusPorData, so the shared
        // ViagemTransformer reads the same indexes; only inicio and fim are bound here.
        List<Object[]> result = getSession().createSQLQuery(sql)
                .addScalar("cliente", IntegerType.INSTANCE)
                .addScalar("dataViagem", DateType.INSTANCE)
                .addScalar("horaViagem", IntegerType.INSTANCE)
                .addScalar("numBilhete", IntegerType.INSTANCE)
                .addScalar("origem", IntegerType.INSTANCE)
                .addScalar("destino", IntegerType.INSTANCE)
                .addScalar("codEmpresa", StringType.INSTANCE)
                .addScalar("codLinha", IntegerType.INSTANCE)
                .addScalar("poltrona", StringType.INSTANCE)
                .addScalar("numServico", IntegerType.INSTANCE)
                .addScalar("classe", IntegerType.INSTANCE)
                .addScalar("valorTotalPassagem", DoubleType.INSTANCE)
                .addScalar("valorTaxaEmbarque", DoubleType.INSTANCE)
                .addScalar("valorSeguro", DoubleType.INSTANCE)
                .addScalar("valorPedagio", DoubleType.INSTANCE)
                .addScalar("valorOutros", DoubleType.INSTANCE)
                .addScalar("codAgencia", StringType.INSTANCE)
                .addScalar("codBilheteiro", StringType.INSTANCE)
                .addScalar("codVenda", StringType.INSTANCE)
                .addScalar("numPreImpresso", StringType.INSTANCE)
                .addScalar("dataServico", DateType.INSTANCE)
                .addScalar("dataVenda", DateType.INSTANCE)
                .addScalar("horaVenda", IntegerType.INSTANCE)
                .addScalar("numSessao", StringType.INSTANCE)
                .addScalar("codCategoriaVenda", StringType.INSTANCE)
                .addScalar("nomeEmpresa", StringType.INSTANCE)
                .setTimestamp("inicio", inicioRetroativo)
                .setTimestamp("fim", fimRetroativo)
                .list();

    // Also a lazy view, so the per-row lookups run when the caller reads elements, outside this
    // method.
    return Lists.transform(result, new ViagemTransformer());
	}

	/**
	 * Maps one native result row to a new Viagem marked IMPORTADA; the Viagem is not persisted
	 * here, and the inner class reaches the outer DAOs and deparaEmpresa.
	 */
	private class ViagemTransformer implements Function<Object[], Viagem> {

        @Override
        public Viagem apply(Object[] object) {
            // The client's name and document are read from this result below, so a null return
            // throws NullPointerException.
            ClienteDetalhe cliente = clienteDAO.loadOrSave((Integer) object[0]);
            // Classe gets no fallback and is left null when the id is not found.
            Classe classe = classeDAO.buscarPorId((Integer) object[10]);
            Linha linha = linhaDAO.buscarPorCodigo((Integer) object[7]);
            Localidade origem = localidadeDAO.buscarPorId((Integer) object[4]);
            Localidade destino = localidadeDAO.buscarPorId((Integer) object[5]);
            String empresaId = deparaEmpresa((String) object[6], (String) object[25]);

            // A line or locality that is not found is replaced by the one looked up with code or
            // id 0; if that lookup also returns null, the field stays null.
            if (linha == null) {
                linha = linhaDAO.buscarPorCodigo(0);
            }

            if (origem == null) {
                origem = localidadeDAO.buscarPorId(0);
            }

            if (destino == null) {
                destino = localidadeDAO.buscarPorId(0);
            }

            final Viagem viagem = new Viagem();
            viagem.setCliente(cliente);
            viagem.setNomePassageiro(cliente.getNombcliente());
            viagem.setNumDocPassageiro(cliente.getNumIdentificaDos());
            // object[1] holds only the date, since it was read with DateType; the time of day
            // comes separately from object[2].
            viagem.setDataViagem((Date) object[1]);
            viagem.setHoraViagem((Integer) object[2]);
            viagem.setNumBilhete(getNumeroBilhete(object));
            viagem.setOrigem(origem);
            viagem.setDestino(destino);
            viagem.setCodEmpresa(empresaId);
            viagem.setLinha(linha);
            viagem.setPoltrona((String) object[8]);
            // Both payment codes are fixed to "FP" for every imported row, since no payment column
            // is selected.
            viagem.setCodFormaPagamento1("FP");
            viagem.setCodFormaPagamento2("FP");
            viagem.setNumServico((Integer) object[9]);
            viagem.setClasse(classe);
            viagem.setValorTotalPassagem((Double) object[11]);
            viagem.setValorTaxaEmbarque((Double) object[12]);
            viagem.setValorSeguro((Double) object[13]);
            viagem.setValorPedagio((Double) object[14]);
            viagem.setValorOutros((Double) object[15]);
            viagem.setCodAgencia((String) object[16]);
            viagem.setCodBilheteiro((String) object[17]);
            viagem.setCodVenda((String) object[18]);
            viagem.setNumPreImpresso((String) object[19]);
            viagem.setDataServico((Date) object[20]);
            viagem.setDataVenda((Date) object[21]);
            viagem.setHoraVenda((Integer) object[22]);
            viagem.setNumSessao((String) object[23]);
            viagem.setCodCategoriaVenda((String) object[24]);
            // Rows built here get the status IMPORTADA, which the status queries above can filter
            // on.
            viagem.setStatus(Viagem.Status.IMPORTADA);

            return viagem;
        }

        /**
         * Prefers numfoliosistema (index 3) and falls back to parsing numfoliopreimpreso (index
         * 19) only when it is null or its cast fails, because the exception is swallowed. For
         * example, index 3 null and index 19 "4521" give 4521. Text that is not a whole number, or
         * null, makes Integer.valueOf throw NumberFormatException, though both queries already
         * exclude a null numfoliopreimpreso.
         */
        private Integer getNumeroBilhete(Object[] object) {
            String numeroImpresso = null;
            Integer bilhete = null;
            try {
                numeroImpresso = (String) object[19];
                bilhete = (Integer) object[3];
            } catch (Exception e) {
            }
            return bilhete == null ? Integer.valueOf(numeroImpresso) : bilhete;
        }
    }

    /**
     * Scans EmpresaFidelidade in declaration order and returns getId() of the first constant whose
     * getNome() equals nomeEmpresa, in place of the ticket's company id. With no match, or a null
     * nomeEmpresa from the left join to empresa, the original id comes back. An exception is
     * printed and also yields the original id, and the finally block prints the value being
     * returned.
     */
    private String deparaEmpresa(String empresaId, String nomeEmpresa) {
        System.out.println(String.format("Nome/Id da empresa antes do depara: %s/%s", nomeEmpresa, empresaId));
        try {
            for (EmpresaFidelidade empresaFidelidade: EmpresaFidelidade.values()) {
                if (empresaFidelidade.getNome().equals(nomeEmpresa)) {
                    System.out.println("Realizando depara da empresa de origem: [" + nomeEmpresa
                            + "] para empresa de destino: [" + empresaFidelidade.getEmpresaDestino() + "]");
                    empresaId = empresaFidelidade.getId();
                    break;
                }
            }
            return empresaId;
        } catch (Exception e) {
            System.out.println("Erro ao realizar depara de empresas: " + e.getMessage());
            return empresaId;
        } finally {
            System.out.println("Id da Empresa pos depara: " + empresaId);
        }
    }


	/**
	 * Returns true when no Viagem has the same ticket number, service and seat with dataViagem
	 * between dataViagem and itself. Because both bounds are the same value, the timestamp must
	 * match exactly, so a stored trip that differs only in time of day is not found.
	 */
	@Override
	public boolean isViagemNaoExisteNaTabelaFdViagem(Date dataViagem, Integer numeroBilhete, Integer numeroServico, String poltrona) {
        final String hql = new StringBuilder()
                .append("select v ")
                .append("from Viagem v ")
                .append("where v.numBilhete = :numeroBilhete and v.numServico = :numeroServico and v.poltrona = :poltrona ")
                .append("and v.dataViagem between :inicio and :fim ")
                .toString();

        return getSession().createQuery(hql)
                .setParameter("numeroBilhete", numeroBilhete)
                .setParameter("numeroServico", numeroServico)
                .setParameter("poltrona", poltrona)
                .setTimestamp("inicio", dataViagem)
                .setTimestamp("fim", dataViagem)
                .list().isEmpty();
	}

	/**
	 * Native query on the BPE table that returns true when at least one row has NBP equal to bpe,
	 * so duplicate rows still count as existing.
	 */
	@Override
	public boolean existsBpe(String bpe) {
		StringBuilder sql = new StringBuilder();
        sql.append("SELECT b.NBP FROM BPE b WHERE B.NBP = :bpe");

        return !getSession()
                .createSQLQuery(sql.toString())
				.setParameter("bpe", bpe)
				.list().isEmpty();
	}
}
