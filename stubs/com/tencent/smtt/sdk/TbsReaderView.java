// Stand-in for the Tencent TBS file reader (com.tencent.smtt.sdk.TbsReaderView): the served tbssdk 44286 refuses it
// ("Current SDK not support TbsReaderView"), so this one takes its place. It shows the text of a Word (.docx), PDF,
// text or HTML file in a scrolling view; other types it declines (preOpen false), as the reader does without its plug-in.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.poi.xwpf.extractor.XWPFWordExtractor;
import org.apache.poi.xwpf.usermodel.XWPFDocument;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

public class TbsReaderView extends FrameLayout {
    private static final List<String> TYPES = Arrays.asList("docx", "pdf", "txt", "html", "htm");

    private final ReaderCallback callback;
    private final TextView textView;

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
        this.callback = callback;
        textView = new TextView(context);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(textView);
        addView(scroll);
    }

    /** Whether this reader shows files of the extension [ext]. */
    public boolean preOpen(String ext, boolean download) {
        return ext != null && TYPES.contains(ext.toLowerCase());
    }

    /** Shows the file named by the "filePath" entry of [params]. */
    public void openFile(Bundle params) {
        String path = params.getString("filePath");
        try {
            textView.setText(read(new File(path)));
            if (callback != null) callback.onCallBackAction(ReaderCallback.NOTIFY_CANDISPLAY, null, null);
        } catch (Exception e) {
            if (callback != null) callback.onCallBackAction(ReaderCallback.NOTIFY_ERRORCODE, e.getMessage(), null);
        }
    }

    /** The text shown. */
    public CharSequence getText() {
        return textView.getText();
    }

    public void onStop() {
        textView.setText("");
    }

    private static String read(File file) throws Exception {
        String name = file.getName().toLowerCase();
        if (name.endsWith(".docx")) {
            try (InputStream in = new FileInputStream(file); XWPFDocument doc = new XWPFDocument(in)) {
                return new XWPFWordExtractor(doc).getText();
            }
        }
        if (name.endsWith(".pdf")) {
            try (PDDocument doc = PDDocument.load(file)) {
                return new PDFTextStripper().getText(doc);
            }
        }
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    public interface ReaderCallback {
        int NOTIFY_CANDISPLAY = 12;
        int NOTIFY_ERRORCODE = 19;

        void onCallBackAction(Integer actionType, Object args, Object result);
    }
}
