// Stand-in for iText 7 kernel com.itextpdf.kernel.pdf.PdfDocument, done with PDFBox: read (with password), write, copy pages, encrypt on close.
package com.itextpdf.kernel.pdf;

import com.itextpdf.kernel.crypto.BadPasswordException;

import org.apache.pdfbox.multipdf.PDFMergerUtility;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class PdfDocument implements java.io.Closeable {
    private final PDDocument document;
    private final PdfWriter writer;
    private boolean closed;

    public PdfDocument(PdfWriter writer) {
        this.document = new PDDocument();
        this.writer = writer;
    }

    public PdfDocument(PdfReader reader) {
        this(reader, null);
    }

    public PdfDocument(PdfReader reader, PdfWriter writer) {
        this.document = load(reader);
        this.writer = writer;
    }

    private static PDDocument load(PdfReader reader) {
        byte[] pwd = reader.properties.password;
        try {
            PDDocument doc = pwd == null
                    ? PDDocument.load(reader.file)
                    : PDDocument.load(reader.file, new String(pwd, StandardCharsets.UTF_8));
            // pages taken from here are written out unencrypted unless the writer asks otherwise
            doc.setAllSecurityToBeRemoved(true);
            return doc;
        } catch (InvalidPasswordException e) {
            throw new BadPasswordException("Bad user password", e);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The PDFBox document behind this one (for the stand-in PdfMerger). */
    public PDDocument pdDocument() {
        return document;
    }

    public int getNumberOfPages() {
        return document.getNumberOfPages();
    }

    /** Copies the given pages (1-based, in list order) to the end of toDocument. */
    public void copyPagesTo(List<Integer> pagesToCopy, PdfDocument toDocument) {
        try (PDDocument pages = new PDDocument()) {
            for (int page : pagesToCopy) {
                pages.importPage(document.getPage(page - 1));
            }
            new PDFMergerUtility().appendDocument(toDocument.document, pages);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Writes the document to the writer's file (encrypted when the writer says so) and releases it. */
    public void close() {
        if (closed) {
            return;
        }
        closed = true;
        try {
            if (writer != null) {
                WriterProperties p = writer.properties;
                if (p.encrypt) {
                    String user = p.userPassword == null ? "" : new String(p.userPassword, StandardCharsets.UTF_8);
                    String owner = p.ownerPassword == null ? "" : new String(p.ownerPassword, StandardCharsets.UTF_8);
                    AccessPermission permission = new AccessPermission(p.permissions);
                    StandardProtectionPolicy policy = new StandardProtectionPolicy(owner, user, permission);
                    int algorithm = p.encryptionAlgorithm & EncryptionConstants.ALGORITHM_MASK;
                    policy.setEncryptionKeyLength(algorithm == 0 ? 40 : 128);
                    policy.setPreferAES(algorithm == EncryptionConstants.ENCRYPTION_AES_128);
                    document.setAllSecurityToBeRemoved(false);
                    document.protect(policy);
                }
                document.save(writer.file);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } finally {
            try {
                document.close();
            } catch (IOException ignored) {
            }
        }
    }
}
