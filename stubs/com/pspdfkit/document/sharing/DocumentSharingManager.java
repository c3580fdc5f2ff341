// Stand-in for PSPDFKit's com.pspdfkit.document.sharing.DocumentSharingManager: sends the document's uri to another app.
package com.pspdfkit.document.sharing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.pspdfkit.document.PdfDocument;

public final class DocumentSharingManager {
    private DocumentSharingManager() {
    }

    public static void shareDocument(Context context, PdfDocument document, ShareAction action) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("application/pdf");
        send.putExtra(Intent.EXTRA_STREAM, document.getUri());
        send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(send, null);
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
