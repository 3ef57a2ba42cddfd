// Stand-in for iText 5's content-stream operators of PdfContentStreamProcessor, one class for all, one per kind
// (0 BMC, 1 BDC, 2 BT, 3 Do, 4 EMC, 5 ET, 6 DefaultOperator, 7 cm, 8 Q, 9 gs, 10 q, 11 k, 12 K, 13 sc/scn, 14 cs,
// 15 CS, 16 SC/SCN, 17 g, 18 G, 19 J, 20 d, 21 j, 22 w, 23 M, 24 rg, 25 RG, 26 Tc, 27 Tf, 28 Tz, 29 TL).
// Each kind runs itextg's own operator of that name.
package parser;

import com.itextpdf.text.pdf.PdfLiteral;
import com.itextpdf.text.pdf.PdfObject;
import com.itextpdf.text.pdf.parser.ContentOperator;
import com.itextpdf.text.pdf.parser.PdfContentStreamProcessor;
import com.itextpdf.text.pdf.parser.RenderListener;
import com.itextpdf.text.pdf.parser.TextRenderInfo;
import com.itextpdf.text.pdf.parser.ImageRenderInfo;

import java.util.ArrayList;

public final class BuiltInOperator implements ContentOperator {
    private static final String[] NAMES = {"BMC", "BDC", "BT", "Do", "EMC", "ET", "DefaultOperator", "cm", "Q", "gs",
            "q", "k", "K", "sc", "cs", "CS", "SC", "g", "G", "J", "d", "j", "w", "M", "rg", "RG", "Tc", "Tf", "Tz", "TL"};

    private final ContentOperator operator;

    public BuiltInOperator(int kind) {
        this.operator = itextOperator(NAMES[kind]);
    }

    @Override
    public void invoke(PdfContentStreamProcessor processor, PdfLiteral operator, ArrayList<PdfObject> operands)
            throws Exception {
        this.operator.invoke(processor, operator, operands);
    }

    /** itextg's own operator registered under this name in a fresh processor. */
    static ContentOperator itextOperator(String name) {
        return new PdfContentStreamProcessor(NO_LISTENER).registerContentOperator(name, null);
    }

    static final RenderListener NO_LISTENER = new RenderListener() {
        public void beginTextBlock() {
        }

        public void renderText(TextRenderInfo renderInfo) {
        }

        public void endTextBlock() {
        }

        public void renderImage(ImageRenderInfo renderInfo) {
        }
    };
}
