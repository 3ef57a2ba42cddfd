// Stand-in for iText 5's PdfReader with the two members its page lookup reads open to the code: itextg's reader,
// with its page references (pageRefs) and the last partial cross-reference read (lastXrefPartial) as fields.
package pdf;

import androidx.appcompat.widget.PageRefs;

import java.io.IOException;
import java.io.InputStream;

public class PdfReader extends com.itextpdf.text.pdf.PdfReader {
    public final PageRefs pageRefs;
    public int lastXrefPartial = -1;

    public PdfReader(InputStream stream) throws IOException {
        super(stream);
        this.pageRefs = new PageRefs(this);
    }
}
