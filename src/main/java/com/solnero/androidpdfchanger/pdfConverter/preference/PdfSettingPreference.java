/*
 * Declares the "preference.pdf.setting" file for PDF output settings: a password string, a
 * page-padding flag, a page-size code and a compression code. DefaultConfig supplies the values
 * the @Get annotations fall back to, and PreferenceMgr.resetPdfSetting writes those same values
 * back. PreferenceMgr.getCompressQuality turns the compression code into a quality factor.
 */
package com.solnero.androidpdfchanger.pdfConverter.preference;

import com.solnero.framework.preference.annotation.Get;
import com.solnero.framework.preference.annotation.FileName;
import com.solnero.framework.preference.annotation.Set;

// 存放pdf相关的设置
@FileName("preference.pdf.setting")
public interface PdfSettingPreference {

    //设置密码
    String PDF_PWD = "pdf_pwd";
    @Set(PDF_PWD)
    void savePdfPwd(String pwd);

    /**
     * No default is declared for the password, and resetPdfSetting clears it by saving an empty
     * string.
     */
    @Get(PDF_PWD)
    String getPdfPwd();

    //页边距
    String PDF_PAGE_PADDING = "pdf_page_padding";
    @Set(PDF_PAGE_PADDING)
    void savePdfPagePadding(boolean padding);

    @Get(defaultBoolean = DefaultConfig.PAGE_PADDING_DEFAULT, value = PDF_PAGE_PADDING)
    boolean isPdfPagePadding();

    //纸张大小
    String PDF_SIZE = "pdf_size";
    @Set(PDF_SIZE)
    void savePdfSize(int size);

    @Get(defaultInt = DefaultConfig.PAGE_SIZE_DEFAULT, value = PDF_SIZE)
    int getPdfSize();

    //压缩方式
    String COMPRESS_TYPE = "compress_type";
    @Set(COMPRESS_TYPE)
    void saveCompressType(int compressType);

    @Get(defaultInt = DefaultConfig.COMPRESS_TYPE_DEFAULT, value = COMPRESS_TYPE)
    int getCompressType();

    class DefaultConfig {

        private DefaultConfig() {

        }

        public static final boolean PAGE_PADDING_DEFAULT = false;
        public static final int PAGE_SIZE_DEFAULT = PageSize.AUTO_FIT;
        public static final int COMPRESS_TYPE_DEFAULT = CompressType.NONE;

    }

    class PageSize {

        private PageSize() {

        }

        //自动适应纸张大小
        public static final int AUTO_FIT = 1;
        public static final int A4 = 2;
        public static final int A3 = 3;
        public static final int A4_LAND = 4;
        public static final int A3_LAND = 5;

        public static final int PRE_PAGE_SIZE = 99;

    }

    /**
     * NONE (4) is the default and has no case in getCompressQuality, so it yields a quality of
     * 1.0.
     */
    class CompressType {
        private CompressType() {

        }

        //普通
        public static final int NORMAL = 1;
        //高清
        public static final int CLARITY = 2;
        //极小
        public static final int SIZE = 3;
        //默认
        public static final int NONE = 4;

    }
}
