/*
 * Tracks per-user usage state on the store named preference.usage. Every getter and setter takes a
 * uid marked @KeyExtension, so values are kept apart per user and must be read back with the same
 * uid. It holds two boolean flags and three use counters.
 */
package com.solnero.androidpdfchanger.data.preference;

import com.solnero.framework.preference.annotation.FileName;
import com.solnero.framework.preference.annotation.Get;
import com.solnero.framework.preference.annotation.KeyExtension;
import com.solnero.framework.preference.annotation.Param;
import com.solnero.framework.preference.annotation.Set;

@FileName("preference.usage")
public interface UsagePreference {

    String HAS_NEW_CONVERT_FILE = "has_new_convert_file";
    /**
     * The declared default is false, meaning no new converted file is flagged.
     */
    @Get(defaultBoolean = false, value = HAS_NEW_CONVERT_FILE)
    boolean hasNewConvertFile(@KeyExtension String uid);
    @Set(HAS_NEW_CONVERT_FILE)
    void saveHasNewConvertFile(@KeyExtension String uid, boolean hasNewConvertFile);

    //region paper report
    //论文报告提示
    String PAPER_REPORT_DEMO = "paper_report_demo";
    /**
     * The declared default is true, so each uid reads true until saveNeedPaperReport stores false.
     */
    @Get(defaultBoolean = true, value = PAPER_REPORT_DEMO)
    boolean isNeedPaperReport(@KeyExtension String uid);
    @Set(PAPER_REPORT_DEMO)
    void saveNeedPaperReport(@KeyExtension String uid, boolean check);
    //endregion


    //region paper check
    //论文查重使用次数
    String PAPER_CHECK_USED_COUNT = "paper_check_used_count";
    @Get(PAPER_CHECK_USED_COUNT)
    int getPaperCheckUsedCount(@KeyExtension String uid);
    @Set(PAPER_CHECK_USED_COUNT)
    void savePaperCheckUsedCount(@KeyExtension String uid, @Param int count);
    //endregion

    //region 图片翻译使用次数
    String PHOTO_TRANSLATE_USED_COUNT = "photo_translate_used_count";
    /**
     * Same per-uid read-then-save pattern as the paper check counter.
     */
    @Get(PHOTO_TRANSLATE_USED_COUNT)
    int getPhotoTranslateUsedCount(@KeyExtension String uid);
    @Set(PHOTO_TRANSLATE_USED_COUNT)
    void savePhotoTranslateUsedCount(@KeyExtension String uid, @Param int count);
    //endregion

    //region OCR 使用次数
    String PHOTO_OCR_USED_COUNT = "photo_ocr_used_count";
    /**
     * Same per-uid read-then-save pattern as the paper check counter.
     */
    @Get(PHOTO_OCR_USED_COUNT)
    int getPhotoOcrUsedCount(@KeyExtension String uid);
    @Set(PHOTO_OCR_USED_COUNT)
    void savePhotoOcrUsedCount(@KeyExtension String uid, @Param int count);
    //endregion
}
