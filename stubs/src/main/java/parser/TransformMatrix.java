// Stand-in for iText 5's parser Matrix (the identity when built without arguments).
package parser;

import com.itextpdf.text.pdf.parser.Matrix;

public final class TransformMatrix extends Matrix {
}
