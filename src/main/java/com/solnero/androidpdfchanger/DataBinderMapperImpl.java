package com.solnero.androidpdfchanger;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.solnero.androidpdfchanger.databinding.ActivityRcimageToPdfBindingImpl;
import com.solnero.androidpdfchanger.databinding.FragmentRcCopyAndMoveRecordBindingImpl;
import com.solnero.androidpdfchanger.databinding.ActivityScanQrcodeBindingImpl;
import com.solnero.androidpdfchanger.databinding.AddImageBindingImpl;
import com.solnero.androidpdfchanger.databinding.AlertBindingImpl;
import com.solnero.androidpdfchanger.databinding.AppUpdateBindingImpl;
import com.solnero.androidpdfchanger.databinding.BmxLayoutTbsViewBindingImpl;
import com.solnero.androidpdfchanger.databinding.CheckTextBindingImpl;
import com.solnero.androidpdfchanger.databinding.CommentToolItemBindingImpl;
import com.solnero.androidpdfchanger.databinding.ContentItemBindingImpl;
import com.solnero.androidpdfchanger.databinding.CreateSignBindingImpl;
import com.solnero.androidpdfchanger.databinding.DialogWaterMarkBindingImpl;
import com.solnero.androidpdfchanger.databinding.FragmentRcSetSignCopyBindingImpl;
import com.solnero.androidpdfchanger.databinding.FragmentSetSignNewBindingImpl;
import com.solnero.androidpdfchanger.databinding.FragmentPdfImagePreviewSetSignItemBindingImpl;
import com.solnero.androidpdfchanger.databinding.FragmentPdfSetSignNewItemBindingImpl;
import com.solnero.androidpdfchanger.databinding.FragmentPdfNewItem1BindingImpl;
import com.solnero.androidpdfchanger.databinding.CropImageBindingImpl;
import com.solnero.androidpdfchanger.databinding.CropImageInnerBindingImpl;
import com.solnero.androidpdfchanger.databinding.CropMoreBindingImpl;
import com.solnero.androidpdfchanger.databinding.CropOneBindingImpl;
import com.solnero.androidpdfchanger.databinding.DataBindingImpl;
import com.solnero.androidpdfchanger.databinding.DecryptingBindingImpl;
import com.solnero.androidpdfchanger.databinding.DialogCorrectErrorBindingImpl;
import com.solnero.androidpdfchanger.databinding.DialogEditWordBindingImpl;
import com.solnero.androidpdfchanger.databinding.DialogFilterBindingImpl;
import com.solnero.androidpdfchanger.databinding.DialogImageToPdfProgressBindingImpl;
import com.solnero.androidpdfchanger.databinding.DialogImageTypeBindingImpl;
import com.solnero.androidpdfchanger.databinding.DialogImportFileTipsBindingImpl;
import com.solnero.androidpdfchanger.databinding.DialogImportPdfProgressBindingImpl;
import com.solnero.androidpdfchanger.databinding.DialogLuckyRedBindingImpl;
import com.solnero.androidpdfchanger.databinding.DialogPdfCompressBindingImpl;
import com.solnero.androidpdfchanger.databinding.DialogPdfLoadingBindingImpl;
import com.solnero.androidpdfchanger.databinding.DialogPdfSizeBindingImpl;
import com.solnero.androidpdfchanger.databinding.DialogSelectLangBindingImpl;
import com.solnero.androidpdfchanger.databinding.DialogSortFilesBindingImpl;
import com.solnero.androidpdfchanger.databinding.DialogTransSelectLangBindingImpl;
import com.solnero.androidpdfchanger.databinding.DialogTranslateLanguageWheelBindingImpl;
import com.solnero.androidpdfchanger.databinding.DialogUpdateVipBindingImpl;
import com.solnero.androidpdfchanger.databinding.DialogWaterMarkSettingBindingImpl;
import com.solnero.androidpdfchanger.databinding.EditExtraInfoBindingImpl;
import com.solnero.androidpdfchanger.databinding.EditToolsBindingImpl;
import com.solnero.androidpdfchanger.databinding.EditWordBindingImpl;
import com.solnero.androidpdfchanger.databinding.EmptyToolsBindingImpl;
import com.solnero.androidpdfchanger.databinding.EnlargedPhotoSetScaleBindingImpl;
import com.solnero.androidpdfchanger.databinding.ErrorCorrectionBindingImpl;
import com.solnero.androidpdfchanger.databinding.ErrorCorrectionFreeDialogBindingImpl;
import com.solnero.androidpdfchanger.databinding.ErrorCorrectionTipPopBindingImpl;
import com.solnero.androidpdfchanger.databinding.FileImportBindingImpl;
import com.solnero.androidpdfchanger.databinding.FileLabelItemBindingImpl;
import com.solnero.androidpdfchanger.databinding.FlushModeButtonBindingImpl;
import com.solnero.androidpdfchanger.databinding.FooterBindingImpl;
import com.solnero.androidpdfchanger.databinding.FragmentBindingImpl;
import com.solnero.androidpdfchanger.databinding.FragmentCreateQrcodeBindingImpl;
import com.solnero.androidpdfchanger.databinding.FragmentCropMoreBindingImpl;
import com.solnero.androidpdfchanger.databinding.FragmentCropTicketBindingImpl;
import com.solnero.androidpdfchanger.databinding.FragmentEnlargedPhotoPreviewBindingImpl;
import com.solnero.androidpdfchanger.databinding.FragmentHelpBindingImpl;
import com.solnero.androidpdfchanger.databinding.FragmentHomeFilesBindingImpl;
import com.solnero.androidpdfchanger.databinding.FragmentHomeNewBindingImpl;
import com.solnero.androidpdfchanger.databinding.FragmentHomeProfile2Binding;
import com.solnero.androidpdfchanger.databinding.FragmentHomeToolsBindingImpl;
import com.solnero.androidpdfchanger.databinding.FragmentIdPhotoMaskBindingImpl;
import com.solnero.androidpdfchanger.databinding.FragmentMainBindingImpl;
import com.solnero.androidpdfchanger.databinding.FragmentMakeIdPhotoBindingImpl;
import com.solnero.androidpdfchanger.databinding.FragmentOcrResultContinueBindingImpl;
import com.solnero.androidpdfchanger.databinding.FragmentOcrResultPreViewBindingImpl;
import com.solnero.androidpdfchanger.databinding.FragmentPageBindingImpl;
import com.solnero.androidpdfchanger.databinding.FragmentPdfMergeBindingImpl;
import com.solnero.androidpdfchanger.databinding.FragmentPictureProcessingResultPreviewBindingImpl;
import com.solnero.androidpdfchanger.databinding.FragmentPuzzleBindingImpl;
import com.solnero.androidpdfchanger.databinding.FragmentQiyuBindingImpl;
import com.solnero.androidpdfchanger.databinding.FragmentQuickTransformResultBindingImpl;
import com.solnero.androidpdfchanger.databinding.FragmentQuickTransformResultDecryptionBindingImpl;
import com.solnero.androidpdfchanger.databinding.FragmentRcCropTranBindingImpl;
import com.solnero.androidpdfchanger.databinding.FragmentRcEditTicketBindingImpl;
import com.solnero.androidpdfchanger.databinding.FragmentRcFolderBindingImpl;
import com.solnero.androidpdfchanger.databinding.FragmentRcPdfImagePreViewBindingImpl;
import com.solnero.androidpdfchanger.databinding.FragmentRcPdfPreviewBindingImpl;
import com.solnero.androidpdfchanger.databinding.FragmentRcPhoneLoginBindingImpl;
import com.solnero.androidpdfchanger.databinding.FragmentRcTicket540BindingImpl;
import com.solnero.androidpdfchanger.databinding.FragmentScanBindingImpl;
import com.solnero.androidpdfchanger.databinding.FragmentSearchSpecBindingImpl;
import com.solnero.androidpdfchanger.databinding.FragmentSearchToolsBindingImpl;
import com.solnero.androidpdfchanger.databinding.FragmentShareBindingImpl;
import com.solnero.androidpdfchanger.databinding.FragmentSpecInfoBindingImpl;
import com.solnero.androidpdfchanger.databinding.FragmentSpecTabBindingImpl;
import com.solnero.androidpdfchanger.databinding.FragmentTbsBindingImpl;
import com.solnero.androidpdfchanger.databinding.FragmentTranslationResultBindingImpl;
import com.solnero.androidpdfchanger.databinding.FragmentWebBindingImpl;
import com.solnero.androidpdfchanger.databinding.HomeBannerBindingImpl;
import com.solnero.androidpdfchanger.databinding.HomeToolsSearchBindingImpl;
import com.solnero.androidpdfchanger.databinding.HomeToolsTitleBindingImpl;
import com.solnero.androidpdfchanger.databinding.IDFreeDialogBindingImpl;
import com.solnero.androidpdfchanger.databinding.IdPhotoPreviewBindingImpl;
import com.solnero.androidpdfchanger.databinding.ImageConvertBindingImpl;
import com.solnero.androidpdfchanger.databinding.ImageConvertResultBindingImpl;
import com.solnero.androidpdfchanger.databinding.ImageCountMaskBindingImpl;
import com.solnero.androidpdfchanger.databinding.ImageCountPreviewBindingImpl;
import com.solnero.androidpdfchanger.databinding.Img2PdfBindingImpl;
import com.solnero.androidpdfchanger.databinding.InputPwdBindingImpl;
import com.solnero.androidpdfchanger.databinding.ItemBindingImpl;
import com.solnero.androidpdfchanger.databinding.ItemCameraLightBindingImpl;
import com.solnero.androidpdfchanger.databinding.ItemColorBindingImpl;
import com.solnero.androidpdfchanger.databinding.ItemLangBindingImpl;
import com.solnero.androidpdfchanger.databinding.ItemMineOtherBindingImpl;
import com.solnero.androidpdfchanger.databinding.ItemNumberBindingImpl;
import com.solnero.androidpdfchanger.databinding.ItemPageNumberBindingImpl;
import com.solnero.androidpdfchanger.databinding.ItemPdfSizeBindingImpl;
import com.solnero.androidpdfchanger.databinding.ItemPdfToOtherBindingImpl;
import com.solnero.androidpdfchanger.databinding.ItemProblemBindingImpl;
import com.solnero.androidpdfchanger.databinding.ItemSearchBindingImpl;
import com.solnero.androidpdfchanger.databinding.ItemSortModeBindingImpl;
import com.solnero.androidpdfchanger.databinding.ItemTutorialBindingImpl;
import com.solnero.androidpdfchanger.databinding.LayoutCustomToggleButtonBindingImpl;
import com.solnero.androidpdfchanger.databinding.LongImageSettingBindingImpl;
import com.solnero.androidpdfchanger.databinding.ModelListBindingImpl;
import com.solnero.androidpdfchanger.databinding.NotPayTipsBindingImpl;
import com.solnero.androidpdfchanger.databinding.OcrProgressBindingImpl;
import com.solnero.androidpdfchanger.databinding.OcrToggleBindingImpl;
import com.solnero.androidpdfchanger.databinding.PageItemBindingImpl;
import com.solnero.androidpdfchanger.databinding.PagesFragmentBindingImpl;
import com.solnero.androidpdfchanger.databinding.PdfAddWaterBindingImpl;
import com.solnero.androidpdfchanger.databinding.PdfMergeSelectPageBindingImpl;
import com.solnero.androidpdfchanger.databinding.PdfSignCropBindingImpl;
import com.solnero.androidpdfchanger.databinding.PdfSignTipsBindingImpl;
import com.solnero.androidpdfchanger.databinding.PdfSplitBindingImpl;
import com.solnero.androidpdfchanger.databinding.PdfTipsDialogBindingImpl;
import com.solnero.androidpdfchanger.databinding.PdfToOtherBindingImpl;
import com.solnero.androidpdfchanger.databinding.PhotoSetItemScaleBindingImpl;
import com.solnero.androidpdfchanger.databinding.PictureProcessingHomeBindingImpl;
import com.solnero.androidpdfchanger.databinding.QuickPdfFileGroupBindingImpl;
import com.solnero.androidpdfchanger.databinding.QuickPdfHomeBindingImpl;
import com.solnero.androidpdfchanger.databinding.QuickPdfScanBindingImpl;
import com.solnero.androidpdfchanger.databinding.QuickTransformBindingImpl;
import com.solnero.androidpdfchanger.databinding.RCCropImageInnerBindingImpl;
import com.solnero.androidpdfchanger.databinding.RCReMakeCameraBindingImpl;
import com.solnero.androidpdfchanger.databinding.RcMultipleImagePreviewBindingImpl;
import com.solnero.androidpdfchanger.databinding.RcSearchBindingImpl;
import com.solnero.androidpdfchanger.databinding.RecordBindingImpl;
import com.solnero.androidpdfchanger.databinding.SearchPdfBindingImpl;
import com.solnero.androidpdfchanger.databinding.SingleImageConvertBindingImpl;
import com.solnero.androidpdfchanger.databinding.SpecsBindingImpl;
import com.solnero.androidpdfchanger.databinding.TbsBindingImpl;
import com.solnero.androidpdfchanger.databinding.TextTranslateBindingImpl;
import com.solnero.androidpdfchanger.databinding.OcrWordsBindingImpl;
import com.solnero.androidpdfchanger.databinding.CheckTextPageBindingImpl;
import com.solnero.androidpdfchanger.databinding.TicketCropBindingImpl;
import com.solnero.androidpdfchanger.databinding.TitleBarBindingImpl;
import com.solnero.androidpdfchanger.databinding.ToolItemBindingImpl;
import com.solnero.androidpdfchanger.databinding.TranslationResultBindingImpl;
import com.solnero.androidpdfchanger.databinding.UploadDocumentBindingImpl;
import com.solnero.androidpdfchanger.databinding.ViewOcrScanBindingImpl;
import com.solnero.androidpdfchanger.databinding.WaterMarkSettingBindingImpl;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Maps the app's data-binding layouts (root tag layout/<name>_0) to their Impl classes. */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITY_RCIMAGE_TO_PDF = 1;

  private static final int LAYOUT_ACTIVITY_SCAN_QRCODE = 2;

  private static final int LAYOUT_ADD_IMAGE = 3;

  private static final int LAYOUT_ALERT = 4;

  private static final int LAYOUT_APP_UPDATE = 5;

  private static final int LAYOUT_BMX_LAYOUT_TBS_VIEW = 6;

  private static final int LAYOUT_CHECK_TEXT = 7;

  private static final int LAYOUT_COMMENT_TOOL_ITEM = 8;

  private static final int LAYOUT_CONTENT_ITEM = 9;

  private static final int LAYOUT_CREATE_SIGN = 10;

  private static final int LAYOUT_CROP_IMAGE = 11;

  private static final int LAYOUT_CROP_IMAGE_INNER = 12;

  private static final int LAYOUT_CROP_MORE = 13;

  private static final int LAYOUT_FRAGMENT_CROP_ONE = 14;

  private static final int LAYOUT_DATA = 15;

  private static final int LAYOUT_DECRYPTING = 16;

  private static final int LAYOUT_DIALOG_CORRECT_ERROR = 17;

  private static final int LAYOUT_DIALOG_EDIT_WORD = 18;

  private static final int LAYOUT_DIALOG_FILTER = 19;

  private static final int LAYOUT_DIALOG_IMAGE_TO_PDF_PROGRESS = 20;

  private static final int LAYOUT_DIALOG_IMAGE_TYPE = 21;

  private static final int LAYOUT_DIALOG_IMPORT_FILE_TIPS = 22;

  private static final int LAYOUT_DIALOG_IMPORT_PDF_PROGRESS = 23;

  private static final int LAYOUT_DIALOG_LUCKY_RED = 24;

  private static final int LAYOUT_DIALOG_PDF_COMPRESS = 25;

  private static final int LAYOUT_DIALOG_PDF_LOADING = 26;

  private static final int LAYOUT_DIALOG_PDF_SIZE = 27;

  private static final int LAYOUT_DIALOG_SELECT_LANG = 28;

  private static final int LAYOUT_DIALOG_SORT_FILES = 29;

  private static final int LAYOUT_DIALOG_TRANS_SELECT_LANG = 30;

  private static final int LAYOUT_DIALOG_TRANSLATE_LANGUAGE_WHEEL = 31;

  private static final int LAYOUT_DIALOG_UPDATE_VIP = 32;

  private static final int LAYOUT_DIALOG_WATER_MARK_SETTING = 33;

  private static final int LAYOUT_EDIT_EXTRA_INFO = 34;

  private static final int LAYOUT_EDIT_TOOLS = 35;

  private static final int LAYOUT_EDIT_WORD = 36;

  private static final int LAYOUT_EMPTY_TOOLS = 37;

  private static final int LAYOUT_ENLARGED_PHOTO_SET_SCALE = 38;

  private static final int LAYOUT_ERROR_CORRECTION = 39;

  private static final int LAYOUT_ERROR_CORRECTION_FREE_DIALOG = 40;

  private static final int LAYOUT_ERROR_CORRECTION_TIP_POP = 41;

  private static final int LAYOUT_FILE_IMPORT = 42;

  private static final int LAYOUT_FILE_LABEL_ITEM = 43;

  private static final int LAYOUT_FLUSH_MODE_BUTTON = 44;

  private static final int LAYOUT_FOOTER = 45;

  private static final int LAYOUT_FRAGMENT = 46;

  private static final int LAYOUT_FRAGMENT_CREATE_QRCODE = 47;

  private static final int LAYOUT_FRAGMENT_CROP_MORE = 48;

  private static final int LAYOUT_FRAGMENT_CROP_TICKET = 49;

  private static final int LAYOUT_FRAGMENT_ENLARGED_PHOTO_PREVIEW = 50;

  private static final int LAYOUT_FRAGMENT_HELP = 51;

  private static final int LAYOUT_FRAGMENT_HOME_FILES = 52;

  private static final int LAYOUT_FRAGMENT_HOME_NEW = 53;

  private static final int LAYOUT_FRAGMENT_HOME_TOOLS = 54;

  private static final int LAYOUT_FRAGMENT_ID_PHOTO_MASK = 55;

  private static final int LAYOUT_FRAGMENT_MAIN = 56;

  private static final int LAYOUT_FRAGMENT_MAKE_ID_PHOTO = 57;

  private static final int LAYOUT_FRAGMENT_OCR_RESULT_CONTINUE = 58;

  private static final int LAYOUT_FRAGMENT_OCR_RESULT_PRE_VIEW = 59;

  private static final int LAYOUT_FRAGMENT_PAGE = 60;

  private static final int LAYOUT_FRAGMENT_PDF_MERGE = 61;

  private static final int LAYOUT_FRAGMENT_PICTURE_PROCESSING_RESULT_PREVIEW = 62;

  private static final int LAYOUT_FRAGMENT_PUZZLE = 63;

  private static final int LAYOUT_FRAGMENT_QIYU = 64;

  private static final int LAYOUT_FRAGMENT_QUICK_TRANSFORM_RESULT = 65;

  private static final int LAYOUT_FRAGMENT_QUICK_TRANSFORM_RESULT_DECRYPTION = 66;

  private static final int LAYOUT_FRAGMENT_RC_CROP_TRAN = 67;

  private static final int LAYOUT_FRAGMENT_RC_EDIT_TICKET = 68;

  private static final int LAYOUT_FRAGMENT_RC_FOLDER = 69;

  private static final int LAYOUT_FRAGMENT_RC_PDF_IMAGE_PRE_VIEW = 70;

  private static final int LAYOUT_FRAGMENT_RC_PDF_PREVIEW = 71;

  private static final int LAYOUT_FRAGMENT_RC_PHONE_LOGIN = 72;

  private static final int LAYOUT_FRAGMENT_RC_TICKET540 = 73;

  private static final int LAYOUT_FRAGMENT_SCAN = 74;

  private static final int LAYOUT_FRAGMENT_SEARCH_SPEC = 75;

  private static final int LAYOUT_FRAGMENT_SEARCH_TOOLS = 76;

  private static final int LAYOUT_FRAGMENT_SHARE = 77;

  private static final int LAYOUT_FRAGMENT_SPEC_INFO = 78;

  private static final int LAYOUT_FRAGMENT_SPEC_TAB = 79;

  private static final int LAYOUT_FRAGMENT_TBS = 80;

  private static final int LAYOUT_FRAGMENT_TRANSLATION_RESULT = 81;

  private static final int LAYOUT_FRAGMENT_WEB = 82;

  private static final int LAYOUT_HOME_BANNER = 83;

  private static final int LAYOUT_HOME_TOOLS_SEARCH = 84;

  private static final int LAYOUT_HOME_TOOLS_TITLE = 85;

  private static final int LAYOUT_ID_FREE_DIALOG = 86;

  private static final int LAYOUT_FRAGMENT_IDPHOTO_PRINT = 87;

  private static final int LAYOUT_FRAGMENT_IMAGE_CONVERT = 88;

  private static final int LAYOUT_IMAGE_CONVERT_RESULT = 89;

  private static final int LAYOUT_IMAGE_COUNT_MASK = 90;

  private static final int LAYOUT_IMAGE_COUNT_PREVIEW = 91;

  private static final int LAYOUT_IMG2_PDF = 92;

  private static final int LAYOUT_INPUT_PWD = 93;

  private static final int LAYOUT_ITEM = 94;

  private static final int LAYOUT_ITEM_CAMERA_LIGHT = 95;

  private static final int LAYOUT_ITEM_COLOR = 96;

  private static final int LAYOUT_ITEM_LANG = 97;

  private static final int LAYOUT_ITEM_MINE_OTHER = 98;

  private static final int LAYOUT_ITEM_NUMBER = 99;

  private static final int LAYOUT_ITEM_PAGE_NUMBER = 100;

  private static final int LAYOUT_ITEM_PDF_SIZE = 101;

  private static final int LAYOUT_ITEM_PDF_TO_OTHER = 102;

  private static final int LAYOUT_ITEM_PROBLEM = 103;

  private static final int LAYOUT_ITEM_SEARCH = 104;

  private static final int LAYOUT_ITEM_SORT_MODE = 105;

  private static final int LAYOUT_ITEM_TUTORIAL = 106;

  private static final int LAYOUT_LAYOUT_CUSTOM_TOGGLE_BUTTON = 107;

  private static final int LAYOUT_LONG_IMAGE_SETTING = 108;

  private static final int LAYOUT_MODEL_LIST = 109;

  private static final int LAYOUT_NOT_PAY_TIPS = 110;

  private static final int LAYOUT_OCR_PROGRESS = 111;

  private static final int LAYOUT_OCR_TOGGLE = 112;

  private static final int LAYOUT_PAGE_ITEM = 113;

  private static final int LAYOUT_PAGES_FRAGMENT = 114;

  private static final int LAYOUT_PDF_ADD_WATER = 115;

  private static final int LAYOUT_PDF_MERGE_SELECT_PAGE = 116;

  private static final int LAYOUT_PDF_SIGN_CROP = 117;

  private static final int LAYOUT_PDF_SIGN_TIPS = 118;

  private static final int LAYOUT_PDF_SPLIT = 119;

  private static final int LAYOUT_PDF_TIPS_DIALOG = 120;

  private static final int LAYOUT_PDF_TO_OTHER = 121;

  private static final int LAYOUT_PHOTO_SET_ITEM_SCALE = 122;

  private static final int LAYOUT_FRAGMENT_PICTURE_PROCESSING_HOME = 123;

  private static final int LAYOUT_QUICK_PDF_FILE_GROUP = 124;

  private static final int LAYOUT_QUICK_PDF_HOME = 125;

  private static final int LAYOUT_QUICK_PDF_SCAN = 126;

  private static final int LAYOUT_QUICK_TRANSFORM = 127;

  private static final int LAYOUT_RC_CROP_IMAGE_INNER = 128;

  private static final int LAYOUT_RC_RE_MAKE_CAMERA = 129;

  private static final int LAYOUT_RC_MULTIPLE_IMAGE_PREVIEW = 130;

  private static final int LAYOUT_RC_SEARCH = 131;

  private static final int LAYOUT_RECORD = 132;

  private static final int LAYOUT_SEARCH_PDF = 133;

  private static final int LAYOUT_SINGLE_IMAGE_CONVERT = 134;

  private static final int LAYOUT_FRAGMENT_SPECS = 135;

  private static final int LAYOUT_TBS = 136;

  private static final int LAYOUT_TEXT_TRANSLATE = 137;

  private static final int LAYOUT_OCR_WORDS = 401;

  private static final int LAYOUT_CHECK_TEXT_PAGE = 402;

  private static final int LAYOUT_OCR_TOOGLE_BUTTON = 403;

  private static final int LAYOUT_TICKET_CROP = 138;

  private static final int LAYOUT_FRG_MULTIPLE_IMAGE = 139;

  private static final int LAYOUT_TOOL_ITEM = 140;

  private static final int LAYOUT_TRANSLATION_RESULT = 141;

  private static final int LAYOUT_CSM_UPLOAD_DOCUMENT = 142;

  private static final int LAYOUT_VIEW_OCR_SCAN = 143;

  private static final int LAYOUT_WATER_MARK_SETTING = 144;

  private static final int LAYOUT_FRAGMENT_RC_SET_SIGN_COPY = 145;
  private static final int LAYOUT_FRAGMENT_SET_SIGN_NEW = 6201;
  private static final int LAYOUT_FRAGMENT_PDF_IMAGE_PREVIEW_SET_SIGN_ITEM = 6202;
  private static final int LAYOUT_FRAGMENT_PDF_SET_SIGN_NEW_ITEM = 6203;
  private static final int LAYOUT_FRAGMENT_PDF_NEW_ITEM_1 = 6204;

  private static final int LAYOUT_DIALOG_WATER_MARK = 146;

  private static final int LAYOUT_FRAGMENT_HOME_PROFILE2 = 147;

  private static final int LAYOUT_FRAGMENT_RC_COPY_AND_MOVE_RECORD = 801;
  private static final int LAYOUT_FRAGMENT_QUICK_PDF_TRANSFORM = 701;

  private static final int LAYOUT_FRAGMENT_PDF2_HTML_PREVIEW = 702;
  private static final int LAYOUT_FRAGMENT_QUICK_IMG2_PDF = 4101;
  private static final int LAYOUT_FRAGMENT_IMG_TO_PDF = 4102;
  private static final int LAYOUT_FRAGMENT_SIMPLE_SELECT_PAGE = 4103;

  private static final int LAYOUT_FRAGMENT_PDF2_IMAGE_PREVIEW = 4105;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(147);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.fragment_pdf2_image_preview, LAYOUT_FRAGMENT_PDF2_IMAGE_PREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.fragment_rc_copy_and_move_record, LAYOUT_FRAGMENT_RC_COPY_AND_MOVE_RECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.fragment_simple_select_page, LAYOUT_FRAGMENT_SIMPLE_SELECT_PAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.fragment_img_to_pdf, LAYOUT_FRAGMENT_IMG_TO_PDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.fragment_quick_img2_pdf, LAYOUT_FRAGMENT_QUICK_IMG2_PDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.activity_rcimage_to_pdf, LAYOUT_ACTIVITY_RCIMAGE_TO_PDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.activity_scan_qrcode, LAYOUT_ACTIVITY_SCAN_QRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.add_image, LAYOUT_ADD_IMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.alert_dialog1, LAYOUT_ALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.app_update, LAYOUT_APP_UPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.bmx_layout_tbs_view, LAYOUT_BMX_LAYOUT_TBS_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.fragment_check_text, LAYOUT_CHECK_TEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.comment_tool_item, LAYOUT_COMMENT_TOOL_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.content_item, LAYOUT_CONTENT_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.create_sign, LAYOUT_CREATE_SIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.fragment_rc_set_sign_copy, LAYOUT_FRAGMENT_RC_SET_SIGN_COPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.fragment_set_sign_new, LAYOUT_FRAGMENT_SET_SIGN_NEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.fragment_pdf_image_preview_set_sign_item, LAYOUT_FRAGMENT_PDF_IMAGE_PREVIEW_SET_SIGN_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.fragment_pdf_set_sign_new_item, LAYOUT_FRAGMENT_PDF_SET_SIGN_NEW_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.fragment_pdf_new_item_1, LAYOUT_FRAGMENT_PDF_NEW_ITEM_1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.dialog_water_mark, LAYOUT_DIALOG_WATER_MARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.crop_image, LAYOUT_CROP_IMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.crop_image_inner, LAYOUT_CROP_IMAGE_INNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.crop_more, LAYOUT_CROP_MORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.fragment_crop_one, LAYOUT_FRAGMENT_CROP_ONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.data, LAYOUT_DATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.dialog_decrypting, LAYOUT_DECRYPTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.dialog_correct_error, LAYOUT_DIALOG_CORRECT_ERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.dialog_edit_word, LAYOUT_DIALOG_EDIT_WORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.dialog_filter, LAYOUT_DIALOG_FILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.dialog_image_to_pdf_progress, LAYOUT_DIALOG_IMAGE_TO_PDF_PROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.dialog_image_type, LAYOUT_DIALOG_IMAGE_TYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.dialog_import_file_tips, LAYOUT_DIALOG_IMPORT_FILE_TIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.dialog_import_pdf_progress, LAYOUT_DIALOG_IMPORT_PDF_PROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.dialog_lucky_red, LAYOUT_DIALOG_LUCKY_RED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.dialog_pdf_compress, LAYOUT_DIALOG_PDF_COMPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.dialog_pdf_loading, LAYOUT_DIALOG_PDF_LOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.dialog_pdf_size, LAYOUT_DIALOG_PDF_SIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.dialog_select_lang, LAYOUT_DIALOG_SELECT_LANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.dialog_sort_files, LAYOUT_DIALOG_SORT_FILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.dialog_trans_select_lang, LAYOUT_DIALOG_TRANS_SELECT_LANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.dialog_translate_language_wheel, LAYOUT_DIALOG_TRANSLATE_LANGUAGE_WHEEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.dialog_update_vip, LAYOUT_DIALOG_UPDATE_VIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.dialog_water_mark_setting, LAYOUT_DIALOG_WATER_MARK_SETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.edit_extra_info, LAYOUT_EDIT_EXTRA_INFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.edit_tools, LAYOUT_EDIT_TOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.edit_word, LAYOUT_EDIT_WORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.empty_tools, LAYOUT_EMPTY_TOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.enlarged_photo_set_scale, LAYOUT_ENLARGED_PHOTO_SET_SCALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.error_correction, LAYOUT_ERROR_CORRECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.error_correction_free_dialog, LAYOUT_ERROR_CORRECTION_FREE_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.error_correction_tip_pop, LAYOUT_ERROR_CORRECTION_TIP_POP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.file_import, LAYOUT_FILE_IMPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.file_label_item, LAYOUT_FILE_LABEL_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.flush_mode_button, LAYOUT_FLUSH_MODE_BUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.footer, LAYOUT_FOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.fragment, LAYOUT_FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.fragment_create_qrcode, LAYOUT_FRAGMENT_CREATE_QRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.fragment_crop_more, LAYOUT_FRAGMENT_CROP_MORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.fragment_crop_ticket, LAYOUT_FRAGMENT_CROP_TICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.fragment_enlarged_photo_preview, LAYOUT_FRAGMENT_ENLARGED_PHOTO_PREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.fragment_help, LAYOUT_FRAGMENT_HELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.fragment_home_files, LAYOUT_FRAGMENT_HOME_FILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.fragment_home_new, LAYOUT_FRAGMENT_HOME_NEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.fragment_home_profile2, LAYOUT_FRAGMENT_HOME_PROFILE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.fragment_home_tools, LAYOUT_FRAGMENT_HOME_TOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.fragment_id_photo_mask, LAYOUT_FRAGMENT_ID_PHOTO_MASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.fragment_main, LAYOUT_FRAGMENT_MAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.fragment_make_id_photo, LAYOUT_FRAGMENT_MAKE_ID_PHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.fragment_ocr_result_continue, LAYOUT_FRAGMENT_OCR_RESULT_CONTINUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.fragment_ocr_result_pre_view, LAYOUT_FRAGMENT_OCR_RESULT_PRE_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.fragment_page, LAYOUT_FRAGMENT_PAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.fragment_pdf_merge, LAYOUT_FRAGMENT_PDF_MERGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.fragment_picture_processing_result_preview, LAYOUT_FRAGMENT_PICTURE_PROCESSING_RESULT_PREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.fragment_puzzle, LAYOUT_FRAGMENT_PUZZLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.fragment_qiyu, LAYOUT_FRAGMENT_QIYU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.fragment_quick_transform_result, LAYOUT_FRAGMENT_QUICK_TRANSFORM_RESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.fragment_pdf2_html_preview, LAYOUT_FRAGMENT_PDF2_HTML_PREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.fragment_quick_pdf_transform, LAYOUT_FRAGMENT_QUICK_PDF_TRANSFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.fragment_quick_transform_result_decryption, LAYOUT_FRAGMENT_QUICK_TRANSFORM_RESULT_DECRYPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.fragment_rc_crop_tran, LAYOUT_FRAGMENT_RC_CROP_TRAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.fragment_rc_edit_ticket, LAYOUT_FRAGMENT_RC_EDIT_TICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.fragment_rc_folder, LAYOUT_FRAGMENT_RC_FOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.fragment_rc_pdf_image_pre_view, LAYOUT_FRAGMENT_RC_PDF_IMAGE_PRE_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.fragment_rc_pdf_preview, LAYOUT_FRAGMENT_RC_PDF_PREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.fragment_rc_phone_login, LAYOUT_FRAGMENT_RC_PHONE_LOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.fragment_rc_ticket540, LAYOUT_FRAGMENT_RC_TICKET540);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.fragment_scan, LAYOUT_FRAGMENT_SCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.fragment_search_spec, LAYOUT_FRAGMENT_SEARCH_SPEC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.fragment_search_tools, LAYOUT_FRAGMENT_SEARCH_TOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.fragment_share, LAYOUT_FRAGMENT_SHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.fragment_spec_info, LAYOUT_FRAGMENT_SPEC_INFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.fragment_spec_tab, LAYOUT_FRAGMENT_SPEC_TAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.fragment_tbs, LAYOUT_FRAGMENT_TBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.fragment_translation_result, LAYOUT_FRAGMENT_TRANSLATION_RESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.fragment_web, LAYOUT_FRAGMENT_WEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.home_banner, LAYOUT_HOME_BANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.home_tools_search, LAYOUT_HOME_TOOLS_SEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.home_tools_title, LAYOUT_HOME_TOOLS_TITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.id_free_dialog, LAYOUT_ID_FREE_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.fragment_idphoto_print, LAYOUT_FRAGMENT_IDPHOTO_PRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.fragment_image_convert, LAYOUT_FRAGMENT_IMAGE_CONVERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.image_convert_result, LAYOUT_IMAGE_CONVERT_RESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.image_count_mask, LAYOUT_IMAGE_COUNT_MASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.fragment_image_count_preview, LAYOUT_IMAGE_COUNT_PREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.img2_pdf, LAYOUT_IMG2_PDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.input_pwd, LAYOUT_INPUT_PWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.item, LAYOUT_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.item_camera_light, LAYOUT_ITEM_CAMERA_LIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.item_color, LAYOUT_ITEM_COLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.item_lang, LAYOUT_ITEM_LANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.item_mine_other, LAYOUT_ITEM_MINE_OTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.item_number, LAYOUT_ITEM_NUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.item_page_number, LAYOUT_ITEM_PAGE_NUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.item_pdf_size, LAYOUT_ITEM_PDF_SIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.item_pdf_to_other, LAYOUT_ITEM_PDF_TO_OTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.item_problem, LAYOUT_ITEM_PROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.item_search, LAYOUT_ITEM_SEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.item_sort_mode, LAYOUT_ITEM_SORT_MODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.item_tutorial, LAYOUT_ITEM_TUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.layout_custom_toggle_button, LAYOUT_LAYOUT_CUSTOM_TOGGLE_BUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.long_image_setting, LAYOUT_LONG_IMAGE_SETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.model_list, LAYOUT_MODEL_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.not_pay_tips, LAYOUT_NOT_PAY_TIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.ocr_progress, LAYOUT_OCR_PROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.ocr_toggle, LAYOUT_OCR_TOGGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.page_item, LAYOUT_PAGE_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.pages_fragment, LAYOUT_PAGES_FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.pdf_add_water, LAYOUT_PDF_ADD_WATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.pdf_merge_select_page, LAYOUT_PDF_MERGE_SELECT_PAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.pdf_sign_crop, LAYOUT_PDF_SIGN_CROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.pdf_sign_tips, LAYOUT_PDF_SIGN_TIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.pdf_split, LAYOUT_PDF_SPLIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.pdf_tips_dialog, LAYOUT_PDF_TIPS_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.pdf_to_other, LAYOUT_PDF_TO_OTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.photo_set_item_scale, LAYOUT_PHOTO_SET_ITEM_SCALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.fragment_picture_processing_home, LAYOUT_FRAGMENT_PICTURE_PROCESSING_HOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.quick_fragment_scan_pdf, LAYOUT_QUICK_PDF_FILE_GROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.quick_pdf_home, LAYOUT_QUICK_PDF_HOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.quick_pdf_scan, LAYOUT_QUICK_PDF_SCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.quick_transform, LAYOUT_QUICK_TRANSFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.rc_crop_image_inner, LAYOUT_RC_CROP_IMAGE_INNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.rc_re_make_camera, LAYOUT_RC_RE_MAKE_CAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.rc_multiple_image_preview, LAYOUT_RC_MULTIPLE_IMAGE_PREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.rc_search, LAYOUT_RC_SEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.record, LAYOUT_RECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.search_pdf, LAYOUT_SEARCH_PDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.fragment_single_image_convert, LAYOUT_SINGLE_IMAGE_CONVERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.fragment_specs, LAYOUT_FRAGMENT_SPECS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.tbs, LAYOUT_TBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.text_translate, LAYOUT_TEXT_TRANSLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.ocr_words, LAYOUT_OCR_WORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.check_text_page, LAYOUT_CHECK_TEXT_PAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.ocr_toogle_button, LAYOUT_OCR_TOOGLE_BUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.ticket_crop, LAYOUT_TICKET_CROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.frg_multiple_image, LAYOUT_FRG_MULTIPLE_IMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.tool_item, LAYOUT_TOOL_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.translation_result, LAYOUT_TRANSLATION_RESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.csm_upload_document, LAYOUT_CSM_UPLOAD_DOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.view_ocr_scan, LAYOUT_VIEW_OCR_SCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.water_mark_setting, LAYOUT_WATER_MARK_SETTING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENT_HOME_PROFILE2: {
          if ("layout/fragment_home_profile2_0".equals(tag)) {
            return FragmentHomeProfile2Binding.bind(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_home_profile2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_PDF2_IMAGE_PREVIEW: {
          if ("layout/fragment_pdf2_image_preview_0".equals(tag)) {
            return new com.solnero.androidpdfchanger.databinding.FragmentPdf2ImagePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pdf2_image_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_RC_COPY_AND_MOVE_RECORD: {
          if ("layout/fragment_rc_copy_and_move_record_0".equals(tag)) {
            return new FragmentRcCopyAndMoveRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rc_copy_and_move_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_SIMPLE_SELECT_PAGE: {
          if ("layout/fragment_simple_select_page_0".equals(tag)) {
            return new com.solnero.androidpdfchanger.databinding.PdfMergeSelectPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_simple_select_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_IMG_TO_PDF: {
          if ("layout/fragment_img_to_pdf_0".equals(tag)) {
            return new com.solnero.androidpdfchanger.databinding.Img2PdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_img_to_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_QUICK_IMG2_PDF: {
          if ("layout/fragment_quick_img2_pdf_0".equals(tag)) {
            return new com.solnero.androidpdfchanger.databinding.FragmentQuickImg2PdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quick_img2_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_RCIMAGE_TO_PDF: {
          if ("layout/activity_rcimage_to_pdf_0".equals(tag)) {
            return new ActivityRcimageToPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rcimage_to_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_SCAN_QRCODE: {
          if ("layout/activity_scan_qrcode_0".equals(tag)) {
            return new ActivityScanQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_qrcode is invalid. Received: " + tag);
        }
        case  LAYOUT_ADD_IMAGE: {
          if ("layout/add_image_0".equals(tag)) {
            return new AddImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERT: {
          if ("layout/alert_dialog1_0".equals(tag)) {
            return new AlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog1 is invalid. Received: " + tag);
        }
        case  LAYOUT_APP_UPDATE: {
          if ("layout/app_update_0".equals(tag)) {
            return new AppUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_update is invalid. Received: " + tag);
        }
        case  LAYOUT_BMX_LAYOUT_TBS_VIEW: {
          if ("layout/bmx_layout_tbs_view_0".equals(tag)) {
            return new BmxLayoutTbsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bmx_layout_tbs_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECK_TEXT: {
          if ("layout/fragment_check_text_0".equals(tag)) {
            return new CheckTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_text is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMENT_TOOL_ITEM: {
          if ("layout/comment_tool_item_0".equals(tag)) {
            return new CommentToolItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comment_tool_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENT_ITEM: {
          if ("layout/content_item_0".equals(tag)) {
            return new ContentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATE_SIGN: {
          if ("layout/create_sign_0".equals(tag)) {
            return new CreateSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for create_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_RC_SET_SIGN_COPY: {
          if ("layout/fragment_rc_set_sign_copy_0".equals(tag)) {
            return new FragmentRcSetSignCopyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rc_set_sign_copy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_SET_SIGN_NEW: {
          if ("layout/fragment_set_sign_new_0".equals(tag)) {
            return new FragmentSetSignNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_sign_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_PDF_IMAGE_PREVIEW_SET_SIGN_ITEM: {
          if ("layout/fragment_pdf_image_preview_set_sign_item_0".equals(tag)) {
            return new FragmentPdfImagePreviewSetSignItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pdf_image_preview_set_sign_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_PDF_SET_SIGN_NEW_ITEM: {
          if ("layout/fragment_pdf_set_sign_new_item_0".equals(tag)) {
            return new FragmentPdfSetSignNewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pdf_set_sign_new_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_PDF_NEW_ITEM_1: {
          if ("layout/fragment_pdf_new_item_1_0".equals(tag)) {
            return new FragmentPdfNewItem1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pdf_new_item_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_WATER_MARK: {
          if ("layout/dialog_water_mark_0".equals(tag)) {
            return new DialogWaterMarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_water_mark is invalid. Received: " + tag);
        }
        case  LAYOUT_CROP_IMAGE: {
          if ("layout/crop_image_0".equals(tag)) {
            return new CropImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crop_image is invalid. Received: " + tag);
        }
        case  LAYOUT_CROP_IMAGE_INNER: {
          if ("layout/crop_image_inner_0".equals(tag)) {
            return new CropImageInnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crop_image_inner is invalid. Received: " + tag);
        }
        case  LAYOUT_CROP_MORE: {
          if ("layout/crop_more_0".equals(tag)) {
            return new CropMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crop_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_CROP_ONE: {
          if ("layout/fragment_crop_one_0".equals(tag)) {
            return new CropOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_crop_one is invalid. Received: " + tag);
        }
        case  LAYOUT_DATA: {
          if ("layout/data_0".equals(tag)) {
            return new DataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for data is invalid. Received: " + tag);
        }
        case  LAYOUT_DECRYPTING: {
          if ("layout/dialog_decrypting_0".equals(tag)) {
            return new DecryptingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_decrypting is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_CORRECT_ERROR: {
          if ("layout/dialog_correct_error_0".equals(tag)) {
            return new DialogCorrectErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_correct_error is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_EDIT_WORD: {
          if ("layout/dialog_edit_word_0".equals(tag)) {
            return new DialogEditWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_word is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_FILTER: {
          if ("layout/dialog_filter_0".equals(tag)) {
            return new DialogFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_IMAGE_TO_PDF_PROGRESS: {
          if ("layout/dialog_image_to_pdf_progress_0".equals(tag)) {
            return new DialogImageToPdfProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_image_to_pdf_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_IMAGE_TYPE: {
          if ("layout/dialog_image_type_0".equals(tag)) {
            return new DialogImageTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_image_type is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_IMPORT_FILE_TIPS: {
          if ("layout/dialog_import_file_tips_0".equals(tag)) {
            return new DialogImportFileTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_import_file_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_IMPORT_PDF_PROGRESS: {
          if ("layout/dialog_import_pdf_progress_0".equals(tag)) {
            return new DialogImportPdfProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_import_pdf_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_LUCKY_RED: {
          if ("layout/dialog_lucky_red_0".equals(tag)) {
            return new DialogLuckyRedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_lucky_red is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_PDF_COMPRESS: {
          if ("layout/dialog_pdf_compress_0".equals(tag)) {
            return new DialogPdfCompressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pdf_compress is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_PDF_LOADING: {
          if ("layout/dialog_pdf_loading_0".equals(tag)) {
            return new DialogPdfLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pdf_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_PDF_SIZE: {
          if ("layout/dialog_pdf_size_0".equals(tag)) {
            return new DialogPdfSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pdf_size is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_SELECT_LANG: {
          if ("layout/dialog_select_lang_0".equals(tag)) {
            return new DialogSelectLangBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_lang is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_SORT_FILES: {
          if ("layout/dialog_sort_files_0".equals(tag)) {
            return new DialogSortFilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sort_files is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_TRANS_SELECT_LANG: {
          if ("layout/dialog_trans_select_lang_0".equals(tag)) {
            return new DialogTransSelectLangBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_trans_select_lang is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_TRANSLATE_LANGUAGE_WHEEL: {
          if ("layout/dialog_translate_language_wheel_0".equals(tag)) {
            return new DialogTranslateLanguageWheelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_translate_language_wheel is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_UPDATE_VIP: {
          if ("layout/dialog_update_vip_0".equals(tag)) {
            return new DialogUpdateVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_WATER_MARK_SETTING: {
          if ("layout/dialog_water_mark_setting_0".equals(tag)) {
            return new DialogWaterMarkSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_water_mark_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_EDIT_EXTRA_INFO: {
          if ("layout/edit_extra_info_0".equals(tag)) {
            return new EditExtraInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_extra_info is invalid. Received: " + tag);
        }
        case  LAYOUT_EDIT_TOOLS: {
          if ("layout/edit_tools_0".equals(tag)) {
            return new EditToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_EDIT_WORD: {
          if ("layout/edit_word_0".equals(tag)) {
            return new EditWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_word is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTY_TOOLS: {
          if ("layout/empty_tools_0".equals(tag)) {
            return new EmptyToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_ENLARGED_PHOTO_SET_SCALE: {
          if ("layout/enlarged_photo_set_scale_0".equals(tag)) {
            return new EnlargedPhotoSetScaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enlarged_photo_set_scale is invalid. Received: " + tag);
        }
        case  LAYOUT_ERROR_CORRECTION: {
          if ("layout/error_correction_0".equals(tag)) {
            return new ErrorCorrectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for error_correction is invalid. Received: " + tag);
        }
        case  LAYOUT_ERROR_CORRECTION_FREE_DIALOG: {
          if ("layout/error_correction_free_dialog_0".equals(tag)) {
            return new ErrorCorrectionFreeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for error_correction_free_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ERROR_CORRECTION_TIP_POP: {
          if ("layout/error_correction_tip_pop_0".equals(tag)) {
            return new ErrorCorrectionTipPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for error_correction_tip_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_FILE_IMPORT: {
          if ("layout/file_import_0".equals(tag)) {
            return new FileImportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for file_import is invalid. Received: " + tag);
        }
        case  LAYOUT_FILE_LABEL_ITEM: {
          if ("layout/file_label_item_0".equals(tag)) {
            return new FileLabelItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for file_label_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FLUSH_MODE_BUTTON: {
          if ("layout/flush_mode_button_0".equals(tag)) {
            return new FlushModeButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for flush_mode_button is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTER: {
          if ("layout/footer_0".equals(tag)) {
            return new FooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT: {
          if ("layout/fragment_0".equals(tag)) {
            return new FragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_CREATE_QRCODE: {
          if ("layout/fragment_create_qrcode_0".equals(tag)) {
            return new FragmentCreateQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_qrcode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_CROP_MORE: {
          if ("layout/fragment_crop_more_0".equals(tag)) {
            return new FragmentCropMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_crop_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_CROP_TICKET: {
          if ("layout/fragment_crop_ticket_0".equals(tag)) {
            return new FragmentCropTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_crop_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_ENLARGED_PHOTO_PREVIEW: {
          if ("layout/fragment_enlarged_photo_preview_0".equals(tag)) {
            return new FragmentEnlargedPhotoPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enlarged_photo_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_HELP: {
          if ("layout/fragment_help_0".equals(tag)) {
            return new FragmentHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_HOME_FILES: {
          if ("layout/fragment_home_files_0".equals(tag)) {
            return new FragmentHomeFilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_files is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_HOME_NEW: {
          if ("layout/fragment_home_new_0".equals(tag)) {
            return new FragmentHomeNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_HOME_TOOLS: {
          if ("layout/fragment_home_tools_0".equals(tag)) {
            return new FragmentHomeToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_ID_PHOTO_MASK: {
          if ("layout/fragment_id_photo_mask_0".equals(tag)) {
            return new FragmentIdPhotoMaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_id_photo_mask is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_MAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_MAKE_ID_PHOTO: {
          if ("layout/fragment_make_id_photo_0".equals(tag)) {
            return new FragmentMakeIdPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_make_id_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_OCR_RESULT_CONTINUE: {
          if ("layout/fragment_ocr_result_continue_0".equals(tag)) {
            return new FragmentOcrResultContinueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ocr_result_continue is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_OCR_RESULT_PRE_VIEW: {
          if ("layout/fragment_ocr_result_pre_view_0".equals(tag)) {
            return new FragmentOcrResultPreViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ocr_result_pre_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_PAGE: {
          if ("layout/fragment_page_0".equals(tag)) {
            return new FragmentPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_PDF_MERGE: {
          if ("layout/fragment_pdf_merge_0".equals(tag)) {
            return new FragmentPdfMergeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pdf_merge is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_PICTURE_PROCESSING_RESULT_PREVIEW: {
          if ("layout/fragment_picture_processing_result_preview_0".equals(tag)) {
            return new FragmentPictureProcessingResultPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_picture_processing_result_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_PUZZLE: {
          if ("layout/fragment_puzzle_0".equals(tag)) {
            return new FragmentPuzzleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_puzzle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_QIYU: {
          if ("layout/fragment_qiyu_0".equals(tag)) {
            return new FragmentQiyuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qiyu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_QUICK_PDF_TRANSFORM: {
          if ("layout/fragment_quick_pdf_transform_0".equals(tag)) {
            return new com.solnero.androidpdfchanger.databinding.FragmentQuickPdfTransformBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quick_pdf_transform is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_PDF2_HTML_PREVIEW: {
          if ("layout/fragment_pdf2_html_preview_0".equals(tag)) {
            return new com.solnero.androidpdfchanger.databinding.FragmentPdf2HtmlPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pdf2_html_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_QUICK_TRANSFORM_RESULT: {
          if ("layout/fragment_quick_transform_result_0".equals(tag)) {
            return new FragmentQuickTransformResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quick_transform_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_QUICK_TRANSFORM_RESULT_DECRYPTION: {
          if ("layout/fragment_quick_transform_result_decryption_0".equals(tag)) {
            return new FragmentQuickTransformResultDecryptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quick_transform_result_decryption is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_RC_CROP_TRAN: {
          if ("layout/fragment_rc_crop_tran_0".equals(tag)) {
            return new FragmentRcCropTranBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rc_crop_tran is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_RC_EDIT_TICKET: {
          if ("layout/fragment_rc_edit_ticket_0".equals(tag)) {
            return new FragmentRcEditTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rc_edit_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_RC_FOLDER: {
          if ("layout/fragment_rc_folder_0".equals(tag)) {
            return new FragmentRcFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rc_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_RC_PDF_IMAGE_PRE_VIEW: {
          if ("layout/fragment_rc_pdf_image_pre_view_0".equals(tag)) {
            return new FragmentRcPdfImagePreViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rc_pdf_image_pre_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_RC_PDF_PREVIEW: {
          if ("layout/fragment_rc_pdf_preview_0".equals(tag)) {
            return new FragmentRcPdfPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rc_pdf_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_RC_PHONE_LOGIN: {
          if ("layout/fragment_rc_phone_login_0".equals(tag)) {
            return new FragmentRcPhoneLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rc_phone_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_RC_TICKET540: {
          if ("layout/fragment_rc_ticket540_0".equals(tag)) {
            return new FragmentRcTicket540BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rc_ticket540 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_SCAN: {
          if ("layout/fragment_scan_0".equals(tag)) {
            return new FragmentScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_SEARCH_SPEC: {
          if ("layout/fragment_search_spec_0".equals(tag)) {
            return new FragmentSearchSpecBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_spec is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_SEARCH_TOOLS: {
          if ("layout/fragment_search_tools_0".equals(tag)) {
            return new FragmentSearchToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_SHARE: {
          if ("layout/fragment_share_0".equals(tag)) {
            return new FragmentShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_SPEC_INFO: {
          if ("layout/fragment_spec_info_0".equals(tag)) {
            return new FragmentSpecInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_spec_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_SPEC_TAB: {
          if ("layout/fragment_spec_tab_0".equals(tag)) {
            return new FragmentSpecTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_spec_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_TBS: {
          if ("layout/fragment_tbs_0".equals(tag)) {
            return new FragmentTbsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tbs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_TRANSLATION_RESULT: {
          if ("layout/fragment_translation_result_0".equals(tag)) {
            return new FragmentTranslationResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_translation_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_WEB: {
          if ("layout/fragment_web_0".equals(tag)) {
            return new FragmentWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
        }
        case  LAYOUT_HOME_BANNER: {
          if ("layout/home_banner_0".equals(tag)) {
            return new HomeBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_HOME_TOOLS_SEARCH: {
          if ("layout/home_tools_search_0".equals(tag)) {
            return new HomeToolsSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_tools_search is invalid. Received: " + tag);
        }
        case  LAYOUT_HOME_TOOLS_TITLE: {
          if ("layout/home_tools_title_0".equals(tag)) {
            return new HomeToolsTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_tools_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_FREE_DIALOG: {
          if ("layout/id_free_dialog_0".equals(tag)) {
            return new IDFreeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for id_free_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_IDPHOTO_PRINT: {
          if ("layout/fragment_idphoto_print_0".equals(tag)) {
            return new IdPhotoPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_idphoto_print is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_IMAGE_CONVERT: {
          if ("layout/fragment_image_convert_0".equals(tag)) {
            return new ImageConvertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_convert is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGE_CONVERT_RESULT: {
          if ("layout/image_convert_result_0".equals(tag)) {
            return new ImageConvertResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_convert_result is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGE_COUNT_MASK: {
          if ("layout/image_count_mask_0".equals(tag)) {
            return new ImageCountMaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_count_mask is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGE_COUNT_PREVIEW: {
          if ("layout/fragment_image_count_preview_0".equals(tag)) {
            return new ImageCountPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_count_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_IMG2_PDF: {
          if ("layout/img2_pdf_0".equals(tag)) {
            return new Img2PdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for img2_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_INPUT_PWD: {
          if ("layout/input_pwd_0".equals(tag)) {
            return new InputPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for input_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM: {
          if ("layout/item_0".equals(tag)) {
            return new ItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_CAMERA_LIGHT: {
          if ("layout/item_camera_light_0".equals(tag)) {
            return new ItemCameraLightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_camera_light is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_COLOR: {
          if ("layout/item_color_0".equals(tag)) {
            return new ItemColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_color is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_LANG: {
          if ("layout/item_lang_0".equals(tag)) {
            return new ItemLangBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lang is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_MINE_OTHER: {
          if ("layout/item_mine_other_0".equals(tag)) {
            return new ItemMineOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_other is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_NUMBER: {
          if ("layout/item_number_0".equals(tag)) {
            return new ItemNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_PAGE_NUMBER: {
          if ("layout/item_page_number_0".equals(tag)) {
            return new ItemPageNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_page_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_PDF_SIZE: {
          if ("layout/item_pdf_size_0".equals(tag)) {
            return new ItemPdfSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pdf_size is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_PDF_TO_OTHER: {
          if ("layout/item_pdf_to_other_0".equals(tag)) {
            return new ItemPdfToOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pdf_to_other is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_PROBLEM: {
          if ("layout/item_problem_0".equals(tag)) {
            return new ItemProblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_problem is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_SEARCH: {
          if ("layout/item_search_0".equals(tag)) {
            return new ItemSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_SORT_MODE: {
          if ("layout/item_sort_mode_0".equals(tag)) {
            return new ItemSortModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sort_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_TUTORIAL: {
          if ("layout/item_tutorial_0".equals(tag)) {
            return new ItemTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUT_CUSTOM_TOGGLE_BUTTON: {
          if ("layout/layout_custom_toggle_button_0".equals(tag)) {
            return new LayoutCustomToggleButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_toggle_button is invalid. Received: " + tag);
        }
        case  LAYOUT_LONG_IMAGE_SETTING: {
          if ("layout/long_image_setting_0".equals(tag)) {
            return new LongImageSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for long_image_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_MODEL_LIST: {
          if ("layout/model_list_0".equals(tag)) {
            return new ModelListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for model_list is invalid. Received: " + tag);
        }
        case  LAYOUT_NOT_PAY_TIPS: {
          if ("layout/not_pay_tips_0".equals(tag)) {
            return new NotPayTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for not_pay_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_OCR_PROGRESS: {
          if ("layout/ocr_progress_0".equals(tag)) {
            return new OcrProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ocr_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_OCR_TOGGLE: {
          if ("layout/ocr_toggle_0".equals(tag)) {
            return new OcrToggleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ocr_toggle is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGE_ITEM: {
          if ("layout/page_item_0".equals(tag)) {
            return new PageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGES_FRAGMENT: {
          if ("layout/pages_fragment_0".equals(tag)) {
            return new PagesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pages_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PDF_ADD_WATER: {
          if ("layout/pdf_add_water_0".equals(tag)) {
            return new PdfAddWaterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pdf_add_water is invalid. Received: " + tag);
        }
        case  LAYOUT_PDF_MERGE_SELECT_PAGE: {
          if ("layout/pdf_merge_select_page_0".equals(tag)) {
            return new PdfMergeSelectPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pdf_merge_select_page is invalid. Received: " + tag);
        }
        case  LAYOUT_PDF_SIGN_CROP: {
          if ("layout/pdf_sign_crop_0".equals(tag)) {
            return new PdfSignCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pdf_sign_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_PDF_SIGN_TIPS: {
          if ("layout/pdf_sign_tips_0".equals(tag)) {
            return new PdfSignTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pdf_sign_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_PDF_SPLIT: {
          if ("layout/pdf_split_0".equals(tag)) {
            return new PdfSplitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pdf_split is invalid. Received: " + tag);
        }
        case  LAYOUT_PDF_TIPS_DIALOG: {
          if ("layout/pdf_tips_dialog_0".equals(tag)) {
            return new PdfTipsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pdf_tips_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PDF_TO_OTHER: {
          if ("layout/pdf_to_other_0".equals(tag)) {
            return new PdfToOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pdf_to_other is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTO_SET_ITEM_SCALE: {
          if ("layout/photo_set_item_scale_0".equals(tag)) {
            return new PhotoSetItemScaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_set_item_scale is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_PICTURE_PROCESSING_HOME: {
          if ("layout/fragment_picture_processing_home_0".equals(tag)) {
            return new PictureProcessingHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_picture_processing_home is invalid. Received: " + tag);
        }
        case  LAYOUT_QUICK_PDF_FILE_GROUP: {
          if ("layout/quick_fragment_scan_pdf_0".equals(tag)) {
            return new QuickPdfFileGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quick_fragment_scan_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_QUICK_PDF_HOME: {
          if ("layout/quick_pdf_home_0".equals(tag)) {
            return new QuickPdfHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quick_pdf_home is invalid. Received: " + tag);
        }
        case  LAYOUT_QUICK_PDF_SCAN: {
          if ("layout/quick_pdf_scan_0".equals(tag)) {
            return new QuickPdfScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quick_pdf_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_QUICK_TRANSFORM: {
          if ("layout/quick_transform_0".equals(tag)) {
            return new QuickTransformBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quick_transform is invalid. Received: " + tag);
        }
        case  LAYOUT_RC_CROP_IMAGE_INNER: {
          if ("layout/rc_crop_image_inner_0".equals(tag)) {
            return new RCCropImageInnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_crop_image_inner is invalid. Received: " + tag);
        }
        case  LAYOUT_RC_RE_MAKE_CAMERA: {
          if ("layout/rc_re_make_camera_0".equals(tag)) {
            return new RCReMakeCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_re_make_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_RC_MULTIPLE_IMAGE_PREVIEW: {
          if ("layout/rc_multiple_image_preview_0".equals(tag)) {
            return new RcMultipleImagePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_multiple_image_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_RC_SEARCH: {
          if ("layout/rc_search_0".equals(tag)) {
            return new RcSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_search is invalid. Received: " + tag);
        }
        case  LAYOUT_RECORD: {
          if ("layout/record_0".equals(tag)) {
            return new RecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for record is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCH_PDF: {
          if ("layout/search_pdf_0".equals(tag)) {
            return new SearchPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLE_IMAGE_CONVERT: {
          if ("layout/fragment_single_image_convert_0".equals(tag)) {
            return new SingleImageConvertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_single_image_convert is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_SPECS: {
          if ("layout/fragment_specs_0".equals(tag)) {
            return new SpecsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_specs is invalid. Received: " + tag);
        }
        case  LAYOUT_TBS: {
          if ("layout/tbs_0".equals(tag)) {
            return new TbsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tbs is invalid. Received: " + tag);
        }
        case  LAYOUT_OCR_TOOGLE_BUTTON: {
          if ("layout/ocr_toogle_button_0".equals(tag)) {
            return new com.solnero.androidpdfchanger.databinding.OcrToggleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ocr_toogle_button is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECK_TEXT_PAGE: {
          if ("layout/check_text_page_0".equals(tag)) {
            return new CheckTextPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for check_text_page is invalid. Received: " + tag);
        }
        case  LAYOUT_OCR_WORDS: {
          if ("layout/ocr_words_0".equals(tag)) {
            return new OcrWordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ocr_words is invalid. Received: " + tag);
        }
        case  LAYOUT_TEXT_TRANSLATE: {
          if ("layout/text_translate_0".equals(tag)) {
            return new TextTranslateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for text_translate is invalid. Received: " + tag);
        }
        case  LAYOUT_TICKET_CROP: {
          if ("layout/ticket_crop_0".equals(tag)) {
            return new TicketCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ticket_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRG_MULTIPLE_IMAGE: {
          if ("layout/frg_multiple_image_0".equals(tag)) {
            return new TitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_multiple_image is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOL_ITEM: {
          if ("layout/tool_item_0".equals(tag)) {
            return new ToolItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSLATION_RESULT: {
          if ("layout/translation_result_0".equals(tag)) {
            return new TranslationResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for translation_result is invalid. Received: " + tag);
        }
        case  LAYOUT_CSM_UPLOAD_DOCUMENT: {
          if ("layout/csm_upload_document_0".equals(tag)) {
            return new UploadDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for csm_upload_document is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEW_OCR_SCAN: {
          if ("layout/view_ocr_scan_0".equals(tag)) {
            return new ViewOcrScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_ocr_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_WATER_MARK_SETTING: {
          if ("layout/water_mark_setting_0".equals(tag)) {
            return new WaterMarkSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for water_mark_setting is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(28);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "actions");
      sKeys.put(2, "callback");
      sKeys.put(3, "click");
      sKeys.put(4, "clickEvent");
      sKeys.put(5, "clickEvents");
      sKeys.put(6, "clickHandler");
      sKeys.put(7, "clickListener");
      sKeys.put(8, "clicks");
      sKeys.put(9, "data");
      sKeys.put(10, "fragment");
      sKeys.put(11, "handler");
      sKeys.put(12, "host");
      sKeys.put(13, "isVip");
      sKeys.put(14, "listener");
      sKeys.put(15, "menu");
      sKeys.put(16, "onClick");
      sKeys.put(17, "owner");
      sKeys.put(18, "presenter");
      sKeys.put(19, "qq");
      sKeys.put(20, "resultTitle");
      sKeys.put(21, "spec");
      sKeys.put(22, "specName");
      sKeys.put(23, "title");
      sKeys.put(24, "titleText");
      sKeys.put(25, "view");
      sKeys.put(26, "viewModel");
      sKeys.put(27, "wechat");
      sKeys.put(4104, "des");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(147);

    static {
      sKeys.put("layout/fragment_pdf2_image_preview_0", com.solnero.androidpdfchanger.R.layout.fragment_pdf2_image_preview);
      sKeys.put("layout/fragment_rc_copy_and_move_record_0", com.solnero.androidpdfchanger.R.layout.fragment_rc_copy_and_move_record);
      sKeys.put("layout/fragment_simple_select_page_0", com.solnero.androidpdfchanger.R.layout.fragment_simple_select_page);
      sKeys.put("layout/fragment_img_to_pdf_0", com.solnero.androidpdfchanger.R.layout.fragment_img_to_pdf);
      sKeys.put("layout/fragment_quick_img2_pdf_0", com.solnero.androidpdfchanger.R.layout.fragment_quick_img2_pdf);
      sKeys.put("layout/activity_rcimage_to_pdf_0", com.solnero.androidpdfchanger.R.layout.activity_rcimage_to_pdf);
      sKeys.put("layout/activity_scan_qrcode_0", com.solnero.androidpdfchanger.R.layout.activity_scan_qrcode);
      sKeys.put("layout/add_image_0", com.solnero.androidpdfchanger.R.layout.add_image);
      sKeys.put("layout/alert_dialog1_0", com.solnero.androidpdfchanger.R.layout.alert_dialog1);
      sKeys.put("layout/app_update_0", com.solnero.androidpdfchanger.R.layout.app_update);
      sKeys.put("layout/bmx_layout_tbs_view_0", com.solnero.androidpdfchanger.R.layout.bmx_layout_tbs_view);
      sKeys.put("layout/fragment_check_text_0", com.solnero.androidpdfchanger.R.layout.fragment_check_text);
      sKeys.put("layout/comment_tool_item_0", com.solnero.androidpdfchanger.R.layout.comment_tool_item);
      sKeys.put("layout/content_item_0", com.solnero.androidpdfchanger.R.layout.content_item);
      sKeys.put("layout/create_sign_0", com.solnero.androidpdfchanger.R.layout.create_sign);
      sKeys.put("layout/fragment_rc_set_sign_copy_0", com.solnero.androidpdfchanger.R.layout.fragment_rc_set_sign_copy);
      sKeys.put("layout/fragment_set_sign_new_0", com.solnero.androidpdfchanger.R.layout.fragment_set_sign_new);
      sKeys.put("layout/fragment_pdf_image_preview_set_sign_item_0", com.solnero.androidpdfchanger.R.layout.fragment_pdf_image_preview_set_sign_item);
      sKeys.put("layout/fragment_pdf_set_sign_new_item_0", com.solnero.androidpdfchanger.R.layout.fragment_pdf_set_sign_new_item);
      sKeys.put("layout/fragment_pdf_new_item_1_0", com.solnero.androidpdfchanger.R.layout.fragment_pdf_new_item_1);
      sKeys.put("layout/dialog_water_mark_0", com.solnero.androidpdfchanger.R.layout.dialog_water_mark);
      sKeys.put("layout/crop_image_0", com.solnero.androidpdfchanger.R.layout.crop_image);
      sKeys.put("layout/crop_image_inner_0", com.solnero.androidpdfchanger.R.layout.crop_image_inner);
      sKeys.put("layout/crop_more_0", com.solnero.androidpdfchanger.R.layout.crop_more);
      sKeys.put("layout/fragment_crop_one_0", com.solnero.androidpdfchanger.R.layout.fragment_crop_one);
      sKeys.put("layout/data_0", com.solnero.androidpdfchanger.R.layout.data);
      sKeys.put("layout/dialog_decrypting_0", com.solnero.androidpdfchanger.R.layout.dialog_decrypting);
      sKeys.put("layout/dialog_correct_error_0", com.solnero.androidpdfchanger.R.layout.dialog_correct_error);
      sKeys.put("layout/dialog_edit_word_0", com.solnero.androidpdfchanger.R.layout.dialog_edit_word);
      sKeys.put("layout/dialog_filter_0", com.solnero.androidpdfchanger.R.layout.dialog_filter);
      sKeys.put("layout/dialog_image_to_pdf_progress_0", com.solnero.androidpdfchanger.R.layout.dialog_image_to_pdf_progress);
      sKeys.put("layout/dialog_image_type_0", com.solnero.androidpdfchanger.R.layout.dialog_image_type);
      sKeys.put("layout/dialog_import_file_tips_0", com.solnero.androidpdfchanger.R.layout.dialog_import_file_tips);
      sKeys.put("layout/dialog_import_pdf_progress_0", com.solnero.androidpdfchanger.R.layout.dialog_import_pdf_progress);
      sKeys.put("layout/dialog_lucky_red_0", com.solnero.androidpdfchanger.R.layout.dialog_lucky_red);
      sKeys.put("layout/dialog_pdf_compress_0", com.solnero.androidpdfchanger.R.layout.dialog_pdf_compress);
      sKeys.put("layout/dialog_pdf_loading_0", com.solnero.androidpdfchanger.R.layout.dialog_pdf_loading);
      sKeys.put("layout/dialog_pdf_size_0", com.solnero.androidpdfchanger.R.layout.dialog_pdf_size);
      sKeys.put("layout/dialog_select_lang_0", com.solnero.androidpdfchanger.R.layout.dialog_select_lang);
      sKeys.put("layout/dialog_sort_files_0", com.solnero.androidpdfchanger.R.layout.dialog_sort_files);
      sKeys.put("layout/dialog_trans_select_lang_0", com.solnero.androidpdfchanger.R.layout.dialog_trans_select_lang);
      sKeys.put("layout/dialog_translate_language_wheel_0", com.solnero.androidpdfchanger.R.layout.dialog_translate_language_wheel);
      sKeys.put("layout/dialog_update_vip_0", com.solnero.androidpdfchanger.R.layout.dialog_update_vip);
      sKeys.put("layout/dialog_water_mark_setting_0", com.solnero.androidpdfchanger.R.layout.dialog_water_mark_setting);
      sKeys.put("layout/edit_extra_info_0", com.solnero.androidpdfchanger.R.layout.edit_extra_info);
      sKeys.put("layout/edit_tools_0", com.solnero.androidpdfchanger.R.layout.edit_tools);
      sKeys.put("layout/edit_word_0", com.solnero.androidpdfchanger.R.layout.edit_word);
      sKeys.put("layout/empty_tools_0", com.solnero.androidpdfchanger.R.layout.empty_tools);
      sKeys.put("layout/enlarged_photo_set_scale_0", com.solnero.androidpdfchanger.R.layout.enlarged_photo_set_scale);
      sKeys.put("layout/error_correction_0", com.solnero.androidpdfchanger.R.layout.error_correction);
      sKeys.put("layout/error_correction_free_dialog_0", com.solnero.androidpdfchanger.R.layout.error_correction_free_dialog);
      sKeys.put("layout/error_correction_tip_pop_0", com.solnero.androidpdfchanger.R.layout.error_correction_tip_pop);
      sKeys.put("layout/file_import_0", com.solnero.androidpdfchanger.R.layout.file_import);
      sKeys.put("layout/file_label_item_0", com.solnero.androidpdfchanger.R.layout.file_label_item);
      sKeys.put("layout/flush_mode_button_0", com.solnero.androidpdfchanger.R.layout.flush_mode_button);
      sKeys.put("layout/footer_0", com.solnero.androidpdfchanger.R.layout.footer);
      sKeys.put("layout/fragment_0", com.solnero.androidpdfchanger.R.layout.fragment);
      sKeys.put("layout/fragment_create_qrcode_0", com.solnero.androidpdfchanger.R.layout.fragment_create_qrcode);
      sKeys.put("layout/fragment_crop_more_0", com.solnero.androidpdfchanger.R.layout.fragment_crop_more);
      sKeys.put("layout/fragment_crop_ticket_0", com.solnero.androidpdfchanger.R.layout.fragment_crop_ticket);
      sKeys.put("layout/fragment_enlarged_photo_preview_0", com.solnero.androidpdfchanger.R.layout.fragment_enlarged_photo_preview);
      sKeys.put("layout/fragment_help_0", com.solnero.androidpdfchanger.R.layout.fragment_help);
      sKeys.put("layout/fragment_home_files_0", com.solnero.androidpdfchanger.R.layout.fragment_home_files);
      sKeys.put("layout/fragment_home_new_0", com.solnero.androidpdfchanger.R.layout.fragment_home_new);
      sKeys.put("layout/fragment_home_profile2_0", com.solnero.androidpdfchanger.R.layout.fragment_home_profile2);
      sKeys.put("layout/fragment_home_tools_0", com.solnero.androidpdfchanger.R.layout.fragment_home_tools);
      sKeys.put("layout/fragment_id_photo_mask_0", com.solnero.androidpdfchanger.R.layout.fragment_id_photo_mask);
      sKeys.put("layout/fragment_main_0", com.solnero.androidpdfchanger.R.layout.fragment_main);
      sKeys.put("layout/fragment_make_id_photo_0", com.solnero.androidpdfchanger.R.layout.fragment_make_id_photo);
      sKeys.put("layout/fragment_ocr_result_continue_0", com.solnero.androidpdfchanger.R.layout.fragment_ocr_result_continue);
      sKeys.put("layout/fragment_ocr_result_pre_view_0", com.solnero.androidpdfchanger.R.layout.fragment_ocr_result_pre_view);
      sKeys.put("layout/fragment_page_0", com.solnero.androidpdfchanger.R.layout.fragment_page);
      sKeys.put("layout/fragment_pdf_merge_0", com.solnero.androidpdfchanger.R.layout.fragment_pdf_merge);
      sKeys.put("layout/fragment_picture_processing_result_preview_0", com.solnero.androidpdfchanger.R.layout.fragment_picture_processing_result_preview);
      sKeys.put("layout/fragment_puzzle_0", com.solnero.androidpdfchanger.R.layout.fragment_puzzle);
      sKeys.put("layout/fragment_qiyu_0", com.solnero.androidpdfchanger.R.layout.fragment_qiyu);
      sKeys.put("layout/fragment_quick_transform_result_0", com.solnero.androidpdfchanger.R.layout.fragment_quick_transform_result);
      sKeys.put("layout/fragment_pdf2_html_preview_0", com.solnero.androidpdfchanger.R.layout.fragment_pdf2_html_preview);
      sKeys.put("layout/fragment_quick_pdf_transform_0", com.solnero.androidpdfchanger.R.layout.fragment_quick_pdf_transform);
      sKeys.put("layout/fragment_quick_transform_result_decryption_0", com.solnero.androidpdfchanger.R.layout.fragment_quick_transform_result_decryption);
      sKeys.put("layout/fragment_rc_crop_tran_0", com.solnero.androidpdfchanger.R.layout.fragment_rc_crop_tran);
      sKeys.put("layout/fragment_rc_edit_ticket_0", com.solnero.androidpdfchanger.R.layout.fragment_rc_edit_ticket);
      sKeys.put("layout/fragment_rc_folder_0", com.solnero.androidpdfchanger.R.layout.fragment_rc_folder);
      sKeys.put("layout/fragment_rc_pdf_image_pre_view_0", com.solnero.androidpdfchanger.R.layout.fragment_rc_pdf_image_pre_view);
      sKeys.put("layout/fragment_rc_pdf_preview_0", com.solnero.androidpdfchanger.R.layout.fragment_rc_pdf_preview);
      sKeys.put("layout/fragment_rc_phone_login_0", com.solnero.androidpdfchanger.R.layout.fragment_rc_phone_login);
      sKeys.put("layout/fragment_rc_ticket540_0", com.solnero.androidpdfchanger.R.layout.fragment_rc_ticket540);
      sKeys.put("layout/fragment_scan_0", com.solnero.androidpdfchanger.R.layout.fragment_scan);
      sKeys.put("layout/fragment_search_spec_0", com.solnero.androidpdfchanger.R.layout.fragment_search_spec);
      sKeys.put("layout/fragment_search_tools_0", com.solnero.androidpdfchanger.R.layout.fragment_search_tools);
      sKeys.put("layout/fragment_share_0", com.solnero.androidpdfchanger.R.layout.fragment_share);
      sKeys.put("layout/fragment_spec_info_0", com.solnero.androidpdfchanger.R.layout.fragment_spec_info);
      sKeys.put("layout/fragment_spec_tab_0", com.solnero.androidpdfchanger.R.layout.fragment_spec_tab);
      sKeys.put("layout/fragment_tbs_0", com.solnero.androidpdfchanger.R.layout.fragment_tbs);
      sKeys.put("layout/fragment_translation_result_0", com.solnero.androidpdfchanger.R.layout.fragment_translation_result);
      sKeys.put("layout/fragment_web_0", com.solnero.androidpdfchanger.R.layout.fragment_web);
      sKeys.put("layout/home_banner_0", com.solnero.androidpdfchanger.R.layout.home_banner);
      sKeys.put("layout/home_tools_search_0", com.solnero.androidpdfchanger.R.layout.home_tools_search);
      sKeys.put("layout/home_tools_title_0", com.solnero.androidpdfchanger.R.layout.home_tools_title);
      sKeys.put("layout/id_free_dialog_0", com.solnero.androidpdfchanger.R.layout.id_free_dialog);
      sKeys.put("layout/fragment_idphoto_print_0", com.solnero.androidpdfchanger.R.layout.fragment_idphoto_print);
      sKeys.put("layout/fragment_image_convert_0", com.solnero.androidpdfchanger.R.layout.fragment_image_convert);
      sKeys.put("layout/image_convert_result_0", com.solnero.androidpdfchanger.R.layout.image_convert_result);
      sKeys.put("layout/image_count_mask_0", com.solnero.androidpdfchanger.R.layout.image_count_mask);
      sKeys.put("layout/fragment_image_count_preview_0", com.solnero.androidpdfchanger.R.layout.fragment_image_count_preview);
      sKeys.put("layout/img2_pdf_0", com.solnero.androidpdfchanger.R.layout.img2_pdf);
      sKeys.put("layout/input_pwd_0", com.solnero.androidpdfchanger.R.layout.input_pwd);
      sKeys.put("layout/item_0", com.solnero.androidpdfchanger.R.layout.item);
      sKeys.put("layout/item_camera_light_0", com.solnero.androidpdfchanger.R.layout.item_camera_light);
      sKeys.put("layout/item_color_0", com.solnero.androidpdfchanger.R.layout.item_color);
      sKeys.put("layout/item_lang_0", com.solnero.androidpdfchanger.R.layout.item_lang);
      sKeys.put("layout/item_mine_other_0", com.solnero.androidpdfchanger.R.layout.item_mine_other);
      sKeys.put("layout/item_number_0", com.solnero.androidpdfchanger.R.layout.item_number);
      sKeys.put("layout/item_page_number_0", com.solnero.androidpdfchanger.R.layout.item_page_number);
      sKeys.put("layout/item_pdf_size_0", com.solnero.androidpdfchanger.R.layout.item_pdf_size);
      sKeys.put("layout/item_pdf_to_other_0", com.solnero.androidpdfchanger.R.layout.item_pdf_to_other);
      sKeys.put("layout/item_problem_0", com.solnero.androidpdfchanger.R.layout.item_problem);
      sKeys.put("layout/item_search_0", com.solnero.androidpdfchanger.R.layout.item_search);
      sKeys.put("layout/item_sort_mode_0", com.solnero.androidpdfchanger.R.layout.item_sort_mode);
      sKeys.put("layout/item_tutorial_0", com.solnero.androidpdfchanger.R.layout.item_tutorial);
      sKeys.put("layout/layout_custom_toggle_button_0", com.solnero.androidpdfchanger.R.layout.layout_custom_toggle_button);
      sKeys.put("layout/long_image_setting_0", com.solnero.androidpdfchanger.R.layout.long_image_setting);
      sKeys.put("layout/model_list_0", com.solnero.androidpdfchanger.R.layout.model_list);
      sKeys.put("layout/not_pay_tips_0", com.solnero.androidpdfchanger.R.layout.not_pay_tips);
      sKeys.put("layout/ocr_progress_0", com.solnero.androidpdfchanger.R.layout.ocr_progress);
      sKeys.put("layout/ocr_toggle_0", com.solnero.androidpdfchanger.R.layout.ocr_toggle);
      sKeys.put("layout/page_item_0", com.solnero.androidpdfchanger.R.layout.page_item);
      sKeys.put("layout/pages_fragment_0", com.solnero.androidpdfchanger.R.layout.pages_fragment);
      sKeys.put("layout/pdf_add_water_0", com.solnero.androidpdfchanger.R.layout.pdf_add_water);
      sKeys.put("layout/pdf_merge_select_page_0", com.solnero.androidpdfchanger.R.layout.pdf_merge_select_page);
      sKeys.put("layout/pdf_sign_crop_0", com.solnero.androidpdfchanger.R.layout.pdf_sign_crop);
      sKeys.put("layout/pdf_sign_tips_0", com.solnero.androidpdfchanger.R.layout.pdf_sign_tips);
      sKeys.put("layout/pdf_split_0", com.solnero.androidpdfchanger.R.layout.pdf_split);
      sKeys.put("layout/pdf_tips_dialog_0", com.solnero.androidpdfchanger.R.layout.pdf_tips_dialog);
      sKeys.put("layout/pdf_to_other_0", com.solnero.androidpdfchanger.R.layout.pdf_to_other);
      sKeys.put("layout/photo_set_item_scale_0", com.solnero.androidpdfchanger.R.layout.photo_set_item_scale);
      sKeys.put("layout/fragment_picture_processing_home_0", com.solnero.androidpdfchanger.R.layout.fragment_picture_processing_home);
      sKeys.put("layout/quick_fragment_scan_pdf_0", com.solnero.androidpdfchanger.R.layout.quick_fragment_scan_pdf);
      sKeys.put("layout/quick_pdf_home_0", com.solnero.androidpdfchanger.R.layout.quick_pdf_home);
      sKeys.put("layout/quick_pdf_scan_0", com.solnero.androidpdfchanger.R.layout.quick_pdf_scan);
      sKeys.put("layout/quick_transform_0", com.solnero.androidpdfchanger.R.layout.quick_transform);
      sKeys.put("layout/rc_crop_image_inner_0", com.solnero.androidpdfchanger.R.layout.rc_crop_image_inner);
      sKeys.put("layout/rc_re_make_camera_0", com.solnero.androidpdfchanger.R.layout.rc_re_make_camera);
      sKeys.put("layout/rc_multiple_image_preview_0", com.solnero.androidpdfchanger.R.layout.rc_multiple_image_preview);
      sKeys.put("layout/rc_search_0", com.solnero.androidpdfchanger.R.layout.rc_search);
      sKeys.put("layout/record_0", com.solnero.androidpdfchanger.R.layout.record);
      sKeys.put("layout/search_pdf_0", com.solnero.androidpdfchanger.R.layout.search_pdf);
      sKeys.put("layout/fragment_single_image_convert_0", com.solnero.androidpdfchanger.R.layout.fragment_single_image_convert);
      sKeys.put("layout/fragment_specs_0", com.solnero.androidpdfchanger.R.layout.fragment_specs);
      sKeys.put("layout/tbs_0", com.solnero.androidpdfchanger.R.layout.tbs);
      sKeys.put("layout/text_translate_0", com.solnero.androidpdfchanger.R.layout.text_translate);
      sKeys.put("layout/ocr_words_0", com.solnero.androidpdfchanger.R.layout.ocr_words);
      sKeys.put("layout/check_text_page_0", com.solnero.androidpdfchanger.R.layout.check_text_page);
      sKeys.put("layout/ocr_toogle_button_0", com.solnero.androidpdfchanger.R.layout.ocr_toogle_button);
      sKeys.put("layout/ticket_crop_0", com.solnero.androidpdfchanger.R.layout.ticket_crop);
      sKeys.put("layout/frg_multiple_image_0", com.solnero.androidpdfchanger.R.layout.frg_multiple_image);
      sKeys.put("layout/tool_item_0", com.solnero.androidpdfchanger.R.layout.tool_item);
      sKeys.put("layout/translation_result_0", com.solnero.androidpdfchanger.R.layout.translation_result);
      sKeys.put("layout/csm_upload_document_0", com.solnero.androidpdfchanger.R.layout.csm_upload_document);
      sKeys.put("layout/view_ocr_scan_0", com.solnero.androidpdfchanger.R.layout.view_ocr_scan);
      sKeys.put("layout/water_mark_setting_0", com.solnero.androidpdfchanger.R.layout.water_mark_setting);
    }
  }
}
