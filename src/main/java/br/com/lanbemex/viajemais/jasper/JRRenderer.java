/*
 * Turns a Report into output bytes in two stages. render() loads the compiled Jasper template
 * named by the report, fills it with the report's parameter map and bean collection, and hands the
 * filled JasperPrint to the subclass's render(JasperPrint), which picks the output format. Any
 * failure along the way reaches the caller as a RuntimeException.
 */
package br.com.lanbemex.viajemais.jasper;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Map;

import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

public abstract class JRRenderer {

    /**
     * The leading slash makes the lookup absolute from the classpath root, so a report filename
     * "vendas" resolves to "/report/vendas.jasper" whatever package the subclass lives in.
     */
    private static final String TEMPLATE_LOCATION = "/report/%s.jasper";

    protected Report report;

    public JRRenderer(Report relatorio) {
        this.report = relatorio;
    }

    /**
     * Checked failures from template lookup, filling and export are rethrown unchecked with the
     * same message, so callers declare nothing.
     */
    public byte[] render() {
        try {
            final InputStream template = this.getTemplate();
            final Map<String, Object> parameters = this.report.getParameters();
            final JRBeanCollectionDataSource datasource = new JRBeanCollectionDataSource(this.report.getDataSource());
            final JasperPrint print = JasperFillManager.fillReport(template, parameters, datasource);
            return render(print);
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    protected abstract byte[] render(JasperPrint print);

    private InputStream getTemplate() throws FileNotFoundException {
        final String filename = String.format(TEMPLATE_LOCATION, this.report.getFilename());
        final InputStream is = this.getClass().getResourceAsStream(filename);
        // getResourceAsStream signals a missing resource with null, so that case becomes a
        // FileNotFoundException naming the full resolved path.
        if (is != null) {
            return is;
        }
        throw new FileNotFoundException(String.format("Arquivo %s n\u00e3o encontrado.", filename));
    }


}
