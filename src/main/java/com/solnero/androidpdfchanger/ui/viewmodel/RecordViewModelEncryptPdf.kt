/*
 * Re-encrypts a record's PDF with its configured password and moves the encrypted copy into the
 * PDF output folder, named after the record. When the password is empty, the existing path is kept
 * and no file is written. The record's path is then updated, its OCR results and the record are
 * saved, and the optional callback receives the record.
 */
package com.solnero.androidpdfchanger.ui.viewmodel

import android.text.TextUtils
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.utils.FileUtils
import com.itextpdf.kernel.pdf.EncryptionConstants
import com.itextpdf.kernel.pdf.PdfDocument
import com.itextpdf.kernel.pdf.PdfReader
import com.itextpdf.kernel.pdf.PdfWriter
import com.itextpdf.kernel.pdf.WriterProperties
import java.io.File

class RecordViewModelEncryptPdf(
    private val viewModel: RecordViewModel,
    private val record: RCOcrRecordBean,
    private val ocrResultList: List<RCOcrResultBean>?,
    private val block: ((RCOcrRecordBean) -> Unit)?
) {
    suspend fun encryptAndSave() {
        viewModel.call(true) {
            val pdfConfig = record.pdfConfig
            // A supplied result list takes priority; when it is null, the results already stored
            // on the record are saved instead.
            val newResults = ocrResultList ?: record.ocrResult

            val oldPdfPath = pdfConfig.pdfPath
            val newPdfPath = record.recordName
            var tempPdfPath = oldPdfPath

            if (!TextUtils.isEmpty(pdfConfig.password)) {
                val encryptPdfPath = FileUtils.createTempPath(".pdf")

                // The configured password serves as both user and owner password
                val reader = PdfReader(oldPdfPath)
                val writer = PdfWriter(
                    encryptPdfPath,
                    WriterProperties().setStandardEncryption(
                        pdfConfig.password.toByteArray(),
                        pdfConfig.password.toByteArray(),
                        EncryptionConstants.ALLOW_PRINTING,
                        EncryptionConstants.ENCRYPTION_AES_128 or EncryptionConstants.DO_NOT_ENCRYPT_METADATA
                    )
                )
                // If building the document throws, the reader and writer are closed before
                // rethrowing. On success, closing the document writes the encrypted file and
                // releases both.
                val pdfDoc = try {
                    PdfDocument(reader, writer)
                } catch (e: Exception) {
                    reader.close()
                    writer.close()
                    throw e
                }
                pdfDoc.close()

                // A record named "scan1" ends up as "scan1.pdf" in the output folder.
                tempPdfPath = FileUtils.buildOutputPath(FileUtils.getPdfOutput().absolutePath, "$newPdfPath.pdf")
                val encryptFile = File(encryptPdfPath)
                // Renaming can fail, for example across file systems, so the file is copied with
                // overwrite and the temporary file is deleted instead.
                if (!encryptFile.renameTo(File(tempPdfPath))) {
                    encryptFile.copyTo(File(tempPdfPath), overwrite = true)
                    encryptFile.delete()
                }
            }

            // This is set before saveRecord so the stored record points at the encrypted file.
            pdfConfig.pdfPath = tempPdfPath

            newResults.forEach { ocrResult ->
                viewModel.mLocalRepository.saveResults(ocrResult)
            }
            viewModel.mLocalRepository.saveRecord(record)

            // Runs only after every result and the record have been saved.
            block?.invoke(record)
        }
    }
}
