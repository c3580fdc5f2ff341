// Stand-in for PSPDFKit's com.pspdfkit.document.PdfDocumentLoader: opens a file or content Uri with PDFBox, with its password.
package com.pspdfkit.document;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import com.pspdfkit.PSPDFKit;
import com.pspdfkit.exceptions.InvalidPasswordException;
import com.pspdfkit.exceptions.PSPDFKitNotInitializedException;

import org.apache.pdfbox.io.IOUtils;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import io.reactivex.Single;

public final class PdfDocumentLoader {
    private PdfDocumentLoader() {
    }

    public static PdfDocument openDocument(Context context, Uri uri) throws IOException {
        return openDocument(context, uri, null);
    }

    public static PdfDocument openDocument(Context context, Uri uri, String password) throws IOException {
        if (!PSPDFKit.isInitialized()) {
            throw new PSPDFKitNotInitializedException("PSPDFKit must be initialized before opening documents");
        }
        File file = null;
        byte[] bytes;
        if (uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            file = new File(uri.getPath());
            bytes = IOUtils.toByteArray(new FileInputStream(file));
        } else {
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                if (in == null) {
                    throw new IOException("Cannot open " + uri);
                }
                bytes = IOUtils.toByteArray(in);
            }
            file = fileOf(uri);
        }
        PDDocument doc;
        try {
            doc = PDDocument.load(bytes, password == null ? "" : password);
        } catch (org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException e) {
            throw new InvalidPasswordException("Invalid password for " + uri);
        }
        doc.setAllSecurityToBeRemoved(true);
        return new PdfDocument(context.getApplicationContext(), doc, uri, file, doc.isEncrypted() ? password : null);
    }

    /** The file a content uri's path names directly, or null (the document is then saved through the resolver). */
    private static File fileOf(Uri uri) {
        String path = uri.getPath();
        if (path == null) {
            return null;
        }
        File direct = new File(path);
        if (direct.isFile()) {
            return direct;
        }
        return null;
    }

    public static Single<PdfDocument> openDocumentAsync(Context context, Uri uri) {
        return openDocumentAsync(context, uri, null);
    }

    public static Single<PdfDocument> openDocumentAsync(Context context, Uri uri, String password) {
        return Single.fromCallable(() -> openDocument(context, uri, password));
    }

    /** Saves doc to file, encrypted when options carry a password (that password for opening and owning, the permissions given). */
    public static void write(PDDocument doc, File file, DocumentSaveOptions options) throws IOException {
        if (file == null) {
            throw new IOException("The document has no file to save to");
        }
        String pwd = options == null ? null : options.getPassword();
        if (pwd != null && !pwd.isEmpty()) {
            AccessPermission permission = new AccessPermission();
            permission.setCanPrint(options.getPermissions().contains(DocumentPermissions.PRINTING));
            permission.setCanModify(false);
            permission.setCanExtractContent(false);
            permission.setCanModifyAnnotations(false);
            permission.setCanFillInForm(false);
            permission.setCanAssembleDocument(false);
            StandardProtectionPolicy policy = new StandardProtectionPolicy(pwd, pwd, permission);
            policy.setEncryptionKeyLength(128);
            policy.setPreferAES(true);
            doc.setAllSecurityToBeRemoved(false);
            doc.protect(policy);
        } else {
            doc.setAllSecurityToBeRemoved(true);
        }
        // written to memory first: file may be the one doc was read from
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        doc.save(out);
        try (FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(out.toByteArray());
        }
    }

    /** Saves doc over the content behind uri (a document opened from a content uri). */
    static void write(PDDocument doc, Context context, Uri uri, DocumentSaveOptions options) throws IOException {
        File tmp = File.createTempFile("pspdfkit", ".pdf", context.getCacheDir());
        try {
            write(doc, tmp, options);
            try (java.io.OutputStream os = context.getContentResolver().openOutputStream(uri, "wt")) {
                if (os == null) {
                    throw new IOException("Cannot write " + uri);
                }
                os.write(java.nio.file.Files.readAllBytes(tmp.toPath()));
            }
        } finally {
            tmp.delete();
        }
    }
}
