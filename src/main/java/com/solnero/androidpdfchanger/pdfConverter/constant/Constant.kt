/*
 * Holds app-wide keys and codes: string keys for user data, integer codes for flash, page, list
 * and display states, grouped codes for list levels, sorting, dialogs and tips lists, and Bundle
 * keys passed between screens. The IntDef annotations let lint check that callers pass only the
 * listed values. FileType maps each file category to its accepted extensions. Its defaultType and
 * containsType both read getSupportType, so the order of each array matters. Every member is fixed
 * except channelId, which any caller can reassign.
 */
package com.solnero.androidpdfchanger.pdfConverter.constant

import androidx.annotation.IntDef

/**
 * 项目常量
 */
object Constant {


    /**
     * Each property down to loginType is a string used as a key. The key text does not always
     * match the property name: phoneNum holds "userId" and isAuth holds "auth", so callers must
     * use the property and not type the key by hand.
     */
    val phoneNum = "userId"
    val nicename = "nicename"
    val uid = "uid"
    val token:String = "token"
    val isLogin = "isLogin"
    val isAuth = "auth"
    val authValue = "authValue"
    val timeDifferential = "timeDifferential"

    val uuid = "uuid"

    val userinfo = "userinfo"

    val headimgurl = "headimgurl"


    val loginType = "loginType"

    /**
     * 闪光灯状态定义
     */
    const val LIGHT_AUTO = 1
    const val LIGHT_ON = 2
    const val LIGHT_OFF = 3

    /**
     * With SOURCE retention this check exists only for lint and is dropped at run time, so code
     * that skips lint can still pass any Int.
     */
    @IntDef(value = [LIGHT_AUTO, LIGHT_ON, LIGHT_OFF])
    @Retention(AnnotationRetention.SOURCE)
    annotation class FlashLightState

    /**
     * Each constant overrides type with text identical to its own name, so type and name agree for
     * all four.
     */
    enum class LoginType {
        QQ {
            override val type: String
                get() = "QQ"
        },

        Wechat {
            override val type: String
                get() = "Wechat"
        },

        Phone {
            override val type: String
                get() = "Phone"
        },

        OneKey {
            override val type: String
                get() = "OneKey"
        };

        abstract val type: String
    }

    object LevelType {
        const val GROUP = 0 //分组
        const val CHILD = 1 //分组里面子元素
        const val HEADER = 2 //header
    }

    object SortType {
        const val TIME = 0
        const val SIZE = 1
        const val NAME = 2
    }

    object GridListType {
        const val LIST_ADD = 0
        const val LIST_NORMAL = 1
        const val LIST_IMG = 2
    }

    object FileListConstant {
        const val ALL = 0
        const val WX = 1
        const val QQ = 2
        const val SD = 3

        /**
         * Restricts annotated parameters to the four codes 0 through 3, which are declared just
         * above.
         */
        @IntDef(value = [ALL, WX,  QQ,  SD])
        @Retention(AnnotationRetention.SOURCE)
        annotation class FileDir
    }

    object DlgConvertType {
        const val CONVERT_MODULE = 0
        const val CONVERT_TITLE = 1
        const val CONVERT_SPACE = 2
    }

    /**
     * PDF编辑状态
     */
    const val PDF_PAGE_NORMAL = 1
    /**
     * PDF_PAGE_* and PAGE_* share the values 1 and 2. Their separate annotations keep them apart
     * for lint, but at run time PDF_PAGE_EDIT == PAGE_EDIT.
     */
    const val PDF_PAGE_EDIT = 2

    @IntDef(value = [PDF_PAGE_NORMAL, PDF_PAGE_EDIT])
    @Retention(AnnotationRetention.SOURCE)
    annotation class PDFPageState

    /**
     * 阅读器编辑状态
     */
    const val PAGE_NORMAL = 1
    const val PAGE_EDIT = 2

    @IntDef(value = [PAGE_NORMAL, PAGE_EDIT])
    @Retention(AnnotationRetention.SOURCE)
    annotation class BookPageState

    /*文件展示方式*/
    const val SHOW_LIST = 1
    const val SHOW_GRID = 2

    @IntDef(value = [SHOW_LIST, SHOW_GRID])
    @Retention(AnnotationRetention.SOURCE)
    annotation class FileShowType

    /**
     * The values do not follow declaration order: list modes are 0 and 1, and grid modes are 2 and
     * 3.
     */
    object BookListType {
        const val GRID_NORMAL = 2
        const val LIST_NORMAL = 0
        const val LIST_EDIT = 1
        const val GRID_EDIT = 3
    }

    object CashierTipsListType {
        const val LIST_COMMENT = 0
        const val TITLE_COMMENT = 1
        const val LIST_VIP = 2
        const val TITLE_VIP = 3
        const val USER_AGREEMENT = 4
    }


    /**
     * 相关key值
     */
    object BundleKey {
        const val KEY_TITLE = "key_title"
        const val KEY_URL = "key_url"
        const val KEY_PHONE = "key_phone"
        const val KEY_PHOTO_LIST = "key_photo_list"
        const val KEY_FILE_PATH = "key_file_path"
        const val KEY_FILE_ITEM = "key_file_item"
        const val KEY_FILE_ITEM_DECRYPT_TEMP = "key_file_item_decrypt_temp"
        const val KEY_RECORD = "key_record"
        const val KEY_FILE_PWD = "key_file_pwd"
        const val KEY_FILE_OPERATE = "key_file_operate"
        const val KEY_GOTO_BOOK_PAGE = "key_goto_book_page"
        const val KEY_IS_OTHER2PDF = "key_is_other2pdf" //ofd转pdf与其余转pdf相区别状态
    }

    const val TYPE = "type"

    /**
     * 文件类型，pdf/doc/ppt/jpg
     *
     */
    enum class FileType {
        /**
         *PDF格式
         */
        PDF {
            override fun getSupportType(): Array<String> {
                return arrayOf("pdf")
            }
        },
        /**
         * word格式
         */
        WORD {
            override fun getSupportType(): Array<String> {
                return arrayOf("docx", "doc")
            }
        },
        /**
         * excel格式
         */
        EXCEL {
            override fun getSupportType(): Array<String> {
                return arrayOf("xlsx", "xls")
            }
        },
        /**
         * ppt格式
         */
        PPT {
            override fun getSupportType(): Array<String> {
                return arrayOf("pptx", "ppt")
            }
        },
        /**
         * html格式
         */
        HTML {
            override fun getSupportType(): Array<String> {
                return arrayOf("html")
            }
        },
        /**
         * txt格式
         */
        TXT {
            override fun getSupportType(): Array<String> {
                return arrayOf("txt")
            }
        },
        /**
         * zip格式
         */
        ZIP {
            override fun getSupportType(): Array<String> {
                return arrayOf("zip")
            }
        },
        /**
         * 图片格式
         */
        PICTURE {
            override fun getSupportType(): Array<String> {
                return arrayOf("jpg", "png", "bmp", "jpeg")
            }
        },
        /**
         * ofd格式
         */
        OFD {
            override fun getSupportType(): Array<String> {
                return arrayOf("ofd")
            }
        },

        /**
         * ALL covers the extensions of PDF, WORD, EXCEL, PPT, HTML, TXT and ZIP, but not PICTURE
         * or OFD. For example, ALL.containsType("jpg") is false.
         */
        ALL {
            override fun getSupportType(): Array<String> {
                return arrayOf("pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "html", "txt", "zip")
            }
        };

        /**
         * defaultType returns entry 0 of this array. So WORD gives "docx", PICTURE gives "jpg" and
         * ALL gives "pdf", and reordering an array changes the default.
         */
        abstract fun getSupportType(): Array<String>
        val defaultType: String
            get() = getSupportType()[0]

        /**
         * Only the argument is lowercased, and every array holds lowercase text, so "PDF" matches
         * PDF. No dot is stripped, so ".pdf" does not match.
         */
        fun containsType(type: String): Boolean {
            return getSupportType().contains(type.lowercase())
        }

    }

    const val product_id = "33"

    const val notification = 33

    /**
     * This is the only mutable member of this object, and any reassignment is seen by every later
     * reader.
     */
    var channelId = "change"

    //系统通知点击
    val notification_clicked = "notification_clicked"
    //系统通知取消
    val notification_cancelled = "notification_cancelled"

    const val notificationIdForTask = 1080

    /**
     * Holds plain constants with no fields, so only the constant's identity carries the result.
     */
    enum class OpenVipInform {

        //更新VIP信息成功
        UpdataVipDataSuccess,

        //更新VIP信息失败
        UpdataVipDataFail
    }
}
