// Stand-in for iText 5's parser GraphicsState as CompatUtils.extractPageText fills it (the starting state).
package parser;

import com.itextpdf.text.pdf.CMapAwareDocumentFont;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.parser.Matrix;

public final class GraphicsState {
    public Matrix matrix;
    public float charSpacing;
    public float wordSpacing;
    public float horizontalScale;
    public float leading;
    public CMapAwareDocumentFont font;
    public float fontSize;
    public float rise;
    public PdfName fillColorSpace;
    public PdfName strokeColorSpace;
}
