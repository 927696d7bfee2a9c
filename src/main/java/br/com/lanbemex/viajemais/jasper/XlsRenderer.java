/*
 * Subclass of JRRenderer whose render method turns a filled JasperPrint into an XLS file held in
 * memory.
 */
package br.com.lanbemex.viajemais.jasper;

import java.io.ByteArrayOutputStream;

import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.export.JRXlsExporter;
import net.sf.jasperreports.export.SimpleExporterInput;
import net.sf.jasperreports.export.SimpleOutputStreamExporterOutput;

/**
 * Exports the filled report as XLS bytes. Export errors are rethrown unchecked and keep their
 * cause.
 */
public class XlsRenderer extends JRRenderer {

    public XlsRenderer(Report relatorio) {
        super(relatorio);
    }

    @Override
    protected byte[] render(JasperPrint print) {
        try {
            // The whole workbook is built in memory, so a large report needs heap room for all of
            // its bytes.
            final ByteArrayOutputStream xls = new ByteArrayOutputStream();
            final JRXlsExporter exporter = new JRXlsExporter();
            exporter.setExporterInput(new SimpleExporterInput(print));
            exporter.setExporterOutput(new SimpleOutputStreamExporterOutput(xls));
            // exportReport writes into xls; calling toByteArray after it returns the complete
            // file.
            exporter.exportReport();
            return xls.toByteArray();
        } catch (Exception e) {
            // Any exception, checked or not, becomes a RuntimeException with the same message and
            // the original as its cause.
            throw new RuntimeException(e.getMessage(), e);
        }
    }
}
