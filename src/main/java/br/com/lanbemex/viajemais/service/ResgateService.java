/*
 * Contract for redemption reports over a date range and a status: a ResgateBean list, or a
 * ResgateMensal summary that may throw.
 */
package br.com.lanbemex.viajemais.service;

import br.com.lanbemex.viajemais.dto.ResgateBean;
import br.com.lanbemex.viajemais.dto.ResgateMensal;

import java.util.Date;
import java.util.List;

public interface ResgateService {

	List<ResgateBean> resgates(Date inicio, Date fim, int status);
	ResgateMensal resgate(Date inicio, Date fim, int status) throws Exception;

}
