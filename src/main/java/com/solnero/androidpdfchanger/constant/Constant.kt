/*
 * Gathers app-wide constants, grouped by concern into nested objects and enums: stored-value keys,
 * login types, file formats, list view types, bundle keys, sort orders and flash states. FileType
 * carries the main logic: each format supplies its extension array, which containsType and
 * getDefaultType both read. Several int groups are paired with source-retained @IntDef annotations
 * so lint can check annotated ints.
 */
package com.solnero.androidpdfchanger.constant

import androidx.annotation.IntDef
import java.util.Locale

object Constant {
    /**
     * These keys are string literals typed String? though none is null; phoneNum's value is
     * "userId" and isAuth's is "auth", so lookups must use the literal, not the field name.
     */
    val isLogin: String? = "isLogin"
    val phoneNum: String? = "userId"
    val nicename: String? = "nicename"
    val uid: String? = "uid"
    val token: String? = "token"
    val isAuth: String? = "auth"
    val authValue: String? = "authValue"
    val timeDifferential: String? = "timeDifferential"
    val uuid: String? = "uuid"
    val userinfo: String? = "userinfo"
    val headimgurl: String? = "headimgurl"
    //登录类型
    val loginType: String? = "loginType"

    /**
     * 登录类型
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

        /**
         * Each constant's type returns its own enum name spelled the same way, e.g. Wechat.type is
         * "Wechat", so type and name match here.
         */
        abstract val type: String
    }

    /**
     * 支付后更新会员数据回调
     */
    enum class OpenVipInform{
        UpdataVipDataSuccess,
        UpdataVipDataFail
    }
    val notification_clicked: String? = "notification_clicked"
    val notification_cancelled: String? = "notification_cancelled"

    /**
     * product_id is the string "33" while notification below is the int 33; they are separate
     * constants of different types.
     */
    const val product_id = "33"

    /**
     * notification id.
     */
    const val notification = 33

    /**
     * The only var in this object: it is shared process-wide state, so any assignment changes the
     * value seen by every later reader.
     */
    var channelId = "change"

    const val notificationIdForTask = 1080

    enum class FileType {
        PDF {
            override fun getSupportType(): Array<String> {
                return arrayOf(
                    "pdf"
                )
            }
        },
        WORD {
            override fun getSupportType(): Array<String> {
                return arrayOf(
                    "docx",
                    "doc"
                )
            }
        },
        EXCEL {
            override fun getSupportType(): Array<String> {
                return arrayOf(
                    "xlsx",
                    "xls"
                )
            }
        },
        PPT {
            override fun getSupportType(): Array<String> {
                return arrayOf(
                    "pptx",
                    "ppt"
                )
            }
        },
        HTML {
            override fun getSupportType(): Array<String> {
                return arrayOf(
                    "html"
                )
            }
        },
        TXT {
            override fun getSupportType(): Array<String> {
                return arrayOf(
                    "txt"
                )
            }
        },
        ZIP {
            override fun getSupportType(): Array<String> {
                return arrayOf(
                    "zip"
                )
            }
        },
        PICTURE {
            override fun getSupportType(): Array<String> {
                return arrayOf(
                    "jpg",
                    "png",
                    "bmp",
                    "jpeg"
                )
            }
        },
        OFD {
            override fun getSupportType(): Array<String> {
                return arrayOf(
                    "ofd"
                )
            }
        },
        /**
         * ALL lists the PDF, Office, HTML, TXT and ZIP extensions but none from PICTURE or OFD, so
         * containsType on ALL rejects "jpg" and "ofd".
         */
        ALL {
            override fun getSupportType(): Array<String> {
                return arrayOf(
                    "pdf",
                    "doc", "docx", "xls", "xlsx", "ppt", "pptx",
                    "html", "txt", "zip"
                )
            }
        };

        abstract fun getSupportType(): Array<String>
        /**
         * Lowercases the argument with the default locale, then matches exactly: "DOCX" is found
         * in WORD, but ".docx" or a full file name is not, so pass the bare extension.
         */
        fun containsType(type: String): Boolean {
            return getSupportType().contains(type.lowercase(Locale.getDefault()))
        }

        /**
         * Returns the first listed extension, e.g. WORD gives "docx", PICTURE gives "jpg" and ALL
         * gives "pdf"; index 0 always exists since no array is empty.
         */
        fun getDefaultType(): String {
            return getSupportType()[0]
        }
    }


    /**
     * Item levels for a grouped list: GROUP is 0, CHILD 1 and HEADER 2.
     */
    object LevelType {
        /**
         * child 子对象
         */
        const val CHILD = 1

        /**
         * 父对象
         */
        const val GROUP = 0

        const val HEADER = 2
    }

    object BundleKey {
        const val KEY_FILE_PATH = "key_file_path"
        const val KEY_FILE_OPERATE = "key_file_operate"
        const val KEY_FILE_PWD = "key_file_pwd"
        const val KEY_FILE_ITEM = "key_file_item"
        const val KEY_FILE_ITEM_DECRYPT_TEMP = "key_file_item_decrypt_temp"
        const val KEY_URL = "key_url"
        const val KEY_PHONE = "key_phone"
        const val KEY_TITLE = "key_title"
        const val KEY_PHOTO_LIST = "key_photo_list"
        const val KEY_GOTO_BOOK_PAGE = "key_goto_book_page"
    }

    /**
     * 排序类型
     */
    object SortType {
        const val TIME = 0
        const val SIZE = 1
        const val NAME = 2
    }

    object FileListConstant {

        const val ALL = 0
        const val WX = 1
        const val QQ = 2

        @IntDef(
            ALL,
            WX,
            QQ
        )
        @Retention(AnnotationRetention.SOURCE)
        annotation class FileDir
    }

    object CashierTipsListType {
        const val LIST_COMMENT = 0
        const val TITLE_COMMENT = 1
        const val LIST_VIP = 2
        const val TITLE_VIP = 3
    }

    object GridListType {
        const val LIST_ADD = 0
        const val LIST_NORMAL = 1
        const val LIST_IMG = 2
    }


    object BookListType {
        const val LIST_NORMAL = 0
        const val LIST_EDIT = 1
        const val GRID_NORMAL = 2
        const val GRID_EDIT = 3
    }

    const val TYPE = "type"
    /**
     * PAGE_* and PDF_PAGE_* share the values 1 and 2, so BookPageState and PDFPageState accept
     * each other's constants.
     */
    const val PAGE_NORMAL = 1
    const val PAGE_EDIT = 2

    const val PDF_PAGE_NORMAL = 1
    const val PDF_PAGE_EDIT = 2
    // 闪光灯
    const val LIGHT_AUTO = 1
    /**
     * Flash states start at 1 with LIGHT_AUTO, so 0 is not a valid FlashLightState.
     */
    const val LIGHT_ON = 2
    const val LIGHT_OFF = 3

    @IntDef(
        LIGHT_AUTO,
        LIGHT_ON,
        LIGHT_OFF,
    )
    @Retention(AnnotationRetention.SOURCE)
    annotation class FlashLightState

    @IntDef(
        PAGE_NORMAL,
        PAGE_EDIT,
    )
    @Retention(AnnotationRetention.SOURCE)
    annotation class BookPageState

    @IntDef(
        PDF_PAGE_NORMAL,
        PDF_PAGE_EDIT,
    )
    @Retention(AnnotationRetention.SOURCE)
    annotation class PDFPageState

    // Show list type
    const val SHOW_LIST = 1
    const val SHOW_GRID = 2

    @IntDef(
        SHOW_LIST,
        SHOW_GRID,
    )
    @Retention(AnnotationRetention.SOURCE)
    annotation class FileShowType
}
