// Stand-in for iText 5's PdfReader under the name the code uses: itextg's reader, with its page references
// (pageRefs) and last partial reference (pendingRef) as fields.
package pdf;

import androidx.appcompat.widget.w_2;

import com.itextpdf.text.pdf.PdfObject;
import com.itextpdf.text.pdf.PdfReader;

import java.io.IOException;
import java.io.InputStream;

public class PdfDocument2 extends PdfReader {
    public final w_2 pageRefs;
    public int pendingRef = -1;

    public PdfDocument2(InputStream stream) throws IOException {
        super(stream);
        this.pageRefs = new w_2(this);
    }

    public static PdfObject resolve(PdfObject object) {
        return PdfReader.getPdfObject(object);
    }
}
