package com.solnero.androidpdfchanger.constant

/**
 * 友盟埋点事件。
 */
object UMEvents {
    /**
     * 首页埋点
     */
    object HomeEvent {
        /**
         * 文件OCR点击
         */
        const val FILE_OCR_CLICK = "file_ocr_click"

        /**
         * 文件转长图点击
         */
        const val FILE_TO_LONG_IMG_CLICK = "home_file2long_img_click"

        /**
         * 论文查重点击
         */
        const val PAPER_CHECK_CLICK = "home_paper_check_click"

        /**
         * PDF合并点击
         */
        const val PDF_MERGE_CLICK = "home_pdf_merge_click"

        /**
         * PDF加密点击
         */
        const val PDF_ENCRYPT_CLICK = "home_pdf_encrypt_click"

        /**
         * PDF解密点击
         */
        const val PDF_DECRYPT_CLICK = "home_pdf_decrypt_click"

        /**
         * PDF压缩点击
         */
        const val PDF_COMPRESS_CLICK = "homepage_pdf_compress"

        /**
         * PDF拆分点击
         */
        const val PDF_SPLIT_CLICK = "home_pdf_split_click"

        /**
         * PDF阅读器点击
         */
        const val PDF_READER_CLICK = "home_pdf_reader_click"

        /**
         * PDF获取图片点击
         */
        const val PDF_GET_IMG_CLICK = "pdf_get_img_click"
    }

    /**
     * 书架事件
     */
    object BookLibraryEvent {
        /**
         * 选择文件类型点击
         */
        const val CHOOSE_FILE_TYPE = "books_choose_file_type"

        /**
         * 查询点击
         */
        const val QUERY_CLICK = "books_query_click"

        /**
         * 菜单侧滑点击
         */
        const val MENU_SIDE_CLICK = "books_menu_side_click"

        /**
         * 菜单编辑点击
         */
        const val MENU_EDIT_CLICK = "books_menu_edit_click"

        /**
         * 菜单导入点击
         */
        const val MENU_IMPORT_CLICK = "books_menu_import_click"

        /**
         * 菜单列表/网格点击
         */
        const val MENU_LIST_GRID_CLICK = "books_menu_list_grid_click"

        /**
         * 菜单排序点击
         */
        const val MENU_SORT_CLICK = "books_menu_sort_click"

        /**
         * 按名称排序点击
         */
        const val SORT_NAME_CLICK = "books_sort_name"

        /**
         * 按时间排序点击
         */
        const val SORT_TIME_CLICK = "books_sort_time"

        /**
         * 按大小排序点击
         */
        const val SORT_SIZE_CLICK = "books_sort_size"

        /**
         * 编辑删除点击
         */
        const val EDIT_DELETE_CLICK = "books_edit_delete_click"

        /**
         * 编辑分享点击
         */
        const val EDIT_SHARE_CLICK = "books_edit_share_click"

        /**
         * 侧滑删除点击
         */
        const val SIDE_DELETE_CLICK = "books_side_delete_click"

        /**
         * 侧滑重命名点击
         */
        const val SIDE_RENAME_CLICK = "books_side_rename_click"

        /**
         * 侧滑分享点击
         */
        const val SIDE_SHARE_CLICK = "books_side_share_click"
    }

    /**
     * 图片转PDF事件
     */
    object PhotoToPDFEvent {
        /**
         * 添加点击
         */
        const val ADD_CLICK = "photo2pdf_add_click"

        /**
         * 编辑点击
         */
        const val EDIT_CLICK = "photo2pdf_edit_click"

        /**
         * 导出点击
         */
        const val EXPORT_CLICK = "photo2pdf_export_click"

        /**
         * 图册添加点击
         */
        const val ADD_ALBUM_CLICK = "photo2pdf_add_album_click"

        /**
         * 相机添加点击
         */
        const val ADD_CAMERA_CLICK = "photo2pdf_add_camera_click"

        /**
         * 预览界面删除点击
         */
        const val PREVIEW_DELETE_CLICK = "photo2pdf_preview_delete_click"

        /**
         * 预览界面裁剪点击
         */
        const val PREVIEW_CROP_CLICK = "photo2pdf_preview_crop_click"
    }
}
