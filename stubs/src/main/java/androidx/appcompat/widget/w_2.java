// Stand-in for iText 5's PdfReader.PageRefs (R8 name): the reader (b), its page references in page order (c),
// the partial-read map (d) and the last page read (a).
package androidx.appcompat.widget;

import com.itextpdf.text.pdf.PRIndirectReference;

import java.util.ArrayList;

import pdf.IntIntMap;
import pdf.PdfDocument2;

public final class w_2 {
    public int a = -1;
    public final PdfDocument2 b;
    public final ArrayList<PRIndirectReference> c = new ArrayList<PRIndirectReference>();
    public final IntIntMap d = new IntIntMap();

    public w_2(PdfDocument2 reader) {
        this.b = reader;
        for (int page = 1; page <= reader.getNumberOfPages(); page++) {
            c.add(reader.getPageOrigRef(page));
        }
    }

    /** The reference of page index (0-based). */
    public PRIndirectReference i(int index) {
        return b.getPageOrigRef(index + 1);
    }
}
