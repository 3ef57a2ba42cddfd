// Stand-in for com.pdfview.PDFView of pdfview-android (Dmitry Borodin, served nowhere reachable here), whose
// page bitmaps come from android.graphics.pdf.PdfRenderer; PdfRenderer has no native half under Robolectric.
// This plain view draws each page of the file as a white sheet holding the page's text, read with itextg.
package com.pdfview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PDFView extends View {
    private File file;
    private final List<String> pages = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PDFView fromFile(File file) {
        this.file = file;
        return this;
    }

    /** Reads the pages of the file set by fromFile and draws them. */
    public void show() {
        pages.clear();
        try {
            PdfReader reader = new PdfReader(file.getPath());
            for (int i = 1; i <= reader.getNumberOfPages(); i++) {
                pages.add(PdfTextExtractor.getTextFromPage(reader, i));
            }
            reader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float margin = 8 * density;
        float width = getWidth() - 2 * margin;
        float pageHeight = width * 1.414f;
        paint.setTextSize(12 * density);
        float top = margin;
        for (String text : pages) {
            paint.setColor(Color.WHITE);
            canvas.drawRect(margin, top, margin + width, top + pageHeight, paint);
            paint.setColor(Color.DKGRAY);
            float y = top + 3 * margin;
            for (String line : text.split("\n")) {
                canvas.drawText(line, 2 * margin, y, paint);
                y += paint.getTextSize() * 1.3f;
            }
            top += pageHeight + margin;
        }
    }
}
