// Stand-in for iText 5's text operators of PdfContentStreamProcessor, one class for all, one per kind
// (0 Tr, 1 Ts, 2 Tw, 3 Tj, 4 TJ, 5 Td, 6 Tm). Each kind runs itextg's own operator of that name.
package parser;

import com.itextpdf.text.pdf.PdfLiteral;
import com.itextpdf.text.pdf.PdfObject;
import com.itextpdf.text.pdf.parser.ContentOperator;
import com.itextpdf.text.pdf.parser.PdfContentStreamProcessor;

import java.util.ArrayList;

public final class TextStateOperator implements ContentOperator {
    private static final String[] NAMES = {"Tr", "Ts", "Tw", "Tj", "TJ", "Td", "Tm"};

    private final ContentOperator operator;

    public TextStateOperator(int kind) {
        this.operator = BuiltInOperator.itextOperator(NAMES[kind]);
    }

    @Override
    public void invoke(PdfContentStreamProcessor processor, PdfLiteral operator, ArrayList<PdfObject> operands)
            throws Exception {
        this.operator.invoke(processor, operator, operands);
    }
}
