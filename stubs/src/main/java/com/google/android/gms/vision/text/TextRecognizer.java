// Stand-in for Google Play services Mobile Vision's com.google.android.gms.vision.text.TextRecognizer.
// The on-device OCR module can't be had here, so detect() writes the frame's bitmap to a temporary PNG
// and runs Debian's `tesseract <png> stdout`; its paragraphs (split by blank lines) become the blocks.
package com.google.android.gms.vision.text;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;

import com.google.android.gms.vision.Frame;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class TextRecognizer {
    static final String TESSERACT = "tesseract";

    private TextRecognizer() {
    }

    /** Operational when the tesseract program can be found on the PATH. */
    public boolean isOperational() {
        String path = System.getenv("PATH");
        if (path == null) return false;
        for (String dir : path.split(File.pathSeparator)) {
            if (new File(dir, TESSERACT).canExecute()) return true;
        }
        return false;
    }

    /** Blocks keyed by their order in the image (0, 1, ...). */
    public SparseArray<TextBlock> detect(Frame frame) {
        SparseArray<TextBlock> blocks = new SparseArray<>();
        Bitmap bitmap = frame.getBitmap();
        if (bitmap == null) throw new IllegalArgumentException("No frame data");
        File png = null;
        try {
            png = File.createTempFile("ocr", ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            Process process = new ProcessBuilder(TESSERACT, png.getAbsolutePath(), "stdout")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            String text;
            try (InputStream in = process.getInputStream()) {
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            process.waitFor();
            List<String> lines = new ArrayList<>();
            for (String line : text.replace("\f", "").split("\n")) {
                if (!line.trim().isEmpty()) {
                    lines.add(line.trim());
                } else if (!lines.isEmpty()) {
                    blocks.append(blocks.size(), new TextBlock(lines));
                    lines = new ArrayList<>();
                }
            }
            if (!lines.isEmpty()) blocks.append(blocks.size(), new TextBlock(lines));
        } catch (IOException e) {
            // no blocks: the recognizer could not run
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            if (png != null) png.delete();
        }
        return blocks;
    }

    public void release() {
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public TextRecognizer build() {
            return new TextRecognizer();
        }
    }
}
