/*
 * Servlet filter that lets a request through only when UsuarioLogado finds a Usuario in the
 * current security context. Otherwise it answers 403 Forbidden and stops the chain. It has no
 * configuration or state of its own.
 */
package br.com.lanbemex.viajemais.util;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletResponse;

public class ForbiddenLoginFilter implements Filter {

	public void init(FilterConfig config) throws ServletException {
		// nada to do aqui
	}

	public void destroy() {
		// nada to do aqui
	}

	public void doFilter(ServletRequest req, ServletResponse res,
	        FilterChain chain) throws IOException, ServletException {
		
		// The check reads Spring Security's context, so whatever fills that context has to run
		// before this filter.
		if (!UsuarioLogado.isLogado()) {
			((HttpServletResponse) res).sendError(HttpServletResponse.SC_FORBIDDEN);
			// Returning here keeps the request from reaching the rest of the chain after the error
			// has been sent.
			return;
		}
		
		chain.doFilter(req, res);
	}
}
