// Stand-in for iText 5's T* operator (TextMoveNextLine): Td by (0, -leading).
package parser;

import com.itextpdf.text.pdf.PdfLiteral;
import com.itextpdf.text.pdf.PdfNumber;
import com.itextpdf.text.pdf.PdfObject;
import com.itextpdf.text.pdf.parser.ContentOperator;
import com.itextpdf.text.pdf.parser.PdfContentStreamProcessor;

import java.util.ArrayList;

public final class NextLineOperator implements ContentOperator {
    /**
     * iText requires its Td operator here; any TextStateOperator fits, so pass kind 5 to match.
     */
    private final TextStateOperator moveStartNextLine;

    public NextLineOperator(TextStateOperator moveStartNextLine) {
        this.moveStartNextLine = moveStartNextLine;
    }

    @Override
    public void invoke(PdfContentStreamProcessor processor, PdfLiteral operator, ArrayList<PdfObject> operands)
            throws Exception {
        ArrayList<PdfObject> tdOperands = new ArrayList<PdfObject>(2);
        tdOperands.add(0, new PdfNumber(0));
        tdOperands.add(1, new PdfNumber(-processor.gs().getLeading()));
        moveStartNextLine.invoke(processor, null, tdOperands);
    }
}
