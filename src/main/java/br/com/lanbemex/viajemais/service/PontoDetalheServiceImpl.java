/*
 * Spring service that records point entries through the DAO and sends manual credits and debits to
 * a remote API service instead of writing them locally. The balance reset builds an ATT_SALDO
 * entry whose validity comes from the first vigência returned by the API. The query methods pass
 * straight through to the DAO. The three injected collaborators are the only state it holds.
 */
package br.com.lanbemex.viajemais.service;

import br.com.lanbemex.viajemais.dao.PontoDetalheDAO;
import br.com.lanbemex.viajemais.dto.BonificacaoTrechoBean;
import br.com.lanbemex.viajemais.dto.ExtratoPontuacaoBean;
import br.com.lanbemex.viajemais.entidades.ClienteDetalhe;
import br.com.lanbemex.viajemais.entidades.Justificativa;
import br.com.lanbemex.viajemais.entidades.PontoDetalhe;
import br.com.lanbemex.viajemais.entidades.Viagem;
import br.com.lanbemex.viajemais.entidades.VigenciaPontos;
import br.com.lanbemex.viajemais.rjapi.service.PontuacaoManualRjApiService;
import br.com.lanbemex.viajemais.web.gui.dto.CreditoManualDTO;
import br.com.lanbemex.viajemais.web.gui.dto.DebitoManualDTO;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PontoDetalheServiceImpl implements PontoDetalheService {
	 
	private final Logger log = LoggerFactory.getLogger(PontoDetalheServiceImpl.class);

   
	@Autowired
    private PontoDetalheDAO pontoDetalheDAO;
    
	@Autowired
	private PontuacaoManualRjApiService pontuacaoManualRjApiService;
	
	@Autowired
	private VigenciaPontosService vigenciaService;
    
    @Override
    public PontoDetalhe adiciona(PontoDetalhe ponto) {
        // Returns the DAO's result, not the argument, so callers should use the returned instance.
        return pontoDetalheDAO.salvar(ponto);
    }

	@Override
	public void adicionaPontoManual(ClienteDetalhe cliente, BigDecimal pontos, Justificativa justificativa) {
		
		// The Object array fills the four placeholders in order; points are logged as intValue,
		// the same truncated value that is sent.
		log.info("AdmFidelidade - adicionaPontoManual -> [cliente_id:{}, empresa_id:{}, qtdPontos:{}, motivo:{}]", new Object[] {
				cliente.getClienteId(),
				cliente.getEmpresaId(),
				pontos.intValue(),
				justificativa.getDescricao()
		});
		
		// intValue drops any fraction, so 10.9 points are credited as 10.
		CreditoManualDTO credito = new CreditoManualDTO(cliente.getClienteId(),
				cliente.getEmpresaId(), pontos.intValue(), justificativa.getDescricao());
		
		pontuacaoManualRjApiService.creditoManual(credito);

	}

	@Override
	public void debitoManual(ClienteDetalhe cliente, BigDecimal pontos, Justificativa justificativa) {
		
		// Mirrors the credit path, with the same truncation of the amount.
		log.info("AdmFidelidade - debitoManual -> [cliente_id:{}, empresa_id:{}, qtdPontos:{}, motivo:{}]", new Object[] {
				cliente.getClienteId(),
				cliente.getEmpresaId(),
				pontos.intValue(),
				justificativa.getDescricao()
		});
		
		DebitoManualDTO debito = new DebitoManualDTO(cliente.getClienteId(),
				cliente.getEmpresaId(), pontos.intValue(), justificativa.getDescricao());
		
		pontuacaoManualRjApiService.debitoManual(debito);
		
	}

	@Override
    public PontoDetalhe atualizacaoDoSaldoDePontuacao(ClienteDetalhe cliente, BigDecimal pontos) {

	// Only the first vigência is used; an empty list makes get(0) throw IndexOutOfBoundsException
	// before anything is written.
	List<VigenciaPontos> vigencias= vigenciaService.buscaVigenciaApi();
	int qtdMesesDeVigencia= vigencias.get(0).getQtdMeses();
	
        // The entry stores the whole part only: 150.75 becomes 150, for both the current and the
        // initial quantity.
        BigDecimal addPonto = new BigDecimal(pontos.intValue());
        Calendar calendar = Calendar.getInstance();
        
        // Validity is now plus the vigência months; with 12 months a reset on 15 March expires on
        // 15 March of the next year, and Calendar clamps ends of month, so 31 January plus one
        // month lands on the last day of February.
        calendar.add(Calendar.MONTH,qtdMesesDeVigencia);
        
        PontoDetalhe ponto = new PontoDetalhe();
        ponto.setCliente(cliente);
        ponto.setEmpresaId(cliente.getEmpresaId());
        ponto.setPontos(addPonto);
        ponto.setQtdInicialPontos(addPonto);
        ponto.setTipo(PontoDetalhe.Tipo.ATT_SALDO);
        ponto.setDataCriacao(new Date());
        ponto.setValidade(calendar.getTime());
        ponto.setJustificativa("ATUALIZAÇÃO DO SALDO DE PONTUAÇÃO");
        // debitarTodosPontos runs before salvar, so the new entry is not yet stored when it runs.
        pontoDetalheDAO.debitarTodosPontos(cliente);
        pontoDetalheDAO.salvar(ponto);
        // Returns the local object rather than salvar's result, unlike adiciona.
        return ponto;
        
    }

	@Override
	public List<ExtratoPontuacaoBean> buscaExtratoPorCpf(String cpf, Integer idEmpresa) {
		return pontoDetalheDAO.findExtratoPorCpf(cpf, idEmpresa);
	}
	
	@Override
	public List<BonificacaoTrechoBean> buscaBonificacaoTrecho(Date inicio,Date fim) {
		return pontoDetalheDAO.findBonificacaoPorPeriodo(inicio,fim);
	}

	@Override
	public int buscarSaldoDeEntradaDePontos(int idCliente, int idEmpresa, String dataInicio, String dataFim) {
		return pontoDetalheDAO.buscarSaldoDeEntradaDePontos(idCliente, idEmpresa, dataInicio, dataFim);
	}

	@Override
	public int buscarSaldoDeSaidasDePontos(int idCliente, int idEmpresa, String dataInicio, String dataFim) {
		return pontoDetalheDAO.buscarSaldoDeSaidaDePontos(idCliente, idEmpresa, dataInicio, dataFim);
	}

	@Override
	public PontoDetalhe atualizacaoDoSaldoDePontuacao(Viagem viagem, BigDecimal pontos) {
		
        // Unlike the client overload, this one links the trip, uses a fixed 12-month validity,
        // leaves empresa, initial quantity and creation date unset here, and calls no debit first.
        BigDecimal addPonto = new BigDecimal(pontos.intValue());
        Calendar calendar = Calendar.getInstance();
        
        calendar.add(Calendar.MONTH, 12);
        
        PontoDetalhe ponto = new PontoDetalhe();
        ponto.setCliente(viagem.getCliente());
        ponto.setViagem(viagem);
        ponto.setPontos(addPonto);
        ponto.setTipo(PontoDetalhe.Tipo.ATT_SALDO);
        ponto.setValidade(calendar.getTime());
        ponto.setJustificativa("ATUALIZAÇÃO DO SALDO DE PONTUAÇÃO");
        // Returns whatever the DAO's salvar returns.
        return pontoDetalheDAO.salvar(ponto);
        
	}
    
}
