// Stand-in for iText 5's PdfContentStreamProcessor as CompatUtils.extractPageText sets it up: it keeps the
// registered operators and XObject handlers and runs itextg's processor with them over a content stream.
package processing;

import com.itextpdf.text.pdf.PdfDictionary;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.parser.ContentOperator;
import com.itextpdf.text.pdf.parser.Matrix;
import com.itextpdf.text.pdf.parser.PdfContentStreamProcessor;
import com.itextpdf.text.pdf.parser.RenderListener;

import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

import parser.GraphicsState;
import parser.ObjectHandler;
import parser.ResourceDictionary;

public final class ContentProcessor {
    public Stack<GraphicsState> stateStack;
    public HashMap propertyCache;
    public Stack markedContentStack;
    public RenderListener listener;
    public HashMap<String, ContentOperator> operators;
    public HashMap<PdfName, ObjectHandler> objectHandlers;
    public Matrix textMatrix;
    public Matrix lineMatrix;
    public ResourceDictionary resources;
    public final int kind;

    public ContentProcessor(int kind) {
        this.kind = kind;
    }

    public ContentOperator registerContentOperator(String name, ContentOperator operator) {
        return operators.put(name, operator);
    }

    /**
     * Unlike iText, which reuses its own graphics-state and resource stacks, this stub ignores
     * those fields and runs a new itextg processor on each call. The operators map must be set
     * before this runs.
     */
    public void processContent(byte[] contentBytes, PdfDictionary resources) {
        PdfContentStreamProcessor processor = new PdfContentStreamProcessor(listener);
        for (Map.Entry<String, ContentOperator> entry : operators.entrySet()) {
            processor.registerContentOperator(entry.getKey(), entry.getValue());
        }
        if (objectHandlers != null) {
            for (Map.Entry<PdfName, ObjectHandler> entry : objectHandlers.entrySet()) {
                processor.registerXObjectDoHandler(entry.getKey(), entry.getValue());
            }
        }
        processor.processContent(contentBytes, resources);
    }
}
