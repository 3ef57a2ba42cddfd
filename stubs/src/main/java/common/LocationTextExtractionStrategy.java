// Stand-in for iText 5's LocationTextExtractionStrategy (built with a kind, 28 where it is used): collects each
// text run the content-stream processor renders as a TextChunk in chunks.
package common;

import com.itextpdf.text.pdf.parser.ImageRenderInfo;
import com.itextpdf.text.pdf.parser.LineSegment;
import com.itextpdf.text.pdf.parser.Matrix;
import com.itextpdf.text.pdf.parser.RenderListener;
import com.itextpdf.text.pdf.parser.TextRenderInfo;

import java.util.ArrayList;

import parser.TextChunkLocation;
import parser.TextChunk;

public final class LocationTextExtractionStrategy implements RenderListener {
    public final ArrayList<TextChunk> chunks = new ArrayList<TextChunk>();
    public final int kind;

    public LocationTextExtractionStrategy(int kind) {
        this.kind = kind;
    }

    @Override
    public void beginTextBlock() {
    }

    @Override
    public void renderText(TextRenderInfo renderInfo) {
        LineSegment segment = renderInfo.getBaseline();
        if (renderInfo.getRise() != 0) {
            // the baseline without the rise, so raised text stays on its line
            segment = segment.transformBy(new Matrix(0, -renderInfo.getRise()));
        }
        chunks.add(new TextChunk(renderInfo.getText(), new TextChunkLocation(
                segment.getStartPoint(), segment.getEndPoint(), renderInfo.getSingleSpaceWidth())));
    }

    @Override
    public void endTextBlock() {
    }

    @Override
    public void renderImage(ImageRenderInfo renderInfo) {
    }
}
