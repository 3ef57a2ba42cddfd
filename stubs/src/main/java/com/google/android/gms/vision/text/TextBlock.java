// Stand-in for Google Play services Mobile Vision's com.google.android.gms.vision.text.TextBlock:
// one recognized block (paragraph) of text lines.
package com.google.android.gms.vision.text;

import java.util.List;

public class TextBlock {
    private final List<String> lines;

    TextBlock(List<String> lines) {
        this.lines = lines;
    }

    /** The block's lines joined with "\n", as the real TextBlock.getValue(). */
    public String getValue() {
        return String.join("\n", lines);
    }
}
