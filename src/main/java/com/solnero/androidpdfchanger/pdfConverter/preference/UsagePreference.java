/*
 * Declares a preference store of usage flags and counters for the app, kept in the file named by
 * @FileName. Each value has one key constant, shared by a @Set method that saves it and a @Get
 * method that reads it back.
 */
package com.solnero.androidpdfchanger.pdfConverter.preference;

import com.solnero.framework.preference.annotation.KeyExtension;
import com.solnero.framework.preference.annotation.FileName;
import com.solnero.framework.preference.annotation.Get;
import com.solnero.framework.preference.annotation.Set;

@FileName(value = "preference.usage")
public interface UsagePreference {

    /**
     * These constants are the keys named in the annotations below. A save method and its read
     * method must use the same constant, or the read will not see the saved value.
     */
    String HAS_NEW_CONVERT_FILE = "has_new_convert_file";
    String PAPER_CHECK_USED_COUNT = "paper_check_used_count";
    String PHOTO_OCR_USED_COUNT = "photo_ocr_used_count";
    String PAPER_REPORT_DEMO = "paper_report_demo";
    String PHOTO_TRANSLATE_USED_COUNT = "photo_translate_used_count";

    @Set(HAS_NEW_CONVERT_FILE)
    void saveHasNewConvertFile(String value);

    @Get(HAS_NEW_CONVERT_FILE)
    String hasNewConvertFile();

    //--------论文降重相关------
    @Set(PAPER_CHECK_USED_COUNT)
    void savePaperCheckUsedCount(String count);

    /**
     * The used counts are saved and read as String, so callers convert to and from numbers
     * themselves.
     */
    @Get(PAPER_CHECK_USED_COUNT)
    String getPaperCheckUsedCount();
    //--------OCR------
    @Set(PHOTO_OCR_USED_COUNT)
    void savePhotoOcrUsedCount(String count);

    @Get(PHOTO_OCR_USED_COUNT)
    String getPhotoOcrUsedCount();
    //--------翻译------
    @Set(PHOTO_TRANSLATE_USED_COUNT)
    void savePhotoTranslateUsedCount(String count);

    @Get(PHOTO_TRANSLATE_USED_COUNT)
    String getPhotoTranslateUsedCount();

    //----------论文降重报告是否需要降重--------------
    String SHOW_FILE_IMPORT_TIPS_COUNT = "show_file_import_tips_count";
    @Set(SHOW_FILE_IMPORT_TIPS_COUNT)
    void saveShowFileImportTipsCount(int readTimeInterval);

    /**
     * defaultInt = 0 is the value declared for the case where no count has been saved yet.
     */
    @Get(value = SHOW_FILE_IMPORT_TIPS_COUNT, defaultInt = 0)
    int getShowFileImportTipsCount();

    @Set(PAPER_REPORT_DEMO)
    void saveNeedPaperReport(@KeyExtension String code, boolean readTimeInterval);

    @Get(value = PAPER_REPORT_DEMO, defaultBoolean = true)
    boolean isNeedPaperReport(@KeyExtension String code);

}
