/*
 * Sends JSON requests to a remote API and returns the reply text. Each public verb joins the base
 * URL from property api.url.request with the service path. It passes the request to
 * enviaRequisicao, which sets the auth, content-type and optional tenant headers and runs it on
 * one shared HttpClient. trataHttpResponse then reads the body and accepts only 200 or 201. Typed
 * overloads turn that text into objects with a plain Gson. Transport problems become
 * RjApiException with the cause. Other statuses become RjApiException carrying status, reason
 * phrase, correlation id and body, so callers can use getMensagemErro.
 */
package br.com.lanbemex.viajemais.rjapi;

import br.com.lanbemex.viajemais.util.CustomGsonExclusionStrategy;
import br.com.lanbemex.viajemais.util.ObjectUtil;
import br.com.lanbemex.viajemais.util.PropertyHelper;

import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.Map;

import javax.xml.bind.DatatypeConverter;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.ParseException;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.utils.URIBuilder;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("RjApiClient")
public class RjApiClient {

	private final Logger log = LoggerFactory.getLogger(RjApiClient.class);
	
	/**
	 * Read back from each reply to tag logs and exceptions.
	 */
	private final static String HTTP_HEADER_CORRELATION_ID = "x-correlation-id";
    private final static String HTTP_HEADER_TENANT_ID = "x-tenant-id";

    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    HttpURLConnection conn = null;

    /**
     * Static, so every instance and thread shares one client built with the library's default
     * settings.
     */
    private static HttpClient httpClient = HttpClientBuilder.create().build();

    
    /**
     * Both properties are read on every request, not once at startup.
     */
    private HttpResponse enviaRequisicao(HttpUriRequest request) throws ClientProtocolException, IOException {
        final String apiCredencialRequest = PropertyHelper.get("api.credencial.request");
        final String apiTenantIdRequest = PropertyHelper.get("api.tenant.id.request");
        
        // The property text is Base64-encoded as it stands, so under HTTP Basic it has to be in
        // "user:password" form already.
        final String basicAuth = "Basic " + DatatypeConverter.printBase64Binary(apiCredencialRequest.getBytes());
        request.setHeader("Authorization", basicAuth);
        // setHeader replaces any header of the same name, so a caller cannot end up sending two.
        request.setHeader("content-type", "application/json;charset=ISO-8859-1");

        // The tenant header is sent only when the property has a non-empty value.
        if (StringUtils.isNotEmpty(apiTenantIdRequest)) {
            request.setHeader(HTTP_HEADER_TENANT_ID, apiTenantIdRequest);
        }

        try {
        	return httpClient.execute(request);
        } catch (IOException e) {
        	log.error("Erro ao enviarRequisicao");
        	// The callers turn it into an RjApiException that carries it.
        	throw e;
		}
    }

    /**
     * Sends a POST and returns the body of a 200 or 201 reply.
     */
    public String post(String urlServico, Object requestBody) throws RjApiException {
        String body;
        try {
            // A String body is sent verbatim: Gson would turn the text {"a":1} into the quoted
            // literal "{\"a\":1}", so its result is replaced for strings.
            body = toJson(requestBody);
            if (requestBody instanceof String) {
                body = requestBody.toString();
            }

            final String apiUrlRequest = PropertyHelper.get("api.url.request");

            // The two parts are joined with no separator, so exactly one of them must supply the
            // slash between base URL and service path.
            final HttpPost postRequest = new HttpPost(apiUrlRequest + urlServico);
            // StringEntity(String) encodes the text as ISO-8859-1, the charset the content-type
            // header declares.
            final StringEntity postBodyJson = new StringEntity(body);
            postRequest.setEntity(postBodyJson);
            
            // Only the path, without host, is logged, together with the full request body.
            log.info(String.format("RJ API - request %s => %s ", postRequest.getURI().getPath(), body));

            final HttpResponse httpResponse = enviaRequisicao(postRequest);

            return trataHttpResponse(urlServico, httpResponse);
        } catch (ClientProtocolException cpe) {
            throw new RjApiException(String.format("RJ API - %s - response => ClientProtocolException", urlServico), cpe);
        } catch (IOException ioe) {
            throw new RjApiException(String.format("RJ API - %s - response => IOException", urlServico), ioe);
        }
    }

    /**
     * Sends a DELETE without a body; the result is handled as in post.
     */
    public String delete(String urlServico) throws RjApiException {
        try {
        	
            final String apiUrlRequest = PropertyHelper.get("api.url.request");

            final HttpDelete deleteRequest = new HttpDelete(apiUrlRequest + urlServico);
            log.info(String.format("RJ API - request %s ", deleteRequest.getURI().getPath()));

            final HttpResponse httpResponse = enviaRequisicao(deleteRequest);

            return trataHttpResponse(urlServico, httpResponse);
        } catch (ClientProtocolException cpe) {
            throw new RjApiException(String.format("RJ API - %s - response => ClientProtocolException", urlServico), cpe);
        } catch (IOException ioe) {
            throw new RjApiException(String.format("RJ API - %s - response => IOException", urlServico), ioe);
        }
    }
    
    /**
     * Works like post but sends PUT, with the same pass-through rule for String bodies.
     */
    public String put(String urlServico, Object bodyJson) throws RjApiException {
        String body;
        try {
            body = toJson(bodyJson);
            if (bodyJson instanceof String) {
                body = bodyJson.toString();
            }

            final String apiUrlRequest = PropertyHelper.get("api.url.request");

            final HttpPut putRequest = new HttpPut(apiUrlRequest + urlServico);
            final StringEntity putBodyJson = new StringEntity(body);
            putRequest.setEntity(putBodyJson);
            
            log.info(String.format("RJ API - request %s => %s ", putRequest.getURI().getPath(), body));

            final HttpResponse httpResponse = enviaRequisicao(putRequest);

            return trataHttpResponse(urlServico, httpResponse);
        } catch (ClientProtocolException cpe) {
            throw new RjApiException(String.format("RJ API - %s - response => ClientProtocolException", urlServico), cpe);
        } catch (IOException ioe) {
            throw new RjApiException(String.format("RJ API - %s - response => IOException", urlServico), ioe);
        }
    }

    /**
     * Reads the reply with a default Gson, without the exclusion strategy that toJson uses; an
     * empty 200 body yields null.
     */
    public <T> T put(String urlServico, Object bodyJson, Class<T> clazzResponse)throws RjApiException {
        final String response = put(urlServico, bodyJson);

        return new GsonBuilder().create()
                .fromJson(response, clazzResponse);
    }
    
    /**
     * A new Gson with CustomGsonExclusionStrategy is built on each call; post and put serialize
     * bodies only through here.
     */
    public String toJson(Object body) throws RjApiException {
        return new GsonBuilder()
                .setExclusionStrategies(new CustomGsonExclusionStrategy())
                .create().toJson(body);
    }

    /**
     * Turns a reply into its body text or an RjApiException; it is the only place where success is
     * decided.
     */
    private String trataHttpResponse(String urlServico, HttpResponse httpResponse) throws RjApiException {
        final StatusLine statusResponse = httpResponse.getStatusLine();

        if (ObjectUtil.isNull(statusResponse)) {
            throw new RjApiException(String.format("RJ API - %s - statusResponse NULL", urlServico));
        }

        final int httpStatusCode = statusResponse.getStatusCode();
        final String httpStatusText = statusResponse.getReasonPhrase();

        // Takes the last header of that name, or a fixed placeholder when there is none, so logs
        // and exceptions always get a non-null id.
        final String rjApiCorrelationId = ObjectUtil.isNotNull(httpResponse.getLastHeader(HTTP_HEADER_CORRELATION_ID))
                ? httpResponse.getLastHeader(HTTP_HEADER_CORRELATION_ID).getValue()
                : "CORRELATION_ID SEM VALOR";

        final String response;

        try {
            // The body is read before the status check so that error responses carry it into
            // RjApiException, where getMensagemErro can parse it.
            // A reply without a body, such as a 204, reads as an empty one.
            response = httpResponse.getEntity() == null ? "" : EntityUtils.toString(httpResponse.getEntity(), "UTF-8");
        } catch (ParseException pe) {
            throw new RjApiException(String.format("RJ API - %s - response => ParseException", urlServico), pe,
                    httpStatusCode, httpStatusText, rjApiCorrelationId);
        } catch (IOException ioe) {
            throw new RjApiException(String.format("RJ API - %s - response => IOException", urlServico), ioe,
                    httpStatusCode, httpStatusText, rjApiCorrelationId);
        }

        // Only 200 and 201 pass. For example, a 404 with body {"message":"x"} throws with
        // codigoStatus 404 and response {"message":"x"}. A 204 throws as well, with an empty
        // response.
        if (httpStatusCode != HttpStatus.SC_OK && httpStatusCode != HttpStatus.SC_CREATED) {
            throw new RjApiException(String.format("RJ API - %s - response - erro => %s ", urlServico, response),
                    httpStatusCode, httpStatusText, rjApiCorrelationId, response);
        }

        log.info(String.format("RJ API - %s - response(status:%s %s|correlation-id: %s) => %s", urlServico, httpStatusCode,
                httpStatusText, rjApiCorrelationId, response));

        return response;
    }
    
    public <T> T post(String urlServico, Object bodyJson, Class<T> clazzResponse)
            throws RjApiException {

        final String response = post(urlServico, bodyJson);

        return new GsonBuilder().create()
                .fromJson(response, clazzResponse);
    }

    public <T> T post(String urlServico, Object bodyJson, Type typeofClazzResponse) throws RjApiException {

        final String response = post(urlServico, bodyJson);

        return new GsonBuilder()
                .create()
                .fromJson(response, typeofClazzResponse);
    }
    
    /**
     * Unlike post and put, this method logs nothing before sending.
     */
    public String get(String urlServico, Map<String, String> params) throws RjApiException {
        try {
        	
        	final String apiUrlRequest = PropertyHelper.get("api.url.request");
        	
            String uriString = apiUrlRequest + urlServico;

            // each parameter value is appended as a path segment
            if (ObjectUtil.isNotNull(params)) {
                // Keys are ignored and values go in the map's iteration order. With a
                // LinkedHashMap {id=7, tipo=A} and path "/cliente", the URI ends in
                // "/cliente/7/A".
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    uriString = uriString + "/" + entry.getValue();
                }
            }

            // Values are not encoded, so a value holding a space or another character not allowed
            // in a URI fails here as URISyntaxException.
            final URI getUri = new URIBuilder(uriString).build();
            final HttpGet getRequest = new HttpGet(getUri);

            return trataHttpResponse(urlServico, enviaRequisicao(getRequest));
        } catch (URISyntaxException use) {
            throw new RjApiException(String.format("RJ API - %s - response => URISyntaxException", urlServico), use);
        } catch (ClientProtocolException cpe) {
            throw new RjApiException(String.format("RJ API - %s - response => ClientProtocolException", urlServico), cpe);
        } catch (IOException ioe) {
            throw new RjApiException(String.format("RJ API - %s - response => IOException", urlServico), ioe);
        }
    }

    public <T> T get(String urlServico, Map<String, String> params, Class<T> clazzResponse)
            throws RjApiException {

        final String response = get(urlServico, params);

        return new GsonBuilder().create()
                .fromJson(response, clazzResponse);
    }
    
    public <T> T get(String urlServico, Type typeofClazzResponse)
            throws RjApiException {

        // Passing null adds no path segments.
        return get(urlServico, null, typeofClazzResponse);
    }
    
    public <T> T get(String urlServico, Map<String, String> params, Type typeofClazzResponse)
            throws RjApiException {

        final String response = get(urlServico, params);

        return new GsonBuilder().create().fromJson(response, typeofClazzResponse);
    }
	
}
