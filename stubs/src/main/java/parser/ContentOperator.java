// Stand-in for iText 5's content-stream operator type (com.itextpdf.text.pdf.parser.ContentOperator) under the
// name CompatUtils.extractPageText uses; it is the itextg interface itself, so itextg's processor runs these.
package parser;

public interface ContentOperator extends com.itextpdf.text.pdf.parser.ContentOperator {
}
