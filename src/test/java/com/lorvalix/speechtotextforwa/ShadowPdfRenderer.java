// Stand-in (a Robolectric shadow) for the native half of android.graphics.pdf.PdfRenderer, which Robolectric
// lacks: the document is read with itextg for its page count; pages open and close without rendering.
package com.lorvalix.speechtotextforwa;

import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import com.itextpdf.text.pdf.PdfReader;

import java.io.FileInputStream;
import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Reads the PDF with iText only to count its pages; pages open and close without drawing anything.
 */
@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {
    @RealObject
    PdfRenderer real;
    private int pageCount;

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        // The whole document is parsed through the descriptor, and a file iText cannot read fails
        // here with IOException; only the page count is kept.
        PdfReader reader = new PdfReader(new FileInputStream(input.getFileDescriptor()));
        pageCount = reader.getNumberOfPages();
        reader.close();
    }

    @Implementation
    protected int getPageCount() {
        return pageCount;
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        // Valid indexes run from 0 to pageCount - 1; a 2-page file accepts 0 and 1.
        if (index < 0 || index >= pageCount) {
            throw new IllegalArgumentException("Invalid page index");
        }
        // The Page's non-public constructor is given the real renderer it belongs to and the
        // index.
        return ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                ClassParameter.from(PdfRenderer.class, real), ClassParameter.from(int.class, index));
    }

    /**
     * No-op; the page count stays readable after close.
     */
    @Implementation
    protected void close() {
    }

    /**
     * The empty constructor and close let Page objects be created and closed without touching
     * platform code.
     */
    @Implements(PdfRenderer.Page.class)
    public static class ShadowPage {
        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
        }

        @Implementation
        protected void close() {
        }
    }
}
