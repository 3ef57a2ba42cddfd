// Stand-in for iText 5's XObject "Do" handlers, one class for all: kind 0 form, 1 default (ignored), 2 image.
// Each kind runs itextg's own handler for that XObject subtype.
package parser;

import com.itextpdf.text.pdf.PdfIndirectReference;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfStream;
import com.itextpdf.text.pdf.parser.PdfContentStreamProcessor;
import com.itextpdf.text.pdf.parser.XObjectDoHandler;

public final class ObjectHandler implements XObjectDoHandler {
    private static final PdfName[] SUBTYPES = {PdfName.FORM, PdfName.DEFAULT, PdfName.IMAGE};

    private final XObjectDoHandler handler;

    public ObjectHandler(int kind) {
        this.handler = new PdfContentStreamProcessor(BuiltInOperator.NO_LISTENER)
                .registerXObjectDoHandler(SUBTYPES[kind], null);
    }

    @Override
    public void handleXObject(PdfContentStreamProcessor processor, PdfStream stream, PdfIndirectReference ref) {
        handler.handleXObject(processor, stream, ref);
    }
}
