/*
 * Holds the app's storage subfolder names, builds them once in the constructor, and turns them
 * into full directory paths through a BaseDirHelper. Each getter passes one relative name to the
 * helper's file-dir, cache-dir or sd-card-dir lookup; an empty name asks for that area's root. The
 * folders for each PDF operation sit under the "convert" prefix, while voice, image, zip and ocr
 * sit directly at the root of the file area.
 */
package com.solnero.androidpdfchanger.pdfConverter.filemanager;

import android.content.Context;

import java.io.File;

import com.solnero.androidpdfchanger.pdfConverter.filemanager.BaseDirHelper;

public class AppDirService{

    /**
     * The prefix is joined into the other paths only once, in the constructor; reassigning it
     * later changes getAppBaseDir alone.
     */
    public String appBaseDir = "convert";
    public String other2Pdf;
    public String pdf2Other;
    public String pdfCompress;
    public String pdfMerge;
    public String pdfSplit;
    public String pdfEncrypt;
    public String pdfDecrypt;
    public String fileTranslate;
    public String pdfWatermark;
    public String voice;
    public String image;
    public String zipFile;
    public String zipImage;
    public String ocr;
    public String document;
    private BaseDirHelper mBaseDirHelper;

    public AppDirService(Context context) {
        // With a "/" separator this gives "convert/other2pdf"; the PDF operation names below
        // follow the same pattern.
        other2Pdf = appBaseDir + File.separator + "other2pdf";
        pdf2Other = appBaseDir + File.separator + "pdf2other";
        pdfCompress = appBaseDir + File.separator + "pdfCompress";
        pdfMerge = appBaseDir + File.separator + "pdfMerge";
        pdfSplit = appBaseDir + File.separator + "pdfSplit";
        pdfEncrypt = appBaseDir + File.separator + "pdfEncrypt";
        pdfDecrypt = appBaseDir + File.separator + "pdfDecrypt";
        fileTranslate = appBaseDir + File.separator + "fileTranslate";
        pdfWatermark = appBaseDir + File.separator + "pdfWatermark";
        // These four names skip the "convert" prefix, so they resolve straight under the file
        // root.
        voice = "voice";
        image = "image";
        zipFile = "zip";
        // Written with a literal slash rather than File.separator, so it is a subfolder of the zip
        // folder.
        zipImage = "zip/image";
        ocr = "ocr";
        document = appBaseDir + File.separator + "document";
        // The helper receives the application context, not the Context passed in.
        mBaseDirHelper = new BaseDirHelper(context.getApplicationContext());
    }


    // 获取app根目录
    public String getAppBaseDir() {
        return mBaseDirHelper.getFileDir(appBaseDir);
    }

    // 获取缓存根目录
    public String getAppCacheDir() {
        // An empty name asks the helper for the cache area's root itself.
        return mBaseDirHelper.getCacheDir("");
    }

    // 获取内存根目录
    public String getAppFileDir() {
        return mBaseDirHelper.getFileDir("");
    }

    // 获取文档目录
    public String getDocumentDir() {
        return mBaseDirHelper.getFileDir(document);
    }

    public String getFileTranslateDir() {
        return mBaseDirHelper.getFileDir(fileTranslate);
    }

    public String getImageDir() {
        return mBaseDirHelper.getFileDir(image);
    }

    public String getOcrDir() {
        return mBaseDirHelper.getFileDir(ocr);
    }

    public String getOther2PdfDir() {
        return mBaseDirHelper.getFileDir(other2Pdf);
    }

    public String getPdf2OtherDir() {
        return mBaseDirHelper.getFileDir(pdf2Other);
    }

    public String getPdfCompressDir() {
        return mBaseDirHelper.getFileDir(pdfCompress);
    }

    public String getPdfDecryptDir() {
        return mBaseDirHelper.getFileDir(pdfDecrypt);
    }

    public String getPdfEncryptDir() {
        return mBaseDirHelper.getFileDir(pdfEncrypt);
    }


    public String getPdfMergeDir() {
        return mBaseDirHelper.getFileDir(pdfMerge);
    }

    public String getPdfSplitDir() {
        return mBaseDirHelper.getFileDir(pdfSplit);
    }

    public String getPdfWatermarkDir() {
        // Unlike the other operation folders, this one is looked up in the cache area, not the
        // file area.
        return mBaseDirHelper.getCacheDir(pdfWatermark);
    }

    // 获取sd卡根目录
    public String getSdCardDir() {
        // The sd-card getters use the helper's sd-card lookup, not the app file or cache areas.
        return mBaseDirHelper.getSdCardDir("");
    }

    // 获取sd卡下广告文件目录
    public String getSomeAdFilesDir() {
        return mBaseDirHelper.getSdCardDir("ruishaAdFiles");
    }

    // 获取录音目录
    public String getVoiceDir() {
        return mBaseDirHelper.getFileDir(voice);
    }

    //获取wifi日志目录
    public String getWifiLogDir() {
        return mBaseDirHelper.getSdCardDir("wlan_logs");
    }

    public String getZipFileDir() {
        return mBaseDirHelper.getFileDir(zipFile);
    }

    public String getZipImageDir() {
        return mBaseDirHelper.getFileDir(zipImage);
    }
}
