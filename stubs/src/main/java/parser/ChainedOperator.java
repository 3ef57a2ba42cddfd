// Stand-in for iText 5's two-step text operators, one class for both: kind 1 = TD (TL with -ty, then Td),
// kind 0 = ' (T*, then Tj).
package parser;

import com.itextpdf.text.pdf.PdfLiteral;
import com.itextpdf.text.pdf.PdfNumber;
import com.itextpdf.text.pdf.PdfObject;
import com.itextpdf.text.pdf.parser.ContentOperator;
import com.itextpdf.text.pdf.parser.PdfContentStreamProcessor;

import java.util.ArrayList;

public final class ChainedOperator implements ContentOperator {
    private final ContentOperator first;
    private final ContentOperator second;
    private final int kind;

    public ChainedOperator(ContentOperator first, ContentOperator second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void invoke(PdfContentStreamProcessor processor, PdfLiteral operator, ArrayList<PdfObject> operands)
            throws Exception {
        // iText passes null as the literal to both inner calls; here they get TL, T* or the
        // incoming literal.
        switch (this.kind) {
            case 1: {
                float ty = ((PdfNumber) operands.get(1)).floatValue();
                ArrayList<PdfObject> leadingOperands = new ArrayList<PdfObject>(1);
                leadingOperands.add(0, new PdfNumber(-ty));
                second.invoke(processor, new PdfLiteral("TL"), leadingOperands);
                first.invoke(processor, operator, operands);
                break;
            }
            default:
                first.invoke(processor, new PdfLiteral("T*"), new ArrayList<PdfObject>(0));
                second.invoke(processor, operator, operands);
                break;
        }
    }
}
