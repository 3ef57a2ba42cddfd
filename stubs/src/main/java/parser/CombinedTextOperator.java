// Stand-in for iText 5's " operator (MoveNextLineAndShowTextWithSpacing): Tw, Tc, then '.
package parser;

import com.itextpdf.text.pdf.PdfLiteral;
import com.itextpdf.text.pdf.PdfNumber;
import com.itextpdf.text.pdf.PdfObject;
import com.itextpdf.text.pdf.parser.ContentOperator;
import com.itextpdf.text.pdf.parser.PdfContentStreamProcessor;

import java.util.ArrayList;

public final class CombinedTextOperator implements ContentOperator {
    private final ContentOperator setWordSpacing;
    private final ContentOperator setCharacterSpacing;
    private final ContentOperator moveNextLineAndShowText;

    public CombinedTextOperator(ContentOperator setWordSpacing, ContentOperator setCharacterSpacing,
                                ContentOperator moveNextLineAndShowText) {
        this.setWordSpacing = setWordSpacing;
        this.setCharacterSpacing = setCharacterSpacing;
        this.moveNextLineAndShowText = moveNextLineAndShowText;
    }

    @Override
    public void invoke(PdfContentStreamProcessor processor, PdfLiteral operator, ArrayList<PdfObject> operands)
            throws Exception {
        ArrayList<PdfObject> wordSpacing = new ArrayList<PdfObject>(1);
        wordSpacing.add(0, (PdfNumber) operands.get(0));
        setWordSpacing.invoke(processor, null, wordSpacing);
        ArrayList<PdfObject> characterSpacing = new ArrayList<PdfObject>(1);
        characterSpacing.add(0, (PdfNumber) operands.get(1));
        setCharacterSpacing.invoke(processor, null, characterSpacing);
        ArrayList<PdfObject> text = new ArrayList<PdfObject>(1);
        // iText casts this third operand to PdfString; this stub passes any object on unchecked.
        text.add(0, operands.get(2));
        moveNextLineAndShowText.invoke(processor, null, text);
    }
}
