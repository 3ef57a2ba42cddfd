// Stand-in for iText 5's PdfReader.PageRefs: the reader, its page references in page order (refsn), the
// partial-read map of page index to object number (refsp) and the last page read (lastPageRead).
package androidx.appcompat.widget;

import com.itextpdf.text.pdf.IntHashtable;
import com.itextpdf.text.pdf.PRIndirectReference;

import java.util.ArrayList;

import pdf.PdfReader;

public final class PageRefs {
    public int lastPageRead = -1;
    public final PdfReader reader;
    public final ArrayList<PRIndirectReference> refsn = new ArrayList<PRIndirectReference>();
    public final IntHashtable refsp = new IntHashtable();

    public PageRefs(PdfReader reader) {
        this.reader = reader;
        for (int page = 1; page <= reader.getNumberOfPages(); page++) {
            refsn.add(reader.getPageOrigRef(page));
        }
    }

    /** The reference of page index (0-based). */
    public PRIndirectReference getSinglePage(int index) {
        return reader.getPageOrigRef(index + 1);
    }
}
