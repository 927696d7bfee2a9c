/*
 * Holds what a renderer needs: the template name, a parameter map and a bean collection. Callers
 * build it by chaining putParameter and addMessage, then set the data source. getConteudoPdf and
 * getConteudoXls each render the report afresh and wrap the bytes in an in-memory stream.
 */
package br.com.lanbemex.viajemais.jasper;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class Report {

    private String filename;
    /**
     * A HashSet, so adding the same message twice keeps one copy.
     */
    private Set<String> messages;
    private Map<String, Object> parameter;
    /**
     * Null until setDataSource is called, so set it before asking for content.
     */
    private Collection<?> datasource;

    public Report(String filename) {
        this.filename = filename;
        this.messages = new HashSet<>();
        this.parameter = new HashMap<>();
    }

    public String getFilename() {
        return filename;
    }

    public Set<String> getMessages() {
        return messages;
    }

    public Report addMessage(String message) {
        this.messages.add(message);
        return this;
    }

    /**
     * Returns the live map that JRRenderer passes to the fill as it is, so changes made through it
     * show up in the next render.
     */
    public Map<String, Object> getParameters() {
        return parameter;
    }

    /**
     * Returns this for chaining; a repeated key replaces the earlier value.
     */
    public Report putParameter(String key, Object value) {
        this.parameter.put(key, value);
        return this;
    }

    public Collection<?> getDataSource() {
        return datasource;
    }

    public void setDataSource(Collection<?> datasource) {
        this.datasource = datasource;
    }

    /**
     * Nothing is cached: each call runs the full fill and export again.
     */
    public InputStream getConteudoPdf() {
        return new ByteArrayInputStream(new PdfRenderer(this).render());
    }

    public InputStream getConteudoXls() {
        return new ByteArrayInputStream(new XlsRenderer(this).render());
    }

}
