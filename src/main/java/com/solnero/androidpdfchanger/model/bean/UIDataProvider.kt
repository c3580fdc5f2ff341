/*
 * Builds the menus, tool grids, language lists and sample-image sets that the screens display.
 * Every call assembles a new collection or value from resource ids and RCOcrType values. The
 * object keeps no fields, so there is no shared state and no call order to respect, and a caller
 * that changes a returned list changes only its own copy. Most functions take no input.
 * getFileImportMenu chooses by file path, getCropPageButtonText and getPictureProcessingExample
 * choose by RCOcrType, getImageConvertTypeInfo chooses by an integer code, and the
 * translation-language builders put AUTO first on request.
 */
package com.solnero.androidpdfchanger.model.bean

import android.content.Context

import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.pdfConverter.bean.MineModuleBean
import com.solnero.androidpdfchanger.utils.FileUtils

import com.solnero.androidpdfchanger.model.bean.RecommendAppBean
import com.solnero.androidpdfchanger.AppHelper

/**
 * 界面上展示用的数据提供类
 */
object UIDataProvider {

    /**
     * 获取添加注释功能 列表
     */
    fun commentFeatures(): List<HomeMenu> = arrayListOf(
        HomeMenu(R.id.menu_pdf_editor_icon, R.mipmap.drawable_item_tools_edit_pdf_bg,
            R.string.item_tool_pdf_edit, type = RCOcrType.PDFEdit, tagIcon = R.drawable.icon_create_pdf_tag),

        HomeMenu(R.id.menu_documents_icon, R.mipmap.drawable_item_tools_generate_documents_bg,
            R.string.item_tool_documents, type = RCOcrType.DocumentsTranslate),

        HomeMenu(R.id.menu_comment_icon, R.mipmap.drawable_item_tools_comment_bg,
            R.string.item_tool_comment),

        HomeMenu(R.id.menu_import_audio_convert_icon, R.mipmap.drawable_item_tools_import_audio_convert_bg,
            R.string.item_tool_import_audio_convert, type = RCOcrType.ImportAudio2Text),

        HomeMenu(R.id.menu_pdf_comment_icon, R.mipmap.drawable_item_tools_pdf_comment_bg, R.string.item_tool_pdf_comment,
            type = RCOcrType.PdfCallout, tagIcon = R.drawable.icon_create_pdf_tag),

        HomeMenu(R.id.menu_ch_icon, R.mipmap.drawable_item_tools_ch_bg,
            R.string.item_tool_ch, "", type = RCOcrType.UniversalRecognition),

        HomeMenu(R.id.idphoto_custom_tv, R.mipmap.drawable_item_tools_id_photo_custom_bg,
            R.string.text_custom),

        HomeMenu(R.id.menu_qr_code_recognize_icon, R.mipmap.drawable_item_tools_qr_code_recognize_bg,
            R.string.item_tool_qr_code_recognize, type = RCOcrType.QRCodeRecognize)
    )

    /**
     * 获取语音转文字工具
     */
    fun getAudio2TextTools(): List<HomeMenu> = arrayListOf(
        HomeMenu(R.id.menu_import_audio_convert_icon, R.mipmap.drawable_item_tools_import_audio_convert_bg,
            R.string.item_tool_import_audio_convert, type =RCOcrType.ImportAudio2Text),

        HomeMenu(R.id.menu_select_vedio_convert_icon, R.mipmap.drawable_item_tools_select_vedio_convert_bg,
            R.string.item_tool_select_vedio_convert,type = RCOcrType.VideoVoice2Text)
    )

    /**
     *获取数量统计工具
     */
    fun getCountTools(): List<HomeMenu> = arrayListOf(
        HomeMenu(R.id.menu_image_count_icon, R.mipmap.drawable_item_tools_image_count_bg,
            R.string.item_tool_image_count,type = RCOcrType.ImageCount),

        HomeMenu(R.id.menu_construction_site_common_count_icon, R.mipmap.drawable_item_tools_construction_site_common_count_bg,
            R.string.item_tool_construction_site_common_count, type = RCOcrType.ConstructionSiteCommonCount),

        HomeMenu(R.id.menu_common_life_count_icon, R.mipmap.drawable_item_tools_common_life_count_bg, R.string.item_tool_common_life_image_count,
            type = RCOcrType.CommonLifeCount),

        HomeMenu(R.id.menu_general_statistics_icon, R.mipmap.drawable_item_tools_general_statistics_bg,
            R.string.item_tool_image_general_statistics, type = RCOcrType.GeneralStatistics)
    )

    /**
     * Chooses the label for the crop page's action button from the tool type and resolves the
     * string through AppHelper.getContext() on every call. No type is named in two branches, so
     * each type matches at most one of them, and any type not named falls to the else branch. For
     * example, PapersIdForeground from getScanTools appears in no branch and gets R.string.ocr.
     * CameraScan gets R.string.save, the same as the five scan types named above it.
     */
    fun getCropPageButtonText(ocrType : RCOcrType):String{
        // The when is used as an expression, so every path yields a String. Adding a type to a
        // branch changes only that type's label, and leaving a type out gives it the ocr fallback.
        val btnText = when(ocrType) {
            // PaintBlackAndWhitePhoto is one of the four tools in getRepairTools, but it gets the
            // colouring label rather than the repair label used by two of the others.
            RCOcrType.PaintBlackAndWhitePhoto -> AppHelper.getContext().getString(R.string.to_colour)

            // PhotoZoomPro is the last entry of getRepairTools and the only type here given the
            // enlarging label.
            RCOcrType.PhotoZoomPro -> AppHelper.getContext().getString(R.string.to_enlarged)

            // Both repair types share one label. OldPhotoRepair gets the repair text here, while
            // getPictureProcessingExample sends it to the generic example images.
            RCOcrType.FuzzyFaceRepair, RCOcrType.OldPhotoRepair -> AppHelper.getContext().getString(R.string.to_repair)

            // These five scan types share the save label. PapersIdForeground, which is also in
            // getScanTools, is not named in any branch and ends at the ocr fallback.
            RCOcrType.ContractScan, RCOcrType.TestPaperScan, RCOcrType.PhotoScan, RCOcrType.NoteScan,
            RCOcrType.BillScan -> AppHelper.getContext().getString(R.string.save)

            // CameraScan has its own branch, but it resolves to the same R.string.save as the
            // branch above, so the two give identical text.
            RCOcrType.CameraScan -> AppHelper.getContext().getString(R.string.save)

            // Image-to-PDF conversion from getHomeToolsRecommends and homeToolsOther2Pdf gets the
            // import-to-PDF label.
            RCOcrType.PicToPDF -> AppHelper.getContext().getString(R.string.import_pdf)

            // Image2Word and CameraTranslate sit in separate branches but both resolve to
            // R.string.next_step.
            RCOcrType.Image2Word -> AppHelper.getContext().getString(R.string.next_step)

            // CameraTranslate is the only type from getHomeTransTools named here. VoiceTranslate
            // and the other translation types fall to the ocr label.
            RCOcrType.CameraTranslate -> AppHelper.getContext().getString(R.string.next_step)

            // Every counting type gets the count label. This covers the ten types in
            // getImageCountMenu plus ImageCount, which only getCountTools lists. A new counting
            // type must be added to this branch as well, or its button shows R.string.ocr.
            RCOcrType.SteelTubeCount, RCOcrType.SquareTubeCount, RCOcrType.OvalTubeCount,
            RCOcrType.RebarCount, RCOcrType.RoundBuckleCount, RCOcrType.FrogCount,
            RCOcrType.QuickReleaseFrameCount, RCOcrType.ConstructionSiteCommonCount,
            RCOcrType.CommonLifeCount, RCOcrType.GeneralStatistics,
            RCOcrType.ImageCount -> AppHelper.getContext().getString(R.string.count)

            else -> AppHelper.getContext().getString(R.string.ocr)
        }
        // The result is always resolved display text, never a resource id.
        return btnText
    }

    /**
     * 获取文件导入菜单
     */
    fun getFileImportMenu(filePath: String): List<HomeMenu> = when {
        // The branches are checked from top to bottom, and the first FileUtils check that accepts
        // the path decides the list; if a path passes two checks, the earlier branch wins. PDF
        // files get conversion to Word, callout annotation and compression. The else branch
        // repeats this exact trio, so a path that no check accepts gets the same menu as a PDF.
        FileUtils.isPdfFile(filePath) -> arrayListOf(
            HomeMenu(R.id.menu_pdf_to_word_icon, R.mipmap.drawable_item_tools_pdf_to_word_bg,
                R.string.item_tool_pdf_to_word, type = RCOcrType.Pdf2Word),
            HomeMenu(R.id.menu_pdf_comment_icon, R.mipmap.drawable_item_tools_pdf_comment_bg,
                R.string.item_tool_pdf_comment, type = RCOcrType.PdfCallout),
            HomeMenu(R.id.menu_pdf_compress_icon, R.mipmap.drawable_item_tools_pdf_compress_bg,
                R.string.item_tool_pdf_compress, type = RCOcrType.PdfCompress))
        // Word documents get Word-to-PDF, paper checking and document translation.
        // DocumentsTranslate is the last entry in the Word, Excel, PPT and text lists alike.
        FileUtils.isWordFile(filePath) -> arrayListOf(
            HomeMenu(R.id.menu_word_to_pdf_icon, R.mipmap.drawable_item_tools_word_to_pdf_bg,
                R.string.item_tool_word_to_pdf,type = RCOcrType.Word2Pdf),

            HomeMenu(R.id.menu_paper_checker_icon, R.mipmap.drawable_item_tools_paper_check_bg,
                R.string.item_paper_inspection, type = RCOcrType.PaperCheck),

            HomeMenu(R.id.menu_documents_icon, R.mipmap.drawable_item_tools_generate_documents_bg,
                R.string.item_tool_documents,type = RCOcrType.DocumentsTranslate)
        )
        // Excel files get Excel2Pdf and Image2Excel before the shared document-translation entry.
        FileUtils.isExcelFile(filePath) -> arrayListOf(
            HomeMenu(R.id.menu_excel_to_pdf_combine_icon, R.mipmap.drawable_item_tools_excel_to_pdf_bg,
                R.string.item_tool_excel_to_pdf,type = RCOcrType.Excel2Pdf),

            HomeMenu(R.id.menu_image_to_excel_convert_icon, R.mipmap.drawable_item_tools_image_to_excel_bg,
                R.string.item_tool_image_to_excel,type = RCOcrType.Image2Excel),

            HomeMenu(R.id.menu_documents_icon, R.mipmap.drawable_item_tools_generate_documents_bg,
                R.string.item_tool_documents, type = RCOcrType.DocumentsTranslate)
        )
        // PowerPoint files get the shortest office menu: conversion to PDF, then document
        // translation.
        FileUtils.isPptFile(filePath) -> arrayListOf(
            HomeMenu(R.id.menu_ppt_to_pdf_combine_icon, R.mipmap.drawable_item_tools_ppt_to_pdf_bg,
                R.string.item_tool_ppt_to_pdf,type = RCOcrType.Ppt2Pdf),

            HomeMenu(R.id.menu_documents_icon, R.mipmap.drawable_item_tools_generate_documents_bg,
                R.string.item_tool_documents, type = RCOcrType.DocumentsTranslate)
        )
        // Plain-text files get the Word menu without its Word-to-PDF entry, in the same order.
        FileUtils.isTxtFile(filePath) -> arrayListOf(
            HomeMenu(R.id.menu_paper_checker_icon, R.mipmap.drawable_item_tools_paper_check_bg,
                R.string.item_paper_inspection,type = RCOcrType.PaperCheck),

            HomeMenu(R.id.menu_documents_icon, R.mipmap.drawable_item_tools_generate_documents_bg,
                R.string.item_tool_documents, type = RCOcrType.DocumentsTranslate)
        )
        // Audio files get the two import-audio tools: plain transcription first, then
        // transcription with translation.
        FileUtils.isAudioFile(filePath) -> arrayListOf(
            HomeMenu(R.id.menu_import_audio_convert_icon, R.mipmap.drawable_item_tools_import_audio_convert_bg, R.string.item_tool_import_audio_convert,
                type = RCOcrType.ImportAudio2Text),

            HomeMenu(R.id.menu_import_audio_translate_icon, R.mipmap.drawable_item_tools_import_audio_translate_bg,
                R.string.item_tool_import_and_translate, type = RCOcrType.ImportAudio2Translate)
        )
        // This branch and the three after it each return two entries. The first passes 0 for both
        // the icon and the text, uses type OFD2Pdf and reuses menu_cad_to_pdf_icon. The second is
        // the conversion tool for that format. So the format's own tool is always at index 1, and
        // code that walks these lists also reaches the zero-resource item at index 0.
        FileUtils.isOfdFile(filePath)-> arrayListOf(
            HomeMenu(R.id.menu_cad_to_pdf_icon, 0, 0, type = RCOcrType.OFD2Pdf),
            HomeMenu(R.id.menu_cad_to_pdf_icon, R.mipmap.drawable_item_tools_ofd_to_pdf_bg, R.string.item_tool_ofd_to_pdf, type = RCOcrType.OFD2Pdf)
        )
        // For CAD the tool at index 1 has type Cad2Pdf, while the leading zero-resource entry
        // still has OFD2Pdf.
        FileUtils.isCadFile(filePath) -> arrayListOf(
            HomeMenu(R.id.menu_cad_to_pdf_icon, 0, 0, type = RCOcrType.OFD2Pdf),
            HomeMenu(R.id.menu_cad_to_pdf_icon, R.mipmap.drawable_item_tools_cad_to_pdf_bg, R.string.item_tool_cad_to_pdf, type = RCOcrType.Cad2Pdf)
        )
        // CAJ files use the same two-entry shape; here the second entry switches to
        // menu_caj_to_pdf_icon.
        FileUtils.isCajFile(filePath) -> arrayListOf(
            HomeMenu(R.id.menu_cad_to_pdf_icon, 0, 0, type = RCOcrType.OFD2Pdf),
            HomeMenu(R.id.menu_caj_to_pdf_icon, R.mipmap.drawable_item_tools_caj_to_pdf_bg, R.string.item_tool_caj_to_pdf, type = RCOcrType.CAJ2Pdf)
        )
        // WPS files use the same shape as the three branches above, with WPS2Pdf at index 1.
        FileUtils.isWpsFile(filePath) -> arrayListOf(
            HomeMenu(R.id.menu_cad_to_pdf_icon, 0, 0, type = RCOcrType.OFD2Pdf),
            HomeMenu(R.id.menu_wps_to_pdf_icon, R.mipmap.drawable_item_tools_wps_to_pdf_bg, R.string.item_tool_wps_to_pdf, type = RCOcrType.WPS2Pdf)
        )
        else -> arrayListOf(
            HomeMenu(R.id.menu_pdf_to_word_icon, R.mipmap.drawable_item_tools_pdf_to_word_bg,
                R.string.item_tool_pdf_to_word, type =RCOcrType.Pdf2Word),

            HomeMenu(R.id.menu_pdf_comment_icon, R.mipmap.drawable_item_tools_pdf_comment_bg,
                R.string.item_tool_pdf_comment, type = RCOcrType.PdfCallout),

            HomeMenu(R.id.menu_pdf_compress_icon, R.mipmap.drawable_item_tools_pdf_compress_bg,
                R.string.item_tool_pdf_compress,type = RCOcrType.PdfCompress)
        )
    }

    /**
     * 获取滤镜列表
     */
    fun getFilterList(): List<RCFilter> = arrayListOf(
        RCFilter.Original,
        RCFilter.Gray,
        RCFilter.LightAndSharpen,
        RCFilter.Light,
        RCFilter.WhiteAndBlack,
        RCFilter.Economy)

    /**
     * 常见问题
     */
    fun getHelpCommonProblem(): List<RCCommonProblemBean> = arrayListOf(
        RCCommonProblemBean(R.string.text_first_need_agree, R.string.first_need_agree_solve),
        RCCommonProblemBean(R.string.text_file_history_clean, R.string.file_histroy_clean_solve),
        RCCommonProblemBean(R.string.text_function_unusable, R.string.function_unusable_solve),
        RCCommonProblemBean(R.string.text_file_size, R.string.file_size_solve)
    )

    /**
     * 通过图文步骤解决文件问题
     */
    fun getHelpFiles(): List<RCGraphicTutorialBean> = arrayListOf(
        RCGraphicTutorialBean(false, R.string.text_pdf_word, R.string.text_pdf_conver_word, R.mipmap.icon_help_files)
    )

    /**
     * 个人中心的图文步骤
     */
    fun getHelpPersonalCenter(): List<RCGraphicTutorialBean> = arrayListOf(
        RCGraphicTutorialBean(false, R.string.text_my, R.string.text_my_exclusive, R.mipmap.icon_help_personal_center),
    )

    /**
     * 工具的图文步骤
     */
    fun getHelpTools(): List<RCGraphicTutorialBean> = arrayListOf(
        RCGraphicTutorialBean(false, R.string.image_scanner, R.string.image_text_scanner, R.mipmap.icon_help_tools),
    )

    /**
     * 首页的功能
     */
    fun getHomeFeatures(): List<RCGraphicTutorialBean> = arrayListOf(
        RCGraphicTutorialBean(true, R.string.item_tool_pdf_read, R.string.home_feature_content_1, R.mipmap.icon_howtouse_sign),
        RCGraphicTutorialBean(true, R.string.home_feature_title_2, R.string.home_feature_content_2, R.mipmap.icon_howtouse_filepic),
        RCGraphicTutorialBean(true, R.string.home_feature_title_3, R.string.home_feature_content_3, R.mipmap.icon_howtouse_print),
        RCGraphicTutorialBean(true, R.string.home_feature_title_4, R.string.home_feature_content_4, R.mipmap.icon_howtouse_shape),
    )

    /**
     * Eight recommended tools in display order. Only Image2Word and Pdf2CAD carry the
     * icon_function_vip tag, and PDFEdit carries the create-PDF tag. PicToPDF has no tag here,
     * although homeToolsOther2Pdf tags it.
     */
    fun getHomeToolsRecommends(): List<HomeMenu> = arrayListOf(
        HomeMenu(R.id.menu_pic_to_pdf_icon, R.mipmap.drawable_item_tools_pic_to_pdf_bg, R.string.item_tool_pic_to_pdf, type = RCOcrType.PicToPDF),
        HomeMenu(R.id.menu_image_to_word_icon, R.mipmap.drawable_item_tools_image_to_word_bg, R.string.item_tool_image_to_word,
            type = RCOcrType.Image2Word, tagIcon = R.drawable.icon_function_vip),
        HomeMenu(R.id.menu_word_to_pdf_icon, R.mipmap.drawable_item_tools_word_to_pdf_bg, R.string.item_tool_word_to_pdf, type = RCOcrType.Word2Pdf),
        HomeMenu(R.id.menu_pdf_compress_icon, R.mipmap.drawable_item_tools_pdf_compress_bg, R.string.item_tool_pdf_compress,  type = RCOcrType.PdfCompress),
        HomeMenu(R.id.menu_pdf_merge_icon, R.mipmap.drawable_item_tools_pdf_merge_bg, R.string.item_tool_pdf_merge, type = RCOcrType.PdfMerge),
        HomeMenu(R.id.menu_pdf_editor_icon, R.mipmap.drawable_item_tools_edit_pdf_bg, R.string.item_tool_pdf_edit,
            type = RCOcrType.PDFEdit, tagIcon = R.drawable.icon_create_pdf_tag),
        HomeMenu(R.id.menu_pdf_to_image_icon, R.mipmap.drawable_item_tools_pdf_to_image_bg, R.string.item_tool_pdf_to_image, type = RCOcrType.Pdf2Image),
        HomeMenu(R.id.menu_pdf_to_CAD_icon, R.mipmap.drawable_item_tools_pdf_to_cad_bg, R.string.item_tool_pdf_to_cad, type = RCOcrType.Pdf2CAD, tagIcon = R.drawable.icon_function_vip)
    )

    /**
     * 翻译的其他工具
     */
    fun getHomeTransTools(): List<HomeMenu> = arrayListOf(
        HomeMenu(R.id.menu_documents_icon, R.mipmap.drawable_item_tools_generate_documents_bg, R.string.item_tool_documents, type = RCOcrType.DocumentsTranslate),
        HomeMenu(R.id.menu_voice_translate_icon, R.mipmap.drawable_item_tools_voice_translate_bg, R.string.item_tool_voice_translate,
           type = RCOcrType.VoiceTranslate),
        HomeMenu(R.id.menu_text_translate_icon, R.mipmap.drawable_item_tools_text_translate_bg, R.string.item_tool_text_translate),
        HomeMenu(R.id.menu_camera_translate_icon, R.mipmap.drawable_item_tools_camera_translate_bg, R.string.item_tool_camera_translate, type = RCOcrType.CameraTranslate),
        HomeMenu(R.id.menu_import_audio_translate_icon, R.mipmap.drawable_item_tools_import_audio_translate_bg,
            R.string.item_tool_import_and_translate, type = RCOcrType.ImportAudio2Translate),
            HomeMenu(R.id.menu_select_video_translate_icon, R.mipmap.drawable_item_tools_select_video_translate_bg,
                R.string.item_tool_select_video_translate, type = RCOcrType.VideoVoiceTranslate),
            HomeMenu(R.id.menu_simultaneous_interpretation_icon, R.mipmap.drawable_item_tools_simultaneous_interpretation_bg,
                R.string.item_tool_simultaneous_interpretation, type = RCOcrType.SimultaneousInterpretation),
    )

    /**
     * 文字识别的其他工具
     */
    fun getIdCharacterRecognitionTools(): List<HomeMenu> = arrayListOf(
        HomeMenu(R.id.menu_camera_words_icon, R.mipmap.drawable_item_tools_word_picture, R.string.item_tool_camera_words, type = RCOcrType.CameraWords),
        HomeMenu(R.id.menu_import_audio_convert_icon, R.mipmap.drawable_item_tools_import_audio_convert_bg,
            R.string.item_tool_import_audio_convert, type = RCOcrType.ImportAudio2Text),
        HomeMenu(R.id.menu_select_vedio_convert_icon, R.mipmap.drawable_item_tools_select_vedio_convert_bg,
            R.string.item_tool_select_vedio_convert, type = RCOcrType.VideoVoice2Text),
        HomeMenu(R.id.menu_two_d_funciton_icon, R.mipmap.drawable_item_tools_two_dimension_code, R.string.text_two_dimensional),
        HomeMenu(R.id.menu_hand_writing_ocr_icon, R.mipmap.drawable_item_tools_hand_writing_ocr_bg, R.string.item_tool_hand_writing_ocr,
            type = RCOcrType.HandWriteOcr),
        HomeMenu(R.id.menu_image_to_excel_convert_icon, R.mipmap.drawable_item_tools_image_to_excel_bg,
            R.string.item_tool_image_to_excel, type = RCOcrType.Image2Excel),
        HomeMenu(R.id.menu_image_to_word_icon, R.mipmap.drawable_item_tools_image_to_word_bg, R.string.item_tool_image_to_word,
            type = RCOcrType.Image2Word),
    )

    /**
     * Holds the same seven entries as getIdCharacterRecognitionTools, with the same ids, icons,
     * texts and types, only reordered so that Image2Word comes first and HandWriteOcr last. An
     * entry changed in one list has to be changed in the other to keep them matching. The
     * two-dimensional-code entry has no type in either list.
     */
    fun getIdCharacterRecognitionTools2(): List<HomeMenu> = arrayListOf(
        HomeMenu(R.id.menu_image_to_word_icon, R.mipmap.drawable_item_tools_image_to_word_bg, R.string.item_tool_image_to_word,
            type = RCOcrType.Image2Word),
        HomeMenu(R.id.menu_import_audio_convert_icon, R.mipmap.drawable_item_tools_import_audio_convert_bg,
            R.string.item_tool_import_audio_convert, type = RCOcrType.ImportAudio2Text),
        HomeMenu(R.id.menu_select_vedio_convert_icon, R.mipmap.drawable_item_tools_select_vedio_convert_bg,
            R.string.item_tool_select_vedio_convert, type = RCOcrType.VideoVoice2Text),
        HomeMenu(R.id.menu_two_d_funciton_icon, R.mipmap.drawable_item_tools_two_dimension_code, R.string.text_two_dimensional),
        HomeMenu(R.id.menu_camera_words_icon, R.mipmap.drawable_item_tools_word_picture, R.string.item_tool_camera_words, type = RCOcrType.CameraWords),
        HomeMenu(R.id.menu_image_to_excel_convert_icon, R.mipmap.drawable_item_tools_image_to_excel_bg,
            R.string.item_tool_image_to_excel, type = RCOcrType.Image2Excel),
        HomeMenu(R.id.menu_hand_writing_ocr_icon, R.mipmap.drawable_item_tools_hand_writing_ocr_bg, R.string.item_tool_hand_writing_ocr,
            type = RCOcrType.HandWriteOcr),
    )

    /**
     * 获取证件照菜单
     */
    fun getIdPhotoMenu(): List<Menu> = arrayListOf(
        Menu(R.string.text_photo_type_common, R.mipmap.drawable_shape_id_photo_common_common,RCOcrType.IdPhotoCommon), // 一般证件照
        Menu(R.string.text_photo_type_piaofu, R.mipmap.drawable_shape_id_photo_pass_port, RCOcrType.IdPhotoPassPort),   // 护照
        Menu(R.string.text_photo_type_ruzhi, R.mipmap.drawable_shape_id_photo_exam,RCOcrType.IdPhotoTest),             // 入职
        Menu(R.string.text_photo_type_other, R.mipmap.drawable_shape_id_photo_other, RCOcrType.IdPhotoOther),           // 其它
        Menu(R.string.text_custom, R.mipmap.drawable_shape_id_photo_custom, RCOcrType.IdPhotoCustom),  // 自定义证件照
    )

    /**
     * 获取证件照的工具
     */
    fun getIdentificationPhotoTools(): List<HomeMenu> = arrayListOf(
        HomeMenu(R.id.id_card, R.mipmap.drawable_item_tools_id_photo_common_bg, R.string.text_photo_type_common),
        HomeMenu(R.id.id_photo_spec_two, R.mipmap.drawable_item_tools_id_photo_passport_bg, R.string.text_photo_type_piaofu),
        HomeMenu(R.id.id_photo_spec_one_inch, R.mipmap.drawable_item_tools_id_photo_test_bg, R.string.text_photo_type_ruzhi),
        HomeMenu(R.id.photo_edit, R.mipmap.drawable_item_tools_id_photo_other_bg, R.string.text_photo_type_other),
        HomeMenu(R.id.idphoto_custom_tv, R.mipmap.drawable_item_tools_id_photo_custom_bg, R.string.text_custom)
    )

    /**
     * 基于实例类型获取不同的AI功能例图展示
     */
    fun getImageConvertTypeInfo(imageConvertType: Int): ImageConvertTypeInfo = when (imageConvertType) {
        // Codes 2 to 9 each choose one set of six string ids. Any other code, such as 0, 1, 10 or
        // a negative value, falls to the enlarge set. The code is passed back as the first field,
        // so the result keeps the caller's value even with fallback text: code 12 yields info with
        // type 12 and the enlarge strings.
        2 -> ImageConvertTypeInfo(imageConvertType, R.string.text_type_colorize, R.string.text_black_white_image,
            R.string.text_colorize_result, R.string.text_ai_colorize, R.string.text_ai_colorize_desc, R.string.text_help_type_colorize)

        // Code 3 differs from code 2 only in its type title and result string. The black-and-white
        // input label, AI title, description and help text are shared.
        3 -> ImageConvertTypeInfo(imageConvertType, R.string.text_type_colorize2, R.string.text_black_white_image,
            R.string.text_colorize_result2, R.string.text_ai_colorize, R.string.text_ai_colorize_desc, R.string.text_help_type_colorize)

        // Codes 4 and 5 form the super-quality pair. Like 2 and 3, they share everything except
        // the type title and result string.
        4 -> ImageConvertTypeInfo(imageConvertType, R.string.text_type_super, R.string.text_low_quality_image,
            R.string.text_super_result, R.string.text_ai_super_quality, R.string.text_ai_super_desc, R.string.text_help_type_super)

        // Uses the same low-quality label, title, description and help string as code 4.
        5 -> ImageConvertTypeInfo(imageConvertType, R.string.text_type_super2, R.string.text_low_quality_image,
            R.string.text_super_result2, R.string.text_ai_super_quality, R.string.text_ai_super_desc, R.string.text_help_type_super)

        // Codes 6 to 9 and the fallback all use the original-image label, the AI process title and
        // description, and the image help text. They differ only in the tool-name title and result
        // string.
        6 -> ImageConvertTypeInfo(imageConvertType, R.string.item_tool_scratch, R.string.text_original_image,
            R.string.text_scratch_result, R.string.text_ai_process, R.string.text_ai_process_desc, R.string.text_help_type_image)

        7 -> ImageConvertTypeInfo(imageConvertType, R.string.item_tool_short_image, R.string.text_original_image,
            R.string.text_short_image_result, R.string.text_ai_process, R.string.text_ai_process_desc, R.string.text_help_type_image)

        8 -> ImageConvertTypeInfo(imageConvertType, R.string.item_tool_bg_elimination, R.string.text_original_image,
            R.string.text_bg_elimination_result, R.string.text_ai_process, R.string.text_ai_process_desc, R.string.text_help_type_image)

        // The watermark variant. Its texts differ from codes 6 to 8 only in the first and third
        // string ids.
        9 -> ImageConvertTypeInfo(imageConvertType, R.string.item_tool_watermark, R.string.text_original_image,
            R.string.text_watermark_result, R.string.text_ai_process, R.string.text_ai_process_desc, R.string.text_help_type_image)

        else -> ImageConvertTypeInfo(imageConvertType, R.string.item_tool_enlarge, R.string.text_original_image,
            R.string.text_enlarge_result, R.string.text_ai_process, R.string.text_ai_process_desc, R.string.text_help_type_image)
    }

    /**
     * Ten counting modes as Menu items. Every type here is in the count branch of
     * getCropPageButtonText, so each shows the count label on the crop page. ImageCount itself is
     * not in this list; getCountTools holds it.
     */
    fun getImageCountMenu(): List<Menu> = arrayListOf(
        Menu(R.string.text_steel_tube_count, R.mipmap.drawable_shape_count_steel_tube,RCOcrType.SteelTubeCount),
        Menu(R.string.text_count_square_steel, R.mipmap.drawable_shape_count_square_tube,RCOcrType.SquareTubeCount),
        Menu(R.string.text_count_oval_steel, R.mipmap.drawable_shape_count_oval_tube,RCOcrType.OvalTubeCount),
        Menu(R.string.text_count_rebar, R.mipmap.drawable_shape_count_rebar,RCOcrType.RebarCount),
        Menu(R.string.item_tool_count_round_buckle, R.mipmap.drawable_shape_count_round_buckle,RCOcrType.RoundBuckleCount),
        Menu(R.string.item_tool_count_frog, R.mipmap.drawable_shape_count_frog,RCOcrType.FrogCount),
        Menu(R.string.text_pin_head_frame_count, R.mipmap.drawable_shape_count_quick_release_frame,RCOcrType.QuickReleaseFrameCount),
        Menu(R.string.item_tool_construction_site_common_count, R.mipmap.drawable_shape_count_construction_site,RCOcrType.ConstructionSiteCommonCount),
        Menu(R.string.item_tool_common_life_image_count, R.mipmap.drawable_shape_count_common_life,RCOcrType.CommonLifeCount),
        Menu(R.string.item_tool_image_general_statistics, R.mipmap.drawable_shape_count_general_statistics,RCOcrType.GeneralStatistics)
    )

    /**
     * 获取图像工具
     */
    fun getImageTools(): List<HomeMenu> = arrayListOf(
        HomeMenu(R.id.menu_enlarge_icon, R.mipmap.drawable_item_tools_enlarge_bg, R.string.item_tool_enlarge,),
        HomeMenu(R.id.menu_comment_icon, R.mipmap.drawable_item_tools_comment_bg, R.string.item_tool_comment),
        HomeMenu(R.id.menu_cut_icon, R.mipmap.drawable_item_tools_cut_bg, R.string.item_tool_cut),
        HomeMenu(R.id.menu_scratch_icon, R.mipmap.drawable_item_tools_scratch_bg, R.string.item_tool_scratch),
        HomeMenu(R.id.menu_short_image_icon, R.mipmap.drawable_item_tools_short_image_bg, R.string.item_tool_short_image),
        HomeMenu(R.id.menu_splice_icon, R.mipmap.drawable_item_tools_splice_bg, R.string.item_tool_splice),
        HomeMenu(R.id.menu_normalize_icon, R.mipmap.drawable_item_tools_normalize_bg, R.string.item_tool_normalize),
        HomeMenu(R.id.menu_watermark_icon, R.mipmap.drawable_item_tools_watermark_bg, R.string.item_tool_watermark),
        HomeMenu(R.id.menu_bg_elimination_icon, R.mipmap.drawable_item_tools_bg_elimination_bg, R.string.item_tool_bg_elimination),
    )

    /**
     * 获取所有可用的语言类型
     */
    fun getLangTypeList(): List<RCLangType> = ArrayList<RCLangType>().apply {
        // Recognition languages in display order, starting with CHN_ENG. The same ten values, in
        // the same order, are the keys of langToTranLangMap, so each position here names the
        // language found at that position there.
        add(RCLangType.CHN_ENG)
        add(RCLangType.CHN)
        add(RCLangType.POR)
        add(RCLangType.FRE)
        add(RCLangType.GER)
        add(RCLangType.ITA)
        add(RCLangType.SPA)
        add(RCLangType.RUS)
        add(RCLangType.JAP)
        // KOR ends the list at ten entries. A language added here also needs a key in
        // langToTranLangMap, or a Map.get lookup for it returns null.
        add(RCLangType.KOR)
    }

    /**
     * Each label is resolved with the given context when the list is built, so the beans hold
     * fixed strings in that context's language. Building the list again after a locale change
     * picks up the new text. The eight entries pair a resolved string with a mipmap icon.
     */
    fun getMineVip(context: Context): List<MineModuleBean> = arrayListOf(
        MineModuleBean(context.getString(R.string.manage_file), R.mipmap.mine_manage_file_icon),
        MineModuleBean(context.getString(R.string.mine_devices), R.mipmap.mine_devices_icon),
        MineModuleBean(context.getString(R.string.mine_vip), R.mipmap.mine_vip_icon),
        MineModuleBean(context.getString(R.string.mine_invitation), R.mipmap.mine_invitation_icon),
        MineModuleBean(context.getString(R.string.mine_feedback), R.mipmap.mine_feedback_icon),
        MineModuleBean(context.getString(R.string.mine_setting), R.mipmap.mine_setting_icon),
        MineModuleBean(context.getString(R.string.mine_help), R.mipmap.mine_help_icon),
        MineModuleBean(context.getString(R.string.mine_about), R.mipmap.mine_about_icon),
    )

    /**
     * 照片修复类功能的示例图
     */
    fun getPictureProcessingExample(ocrType: RCOcrType): PictureProcessingExample = when (ocrType) {
        // PaintBlackAndWhitePhoto, FuzzyFaceRepair and PhotoZoomPro each get their own four
        // example images. Every other type, including OldPhotoRepair from getRepairTools, gets the
        // generic example_photo set from the else branch.
        RCOcrType.PaintBlackAndWhitePhoto -> {
            // The four images are passed in order 1 to 4, matching the order of
            // PictureProcessingExample's parameters.
            PictureProcessingExample(R.mipmap.example_paint_black_white_1, R.mipmap.example_paint_black_white_2,
                R.mipmap.example_paint_black_white_3, R.mipmap.example_paint_black_white_4)
        }

        // Fuzzy-face repair has its own set, separate from the old-photo repair it shares a button
        // label with.
        RCOcrType.FuzzyFaceRepair -> {
            PictureProcessingExample(R.mipmap.example_fuzzy_face_1, R.mipmap.example_fuzzy_face_2,
                R.mipmap.example_fuzzy_face_3, R.mipmap.example_fuzzy_face_4)
        }

        // Photo enlargement uses the example_photo_zoom set.
        RCOcrType.PhotoZoomPro -> {
            PictureProcessingExample(R.mipmap.example_photo_zoom_1, R.mipmap.example_photo_zoom_2,
                R.mipmap.example_photo_zoom_3, R.mipmap.example_photo_zoom_4)
        }

        else -> {
            // Because of the else branch, the function returns a result for every RCOcrType. A
            // newly added repair type shows these generic images until it gets a branch of its
            // own.
            PictureProcessingExample(R.mipmap.example_photo_1, R.mipmap.example_photo_2,
                R.mipmap.example_photo_3, R.mipmap.example_photo_4)
        }
    }

    /**
     * Two QR tools, for creating and for recognising codes. The recognising entry repeats the id,
     * icon, text and type that commentFeatures also lists.
     */
    fun getQRCordTools(): List<HomeMenu> =arrayListOf(
        HomeMenu(R.id.menu_create_qr_code_icon, R.mipmap.drawable_item_tools_create_qr_code_bg, R.string.item_tool_create_qr_code, type = RCOcrType.CreateQRCode),
        HomeMenu(R.id.menu_qr_code_recognize_icon, R.mipmap.drawable_item_tools_qr_code_recognize_bg, R.string.item_tool_qr_code_recognize,  type = RCOcrType.QRCodeRecognize)
    )

    /**
     * Four repair tools. getCropPageButtonText gives OldPhotoRepair and FuzzyFaceRepair the repair
     * label, PaintBlackAndWhitePhoto the colouring label and PhotoZoomPro the enlarging label.
     */
    fun getRepairTools(): List<HomeMenu> = arrayListOf(
        HomeMenu(R.id.menu_old_photo_repair_icon, R.mipmap.menu_old_image_repair_bg,
            R.string.item_tool_old_pic_repair,  type = RCOcrType.OldPhotoRepair),

        HomeMenu(R.id.menu_fuzzy_face_repair, R.mipmap.menu_image_face_fuzzy_bg,
            R.string.item_tool_face_fuzzy,  type = RCOcrType.FuzzyFaceRepair),

        HomeMenu(R.id.menu_paint_black_white_photo_icon, R.mipmap.drawable_item_tools_paint_black_white_bg,
            R.string.item_tool_paint_black_white_image,  type = RCOcrType.PaintBlackAndWhitePhoto),

        HomeMenu(R.id.menu_image_pro_icon, R.mipmap.drawable_item_tools_image_pro_bg,
            R.string.item_tool_image_pro,  type = RCOcrType.PhotoZoomPro)
    )

    /**
     * 扫描工具
     */
    fun getScanTools(): List<HomeMenu> = arrayListOf(
        HomeMenu(R.id.menu_contract_scan_icon, R.mipmap.drawable_item_tools_contract_bg, R.string.item_tool_contract_scan,  type = RCOcrType.ContractScan),

        HomeMenu(R.id.menu_bill_scan_icon, R.mipmap.drawable_item_tools_bill_scan_bg,
            R.string.item_tool_bill_scan,  type = RCOcrType.BillScan),

        HomeMenu(R.id.menu_photo_scan_icon, R.mipmap.drawable_item_tools_photo_scan_bg,R.string.item_tool_photo_scan,  type = RCOcrType.PhotoScan),

        HomeMenu(R.id.menu_papers_id_foreground_icon, R.mipmap.drawable_item_tools_papers_id_foreground_bg, R.string.item_tool_papers_id_foreground,  type = RCOcrType.PapersIdForeground),

        HomeMenu(R.id.menu_camera_scan_icon, R.mipmap.drawable_item_tools_camera_scan_bg, R.string.item_tool_camera_scan,  type = RCOcrType.CameraScan),

        HomeMenu(R.id.menu_test_paper_scan_icon, R.mipmap.menu_test_paper_scan_bg, R.string.item_tool_common_test_paper_scan,  type = RCOcrType.TestPaperScan),

        HomeMenu(R.id.menu_note_scan_icon, R.mipmap.drawable_item_tools_note_scan_bg, R.string.item_tool_common_note_scan,  type = RCOcrType.NoteScan)

    )

    /**
     * 获取可翻译的语言类型
     */
    fun getTranLangTypeList(auto: Boolean): List<RCTranLangType> = ArrayList<RCTranLangType>().apply {
        // AUTO is added only when auto is true, and always at index 0, so then every fixed
        // language sits one place later: ZH is index 0 without AUTO and index 1 with it. A caller
        // that stores a selected index has to rebuild the list with the same flag when reading
        // that index back.
        if (auto) { add(RCTranLangType.AUTO) }
        // The 26 fixed entries always follow, whatever the flag.
        add(RCTranLangType.ZH)
        add(RCTranLangType.CHT)
        add(RCTranLangType.EN)
        add(RCTranLangType.JA)
        add(RCTranLangType.FR)
        add(RCTranLangType.TH)
        add(RCTranLangType.RU)
        add(RCTranLangType.DE)
        add(RCTranLangType.VI)
        // SV is one of nine languages here that getVideoToTextTranLangTypeList leaves out; the
        // others are EL, DA, FI, CS, HU, ET, BG and SL.
        add(RCTranLangType.SV)
        add(RCTranLangType.KO)
        add(RCTranLangType.EL)
        add(RCTranLangType.NL)
        add(RCTranLangType.PL)
        add(RCTranLangType.DA)
        add(RCTranLangType.FI)
        add(RCTranLangType.CS)
        add(RCTranLangType.HU)
        add(RCTranLangType.IT)
        add(RCTranLangType.PT)
        add(RCTranLangType.AR)
        add(RCTranLangType.ES)
        add(RCTranLangType.RO)
        add(RCTranLangType.ET)
        add(RCTranLangType.BG)
        // SL ends the fixed part: 26 entries, or 27 with AUTO.
        add(RCTranLangType.SL)
    }

    /**
     * Six recognition tools. Each passes an empty string as the fourth positional argument, the
     * same value commentFeatures gives its UniversalRecognition entry.
     */
    fun getUniversalRecognition(): List<HomeMenu> = arrayListOf(
        HomeMenu(R.id.menu_ch_icon, R.mipmap.drawable_item_tools_ch_bg,  R.string.item_tool_ch,
            "", type = RCOcrType.UniversalRecognition),

        HomeMenu(R.id.menu_huahui_icon, R.mipmap.drawable_item_tools_huahui_bg,  R.string.item_tool_huahui,
            "", type = RCOcrType.FlowersRecognition),

        HomeMenu(R.id.menu_zhiwu_icon, R.mipmap.drawable_item_tools_zhiwu_bg,  R.string.item_tool_zhiwu,
            "", type = RCOcrType.PlantRecognition) ,

        HomeMenu(R.id.menu_dongwu_icon, R.mipmap.drawable_item_tools_dongwu_bg,  R.string.item_tool_dongwu,
            "", type = RCOcrType.AnimalsRecognition) ,

        HomeMenu(R.id.menu_shuiguo_icon, R.mipmap.drawable_item_tools_shuiguo_bg,  R.string.item_tool_shuiguo,
            "", type = RCOcrType.FruitsRecognition) ,

        HomeMenu(R.id.menu_shucai_icon, R.mipmap.drawable_item_tools_shucai_bg,  R.string.item_tool_shucai,
            "", type = RCOcrType.VegetablesRecognition) ,
    )
    /**
     * 视频转文字，可用语言
     */
    fun getVideoToTextTranLangTypeList(auto: Boolean): List<RCTranLangType> = ArrayList<RCTranLangType>().apply {
        // As in getTranLangTypeList, AUTO goes first only when requested, which moves every later
        // index up by one.
        if (auto) {
            add(RCTranLangType.AUTO)
        }
        // The fixed entries keep the general translation list's order with nine languages left
        // out, so one index can name different languages in the two lists. With auto false, index
        // 9 is SV in getTranLangTypeList but KO here.
        add(RCTranLangType.ZH)
        add(RCTranLangType.CHT)
        add(RCTranLangType.EN)
        add(RCTranLangType.JA)
        add(RCTranLangType.FR)
        add(RCTranLangType.TH)
        add(RCTranLangType.RU)
        add(RCTranLangType.DE)
        add(RCTranLangType.VI)
        // KO follows VI directly because SV is left out of this list.
        add(RCTranLangType.KO)
        add(RCTranLangType.NL)
        add(RCTranLangType.PL)
        add(RCTranLangType.IT)
        add(RCTranLangType.PT)
        add(RCTranLangType.AR)
        add(RCTranLangType.ES)
        // RO ends the list at 17 fixed entries, or 18 with AUTO.
        add(RCTranLangType.RO)
    }


    /**
     * The mine tab's function rows, in the order ProfileFuncRowClick acts on them (settings last)
     */
    fun getMineFunctions(): List<RCHomeFuncBean> = arrayListOf(
        RCHomeFuncBean(R.mipmap.mine_help_icon, R.string.help_center),
        RCHomeFuncBean(R.mipmap.mine_feedback_icon, R.string.mine_custom_service),
        RCHomeFuncBean(R.mipmap.mine_invitation_icon, R.string.mine_qq_group),
        RCHomeFuncBean(R.mipmap.mine_about_icon, R.string.about_us),
        RCHomeFuncBean(R.mipmap.mine_feedback_icon, R.string.feedback),
        RCHomeFuncBean(R.mipmap.pic_mine_icon, R.string.mine_personal_information),
        RCHomeFuncBean(R.mipmap.mine_devices_icon, R.string.mine_privacy),
        RCHomeFuncBean(R.mipmap.mine_vip_icon, R.string.mine_check_update),
        RCHomeFuncBean(R.mipmap.mine_setting_icon, R.string.mine_setting)
    )

    /**
     * 获取同系列的其他应用
     */
    fun getXunJieMineOther(): List<RCHomeFuncBean> = arrayListOf(
        RCHomeFuncBean(R.mipmap.icon_other_app_03, R.string.android_quick_speed),
        RCHomeFuncBean(R.mipmap.icon_other_app_09, R.string.android_quick_convert),
        RCHomeFuncBean(R.mipmap.icon_other_app_08, R.string.android_quick_split_pdf),
        RCHomeFuncBean(R.mipmap.icon_other_app_04, R.string.android_quick_cad),
        RCHomeFuncBean(R.mipmap.icon_other_app_05, R.string.android_quick_recorder),
        RCHomeFuncBean(R.mipmap.icon_other_app_10, R.string.android_quick_video_edit),
        RCHomeFuncBean(R.mipmap.icon_other_app_11, R.string.android_quick_wangpantv),
        RCHomeFuncBean(R.mipmap.icon_other_app_06, R.string.android_quick_paper)
    )

    /**
     * 论文查重
     */
    fun homePaperCheck(): List<HomeMenu> = arrayListOf(
        HomeMenu(R.id.menu_paper_checker_icon, R.mipmap.drawable_item_tools_paper_check_bg,
            R.string.item_paper_inspection, type = RCOcrType.PaperCheck),
    )

    /**
     * PDF阅读
     */
    fun homePdfRead(): List<HomeMenu> = arrayListOf(
        HomeMenu(R.id.menu_pdf_read_icon, R.mipmap.drawable_item_tools_pdf_read_bg, R.string.item_tool_pdf_read, type = RCOcrType.PDFRead, tagIcon = R.drawable.icon_create_pdf_tag),
        HomeMenu(R.id.menu_pdf_editor_icon, R.mipmap.drawable_item_tools_edit_pdf_bg, R.string.item_tool_pdf_edit, type = RCOcrType.PDFEdit, tagIcon = R.drawable.icon_create_pdf_tag),
        HomeMenu(R.id.menu_import_pdf_icon, R.mipmap.drawable_item_tools_import_pdf_bg, R.string.item_tool_import_pdf, type = RCOcrType.ImportPDF, tagIcon = R.drawable.icon_function_vip),
        HomeMenu(R.id.menu_pdf_text_tool_icon, R.mipmap.drawable_item_tools_pdf_text_tool_bg, R.string.item_tool_pdf_text_tool, type = RCOcrType.PdfTextTool, tagIcon = R.drawable.icon_create_pdf_tag),
        HomeMenu(R.id.menu_pdf_comment_icon, R.mipmap.drawable_item_tools_pdf_comment_bg, R.string.item_tool_pdf_comment, type = RCOcrType.PdfCallout, tagIcon = R.drawable.icon_create_pdf_tag),
        HomeMenu(R.id.menu_pdf_drawing_tools_icon, R.mipmap.drawable_item_tools_pdf_drawing_tools_bg, R.string.item_tool_pdf_drawing_tools, type = RCOcrType.PdfDrawingTools, tagIcon = R.drawable.icon_create_pdf_tag),
    )

    /**
     * Holds the same six PDF tools and tags as homePdfRead, ordered with PDFEdit before PDFRead
     * and with ImportPDF moved to fifth place.
     */
    fun homePdfReadTools(): List<HomeMenu> = arrayListOf(
        HomeMenu(R.id.menu_pdf_editor_icon, R.mipmap.drawable_item_tools_edit_pdf_bg, R.string.item_tool_pdf_edit, type = RCOcrType.PDFEdit, tagIcon = R.drawable.icon_create_pdf_tag),
        HomeMenu(R.id.menu_pdf_read_icon, R.mipmap.drawable_item_tools_pdf_read_bg, R.string.item_tool_pdf_read, type = RCOcrType.PDFRead, tagIcon = R.drawable.icon_create_pdf_tag),
        HomeMenu(R.id.menu_pdf_text_tool_icon, R.mipmap.drawable_item_tools_pdf_text_tool_bg, R.string.item_tool_pdf_text_tool, type = RCOcrType.PdfTextTool, tagIcon = R.drawable.icon_create_pdf_tag),
        HomeMenu(R.id.menu_pdf_comment_icon, R.mipmap.drawable_item_tools_pdf_comment_bg, R.string.item_tool_pdf_comment, type = RCOcrType.PdfCallout, tagIcon = R.drawable.icon_create_pdf_tag),
        HomeMenu(R.id.menu_import_pdf_icon, R.mipmap.drawable_item_tools_import_pdf_bg, R.string.item_tool_import_pdf, type = RCOcrType.ImportPDF, tagIcon = R.drawable.icon_function_vip),
        HomeMenu(R.id.menu_pdf_drawing_tools_icon, R.mipmap.drawable_item_tools_pdf_drawing_tools_bg, R.string.item_tool_pdf_drawing_tools, type = RCOcrType.PdfDrawingTools, tagIcon = R.drawable.icon_create_pdf_tag)
    )

    /**
     * pdf转其他文件
     */
    fun homeToolsPdf2Other(): List<HomeMenu> = arrayListOf(
        HomeMenu(R.id.menu_pdf_to_word_icon, R.mipmap.drawable_item_tools_pdf_to_word_bg,
            R.string.item_tool_pdf_to_word, type = RCOcrType.Pdf2Word, tagIcon = R.drawable.icon_function_vip),

        HomeMenu(R.id.menu_pdf_to_CAD_icon, R.mipmap.drawable_item_tools_pdf_to_cad_bg,
            R.string.item_tool_pdf_to_cad, type = RCOcrType.Pdf2CAD, tagIcon = R.drawable.icon_function_vip),

        HomeMenu(R.id.menu_pdf_to_ppt_icon, R.mipmap.drawable_item_tools_pdf_to_ppt_bg,
            R.string.item_tool_pdf_to_ppt, type = RCOcrType.Pdf2PPT),

        HomeMenu(R.id.menu_pdf_to_excel_icon, R.mipmap.drawable_item_tools_pdf_to_excel_bg,
            R.string.item_tool_pdf_to_excel, type = RCOcrType.Pdf2Excel),

        HomeMenu(R.id.menu_pdf_to_txt_icon, R.mipmap.drawable_item_tools_pdf_to_txt_bg,
            R.string.item_tool_pdf_to_txt, type = RCOcrType.Pdf2Txt),

        HomeMenu(R.id.menu_pdf_to_image_icon, R.mipmap.drawable_item_tools_pdf_to_image_bg,
            R.string.item_tool_pdf_to_image, type = RCOcrType.Pdf2Image),

        HomeMenu(R.id.menu_pdf_to_html_icon, R.mipmap.drawable_item_tools_pdf_to_html_bg,
            R.string.item_tool_pdf_to_html, type = RCOcrType.Pdf2Html, tagIcon = R.drawable.icon_function_hot),

        HomeMenu(R.id.menu_pdf_to_longimg_icon, R.mipmap.drawable_item_tools_pdf_to_longimage_bg,
            R.string.item_tool_pdf_to_longimg, type = RCOcrType.PDF2LONGIMAGE, tagIcon = R.drawable.icon_function_new),
    )

    /**
     * Holds the same eight conversions and tags as homeToolsPdf2Other and differs only in order:
     * Pdf2Image moves to third place and Pdf2Html to last.
     */
    fun homeToolsPdf2OtherTools(): List<HomeMenu> = arrayListOf(
        HomeMenu(R.id.menu_pdf_to_word_icon, R.mipmap.drawable_item_tools_pdf_to_word_bg,
            R.string.item_tool_pdf_to_word, type = RCOcrType.Pdf2Word, tagIcon = R.drawable.icon_function_vip),

        HomeMenu(R.id.menu_pdf_to_CAD_icon, R.mipmap.drawable_item_tools_pdf_to_cad_bg,
            R.string.item_tool_pdf_to_cad, type = RCOcrType.Pdf2CAD, tagIcon = R.drawable.icon_function_vip),

        HomeMenu(R.id.menu_pdf_to_image_icon, R.mipmap.drawable_item_tools_pdf_to_image_bg,
            R.string.item_tool_pdf_to_image, type = RCOcrType.Pdf2Image),

        HomeMenu(R.id.menu_pdf_to_txt_icon, R.mipmap.drawable_item_tools_pdf_to_txt_bg,
            R.string.item_tool_pdf_to_txt, type = RCOcrType.Pdf2Txt),

        HomeMenu(R.id.menu_pdf_to_ppt_icon, R.mipmap.drawable_item_tools_pdf_to_ppt_bg,
            R.string.item_tool_pdf_to_ppt, type = RCOcrType.Pdf2PPT),

        HomeMenu(R.id.menu_pdf_to_longimg_icon, R.mipmap.drawable_item_tools_pdf_to_longimage_bg,
            R.string.item_tool_pdf_to_longimg, type = RCOcrType.PDF2LONGIMAGE, tagIcon = R.drawable.icon_function_new),

        HomeMenu(R.id.menu_pdf_to_excel_icon, R.mipmap.drawable_item_tools_pdf_to_excel_bg,
            R.string.item_tool_pdf_to_excel, type = RCOcrType.Pdf2Excel),

        HomeMenu(R.id.menu_pdf_to_html_icon, R.mipmap.drawable_item_tools_pdf_to_html_bg,
            R.string.item_tool_pdf_to_html, type = RCOcrType.Pdf2Html, tagIcon = R.drawable.icon_function_hot)
    )

    /**
     * 其他文件转pdf
     */
    fun homeToolsOther2Pdf(): List<HomeMenu> = arrayListOf(
        HomeMenu(R.id.menu_pic_to_pdf_icon, R.mipmap.drawable_item_tools_pic_to_pdf_bg,
            R.string.item_tool_pic_to_pdf, type = RCOcrType.PicToPDF, tagIcon = R.drawable.icon_create_pdf_tag),

        HomeMenu(R.id.menu_word_to_pdf_icon, R.mipmap.drawable_item_tools_word_to_pdf_bg,
            R.string.item_tool_word_to_pdf, type = RCOcrType.Word2Pdf),

        HomeMenu(R.id.menu_ofd_to_pdf_icon, R.mipmap.drawable_item_tools_ofd_to_pdf_bg,
            R.string.item_tool_ofd_to_pdf, type = RCOcrType.OFD2Pdf, tagIcon = R.drawable.icon_function_vip),

        HomeMenu(R.id.menu_ppt_to_pdf_combine_icon, R.mipmap.drawable_item_tools_ppt_to_pdf_bg,
            R.string.item_tool_ppt_to_pdf, type = RCOcrType.Ppt2Pdf),

        HomeMenu(R.id.menu_excel_to_pdf_combine_icon, R.mipmap.drawable_item_tools_excel_to_pdf_bg,
            R.string.item_tool_excel_to_pdf,  type = RCOcrType.Excel2Pdf),

        HomeMenu(R.id.menu_cad_to_pdf_icon, R.mipmap.drawable_item_tools_cad_to_pdf_bg,
            R.string.item_tool_cad_to_pdf, type = RCOcrType.Cad2Pdf, tagIcon = R.drawable.icon_function_vip),

        HomeMenu(R.id.menu_caj_to_pdf_icon, R.mipmap.drawable_item_tools_caj_to_pdf_bg,
            R.string.item_tool_caj_to_pdf, type = RCOcrType.CAJ2Pdf),

        HomeMenu(R.id.menu_wps_to_pdf_icon, R.mipmap.drawable_item_tools_wps_to_pdf_bg,
            R.string.item_tool_wps_to_pdf, type = RCOcrType.WPS2Pdf, tagIcon = R.drawable.icon_function_new),
    )

    /**
     * PDF的其他编辑工具
     */
    fun homeToolsPdfEdit(): List<HomeMenu> = arrayListOf(
        HomeMenu(R.id.menu_pdf_compress_icon, R.mipmap.drawable_item_tools_pdf_compress_bg,
            R.string.item_tool_pdf_compress, type = RCOcrType.PdfCompress, tagIcon = R.drawable.icon_function_vip),

        HomeMenu(R.id.menu_pdf_merge_icon, R.mipmap.drawable_item_tools_pdf_merge_bg, R.string.item_tool_pdf_merge, type = RCOcrType.PdfMerge),

        HomeMenu(R.id.menu_pdf_split_icon, R.mipmap.drawable_item_tools_pdf_split_bg,
            R.string.item_tool_pdf_split, type = RCOcrType.PdfSplit, tagIcon = R.drawable.icon_function_vip),

        HomeMenu(R.id.menu_pdf_sign_icon, R.mipmap.drawable_item_tools_pdf_sign_bg, R.string.item_tool_pdf_sign, type = RCOcrType.PdfSign),

        HomeMenu(R.id.menu_pdf_decrypt_icon, R.mipmap.drawable_item_tools_pdf_decrypt_bg, R.string.item_tool_pdf_decrypt, type = RCOcrType.PdfDecryption),

        HomeMenu(R.id.menu_pdf_size_icon, R.mipmap.drawable_item_tools_pdf_size_bg,
            R.string.item_tool_pdf_size, type = RCOcrType.PdfSize),

        HomeMenu(R.id.menu_pdf_extract_image_icon, R.mipmap.drawable_item_tools_pdf_extract_image_bg,
            R.string.item_tool_pdf_extract_image, type = RCOcrType.PdfExtractImage),

        HomeMenu(R.id.menu_pdf_encrypt_icon, R.mipmap.drawable_item_tools_pdf_encrypt_bg, R.string.item_tool_pdf_encrypt, type = RCOcrType.PdfEncrypt),

        HomeMenu(R.id.menu_pdf_watermark_icon, R.mipmap.drawable_item_tools_pdf_watermark_bg, R.string.item_tool_pdf_watermark, type = RCOcrType.PdfWatermark),

        HomeMenu(R.id.menu_pdf_direction_icon, R.mipmap.drawable_item_tools_pdf_direction_bg,
            R.string.item_tool_pdf_direction, type = RCOcrType.PdfDirection)
    )

    /**
     * Holds the same ten editing tools and tags as homeToolsPdfEdit. Here PdfEncrypt moves up
     * right after PdfDecryption, and PdfSize goes last.
     */
    fun homeToolsPdfEditTools(): List<HomeMenu> = arrayListOf(
        HomeMenu(R.id.menu_pdf_compress_icon, R.mipmap.drawable_item_tools_pdf_compress_bg,
            R.string.item_tool_pdf_compress, type = RCOcrType.PdfCompress, tagIcon = R.drawable.icon_function_vip),

        HomeMenu(R.id.menu_pdf_merge_icon, R.mipmap.drawable_item_tools_pdf_merge_bg, R.string.item_tool_pdf_merge, type = RCOcrType.PdfMerge),

        HomeMenu(R.id.menu_pdf_split_icon, R.mipmap.drawable_item_tools_pdf_split_bg,
            R.string.item_tool_pdf_split, type = RCOcrType.PdfSplit, tagIcon = R.drawable.icon_function_vip),

        HomeMenu(R.id.menu_pdf_sign_icon, R.mipmap.drawable_item_tools_pdf_sign_bg, R.string.item_tool_pdf_sign, type = RCOcrType.PdfSign),
        HomeMenu(R.id.menu_pdf_decrypt_icon, R.mipmap.drawable_item_tools_pdf_decrypt_bg, R.string.item_tool_pdf_decrypt, type = RCOcrType.PdfDecryption),

        HomeMenu(R.id.menu_pdf_encrypt_icon, R.mipmap.drawable_item_tools_pdf_encrypt_bg, R.string.item_tool_pdf_encrypt, type = RCOcrType.PdfEncrypt),

        HomeMenu(R.id.menu_pdf_extract_image_icon, R.mipmap.drawable_item_tools_pdf_extract_image_bg,
            R.string.item_tool_pdf_extract_image, type = RCOcrType.PdfExtractImage),
        HomeMenu(R.id.menu_pdf_watermark_icon, R.mipmap.drawable_item_tools_pdf_watermark_bg, R.string.item_tool_pdf_watermark, type = RCOcrType.PdfWatermark),
        HomeMenu(R.id.menu_pdf_direction_icon, R.mipmap.drawable_item_tools_pdf_direction_bg,
            R.string.item_tool_pdf_direction, type = RCOcrType.PdfDirection),

        HomeMenu(R.id.menu_pdf_size_icon, R.mipmap.drawable_item_tools_pdf_size_bg,
            R.string.item_tool_pdf_size, type = RCOcrType.PdfSize)
    )


    /**
     * 首页推荐的app
     */
    fun homeToolsRecommendApp(): List<RecommendAppBean> = arrayListOf(
        RecommendAppBean(R.id.album_adapter_icon_1,"com.solnero.videoedit", R.mipmap.image_album_adapter_1, R.string.profiles_item_1, "清爽视频编辑"),
        RecommendAppBean(R.id.album_adapter_icon_6,"com.solnero.androidvideochanger", R.mipmap.image_album_adapter_6, R.string.profiles_item_6, "示例视频转换器"),
        RecommendAppBean(R.id.album_adapter_icon_4,"com.solnero.paper", R.mipmap.image_album_adapter_4, R.string.profiles_item_4, "示例论文查重"),
        RecommendAppBean(R.id.album_adapter_icon_7,"com.solnero.androidtexttospeech", R.mipmap.image_album_adapter_7, R.string.profiles_item_7, "文字转语音助手") ,
        RecommendAppBean(R.id.album_adapter_icon_2,"com.solnero.androidimageocr", R.mipmap.image_album_adapter_2, R.string.profiles_item_2, "示例文字识别") ,
        RecommendAppBean(R.id.album_adapter_icon_3,"com.solnero.recorder",R.mipmap.image_album_adapter_3,  R.string.profiles_item_3, "示例录屏大师") ,
        RecommendAppBean(R.id.album_adapter_icon_5,"com.solnero.cadconvert",R.mipmap.image_album_adapter_5,  R.string.profiles_item_5, "示例CAD转换器") ,
        RecommendAppBean(R.id.album_adapter_icon_8,"com.solnero.swdt", R.mipmap.image_album_adapter_8, R.string.profiles_item_8, "示例思维导图") ,
    )

    /**
     * 识别语言到翻译语言的对照表
     */
    fun langToTranLangMap(): Map<RCLangType, RCTranLangType> = LinkedHashMap<RCLangType, RCTranLangType>().apply {
        // A LinkedHashMap keeps insertion order, so iterating the map gives languages in
        // getLangTypeList order. CHN_ENG maps to AUTO, which both translation-list builders
        // include only when called with auto true. A picker built with false therefore has no
        // entry matching this value.
        put(RCLangType.CHN_ENG, RCTranLangType.AUTO)
        // CHN maps to ZH rather than CHT, so traditional Chinese is never reached through this
        // table.
        put(RCLangType.CHN, RCTranLangType.ZH)
        // Translation codes follow a separate scheme from recognition codes: POR becomes PT, GER
        // becomes DE and JAP becomes JA.
        put(RCLangType.POR, RCTranLangType.PT)
        put(RCLangType.FRE, RCTranLangType.FR)
        put(RCLangType.GER, RCTranLangType.DE)
        put(RCLangType.ITA, RCTranLangType.IT)
        put(RCLangType.SPA, RCTranLangType.ES)
        put(RCLangType.RUS, RCTranLangType.RU)
        put(RCLangType.JAP, RCTranLangType.JA)
        // Ten keys in all. Every value other than AUTO is one of the fixed entries of both
        // translation lists, so a lookup result can always be found in either picker.
        put(RCLangType.KOR, RCTranLangType.KO)
    }

    /**
     * 其他功能
     */
    fun otherFeatures(): List<HomeMenu> = arrayListOf(
        HomeMenu(R.id.menu_pdf_read_icon, R.mipmap.drawable_item_tools_pdf_read_bg,
            R.string.item_tool_pdf_read, type = RCOcrType.PDFRead),

        HomeMenu(R.id.menu_pdf_size_icon, R.mipmap.drawable_item_tools_pdf_size_bg,
            R.string.item_tool_pdf_size, type = RCOcrType.PdfSize),

        HomeMenu(R.id.menu_image_to_word_icon, R.mipmap.drawable_item_tools_image_to_word_bg, R.string.item_tool_image_to_word,
            type = RCOcrType.Image2Word),

        HomeMenu(R.id.menu_paper_checker_icon, R.mipmap.drawable_item_tools_paper_check_bg,
            R.string.item_paper_inspection, type = RCOcrType.PaperCheck)
    )
}
