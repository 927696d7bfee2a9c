/*
 * Builds the ClasseDTO list from ClasseService instead of through rjApiClient. Every Classe
 * returned by buscarTodos is wrapped in a ClasseDTO, keeping the same order.
 */
package br.com.lanbemex.viajemais.rjapi.service;

import br.com.lanbemex.viajemais.entidades.Classe;
import br.com.lanbemex.viajemais.rjapi.RjApiClient;
import br.com.lanbemex.viajemais.service.ClasseService;
import br.com.lanbemex.viajemais.web.gui.dto.ClasseDTO;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("classeRjApiService")
public class ClasseRjApiService {

	private final Logger log = LoggerFactory.getLogger(ClasseRjApiService.class);

	@Autowired
	private RjApiClient rjApiClient;

	@Autowired
	private ClasseService classeService;

	public List<ClasseDTO> buscarClasses() {
		
		List<Classe> lsClasses = classeService.buscarTodos();
		
		List<ClasseDTO> lsClassesDTO = new ArrayList<>();
			
		// An empty source list gives an empty, non-null result; a null list from buscarTodos would
		// throw NullPointerException here.
		for (Classe classe: lsClasses) {
			ClasseDTO classeDTO = new ClasseDTO(classe);
			lsClassesDTO.add(classeDTO);
		}
		
		return lsClassesDTO;
		
	}

}
