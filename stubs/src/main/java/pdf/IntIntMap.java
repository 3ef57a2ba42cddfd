// Stand-in for iText 5's IntHashtable as PdfReader.PageRefs uses it (page index -> object number).
package pdf;

import com.itextpdf.text.pdf.IntHashtable;

public final class IntIntMap extends IntHashtable {
}
