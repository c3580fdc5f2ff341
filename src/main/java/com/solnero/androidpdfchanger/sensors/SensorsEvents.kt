/*
 * Defines a fixed catalogue of string constants, each a Chinese label naming a screen, dialog or
 * flow and then an action such as a click, a display or a success. The outer object only groups
 * nested objects, one per area of the app, and holds no state and no methods, so callers need no
 * particular order. Some groups build values by joining a private prefix to a suffix at compile
 * time, while others spell each label out in full. Every member is a const val, so its literal
 * text is inlined into callers and a changed value reaches only code compiled against it.
 */
package com.solnero.androidpdfchanger.sensors

/**
 * Several identifiers repeat across nested objects with different values, such as
 * BANNER_VIP_CLICK, SHARE_CLICK, SHOW_SUCCESS and DIALOG_SHOW. References should keep the group
 * name, as in HomeEvent.BANNER_VIP_CLICK, because an unqualified import takes the text of
 * whichever group was imported.
 */
object SensorsEvents {

    /**
     * Three labels for the user agreement and privacy dialog: one for its display and one each for
     * the agree and refuse buttons. None of them uses a shared prefix.
     */
    object SplashEvent {
        /** 用户协议及隐私条款_弹窗展示 */
        const val USER_PROTOCOL_SHOW = "用户协议及隐私条款_弹窗展示"

        /** 用户协议及隐私条款_同意点击 */
        const val USER_PROTOCOL_AGREE = "用户协议及隐私条款_同意点击"

        /** 用户协议及隐私条款_拒绝点击 */
        const val USER_PROTOCOL_DISAGREE = "用户协议及隐私条款_拒绝点击"
    }

    /**
     * The four bottom-tab labels each start with "Tab_" written inline and end in 按钮点击数 rather
     * than the plain 点击 used by most other groups.
     */
    object MainEvent {
        const val TAB_HOME_CLICK = "Tab_首页按钮点击数"
        const val TAB_FEATURES_CLICK = "Tab_小功能按钮点击数"
        const val TAB_BOOKS_CLICK = "Tab_文件库按钮点击数"
        const val TAB_MINE_CLICK = "Tab_我的按钮点击数"
    }

    /**
     * Most home-screen labels take the private Home prefix. HOME_PAGE_SHOW, CONVERT_PDF_ENCRYPT,
     * the VIP and banner clicks and the two encrypt/decrypt success labels are written in full, so
     * editing Home leaves them unchanged.
     */
    object HomeEvent {

        /** 首页展示 */
        const val HOME_PAGE_SHOW = "首页展示"

        /**
         * Private, so only this object can join it. For example, FILE_READER_CLICK is "首页_" +
         * "文档阅读按钮点击" = "首页_文档阅读按钮点击". CashierFromLocal.Home holds the same text as a separate
         * public constant, so editing one does not change the other.
         */
        private const val Home = "首页_"

        //文件阅读按钮点击
        const val FILE_READER_CLICK = Home + "文档阅读按钮点击"

        //扫描件转文字点击
        const val FILE_OCR_CLICK = Home + "扫描件转文字点击"

        //文档转长图点击
        const val FILE_TO_LONG_IMG_CLICK = Home + "文档转长图点击"

        //文档翻译点击
        const val FILE_TRANSLATE_CLICK = Home + "文档翻译点击"

        /** PDF转Word点击 */
        const val PDF_TO_WORD_CLICK = Home + "PDF转Word点击"

        /** PDF转Excel点击 */
        const val PDF_TO_EXCEL_CLICK = Home + "PDF转Excel点击"

        /** PDF转PPT点击 */
        const val PDF_TO_PPT_CLICK = Home + "PDF转PPT点击"

        /** PDF转TXT点击 */
        const val PDF_TO_TEXT_CLICK = Home + "PDF转TXT点击"

        /** PDF转图片点击 */
        const val PDF_TO_IMAGE_CLICK = Home + "PDF转图片点击"

        /** PDF转HTML点击 */
        const val PDF_TO_HTML_CLICK = Home + "PDF转HTML点击"

        /**PDF转其他——更多按钮点击 */
        const val PDF_TO_OTHER_MORE_CLICK = Home + "PDF转其他_更多按钮点击"


        /** Word转PDF点击 */
        const val WORD_TO_PDF_CLICK = Home + "Word转PDF点击"

        /** Excel转PDF点击 */
        const val EXCEL_TO_PDF_CLICK = Home + "Excel转PDF点击"

        /** PPT转PDF点击 */
        const val PPT_TO_PDF_CLICK = Home + "PPT转PDF点击"

        /** Image转PDF点击 */
        const val IMAGE_TO_PDF_CLICK = Home + "图片转PDF点击"

        /** OFD转PDF点击 */
        const val OFD_TO_PDF_CLICK = Home + "OFD转PDF点击"

        /**其他转PDF——更多按钮点击 */
        const val OTHER_TO_PDF_MORE_CLICK = Home + "其他转PDF_更多按钮点击"


        /**PDF合并 */
        const val PDF_MERGE_CLICK = Home + "PDF合并点击"

        /**PDF拆分 */
        const val PDF_SPLIT_CLICK = Home + "PDF拆分点击"

        /**PDF提取图片 */
        const val PDF_GET_IMG_CLICK = Home + "PDF提取图片点击"

        /**PDF压缩 */
        const val PDF_COMPRESSION_CLICK = Home + "PDF压缩点击"

        /**PDF解密 */
        const val PDF_DECRYPT_CLICK = Home + "PDF解密点击"

        /**PDF加密 */
        const val PDF_ENCRYPT_CLICK = Home + "PDF加密点击"

        /**PDF签名 */
        const val PDF_SIGNATURE_CLICK = Home + "PDF签名点击"

        /**转换中PDF为加密文档 */
        const val CONVERT_PDF_ENCRYPT = "转换中PDF为加密文档"

        /**首页VIP图标点击 */
        const val VIP_ICON_CLICK = "首页VIP图标点击"

        /**首页VIPbanner点击 */
        const val BANNER_VIP_CLICK = "首页VIPbanner点击"

        /**首页常见问题banner点击 */
        const val BANNER_HELP_CLICK = "首页常见问题banner点击"

        //PDF加密成功
        const val PDF_ENCRYPT_SUCCESS = "PDF加密完成"

        //PDF解密成功
        const val PDF_DECRYPT_SUCCESS = "PDF解密完成"
    }

    /**
     * Small-features labels carry no prefix. FeatureEvent.BANNER_VIP_CLICK ("小功能VIPbanner点击") and
     * HomeEvent.BANNER_VIP_CLICK ("首页VIPbanner点击") differ only by the text written into each
     * value.
     */
    object FeatureEvent {
        //语音翻译
        const val VOICE_TRANSLATION_CLICK = "语音翻译点击"

        //语音识别
        const val VOICE_RECOGNITION_CLICK = "语音识别点击"

        //拍照识别文字
        const val PHOTO_RECOGNITION_CLICK = "拍照识别文字点击"

        //拍照翻译
        const val PHOTO_TRANSLATION_CLICK = "拍照翻译点击"

        //论文查重
        const val PAPER_CHECK_CLICK = "论文查重点击"

        //小功能VIPbanner点击
        const val BANNER_VIP_CLICK = "小功能VIPbanner点击"

        //小功能常见问题banner点击
        const val BANNER_HELP_CLICK = "小功能常见问题banner点击"

        /** wifi传输点击 */
        const val WIFI_TRANSMISSION_CLICK = "wifi传输点击"
    }

    /**
     * File-library labels, none with a prefix, cover search, the list/grid switch, the sort menu
     * and its three sort keys, batch edit, per-file rename, share and delete, and one label per
     * file-type filter.
     */
    object BookLibraryEvent {
        //搜索框点击
        const val QUERY_CLICK = "搜索框点击"

        //切换展示方式按钮点击
        const val MENU_LIST_GRID_CLICK = "切换展示方式按钮点击"

        //排序按钮点击
        const val MENU_SORT_CLICK = "排序按钮点击"

        //按时间排序点击
        const val SORT_TIME_CLICK = "按时间排序点击"

        //按大小排序点击
        const val SORT_SIZE_CLICK = "按大小排序点击"

        //按文件名排序点击
        const val SORT_NAME_CLICK = "按文件名排序点击"

        //批量操作按钮点击
        const val MENU_EDIT_CLICK = "批量操作按钮点击"

        //文件重命名点击
        const val FILE_RENAME_CLICK = "文件重命名点击"

        //文件分享点击
        const val FILE_SHARE_CLICK = "文件分享点击"

        //文件删除点击
        const val FILE_DELETE_CLICK = "文件删除点击"

        //所有文档点击
        const val FILE_ALL_CLICK = "所有文档点击"

        //仅PDF点击
        const val FILE_PDF_CLICK = "仅PDF点击"

        //仅Word点击
        const val FILE_WORD_CLICK = "仅Word点击"

        //仅PPT点击
        const val FILE_PPT_CLICK = "仅PPT点击"

        //仅Excel点击
        const val FILE_EXCEL_CLICK = "仅Excel点击"

        //仅HTML点击
        const val FILE_HTML_CLICK = "仅HTML点击"

        //仅TXT点击
        const val FILE_TXT_CLICK = "仅TXT点击"

        //仅ZIP点击
        const val FILE_ZIP_CLICK = "仅ZIP点击"
    }

    /**
     * Labels for the personal page, covering login outcomes and clicks on VIP, settings, feedback,
     * help, the contact entries and about. Login labels differ by method: phone and WeChat have
     * both a click and a success label, while QQ and one-tap login have only a success label.
     */
    object MineEvent {

        //一键登录成功
        const val LOGIN_AUTH_SUCCESS = "一键登录成功"

        //手机号登录点击
        const val LOGIN_PHONE_CLICK = "手机号登录点击"

        //手机号登录成功
        const val LOGIN_PHONE_SUCCESS = "手机号登录成功"

        //微信登录点击
        const val LOGIN_WX_CLICK = "微信登录点击"

        //微信登录成功
        const val LOGIN_WX_SUCCESS = "微信登录成功"

        //QQ登录成功
        const val LOGIN_QQ_SUCCESS = "QQ登录成功"

        // VIP点击
        const val VIP_CLICK = "VIP点击"

        //QQ交流群点击
        const val QQ_GROUP_CLICK = "QQ交流群点击"

        //设置按钮点击
        const val SETTING_CLICK = "设置按钮点击"

        //意见反馈点击
        const val FEED_BACK_CLICK = "意见反馈点击"

        //帮助中心点击
        const val HELP_CLICK = "帮助中心点击"

        //联系客服点击
        const val CONTACT_CLICK = "联系客服点击"

        //联系客服QQ点击
        const val CONTACT_QQ_CLICK = "联系客服QQ点击"

        //联系客服电话点击
        const val CONTACT_PHONE_CLICK = "联系客服电话点击"

        //关于点击
        const val ABOUT_US_CLICK = "关于我们点击"
    }


    /**
     * Payment-page labels start with "收银台" and coupon-dialog labels with "优惠活动_", both written
     * inline. Each surface therefore has its own show, pay-click and pay-success values.
     */
    object CashierEvent {
        //收银台展示事件名
        const val CASHIER_SHOW = "收银台展示"

        //收银台关闭点击
        const val CASHIER_CLOSE_CLICK = "收银台关闭按钮点击"

        //收银台支付点击
        const val CASHIER_PAY_CLICK = "收银台立即开通按钮点击"

        //收银台支付成功
        const val CASHIER_PAY_SUCCESS = "收银台支付成功"

        /**优惠活动弹窗展示*/
        const val COUPON_SHOW = "优惠活动_弹窗展示"

        /**优惠活动立即开通点击*/
        const val COUPON_PAY_CLICK = "优惠活动_立即开通按钮点击"

        /**优惠活动支付成功*/
        const val COUPON_PAY_SUCCESS = "优惠活动_支付成功"
    }

    /**
     * Image-to-PDF flow labels run from choosing a source (camera or album) through preview, crop
     * and delete, adding more images and export, to the preview and share buttons after export.
     */
    object ImageToPdfEvent {
        /**
         * Private prefix joined to every label in this object. For example, EXPORT_SUCCESS is
         * "图片转PDF_" + "导出成功" = "图片转PDF_导出成功", which differs from HomeEvent.IMAGE_TO_PDF_CLICK
         * ("首页_图片转PDF点击").
         */
        private const val Image2PDF = "图片转PDF_"
        //相机选择按钮点击
        const val TAKE_CAMERA_CLICK = Image2PDF + "相机选择按钮点击"

        //相册选择按钮点击
        const val CHOOSE_PHOTO_CLICK = Image2PDF + "相册选择按钮点击"

        //相机_图片预览点击
        const val CAMERA_PREVIEW_CLICK = Image2PDF + "相机_图片预览点击"

        //相机_图片预览_剪切点击
        const val CAMERA_PREVIEW_CROP_CLICK = Image2PDF + "相机_图片预览_剪切点击"

        //相机_图片预览_删除点击
        const val CAMERA_PREVIEW_DELETE_CLICK = Image2PDF + "相机_图片预览_删除点击"

        //非缺省状态添加按钮点击
        const val ADD_CLICK = Image2PDF + "非缺省状态添加按钮点击"

        //导出PDF按钮点击
        const val EXPORT_CLICK = Image2PDF + "导出PDF按钮点击"

        //缺省添加图片按钮点击
        const val EMPTY_ADD_CLICK = Image2PDF + "缺省添加图片按钮点击"

        //导出成功
        const val EXPORT_SUCCESS = Image2PDF + "导出成功"

        //导出完成_预览按钮点击
        const val EXPORT_PREVIEW_CLICK = Image2PDF + "导出完成_预览按钮点击"

        //导出完成_分享按钮点击
        const val EXPORT_SHARE_CLICK = Image2PDF + "导出完成_分享按钮点击"
    }

    /**
     * Only the two buttons shown after compression are labelled here. The compression success
     * label is FileConvertEvent.COMPRESS_SUCCESS, and the home entry is
     * HomeEvent.PDF_COMPRESSION_CLICK.
     */
    object PdfCompressionEvent {
        /** 压缩完成_预览按钮点击 */
        const val COMPRESS_PREVIEW_CLICK = "压缩完成_预览按钮点击"

        /** 压缩完成_分享按钮点击 */
        const val COMPRESS_SHARE_CLICK = "压缩完成_分享按钮点击"
    }

    object FileReaderEvent {
        /**
         * Private prefix, so CONVERT_CLICK resolves to "文档阅读_转换点击" and SHARE_CLICK to "文档阅读_分享点击".
         */
        private const val FileReader = "文档阅读_"

        //转换点击
        const val CONVERT_CLICK = FileReader + "转换点击"

        //分享点击
        const val SHARE_CLICK = FileReader + "分享点击"
    }

    /**
     * The single value begins with an underscore and has no prefix in this object, so its text
     * starts with "_".
     */
    object FileListEvent {
        //_文档选择列表页展示
        const val FILE_LIST_SHOW = "_文档选择列表页展示"
    }

    object WatermarkEvent {
        /**
         * Reader and ConvertOk are public, unlike the private prefixes of other groups, so code
         * outside this object can read them. The three labels below spell their text in full and
         * include neither prefix. This Reader ("文件库_") also differs from the private Reader of
         * PdfReaderEvent ("PDF阅读_").
         */
        const val Reader = "文件库_"
        const val ConvertOk = "转换完成_"

        /**
         * This DIALOG_SHOW is "分享水印弹窗展示", not the same-named FileSizeEvent.DIALOG_SHOW.
         */
        const val DIALOG_SHOW = "分享水印弹窗展示"

        //有水印文档点击
        const val DIALOG_FILE_CLICK = "分享水印弹窗_有水印文档点击"

        //无水印开通VIP点击
        const val DIALOG_VIP_CLICK = "分享水印弹窗_无水印开通VIP点击"
    }

    object OtherEvent {
        /**
         * Private prefix, so SHOW_SUCCESS here resolves to "第三方打开PDF_打开成功". The same-named
         * PdfReaderEvent.SHOW_SUCCESS resolves to "PDF阅读_阅读成功".
         */
        private const val OtherOpen = "第三方打开PDF_"

        //打开成功
        const val SHOW_SUCCESS = OtherOpen + "打开成功"
    }

    object PdfReaderEvent {
        private const val Reader = "PDF阅读_"

        //阅读成功
        const val SHOW_SUCCESS = Reader + "阅读成功"
    }

    object PDFMergeEvent {
        /**
         * Two prefixes split the flow: merge labels the action before merging and mergeSuccess
         * labels the buttons on the result. So MERGE_CLICK is "PDF合并_合并按钮点击" and PREVIEW_CLICK is
         * "PDF合并成功_预览按钮点击".
         */
        private const val merge = "PDF合并_"
        private const val mergeSuccess = "PDF合并成功_"

        //合并点击
        const val MERGE_CLICK = merge + "合并按钮点击"

        //预览点击
        const val PREVIEW_CLICK = mergeSuccess + "预览按钮点击"

        //分享点击
        const val SHARE_CLICK = mergeSuccess + "分享按钮点击"

        //文件库按钮点击
        const val BOOK_LIBRARY_CLICK = mergeSuccess + "文件库按钮点击"
    }

    object PaperReportEvent {
        /**
         * Private prefix for the report page, so BACK_CLICK resolves to "查重报告_返回按钮点击".
         */
        private const val Report = "查重报告_"

        //返回按钮点击
        const val BACK_CLICK = Report + "返回按钮点击"

        //文件删除按钮点击
        const val DELETE_CLICK = Report + "文件删除按钮点击"

        //示例报告点击
        const val DEMO_CLICK = Report + "示例报告点击"
    }

    object PaperCheckingEvent {
        /**
         * Private prefix, so the only label, CLOSE_CLICK, resolves to "查重过程_关闭按钮点击".
         */
        private const val Checking = "查重过程_"

        //关闭按钮点击
        const val CLOSE_CLICK = Checking + "关闭按钮点击"
    }

    /**
     * Paper-check labels cover the API call, the report entry, the text and document successes,
     * the tab and start buttons, and two dialogs. One dialog offers to spend one use (show, VIP,
     * use) and the other asks the user to open VIP (show, VIP, cancel). Values are written in full
     * and mix "_", "—" and "--" as separators, and each separator is part of its value's text.
     */
    object PaperCheckEvent {

        private const val PaperCheck = "论文查重_"
        /**论文查重_论文查重接口调用*/
        const val PAPER_API_USE = "论文查重_论文查重接口调用"

        /**论文查重_查重报告点击*/
        const val REPORT_CLICK = "论文查重_查重报告点击"

        /**文本查重成功*/
        const val CHECK_DOC_SUCCESS = "文本查重成功"

        /**文档查重成功*/
        const val CHECK_TEXT_SUCCESS = "文档查重成功"

        /**
         * 论文查重_文本查重点击
         */
        const val TAB_TEXT_CLICK = "论文查重_文本查重点击"

        /**
         * 论文查重_文档查重—开始查重按钮点击
         */
        const val DOC_START_CLICK = "论文查重_文档查重—开始查重按钮点击"

        /**
         * 论文查重_文本查重—开始查重按钮点击
         */
        const val TEXT_START_CLICK = "论文查重_文本查重—开始查重按钮点击"

        /**
         * 论文查重_消耗1次弹窗—弹窗展示
         */
        const val DIALOG_USE_SHOW = "论文查重_消耗1次弹窗—弹窗展示"

        /**
         * 论文查重_消耗1次弹窗—开通VIP按钮点击
         */
        const val DIALOG_USE_VIP_CLICK = "论文查重_消耗1次弹窗—开通VIP按钮点击"

        /**
         * 论文查重_消耗1次弹窗—消耗1次按钮点击
         */
        const val DIALOG_USE_USE_CLICK = "论文查重_消耗1次弹窗—消耗1次按钮点击"

        /**
         * 论文查重_开通VIP弹窗--弹窗展示
         */
        const val DIALOG_VIP_SHOW = "论文查重_开通VIP弹窗--弹窗展示"

        /**
         * 论文查重_开通VIP弹窗—开通VIP按钮点击
         */
        const val DIALOG_VIP_GOTO_VIP_CLICK = "论文查重_开通VIP弹窗—开通VIP按钮点击"

        /**
         * 论文查重_开通VIP弹窗—取消按钮点击
         */
        const val DIALOG_VIP_CANCEL_CLICK = "论文查重_开通VIP弹窗—取消按钮点击"

        /**
         * 论文查重_开通VIP按钮点击
         */
        const val BTN_GOTO_VIP_CLICK = "论文查重_开通VIP按钮点击"
    }

    object SysShareEvent {
        /**
         * Public prefix joined to all fourteen labels here. For example, WORD_TO_PDF_CLICK is
         * "第三方应用_Word转PDF点击". The names mirror HomeEvent's, and only this prefix keeps the two
         * sets of values apart.
         */
        const val SysShare = "第三方应用_"

        //Word转PDF点击
        const val WORD_TO_PDF_CLICK = SysShare + "Word转PDF点击"

        //Excel转PDF点击
        const val EXCEL_TO_PDF_CLICK = SysShare + "Excel转PDF点击"

        //PPT转PDF点击
        const val PPT_TO_PDF_CLICK = SysShare + "PPT转PDF点击"

        //图片转PDF点击
        const val IMAGE_TO_PDF_CLICK = SysShare + "图片转PDF点击"

        //OFD转PDF点击
        const val OFD_TO_PDF_CLICK = SysShare + "OFD转PDF点击"

        //PDF拆分点击
        const val PDF_SPLIT_CLICK = SysShare + "PDF拆分点击"

        //PDF压缩点击
        const val PDF_COMPRESSION_CLICK = SysShare + "PDF压缩点击"

        //PDF转Word点击
        const val PDF_TO_WORD_CLICK = SysShare + "PDF转Word点击"

        //PDF转Excel点击
        const val PDF_TO_EXCEL_CLICK = SysShare + "PDF转Excel点击"

        //PDF转PPT点击
        const val PDF_TO_PPT_CLICK = SysShare + "PDF转PPT点击"

        //PDF转TXT点击
        const val PDF_TO_TEXT_CLICK = SysShare + "PDF转TXT点击"

        //PDF转图片点击
        const val PDF_TO_IMAGE_CLICK = SysShare + "PDF转图片点击"

        //PDF转HTML点击
        const val PDF_TO_HTML_CLICK = SysShare + "PDF转HTML点击"

        /**分享转换入口页展示*/
        const val PAGE_SHOW = SysShare + "分享转换入口页展示"
    }

    /**
     * Two labels without a prefix: one for a successful image export and one for the save-to-album
     * button after conversion.
     */
    object ImageExportEvent {
        /** 导出图片成功 */
        const val IMAGE_EXPORT_SUCCESS = "导出图片成功"

        /**转换完成_保存至相册点击 */
        const val SAVE_TO_DCIM_CLICK = "转换完成_保存至相册点击"
    }

    /**
     * Conversion outcome and paid-dialog labels. COMPRESS_SUCCESS, SPLIT_SUCCESS and MERGE_SUCCESS
     * begin with an underscore while CONVERT_SUCCESS does not, so the four success values are not
     * shaped alike. In the paid-dialog group, the page count of the convert-only option is written
     * into its value as "5页".
     */
    object FileConvertEvent {

        /** ——压缩成功 */
        const val COMPRESS_SUCCESS = "_压缩成功"

        /** ——拆分成功 */
        const val SPLIT_SUCCESS = "_拆分成功"

        /** ——合并成功 */
        const val MERGE_SUCCESS = "_合并成功"

        /** ——转换成功 */
        const val CONVERT_SUCCESS = "转换成功"

        /** 转换过程_取消按钮点击 */
        const val CONVERT_PROGRESS_CANCEL_CLICK = "转换过程_取消按钮点击"

        /** 转换完成_分享按钮点击 */
        const val CONVERT_COMPLETE_SHARE_CLICK = "转换完成_分享按钮点击"

        /** 转换完成_预览按钮点击 */
        const val CONVERT_COMPLETE_PREVIEW_CLICK = "转换完成_预览按钮点击"

        /** 转换完成_重命名点击 */
        const val CONVERT_OK_RENAME_CLICK = "转换完成_重命名点击"

        /** 转换结果_分享按钮点击 */
        const val CONVERT_RESULT_SHARE_CLICK = "转换结果_分享按钮点击"

        //转换完成_开通VIP点击
        const val CONVERT_OK_VIP_CLICK = "转换完成_开通VIP点击"

        //开通VIP弹窗展示
        const val CONVERT_OK_VIP_SHOW = "转换完成_开通VIP展示"

        /***
         *          ************************************************
         *          ***********      付费弹窗              ************
         *          ************************************************
         */

        /** 付费弹窗弹出展示 */
        const val VIP_DIALOG_SHOW = "付费弹窗弹出展示"

        /** 付费弹窗关闭按钮点击 */
        const val VIP_DIALOG_CLOSE_CLICK = "付费弹窗关闭按钮点击"

        /** 付费弹窗开通VIP点击 */
        const val VIP_DIALOG_BUY_VIP_CLICK = "付费弹窗开通VIP点击"

        /** 付费弹窗转换全部内容点击 */
        const val VIP_DIALOG_CONVERT_ALL_CLICK = "付费弹窗转换全部内容点击"

        /** 付费弹窗只转换5页点击 */
        const val VIP_DIALOG_CONVERT_5PAGE_CLICK = "付费弹窗只转换5页点击"

        /** 付费弹窗付费成功 */
        const val VIP_DIALOG_PAY_SUCCESS = "付费弹窗付费成功"
    }

    /**
     * Both values begin with an underscore and name a chat-document click, one for WeChat and one
     * for QQ. This object defines no prefix.
     */
    object QQWXEvent {
        const val WX_FILE_CLICK = "_微信聊天文档点击"
        const val QQ_FILE_CLICK = "_QQ聊天文档点击"
    }

    object FileSizeEvent {
        /**
         * Private prefix, so DIALOG_SHOW resolves to "文件大小限制弹窗_弹窗展示". The dialog word 弹窗 therefore
         * appears in both the prefix and the suffix.
         */
        private const val DialogLimit = "文件大小限制弹窗_"

        const val DIALOG_SHOW = DialogLimit + "弹窗展示"

        /**
         * These two labels are the dialog's button choices, cancel and open VIP, both joined to
         * the same prefix.
         */
        const val DIALOG_CANCEL_CLICK = DialogLimit + "取消按钮点击"
        const val DIALOG_GOTO_VIP_CLICK = DialogLimit + "开通VIP按钮点击"
    }

    /**
     * Recognition-screen labels without a shared prefix: the album button and four buttons on the
     * result (copy, share, save as TXT, view image).
     */
    object PhotoRecognitionEvent {
        /**相册按钮点击 */
        const val PHOTO_ALBUM_CLICK = "相册按钮点击"

        /**识别结果_复制按钮点击 */
        const val OCR_RESULT_COPY_CLICK = "识别结果_复制按钮点击"

        /**识别结果_分享按钮点击 */
        const val OCR_RESULT_SHARE_CLICK = "识别结果_分享按钮点击"

        /**识别结果_保存为TXT按钮点击 */
        const val OCR_RESULT_SAVE_CLICK = "识别结果_保存为TXT按钮点击"

        /**识别结果_查看图片按钮点击 */
        const val OCR_RESULT_WATCH_CLICK = "识别结果_查看图片按钮点击"
    }

    /**
     * Photo-translation labels cover two upload directions, the camera button and four result
     * buttons. The translation direction is written in parentheses inside each upload value.
     */
    object PhotoTranslationEvent {
        /**上传图片(汉英译)点击 */
        const val CN_TO_EN_CLICK = "上传图片(汉英译)点击"

        /**上传图片(英译汉)点击 */
        const val EN_TO_CN_CLICK = "上传图片(英译汉)点击"

        /**拍照按钮点击 */
        const val TAKE_CAMERA_CLICK = "拍照按钮点击"

        /**翻译结果_复制按钮点击 */
        const val TRANSLATE_RESULT_COPY_CLICK = "翻译结果_复制按钮点击"

        /**翻译结果_分享按钮点击 */
        const val TRANSLATE_RESULT_SHARE_CLICK = "翻译结果_分享按钮点击"

        /**翻译结果_保存为TXT按钮点击 */
        const val TRANSLATE_RESULT_SAVE_CLICK = "翻译结果_保存为TXT按钮点击"

        /**翻译结果_查看图片按钮点击 */
        const val TRANSLATE_RESULT_WATCH_CLICK = "翻译结果_查看图片按钮点击"
    }

    /**
     * TypeName holds two public prefixes, one per voice mode, each ending in "_". The four labels
     * below carry no prefix in this object, so their text alone does not say which voice mode they
     * belong to.
     */
    object VoiceEvent {
        /** 翻译识别名字定义 */
        object TypeName {
            /** 语音翻译 */
            const val Translation = "语音翻译_"

            /** 语音识别 */
            const val Recognition = "语音识别_"
        }

        /**开通会员弹窗展示 */
        const val VIP_DLG_SHOW = "开通会员弹窗展示"

        /**开通会员弹窗开通VIP点击 */
        const val VIP_DLG_GOTO_VIP_CLICK = "开通会员弹窗开通VIP点击"

        /**开通会员弹窗取消点击 */
        const val VIP_DLG_CANCEL_CLICK = "开通会员弹窗取消点击"

        /**开始录音按钮点击 */
        const val START_RECORD_CLICK = "开始录音按钮点击"
    }

    /**
     * Public labels naming where the payment page was opened from. Home, Mine, Feature,
     * ConvertSuccess and PdfShare end in "_", while the other values are complete labels. Book is
     * "文件库" with no trailing underscore, unlike WatermarkEvent.Reader ("文件库_").
     */
    object CashierFromLocal {
        /**启动弹出*/
        const val Auto = "启动弹出"

        /**首页_*/
        const val Home = "首页_"

        /**首页_非VIP会员banner*/
        const val HomeBanner = "首页_非VIP会员banner"

        /**首页 VIP*/
        const val HomeVip = "首页_开通VIP"

        /**我的_*/
        const val Mine = "我的_"

        /**我的  VIP*/
        const val MineVip = "我的_VIP"

        /**文件库_*/
        const val Book = "文件库"

        /**小功能_*/
        const val Feature = "小功能_"

        /**
         * FeatureBanner and the other Feature… entries repeat the "小功能_" text of Feature inline
         * rather than joining Feature, so editing Feature alone leaves them unchanged.
         */
        const val FeatureBanner = "小功能_非VIPbanner"

        const val FeatureDocCheck = "小功能_文档查重"

        //语音翻译
        const val FeatureVoiceTranslation = "小功能_语音翻译"

        //语音识别
        const val FeatureVoiceRecognition = "小功能_语音识别"

        //拍照识别文字点击
        const val FeaturePhotoRecognition = "小功能_拍照识别文字"

        //拍照翻译
        const val FeaturePhotoTranslation = "小功能_拍照翻译"

        const val FeatureTextCheck = "小功能_文本查重"

        /**转换完成_*/
        const val ConvertSuccess = "转换完成_"

        /**PDF导入_*/
        const val PdfShare = "PDF导入_"

        /**
         * A complete label, with no trailing underscore, for the encrypt option in the
         * image-to-PDF settings.
         */
        const val PDF_SETTING_ENCRYPT = "图片转PDF设置_加密"
    }

    /**
     * PDF-settings labels carry no prefix. PDF_SETTING_PWD_CLICK ("PDF加密点击") differs from
     * HomeEvent.PDF_ENCRYPT_CLICK only by that object's "首页_" prefix.
     */
    object PdfSettingEvent {
        /** PDF设置按钮展示 */
        const val PDF_SETTING_SHOW = "PDF设置按钮展示"

        /**PDF设置按钮点击 */
        const val PDF_SETTING_CLICK = "PDF设置按钮点击"

        /** PDF纸张大小点击 */
        const val PDF_SETTING_SIZE_CLICK = "PDF纸张大小点击"

        /**PDF留白点击 */
        const val PDF_SETTING_PADDING_CLICK = "PDF留白点击"


        /**PDF加密点击 */
        const val PDF_SETTING_PWD_CLICK = "PDF加密点击"


        /**PDF文档压缩点击 */
        const val PDF_SETTING_COMPRESS_CLICK = "PDF文档压缩点击"
    }

    object MainModuleEvent {

        /** 应用程序启动时间 */
        const val APP_START = "应用程序启动时间"

        /**
         * Private prefix, so PDF_MERGE resolves to "主功能_PDF合并". Values here carry no 点击 suffix,
         * unlike the HomeEvent labels for the same features, and APP_START above is written
         * without this prefix.
         */
        private const val MainModule = "主功能_"

        //PDF合并
        const val PDF_MERGE = MainModule + "PDF合并"

        //PDF拆分
        const val PDF_SPLIT = MainModule + "PDF拆分"

        //PDF压缩
        const val PDF_COMPRESS = MainModule + "PDF压缩"

        //PDF转Word
        const val PDF_TO_WORD = MainModule + "PDF转Word"

        //PDF转Excel
        const val PDF_TO_EXCEL = MainModule + "PDF转Excel"

        //PDF转PPT
        const val PDF_TO_PPT = MainModule + "PDF转PPT"

        //PDF转TXT
        const val PDF_TO_TXT = MainModule + "PDF转TXT"

        //PDF转图片
        const val PDF_TO_IMAGE = MainModule + "PDF转图片"

        //PDF转HTML
        const val PDF_TO_HTML = MainModule + "PDF转HTML"


        //Word转PDF
        const val WORD_TO_PDF = MainModule + "Word转PDF"

        //Excel转PDF
        const val EXCEL_TO_PDF = MainModule + "Excel转PDF"

        //PPT转PDF
        const val PPT_TO_PDF = MainModule + "PPT转PDF"

        //图片转PDF
        const val IMAGE_TO_PDF = MainModule + "图片转PDF"

        /** 文档转长图 */
        const val FILE_TO_LONG_IMG = MainModule + "文档转长图"
    }
}
