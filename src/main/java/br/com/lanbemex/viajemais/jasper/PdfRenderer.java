/*
 * Supplies the PDF export step for JRRenderer.render: the filled print becomes PDF bytes through
 * JasperExportManager, and export failures are rethrown unchecked with their message kept.
 */
package br.com.lanbemex.viajemais.jasper;

import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperPrint;

public class PdfRenderer extends JRRenderer {

    public PdfRenderer(Report relatorio) {
        super(relatorio);
    }

    @Override
    protected byte[] render(JasperPrint print) {
        try {
            return JasperExportManager.exportReportToPdf(print);
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

}
