/*
 * The checked exception the API client throws. Its constructors let the thrower attach whatever it
 * has: cause, HTTP status code, reason phrase, correlation id and response body. getMensagemErro
 * turns a stored error body into user-facing text. It parses the body as JSON, reads the "message"
 * or "mensagem" field, and falls back to the caller's generic text when nothing usable is found.
 */
package br.com.lanbemex.viajemais.rjapi;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RjApiException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * An instance field, so each exception looks up its own logger handle.
     */
    private final Logger log = LoggerFactory.getLogger(RjApiException.class);
	
    /**
     * Stays 0 when a constructor without a status is used, as for failures before any reply
     * arrives.
     */
    private int codigoStatus;
    private String descricaoStatus;
    private String correlationId;
    /**
     * Null unless a constructor that takes the response was used; the client sets it only for
     * replies whose status is not 200 or 201.
     */
    private String response;

    public RjApiException(String mensagem, Throwable cause) {
        super(mensagem, cause);
    }

    public RjApiException(String mensagem) {
        super(mensagem);
    }

    public RjApiException(String mensagem, int codigoStatus, String descricaoStatus,
                          String correlationId) {
        super(mensagem);
        this.codigoStatus = codigoStatus;
        this.descricaoStatus = descricaoStatus;
        this.correlationId = correlationId;
    }

    public RjApiException(String mensagem, int codigoStatus, String descricaoStatus,
                          String correlationId, String response) {
        super(mensagem);
        this.codigoStatus = codigoStatus;
        this.descricaoStatus = descricaoStatus;
        this.correlationId = correlationId;
        this.response = response;
    }

    public RjApiException(String mensagem, Throwable cause, int codigoStatus, String descricaoStatus,
                          String correlationId) {
        super(mensagem, cause);
        this.codigoStatus = codigoStatus;
        this.descricaoStatus = descricaoStatus;
        this.correlationId = correlationId;
    }

    public RjApiException(String mensagem, Throwable cause, int codigoStatus, String descricaoStatus,
                          String correlationId, String response) {
        super(mensagem, cause);
        this.codigoStatus = codigoStatus;
        this.descricaoStatus = descricaoStatus;
        this.correlationId = correlationId;
        this.response = response;
    }

    public RjApiException(String mensagem, String correlationId) {
        super(mensagem);
        this.correlationId = correlationId;
    }

    public int getCodigoStatus() {
        return codigoStatus;
    }

    public String getDescricaoStatus() {
        return descricaoStatus;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public String getResponse() {
        return response;
    }

    /**
     * With a body {"message":"Seat taken"} the result is "Seat taken". With {"erro":"x"}, or with
     * "message" blank, the result is mensagemErroGenerica. A body that is not JSON makes readTree
     * throw; that is logged with nomeMetodo, and the generic text is returned. A null or blank
     * body returns the generic text without logging.
     */
    public String getMensagemErro(String nomeMetodo, String mensagemErroGenerica) {
        String mensagem = mensagemErroGenerica;
        if (StringUtils.isNotBlank(this.response)) {
            // Logs the exception message first; for status errors the client has already put the
            // body into that message.
            printResponseErro();
            try {
                final ObjectMapper mapper = new ObjectMapper();
                final JsonNode jsonNode = mapper.readTree(this.response);
                String mensagemErroJson = getMensagemJson(jsonNode);
                mensagem = tratarMensagemErro(mensagemErroJson, mensagemErroGenerica);
            } catch (Exception e) {
                log.error("Erro ao tentar recuperar mensagem de erro da response de ".concat(nomeMetodo)
                        .concat("!"));
            }
        }
        return mensagem;
    }

    private String getMensagemJson(JsonNode jsonNode) {
        String mensagemErro = "";
        // "message" is checked first and wins when both fields are present. A field holding an
        // object or array gives "" from asText, which leads to the generic text.
        if (jsonNode.has("message")) {
            mensagemErro = jsonNode.get("message").asText();
        } else if (jsonNode.has("mensagem")) {
            mensagemErro = jsonNode.get("mensagem").asText();
        }
        return mensagemErro;
    }

    private void printResponseErro() {
        // Uses getMessage only when the localized message is blank.
        String detalheResponse = StringUtils.isNotBlank(getLocalizedMessage()) ? getLocalizedMessage() : getMessage();
        log.error("\n >---------> ".concat(detalheResponse).concat(" <---------< \n"));
    }

    private String tratarMensagemErro(String responseErro, String mensagemErroGenerica) {
        String mensagemErro = mensagemErroGenerica;
        // A blank string from the JSON counts as no message, so the generic text stays.
        if (StringUtils.isNotBlank(responseErro)) {
            mensagemErro = responseErro;
        }
        return mensagemErro;
    }

}
