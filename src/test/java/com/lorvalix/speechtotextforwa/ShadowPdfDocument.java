// Stand-in (a Robolectric shadow) for the native half of android.graphics.pdf.PdfDocument, which Robolectric
// lacks: each page's canvas is a Canvas over a page-sized bitmap that also keeps every text run drawn on it;
// writeTo writes those runs with itextg, one PDF page per page, each run at its place and size.
package com.lorvalix.speechtotextforwa;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * PdfDocument's calls are served here: pages are kept in finishPage order, and only text drawn
 * through TextCanvas's drawText and drawTextRun overloads reaches the written PDF; shapes and
 * bitmaps land only on each page's in-memory bitmap.
 */
@Implements(PdfDocument.class)
public class ShadowPdfDocument {
    /**
     * Finished pages in the order finishPage was called; writeTo emits them in this order.
     */
    private final List<TextCanvas> pages = new ArrayList<>();
    /**
     * The page between startPage and finishPage, null otherwise; finishPage appends this field and
     * ignores its argument, so calls must alternate startPage then finishPage.
     */
    private TextCanvas current;

    /**
     * Replaces the real constructor with a no-op, so no platform-side document is created.
     */
    @Implementation
    protected void __constructor__() {
    }

    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo pageInfo) {
        current = new TextCanvas(pageInfo.getPageWidth(), pageInfo.getPageHeight());
        // Builds a Page through its non-public constructor with the TextCanvas, so the app's
        // page.getCanvas() draws onto the recording canvas.
        return ReflectionHelpers.callConstructor(PdfDocument.Page.class,
                ClassParameter.from(Canvas.class, current), ClassParameter.from(PdfDocument.PageInfo.class, pageInfo));
    }

    @Implementation
    protected void finishPage(PdfDocument.Page page) {
        pages.add(current);
        current = null;
    }

    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        try {
            Document document = new Document();
            PdfWriter writer = PdfWriter.getInstance(document, out);
            // Keeps document.close from closing the caller's stream; the caller stays its owner.
            writer.setCloseStream(false);
            BaseFont font = BaseFont.createFont(BaseFont.HELVETICA, BaseFont.WINANSI, BaseFont.NOT_EMBEDDED);
            for (TextCanvas page : pages) {
                // iText applies a page size when the next page starts, so the size is set before
                // open or newPage; example: a 595 × 842 page with a run at y = 100 puts that run
                // at PDF y = 742.
                document.setPageSize(new Rectangle(page.width, page.height));
                if (document.isOpen()) {
                    document.newPage();
                } else {
                    document.open();
                }
                // Marks the page as used, so a page with no runs is still written and the PDF's
                // page count equals the number of finished pages.
                writer.setPageEmpty(false);
                PdfContentByte content = writer.getDirectContent();
                content.beginText();
                for (TextCanvas.Run run : page.runs) {
                    // Each run keeps its Paint text size as the font size in page units.
                    content.setFontAndSize(font, run.size);
                    // PDF's y axis points up from the bottom of the page.
                    content.showTextAligned(Element.ALIGN_LEFT, run.text, run.x, page.height - run.y, 0);
                }
                content.endText();
            }
            if (!document.isOpen()) {
                // itext writes no document without a page: a document with no pages gets one blank page.
                document.open();
                writer.setPageEmpty(false);
            }
            document.close();
        } catch (DocumentException e) {
            // DocumentException is wrapped so callers see only IOException, the method's declared
            // failure.
            throw new IOException(e);
        }
    }

    /**
     * Nothing to release; the recorded pages stay in the list.
     */
    @Implementation
    protected void close() {
    }

    /** A canvas over a page-sized bitmap that keeps each text run drawn on it, at the run's place on the page. */
    static class TextCanvas extends Canvas {
        /**
         * One drawn string with its origin on the page, x and baseline y measured from the
         * top-left corner, and the Paint text size at the time of drawing.
         */
        static class Run {
            final String text;
            final float x;
            final float y;
            final float size;

            Run(String text, float x, float y, float size) {
                this.text = text;
                this.x = x;
                this.y = y;
                this.size = size;
            }
        }

        final int width;
        final int height;
        final List<Run> runs = new ArrayList<>();

        TextCanvas(int width, int height) {
            // super gets a real bitmap of the page size, so drawing behaves as on any bitmap
            // canvas; the bitmap itself never reaches the PDF.
            super(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
            this.width = width;
            this.height = height;
        }

        /**
         * Adds only the translation part of the current matrix; scale, rotation and skew are
         * ignored, and the size comes from the Paint alone. Example: after translate(50, 20),
         * drawText at (10, 30) is recorded at (60, 50).
         */
        private void keep(CharSequence text, float x, float y, Paint paint) {
            float[] values = new float[9];
            getMatrix().getValues(values);
            runs.add(new Run(text.toString(), x + values[Matrix.MTRANS_X], y + values[Matrix.MTRANS_Y], paint.getTextSize()));
        }

        @Override
        public void drawText(char[] text, int index, int count, float x, float y, Paint paint) {
            // Each override draws first, then records just the characters drawn.
            super.drawText(text, index, count, x, y, paint);
            keep(new String(text, index, count), x, y, paint);
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            super.drawText(text, x, y, paint);
            keep(text, x, y, paint);
        }

        @Override
        public void drawText(String text, int start, int end, float x, float y, Paint paint) {
            super.drawText(text, start, end, x, y, paint);
            keep(text.substring(start, end), x, y, paint);
        }

        @Override
        public void drawText(CharSequence text, int start, int end, float x, float y, Paint paint) {
            super.drawText(text, start, end, x, y, paint);
            keep(text.subSequence(start, end), x, y, paint);
        }

        /**
         * Only the drawn slice is recorded; the context characters used for shaping are not.
         */
        @Override
        public void drawTextRun(char[] text, int index, int count, int contextIndex, int contextCount, float x, float y,
                boolean isRtl, Paint paint) {
            super.drawTextRun(text, index, count, contextIndex, contextCount, x, y, isRtl, paint);
            keep(new String(text, index, count), x, y, paint);
        }

        @Override
        public void drawTextRun(CharSequence text, int start, int end, int contextStart, int contextEnd, float x, float y,
                boolean isRtl, Paint paint) {
            super.drawTextRun(text, start, end, contextStart, contextEnd, x, y, isRtl, paint);
            keep(text.subSequence(start, end), x, y, paint);
        }
    }
}
