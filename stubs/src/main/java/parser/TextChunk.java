// Stand-in for iText 5's LocationTextExtractionStrategy.TextChunk: a run of text and where it sits; chunks sort
// by orientation, then line, then position along the line.
package parser;

public final class TextChunk implements Comparable<TextChunk> {
    public final String text;
    public final TextChunkLocation location;

    public TextChunk(String text, TextChunkLocation location) {
        this.text = text;
        this.location = location;
    }

    @Override
    public int compareTo(TextChunk other) {
        return location.compareTo(other.location);
    }
}
