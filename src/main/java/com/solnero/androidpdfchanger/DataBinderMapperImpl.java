package com.solnero.androidpdfchanger;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.solnero.androidpdfchanger.databinding.ActivityRcimageToPdfBindingImpl;
import com.solnero.androidpdfchanger.databinding.ActivityScanQrcodeBindingImpl;
import com.solnero.androidpdfchanger.databinding.AddImageBindingImpl;
import com.solnero.androidpdfchanger.databinding.BmxLayoutTbsViewBindingImpl;
import com.solnero.androidpdfchanger.databinding.CheckTextBindingImpl;
import com.solnero.androidpdfchanger.databinding.CommentToolItemBindingImpl;
import com.solnero.androidpdfchanger.databinding.CreateSignBindingImpl;
import com.solnero.androidpdfchanger.databinding.CropOneBindingImpl;
import com.solnero.androidpdfchanger.databinding.DialogWaterMarkSettingBindingImpl;
import com.solnero.androidpdfchanger.databinding.EditToolsBindingImpl;
import com.solnero.androidpdfchanger.databinding.EmptyToolsBindingImpl;
import com.solnero.androidpdfchanger.databinding.FlushModeButtonBindingImpl;
import com.solnero.androidpdfchanger.databinding.FooterBindingImpl;
import com.solnero.androidpdfchanger.databinding.FragmentBindingImpl;
import com.solnero.androidpdfchanger.databinding.FragmentCreateQrcodeBindingImpl;
import com.solnero.androidpdfchanger.databinding.FragmentHelpBindingImpl;
import com.solnero.androidpdfchanger.databinding.FragmentHomeFilesBindingImpl;
import com.solnero.androidpdfchanger.databinding.FragmentMainBindingImpl;
import com.solnero.androidpdfchanger.databinding.FragmentMakeIdPhotoBindingImpl;
import com.solnero.androidpdfchanger.databinding.FragmentOcrResultPreViewBindingImpl;
import com.solnero.androidpdfchanger.databinding.FragmentPictureProcessingResultPreviewBindingImpl;
import com.solnero.androidpdfchanger.databinding.FragmentQuickTransformResultBindingImpl;
import com.solnero.androidpdfchanger.databinding.FragmentQuickTransformResultDecryptionBindingImpl;
import com.solnero.androidpdfchanger.databinding.FragmentRcCropTranBindingImpl;
import com.solnero.androidpdfchanger.databinding.FragmentRcEditTicketBindingImpl;
import com.solnero.androidpdfchanger.databinding.FragmentRcPdfPreviewBindingImpl;
import com.solnero.androidpdfchanger.databinding.FragmentRcPhoneLoginBindingImpl;
import com.solnero.androidpdfchanger.databinding.FragmentScanBindingImpl;
import com.solnero.androidpdfchanger.databinding.FragmentSearchToolsBindingImpl;
import com.solnero.androidpdfchanger.databinding.FragmentShareBindingImpl;
import com.solnero.androidpdfchanger.databinding.FragmentSpecInfoBindingImpl;
import com.solnero.androidpdfchanger.databinding.ImageConvertResultBindingImpl;
import com.solnero.androidpdfchanger.databinding.ImageCountPreviewBindingImpl;
import com.solnero.androidpdfchanger.databinding.Img2PdfBindingImpl;
import com.solnero.androidpdfchanger.databinding.ItemBindingImpl;
import com.solnero.androidpdfchanger.databinding.ItemColorBindingImpl;
import com.solnero.androidpdfchanger.databinding.ItemNumberBindingImpl;
import com.solnero.androidpdfchanger.databinding.ItemPageNumberBindingImpl;
import com.solnero.androidpdfchanger.databinding.ItemPdfToOtherBindingImpl;
import com.solnero.androidpdfchanger.databinding.ItemProblemBindingImpl;
import com.solnero.androidpdfchanger.databinding.ItemSearchBindingImpl;
import com.solnero.androidpdfchanger.databinding.ItemTutorialBindingImpl;
import com.solnero.androidpdfchanger.databinding.LayoutCustomToggleButtonBindingImpl;
import com.solnero.androidpdfchanger.databinding.OcrToggleBindingImpl;
import com.solnero.androidpdfchanger.databinding.PageItemBindingImpl;
import com.solnero.androidpdfchanger.databinding.PdfAddWaterBindingImpl;
import com.solnero.androidpdfchanger.databinding.PdfMergeSelectPageBindingImpl;
import com.solnero.androidpdfchanger.databinding.PdfSplitBindingImpl;
import com.solnero.androidpdfchanger.databinding.PdfToOtherBindingImpl;
import com.solnero.androidpdfchanger.databinding.PictureProcessingHomeBindingImpl;
import com.solnero.androidpdfchanger.databinding.QuickPdfHomeBindingImpl;
import com.solnero.androidpdfchanger.databinding.QuickPdfScanBindingImpl;
import com.solnero.androidpdfchanger.databinding.RCReMakeCameraBindingImpl;
import com.solnero.androidpdfchanger.databinding.RecordBindingImpl;
import com.solnero.androidpdfchanger.databinding.SearchPdfBindingImpl;
import com.solnero.androidpdfchanger.databinding.SingleImageConvertBindingImpl;
import com.solnero.androidpdfchanger.databinding.SpecsBindingImpl;
import com.solnero.androidpdfchanger.databinding.TextTranslateBindingImpl;
import com.solnero.androidpdfchanger.databinding.TicketCropBindingImpl;
import com.solnero.androidpdfchanger.databinding.TitleBarBindingImpl;
import com.solnero.androidpdfchanger.databinding.ToolItemBindingImpl;
import com.solnero.androidpdfchanger.databinding.TranslationResultBindingImpl;
import com.solnero.androidpdfchanger.databinding.UploadDocumentBindingImpl;
import com.solnero.androidpdfchanger.databinding.ViewOcrScanBindingImpl;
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

  private static final int LAYOUT_BMX_LAYOUT_TBS_VIEW = 4;

  private static final int LAYOUT_CHECK_TEXT = 5;

  private static final int LAYOUT_COMMENT_TOOL_ITEM = 6;

  private static final int LAYOUT_CREATE_SIGN = 7;

  private static final int LAYOUT_CROP_ONE = 8;

  private static final int LAYOUT_DIALOG_WATER_MARK_SETTING = 9;

  private static final int LAYOUT_EDIT_TOOLS = 10;

  private static final int LAYOUT_EMPTY_TOOLS = 11;

  private static final int LAYOUT_FLUSH_MODE_BUTTON = 12;

  private static final int LAYOUT_FOOTER = 13;

  private static final int LAYOUT_FRAGMENT = 14;

  private static final int LAYOUT_FRAGMENT_CREATE_QRCODE = 15;

  private static final int LAYOUT_FRAGMENT_HELP = 16;

  private static final int LAYOUT_FRAGMENT_HOME_FILES = 17;

  private static final int LAYOUT_FRAGMENT_MAIN = 18;

  private static final int LAYOUT_FRAGMENT_MAKE_ID_PHOTO = 19;

  private static final int LAYOUT_FRAGMENT_OCR_RESULT_PRE_VIEW = 20;

  private static final int LAYOUT_FRAGMENT_PICTURE_PROCESSING_RESULT_PREVIEW = 21;

  private static final int LAYOUT_FRAGMENT_QUICK_TRANSFORM_RESULT = 22;

  private static final int LAYOUT_FRAGMENT_QUICK_TRANSFORM_RESULT_DECRYPTION = 23;

  private static final int LAYOUT_FRAGMENT_RC_CROP_TRAN = 24;

  private static final int LAYOUT_FRAGMENT_RC_EDIT_TICKET = 25;

  private static final int LAYOUT_FRAGMENT_RC_PDF_PREVIEW = 26;

  private static final int LAYOUT_FRAGMENT_RC_PHONE_LOGIN = 27;

  private static final int LAYOUT_FRAGMENT_SCAN = 28;

  private static final int LAYOUT_FRAGMENT_SEARCH_TOOLS = 29;

  private static final int LAYOUT_FRAGMENT_SHARE = 30;

  private static final int LAYOUT_FRAGMENT_SPEC_INFO = 31;

  private static final int LAYOUT_IMAGE_CONVERT_RESULT = 32;

  private static final int LAYOUT_IMAGE_COUNT_PREVIEW = 33;

  private static final int LAYOUT_IMG2_PDF = 34;

  private static final int LAYOUT_ITEM = 35;

  private static final int LAYOUT_ITEM_COLOR = 36;

  private static final int LAYOUT_ITEM_NUMBER = 37;

  private static final int LAYOUT_ITEM_PAGE_NUMBER = 38;

  private static final int LAYOUT_ITEM_PDF_TO_OTHER = 39;

  private static final int LAYOUT_ITEM_PROBLEM = 40;

  private static final int LAYOUT_ITEM_SEARCH = 41;

  private static final int LAYOUT_ITEM_TUTORIAL = 42;

  private static final int LAYOUT_LAYOUT_CUSTOM_TOGGLE_BUTTON = 43;

  private static final int LAYOUT_OCR_TOGGLE = 44;

  private static final int LAYOUT_PAGE_ITEM = 45;

  private static final int LAYOUT_PDF_ADD_WATER = 46;

  private static final int LAYOUT_PDF_MERGE_SELECT_PAGE = 47;

  private static final int LAYOUT_PDF_SPLIT = 48;

  private static final int LAYOUT_PDF_TO_OTHER = 49;

  private static final int LAYOUT_PICTURE_PROCESSING_HOME = 50;

  private static final int LAYOUT_QUICK_PDF_HOME = 51;

  private static final int LAYOUT_QUICK_PDF_SCAN = 52;

  private static final int LAYOUT_RC_RE_MAKE_CAMERA = 53;

  private static final int LAYOUT_RECORD = 54;

  private static final int LAYOUT_SEARCH_PDF = 55;

  private static final int LAYOUT_SINGLE_IMAGE_CONVERT = 56;

  private static final int LAYOUT_SPECS = 57;

  private static final int LAYOUT_TEXT_TRANSLATE = 58;

  private static final int LAYOUT_TICKET_CROP = 59;

  private static final int LAYOUT_TITLE_BAR = 60;

  private static final int LAYOUT_TOOL_ITEM = 61;

  private static final int LAYOUT_TRANSLATION_RESULT = 62;

  private static final int LAYOUT_UPLOAD_DOCUMENT = 63;

  private static final int LAYOUT_VIEW_OCR_SCAN = 64;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(64);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.activity_rcimage_to_pdf, LAYOUT_ACTIVITY_RCIMAGE_TO_PDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.activity_scan_qrcode, LAYOUT_ACTIVITY_SCAN_QRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.add_image, LAYOUT_ADD_IMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.bmx_layout_tbs_view, LAYOUT_BMX_LAYOUT_TBS_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.check_text, LAYOUT_CHECK_TEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.comment_tool_item, LAYOUT_COMMENT_TOOL_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.create_sign, LAYOUT_CREATE_SIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.crop_one, LAYOUT_CROP_ONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.dialog_water_mark_setting, LAYOUT_DIALOG_WATER_MARK_SETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.edit_tools, LAYOUT_EDIT_TOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.empty_tools, LAYOUT_EMPTY_TOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.flush_mode_button, LAYOUT_FLUSH_MODE_BUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.footer, LAYOUT_FOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.fragment, LAYOUT_FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.fragment_create_qrcode, LAYOUT_FRAGMENT_CREATE_QRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.fragment_help, LAYOUT_FRAGMENT_HELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.fragment_home_files, LAYOUT_FRAGMENT_HOME_FILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.fragment_main, LAYOUT_FRAGMENT_MAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.fragment_make_id_photo, LAYOUT_FRAGMENT_MAKE_ID_PHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.fragment_ocr_result_pre_view, LAYOUT_FRAGMENT_OCR_RESULT_PRE_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.fragment_picture_processing_result_preview, LAYOUT_FRAGMENT_PICTURE_PROCESSING_RESULT_PREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.fragment_quick_transform_result, LAYOUT_FRAGMENT_QUICK_TRANSFORM_RESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.fragment_quick_transform_result_decryption, LAYOUT_FRAGMENT_QUICK_TRANSFORM_RESULT_DECRYPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.fragment_rc_crop_tran, LAYOUT_FRAGMENT_RC_CROP_TRAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.fragment_rc_edit_ticket, LAYOUT_FRAGMENT_RC_EDIT_TICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.fragment_rc_pdf_preview, LAYOUT_FRAGMENT_RC_PDF_PREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.fragment_rc_phone_login, LAYOUT_FRAGMENT_RC_PHONE_LOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.fragment_scan, LAYOUT_FRAGMENT_SCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.fragment_search_tools, LAYOUT_FRAGMENT_SEARCH_TOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.fragment_share, LAYOUT_FRAGMENT_SHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.fragment_spec_info, LAYOUT_FRAGMENT_SPEC_INFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.image_convert_result, LAYOUT_IMAGE_CONVERT_RESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.image_count_preview, LAYOUT_IMAGE_COUNT_PREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.img2_pdf, LAYOUT_IMG2_PDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.item, LAYOUT_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.item_color, LAYOUT_ITEM_COLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.item_number, LAYOUT_ITEM_NUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.item_page_number, LAYOUT_ITEM_PAGE_NUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.item_pdf_to_other, LAYOUT_ITEM_PDF_TO_OTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.item_problem, LAYOUT_ITEM_PROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.item_search, LAYOUT_ITEM_SEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.item_tutorial, LAYOUT_ITEM_TUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.layout_custom_toggle_button, LAYOUT_LAYOUT_CUSTOM_TOGGLE_BUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.ocr_toggle, LAYOUT_OCR_TOGGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.page_item, LAYOUT_PAGE_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.pdf_add_water, LAYOUT_PDF_ADD_WATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.pdf_merge_select_page, LAYOUT_PDF_MERGE_SELECT_PAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.pdf_split, LAYOUT_PDF_SPLIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.pdf_to_other, LAYOUT_PDF_TO_OTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.picture_processing_home, LAYOUT_PICTURE_PROCESSING_HOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.quick_pdf_home, LAYOUT_QUICK_PDF_HOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.quick_pdf_scan, LAYOUT_QUICK_PDF_SCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.rc_re_make_camera, LAYOUT_RC_RE_MAKE_CAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.record, LAYOUT_RECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.search_pdf, LAYOUT_SEARCH_PDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.single_image_convert, LAYOUT_SINGLE_IMAGE_CONVERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.specs, LAYOUT_SPECS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.text_translate, LAYOUT_TEXT_TRANSLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.ticket_crop, LAYOUT_TICKET_CROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.title_bar, LAYOUT_TITLE_BAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.tool_item, LAYOUT_TOOL_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.translation_result, LAYOUT_TRANSLATION_RESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.upload_document, LAYOUT_UPLOAD_DOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnero.androidpdfchanger.R.layout.view_ocr_scan, LAYOUT_VIEW_OCR_SCAN);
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
        case  LAYOUT_BMX_LAYOUT_TBS_VIEW: {
          if ("layout/bmx_layout_tbs_view_0".equals(tag)) {
            return new BmxLayoutTbsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bmx_layout_tbs_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECK_TEXT: {
          if ("layout/check_text_0".equals(tag)) {
            return new CheckTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for check_text is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMENT_TOOL_ITEM: {
          if ("layout/comment_tool_item_0".equals(tag)) {
            return new CommentToolItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comment_tool_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATE_SIGN: {
          if ("layout/create_sign_0".equals(tag)) {
            return new CreateSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for create_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_CROP_ONE: {
          if ("layout/crop_one_0".equals(tag)) {
            return new CropOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crop_one is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_WATER_MARK_SETTING: {
          if ("layout/dialog_water_mark_setting_0".equals(tag)) {
            return new DialogWaterMarkSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_water_mark_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_EDIT_TOOLS: {
          if ("layout/edit_tools_0".equals(tag)) {
            return new EditToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTY_TOOLS: {
          if ("layout/empty_tools_0".equals(tag)) {
            return new EmptyToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_tools is invalid. Received: " + tag);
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
        case  LAYOUT_FRAGMENT_OCR_RESULT_PRE_VIEW: {
          if ("layout/fragment_ocr_result_pre_view_0".equals(tag)) {
            return new FragmentOcrResultPreViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ocr_result_pre_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_PICTURE_PROCESSING_RESULT_PREVIEW: {
          if ("layout/fragment_picture_processing_result_preview_0".equals(tag)) {
            return new FragmentPictureProcessingResultPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_picture_processing_result_preview is invalid. Received: " + tag);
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
        case  LAYOUT_FRAGMENT_SCAN: {
          if ("layout/fragment_scan_0".equals(tag)) {
            return new FragmentScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan is invalid. Received: " + tag);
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
        case  LAYOUT_IMAGE_CONVERT_RESULT: {
          if ("layout/image_convert_result_0".equals(tag)) {
            return new ImageConvertResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_convert_result is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGE_COUNT_PREVIEW: {
          if ("layout/image_count_preview_0".equals(tag)) {
            return new ImageCountPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_count_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_IMG2_PDF: {
          if ("layout/img2_pdf_0".equals(tag)) {
            return new Img2PdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for img2_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM: {
          if ("layout/item_0".equals(tag)) {
            return new ItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_COLOR: {
          if ("layout/item_color_0".equals(tag)) {
            return new ItemColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_color is invalid. Received: " + tag);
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
        case  LAYOUT_PDF_SPLIT: {
          if ("layout/pdf_split_0".equals(tag)) {
            return new PdfSplitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pdf_split is invalid. Received: " + tag);
        }
        case  LAYOUT_PDF_TO_OTHER: {
          if ("layout/pdf_to_other_0".equals(tag)) {
            return new PdfToOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pdf_to_other is invalid. Received: " + tag);
        }
        case  LAYOUT_PICTURE_PROCESSING_HOME: {
          if ("layout/picture_processing_home_0".equals(tag)) {
            return new PictureProcessingHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for picture_processing_home is invalid. Received: " + tag);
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
        case  LAYOUT_RC_RE_MAKE_CAMERA: {
          if ("layout/rc_re_make_camera_0".equals(tag)) {
            return new RCReMakeCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_re_make_camera is invalid. Received: " + tag);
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
          if ("layout/single_image_convert_0".equals(tag)) {
            return new SingleImageConvertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_image_convert is invalid. Received: " + tag);
        }
        case  LAYOUT_SPECS: {
          if ("layout/specs_0".equals(tag)) {
            return new SpecsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for specs is invalid. Received: " + tag);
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
        case  LAYOUT_TITLE_BAR: {
          if ("layout/title_bar_0".equals(tag)) {
            return new TitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_bar is invalid. Received: " + tag);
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
        case  LAYOUT_UPLOAD_DOCUMENT: {
          if ("layout/upload_document_0".equals(tag)) {
            return new UploadDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for upload_document is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEW_OCR_SCAN: {
          if ("layout/view_ocr_scan_0".equals(tag)) {
            return new ViewOcrScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_ocr_scan is invalid. Received: " + tag);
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
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(64);

    static {
      sKeys.put("layout/activity_rcimage_to_pdf_0", com.solnero.androidpdfchanger.R.layout.activity_rcimage_to_pdf);
      sKeys.put("layout/activity_scan_qrcode_0", com.solnero.androidpdfchanger.R.layout.activity_scan_qrcode);
      sKeys.put("layout/add_image_0", com.solnero.androidpdfchanger.R.layout.add_image);
      sKeys.put("layout/bmx_layout_tbs_view_0", com.solnero.androidpdfchanger.R.layout.bmx_layout_tbs_view);
      sKeys.put("layout/check_text_0", com.solnero.androidpdfchanger.R.layout.check_text);
      sKeys.put("layout/comment_tool_item_0", com.solnero.androidpdfchanger.R.layout.comment_tool_item);
      sKeys.put("layout/create_sign_0", com.solnero.androidpdfchanger.R.layout.create_sign);
      sKeys.put("layout/crop_one_0", com.solnero.androidpdfchanger.R.layout.crop_one);
      sKeys.put("layout/dialog_water_mark_setting_0", com.solnero.androidpdfchanger.R.layout.dialog_water_mark_setting);
      sKeys.put("layout/edit_tools_0", com.solnero.androidpdfchanger.R.layout.edit_tools);
      sKeys.put("layout/empty_tools_0", com.solnero.androidpdfchanger.R.layout.empty_tools);
      sKeys.put("layout/flush_mode_button_0", com.solnero.androidpdfchanger.R.layout.flush_mode_button);
      sKeys.put("layout/footer_0", com.solnero.androidpdfchanger.R.layout.footer);
      sKeys.put("layout/fragment_0", com.solnero.androidpdfchanger.R.layout.fragment);
      sKeys.put("layout/fragment_create_qrcode_0", com.solnero.androidpdfchanger.R.layout.fragment_create_qrcode);
      sKeys.put("layout/fragment_help_0", com.solnero.androidpdfchanger.R.layout.fragment_help);
      sKeys.put("layout/fragment_home_files_0", com.solnero.androidpdfchanger.R.layout.fragment_home_files);
      sKeys.put("layout/fragment_main_0", com.solnero.androidpdfchanger.R.layout.fragment_main);
      sKeys.put("layout/fragment_make_id_photo_0", com.solnero.androidpdfchanger.R.layout.fragment_make_id_photo);
      sKeys.put("layout/fragment_ocr_result_pre_view_0", com.solnero.androidpdfchanger.R.layout.fragment_ocr_result_pre_view);
      sKeys.put("layout/fragment_picture_processing_result_preview_0", com.solnero.androidpdfchanger.R.layout.fragment_picture_processing_result_preview);
      sKeys.put("layout/fragment_quick_transform_result_0", com.solnero.androidpdfchanger.R.layout.fragment_quick_transform_result);
      sKeys.put("layout/fragment_quick_transform_result_decryption_0", com.solnero.androidpdfchanger.R.layout.fragment_quick_transform_result_decryption);
      sKeys.put("layout/fragment_rc_crop_tran_0", com.solnero.androidpdfchanger.R.layout.fragment_rc_crop_tran);
      sKeys.put("layout/fragment_rc_edit_ticket_0", com.solnero.androidpdfchanger.R.layout.fragment_rc_edit_ticket);
      sKeys.put("layout/fragment_rc_pdf_preview_0", com.solnero.androidpdfchanger.R.layout.fragment_rc_pdf_preview);
      sKeys.put("layout/fragment_rc_phone_login_0", com.solnero.androidpdfchanger.R.layout.fragment_rc_phone_login);
      sKeys.put("layout/fragment_scan_0", com.solnero.androidpdfchanger.R.layout.fragment_scan);
      sKeys.put("layout/fragment_search_tools_0", com.solnero.androidpdfchanger.R.layout.fragment_search_tools);
      sKeys.put("layout/fragment_share_0", com.solnero.androidpdfchanger.R.layout.fragment_share);
      sKeys.put("layout/fragment_spec_info_0", com.solnero.androidpdfchanger.R.layout.fragment_spec_info);
      sKeys.put("layout/image_convert_result_0", com.solnero.androidpdfchanger.R.layout.image_convert_result);
      sKeys.put("layout/image_count_preview_0", com.solnero.androidpdfchanger.R.layout.image_count_preview);
      sKeys.put("layout/img2_pdf_0", com.solnero.androidpdfchanger.R.layout.img2_pdf);
      sKeys.put("layout/item_0", com.solnero.androidpdfchanger.R.layout.item);
      sKeys.put("layout/item_color_0", com.solnero.androidpdfchanger.R.layout.item_color);
      sKeys.put("layout/item_number_0", com.solnero.androidpdfchanger.R.layout.item_number);
      sKeys.put("layout/item_page_number_0", com.solnero.androidpdfchanger.R.layout.item_page_number);
      sKeys.put("layout/item_pdf_to_other_0", com.solnero.androidpdfchanger.R.layout.item_pdf_to_other);
      sKeys.put("layout/item_problem_0", com.solnero.androidpdfchanger.R.layout.item_problem);
      sKeys.put("layout/item_search_0", com.solnero.androidpdfchanger.R.layout.item_search);
      sKeys.put("layout/item_tutorial_0", com.solnero.androidpdfchanger.R.layout.item_tutorial);
      sKeys.put("layout/layout_custom_toggle_button_0", com.solnero.androidpdfchanger.R.layout.layout_custom_toggle_button);
      sKeys.put("layout/ocr_toggle_0", com.solnero.androidpdfchanger.R.layout.ocr_toggle);
      sKeys.put("layout/page_item_0", com.solnero.androidpdfchanger.R.layout.page_item);
      sKeys.put("layout/pdf_add_water_0", com.solnero.androidpdfchanger.R.layout.pdf_add_water);
      sKeys.put("layout/pdf_merge_select_page_0", com.solnero.androidpdfchanger.R.layout.pdf_merge_select_page);
      sKeys.put("layout/pdf_split_0", com.solnero.androidpdfchanger.R.layout.pdf_split);
      sKeys.put("layout/pdf_to_other_0", com.solnero.androidpdfchanger.R.layout.pdf_to_other);
      sKeys.put("layout/picture_processing_home_0", com.solnero.androidpdfchanger.R.layout.picture_processing_home);
      sKeys.put("layout/quick_pdf_home_0", com.solnero.androidpdfchanger.R.layout.quick_pdf_home);
      sKeys.put("layout/quick_pdf_scan_0", com.solnero.androidpdfchanger.R.layout.quick_pdf_scan);
      sKeys.put("layout/rc_re_make_camera_0", com.solnero.androidpdfchanger.R.layout.rc_re_make_camera);
      sKeys.put("layout/record_0", com.solnero.androidpdfchanger.R.layout.record);
      sKeys.put("layout/search_pdf_0", com.solnero.androidpdfchanger.R.layout.search_pdf);
      sKeys.put("layout/single_image_convert_0", com.solnero.androidpdfchanger.R.layout.single_image_convert);
      sKeys.put("layout/specs_0", com.solnero.androidpdfchanger.R.layout.specs);
      sKeys.put("layout/text_translate_0", com.solnero.androidpdfchanger.R.layout.text_translate);
      sKeys.put("layout/ticket_crop_0", com.solnero.androidpdfchanger.R.layout.ticket_crop);
      sKeys.put("layout/title_bar_0", com.solnero.androidpdfchanger.R.layout.title_bar);
      sKeys.put("layout/tool_item_0", com.solnero.androidpdfchanger.R.layout.tool_item);
      sKeys.put("layout/translation_result_0", com.solnero.androidpdfchanger.R.layout.translation_result);
      sKeys.put("layout/upload_document_0", com.solnero.androidpdfchanger.R.layout.upload_document);
      sKeys.put("layout/view_ocr_scan_0", com.solnero.androidpdfchanger.R.layout.view_ocr_scan);
    }
  }
}
