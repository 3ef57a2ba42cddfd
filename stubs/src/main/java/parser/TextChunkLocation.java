// Stand-in for iText 5's LocationTextExtractionStrategy.TextChunkLocationDefaultImp: where a chunk of text sits
// (orientation, distance of its line from the origin, start and end along the line, width of a space).
package parser;

import com.itextpdf.text.pdf.parser.Vector;

public final class TextChunkLocation {
    public final int orientation;
    public final int lineOffset;
    public final float startOffset;
    public final float endOffset;
    public final float spaceWidth;

    public TextChunkLocation(Vector start, Vector end, float spaceWidth) {
        Vector direction = end.subtract(start);
        if (direction.length() == 0) {
            direction = new Vector(1, 0, 0);
        }
        direction = direction.normalize();
        this.orientation = (int) (Math.atan2(direction.get(Vector.I2), direction.get(Vector.I1)) * 1000);
        Vector origin = new Vector(0, 0, 1);
        this.lineOffset = (int) start.subtract(origin).cross(direction).get(Vector.I3);
        this.startOffset = direction.dot(start);
        this.endOffset = direction.dot(end);
        this.spaceWidth = spaceWidth;
    }

    int compareTo(TextChunkLocation other) {
        if (orientation != other.orientation) {
            return orientation < other.orientation ? -1 : 1;
        }
        if (lineOffset != other.lineOffset) {
            return lineOffset < other.lineOffset ? -1 : 1;
        }
        return Float.compare(startOffset, other.startOffset);
    }
}
