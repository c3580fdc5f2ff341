/*
 * Declares PDF output settings on the store named preference.pdf.setting: page padding, page size,
 * compression and a password string. Page size and compression are stored as ints taken from the
 * nested constant classes. DefaultConfig supplies the @Get defaults.
 */
package com.solnero.androidpdfchanger.data.preference;

import com.solnero.framework.preference.annotation.FileName;
import com.solnero.framework.preference.annotation.Get;
import com.solnero.framework.preference.annotation.Set;

@FileName("preference.pdf.setting")
public interface PdfSettingPreference {

    // 是否有页边距
    String PDF_PAGE_PADDING = "pdf_page_padding";

    // PDF尺寸
    String PDF_SIZE = "pdf_size";

    // PDF压缩方式
    String COMPRESS_TYPE = "compress_type";

    // PDF密码
    String PDF_PWD = "pdf_pwd";

    /**
     * The value codes run 1 to 5, plus PRE_PAGE_SIZE at 99.
     */
    class PageSize {

        private PageSize() {
        }

        public static final int AUTO_FIT = 1;

        public static final int A4 = 2;

        public static final int A3 = 3;

        public static final int A4_LAND = 4;

        public static final int A3_LAND = 5;

        public static final int PRE_PAGE_SIZE = 99;
    }

    /**
     * NONE, not NORMAL, is the default; see DefaultConfig.
     */
    class CompressType {

        private CompressType() {
        }

        public static final int NORMAL = 1;

        public static final int CLARITY = 2;

        public static final int SIZE = 3;

        public static final int NONE = 4;
    }

    class DefaultConfig {

        private DefaultConfig() {
        }
        static final boolean PAGE_PADDING_DEFAULT = false;
        static final int PAGE_SIZE_DEFAULT = PageSize.AUTO_FIT;
        static final int COMPRESS_TYPE_DEFAULT = CompressType.NONE;

    }

    @Get(defaultBoolean = DefaultConfig.PAGE_PADDING_DEFAULT, value = PDF_PAGE_PADDING)
    boolean isPdfPagePadding();
    @Set(PDF_PAGE_PADDING)
    void savePdfPagePadding(boolean padding);



    @Get(defaultInt = DefaultConfig.PAGE_SIZE_DEFAULT, value = PDF_SIZE)
    int getPdfSize();
    @Set(PDF_SIZE)
    void savePdfSize(int pdfSize);



    /**
     * With no stored value this reads CompressType.NONE (4).
     */
    @Get(defaultInt = DefaultConfig.COMPRESS_TYPE_DEFAULT, value = COMPRESS_TYPE)
    int getCompressType();
    @Set(COMPRESS_TYPE)
    void saveCompressType(int compressType);

    /**
     * Unlike the other keys, the password has no declared default and is kept as a plain string
     * under PDF_PWD.
     */
    @Get(PDF_PWD)
    String getPdfPwd();
    @Set(PDF_PWD)
    void savePdfPwd(String pwd);
}
