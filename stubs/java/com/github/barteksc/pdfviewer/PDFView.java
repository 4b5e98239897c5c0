/*
 * Stand-in for com.github.barteksc.pdfviewer.PDFView (android-pdf-viewer), because the registry does
 * not serve it and its renderer is native (pdfium). Written from PdfViewController: it renders no
 * page; it shows the file's name and its page count, counted from the "/Type /Page" objects in the
 * file.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends View {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String fileName;
    private int pageCount;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(14 * getResources().getDisplayMetrics().density);
    }

    public Configurator fromUri(Uri uri) {
        return new Configurator(uri);
    }

    public String getFileName() {
        return fileName;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void recycle() {
        fileName = null;
        pageCount = 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (fileName == null) return;
        float line = paint.getTextSize() * 1.5f;
        canvas.drawText(fileName, line, line * 2, paint);
        canvas.drawText(pageCount + " pages", line, line * 3, paint);
    }

    public class Configurator {
        private final Uri uri;

        Configurator(Uri uri) {
            this.uri = uri;
        }

        /** Reads the file and shows its name and page count (0 pages if it cannot be read). */
        public void load() {
            int pages = 0;
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                byte[] b = new byte[8192];
                for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
                Matcher m = PAGE.matcher(buf.toString("ISO-8859-1"));
                while (m.find()) pages++;
            } catch (Exception e) {
                pages = 0;
            }
            fileName = uri.getLastPathSegment();
            pageCount = pages;
            invalidate();
        }
    }
}
