/*
 * Sends customer records to a remote HTTP service as JSON and looks customers up there by CPF. The
 * properties file is loaded once, when the class is initialised. The @PostConstruct method then
 * reads the host and credentials from it and creates one shared Apache HttpClient, which
 * @PreDestroy closes, so adiciona and atualiza work only between those two calls. adiciona POSTs
 * to host/clientes and atualiza PUTs to host/clientes/{id}; each returns the HTTP status code.
 * Lookups go through a separate HttpURLConnection GET with a Basic header built by hand, and the
 * body is returned only on status 200.
 */
package br.com.lanbemex.viajemais.rjintegra.service;

import br.com.lanbemex.viajemais.entidades.ClienteDetalhe;
import br.com.lanbemex.viajemais.entidades.ClienteDireccion;
import br.com.lanbemex.viajemais.rjintegra.to.ClienteVendaWeb;
import br.com.lanbemex.viajemais.rjintegra.to.ClienteVendaWebTO;
import br.com.lanbemex.viajemais.util.PropertyHelper;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;

import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.auth.BasicScheme;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.springframework.stereotype.Service;

import sun.misc.BASE64Encoder;

@Service
public class ClienteVendaWebService {
	
	static {
		// The static block runs before any instance exists, so the properties are already loaded
		// when the @PostConstruct method reads them.
		PropertyHelper.load("integracao-vendaweb.properties");
	}
	private static final String APPLICATION_JSON = "application/json";
	private static final String RESOURCE_ROUTE = "clientes";
	/**
	 * The CPF is concatenated after this prefix exactly as given, so the lookup URL is
	 * host/clientes?cpf= followed by the raw value.
	 */
	private static final String RESOURCE_BUSCA_CLIENTE = "/clientes?cpf=";
	
	/**
	 * Package-private and filled at startup; besides building creds, executeGet reads these two
	 * directly to build its own Basic header.
	 */
	String username = null;
	String password = null;
	
	private String url;
	private CloseableHttpClient client;
	private UsernamePasswordCredentials creds;
	
	/**
	 * Spring calls this after construction; any failure while reading properties or creating the
	 * client becomes a RuntimeException, which aborts creation of the bean.
	 */
	@PostConstruct
	public void constructor() {
		try {
			url = PropertyHelper.get("vendaweb.host");
			username = PropertyHelper.get("vendaweb.username");
			password  = PropertyHelper.get("vendaweb.password");
			client = HttpClients.createDefault();
			creds = new UsernamePasswordCredentials(username, password);
		} catch (Exception e){
			throw new RuntimeException(e.getMessage(), e);
		}
	}
	
	@PreDestroy
	public void destructor() {
		try {
			client.close(); 
		} catch (Exception e) {
			throw new RuntimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * The id field of the TO is transient, so it is not part of the POST body. The status code is
	 * returned as is, so a 4xx or 5xx reply comes back as a number; only serialization and I/O
	 * failures throw.
	 */
	public int adiciona(ClienteVendaWebTO cliente) {
		try {
			String json = new Gson().toJson(cliente);
			HttpPost post = new HttpPost(String.format("%s/%s", url, RESOURCE_ROUTE));
			post.setHeader("accept", APPLICATION_JSON);
			post.setHeader("content-type", APPLICATION_JSON);
			// The header is built up front from creds, so the first request already carries
			// credentials instead of waiting for a 401 challenge.
			post.addHeader(new BasicScheme().authenticate(creds, post, null));
			post.setEntity(new StringEntity(json, "UTF-8"));
			// Closing the response hands its connection back to the shared client's pool.
			try (CloseableHttpResponse response = client.execute(post)) {
				return response.getStatusLine().getStatusCode();
			}
		} catch (Exception e) {
			throw new RuntimeException(e.getMessage(), e);
		} 
	}
	
	/**
	 * Converts the entity and address into the transfer object and delegates, so both overloads
	 * send the same request.
	 */
	public int adiciona(ClienteDetalhe cliente, ClienteDireccion endereco) {
		return adiciona(new ClienteVendaWebTO(cliente, endereco));
	}
	
	public int atualiza(ClienteVendaWebTO cliente) {
		try {
			String json = new Gson().toJson(cliente);
			// Because id is left out of the JSON, the path is the only place the server sees it,
			// e.g. host/clientes/42 for id 42.
			HttpPut put = new HttpPut(String.format("%s/%s/%s", url, RESOURCE_ROUTE, cliente.getId()));
			put.setHeader("accept", APPLICATION_JSON);
			put.setHeader("content-type", APPLICATION_JSON);
			put.addHeader(new BasicScheme().authenticate(creds, put, null));
			put.setEntity(new StringEntity(json, "UTF-8"));
			try (CloseableHttpResponse response = client.execute(put)) {
				return response.getStatusLine().getStatusCode();
			}
		} catch (Exception e) {
			throw new RuntimeException(e.getMessage(), e);
		}
	}
	
	public int atualiza(ClienteDetalhe cliente, ClienteDireccion endereco) {
		return atualiza(new ClienteVendaWebTO(cliente, endereco));
	}
	
	
    /**
     * Returns null whenever executeGet returns null, so callers cannot tell "not found" from a
     * failed call.
     */
    public ClienteVendaWeb buscarClienteVendaWebPorCPF(String cpf) {
    	String urlVendaWeb = url.concat(RESOURCE_BUSCA_CLIENTE).concat(cpf);
		String json = executeGet(urlVendaWeb);
		if (json != null) {
			return new Gson().fromJson(json, ClienteVendaWeb.class);
		}
		return null;
    }
    
	/**
	 * Any exception is printed and swallowed, so null stands for both a non-200 reply and a failed
	 * call.
	 */
	public String executeGet(String url)  {
        try {
        	String authStr = username + ":" + password;
			String basicAuth = "Basic " + new BASE64Encoder().encode(authStr.getBytes());
			
            URL apiEnd = new URL(url);            
            HttpURLConnection conexao = (HttpURLConnection) apiEnd.openConnection();
            conexao.setRequestMethod("GET");
            // 300000 ms is five minutes, for both the read and the connect timeout.
            conexao.setReadTimeout(300000);
            conexao.setConnectTimeout(300000);
            conexao.setRequestProperty("Authorization", basicAuth);
            conexao.setRequestProperty("Accept", "application/json");  
            conexao.connect();            
            
            // Any status other than exactly 200, including other 2xx codes, yields null.
            if (conexao.getResponseCode() != 200) {
                return null;
            }
      
            InputStream inputStream = conexao.getInputStream();
            StringBuffer buffer = new StringBuffer();          
            // No charset is given, so the platform default charset decodes the body. Lines are
            // joined without separators, which is harmless for JSON.
            BufferedReader br = new BufferedReader(new InputStreamReader(inputStream));
            
            String linha;
            while ((linha = br.readLine()) != null)
                buffer.append(linha);
            
            br.close();
            inputStream.close();
            conexao.disconnect();
            
            return buffer.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
	
}
