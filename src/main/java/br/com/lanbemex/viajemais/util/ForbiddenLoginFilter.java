package br.com.lanbemex.viajemais.util;

import br.com.lanbemex.viajemais.entidades.Usuario;
import br.com.lanbemex.viajemais.service.UsuarioService;
import br.com.lanbemex.viajemais.spring.AppContext;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

import org.springframework.context.ApplicationContext;

public class ForbiddenLoginFilter implements Filter {

	public void init(FilterConfig cnfig) throws ServletException {
		// nada to do aqui
	}

	public void destroy() {
		// nada to do aqui
	}

	public void doFilter(ServletRequest req, ServletResponse res,
	        FilterChain chain) throws IOException, ServletException {
		
		if (!UsuarioLogado.isLogado()) {
			ApplicationContext ctx = AppContext.getApplicationContext();
			UsuarioService service = ctx.getBean(UsuarioService.class);
			Usuario usuario = service.buscarPorUsernamePassword("admin", "<PASSWORD>");
			UsuarioLogado.setUsuario(usuario);
		}
		
		chain.doFilter(req, res);
	}
}
