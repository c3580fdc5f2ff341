/*
 * Registers the screens and the one service of the "app" route group with the ARouter library by
 * filling a path-to-metadata map. The router passes in its route table and calls loadInto, which
 * adds one RouteMeta per path. Later navigation looks a path up in that table to learn whether to
 * start an Activity, build a Fragment or create a provider, and which class to use. Every entry
 * uses group "app", a null parameter-type map, priority -1 and extras -2147483648
 * (Integer.MIN_VALUE), so entries differ only in key, route type, target class and stored path.
 * The class holds no fields, and all state lives in the map the caller owns.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.solnero.androidpdfchanger.pdfConverter.aty.AboutActivity;
import com.solnero.androidpdfchanger.pdfConverter.aty.CashierAty0;
import com.solnero.androidpdfchanger.pdfConverter.aty.CashierAtyV2;
import com.solnero.androidpdfchanger.pdfConverter.aty.CashierAtyV2B;
import com.solnero.androidpdfchanger.pdfConverter.aty.FileImportGuideAtyV2;
import com.solnero.androidpdfchanger.pdfConverter.frag.EditToolsFragment;
import com.solnero.androidpdfchanger.pdfConverter.frag.PdfSignCropFragment;
import com.solnero.androidpdfchanger.pdfConverter.frag.QuickPdfHomeFragment;
import com.solnero.androidpdfchanger.pdfConverter.frag.QuickPdfScanFragment;
import com.solnero.androidpdfchanger.pdfConverter.frag.RCSetSignCopyFragment;
import com.solnero.androidpdfchanger.router.PretreatmentServiceImpl;
import com.solnero.androidpdfchanger.ui.activity.ContainerActivity;
import com.solnero.androidpdfchanger.ui.activity.ContainerDialogActivity;
import com.solnero.androidpdfchanger.ui.activity.MainActivity;
import com.solnero.androidpdfchanger.ui.activity.qrcode.CreateQRCodeFragment;
import com.solnero.androidpdfchanger.ui.activity.qrcode.ScanQRCodeActivity;
import com.solnero.androidpdfchanger.ui.fragment.CropMoreFragment;
import com.solnero.androidpdfchanger.ui.fragment.CropOneFragment;
import com.solnero.androidpdfchanger.ui.fragment.ImageConvertFragment;
import com.solnero.androidpdfchanger.ui.fragment.ImageConvertResultFragment;
import com.solnero.androidpdfchanger.ui.fragment.MainFunctionFragment;
import com.solnero.androidpdfchanger.ui.fragment.OCRResultPreViewFragment;
import com.solnero.androidpdfchanger.ui.fragment.Pdf2HtmlPreviewFragment;
import com.solnero.androidpdfchanger.ui.fragment.Pdf2ImagePreviewFragment;
import com.solnero.androidpdfchanger.ui.fragment.QuickPdfTransformFragment;
import com.solnero.androidpdfchanger.ui.fragment.QuickTransformFragment;
import com.solnero.androidpdfchanger.ui.fragment.QuickTransformResultDecryptionFragment;
import com.solnero.androidpdfchanger.ui.fragment.QuickTransformResultFragment;
import com.solnero.androidpdfchanger.ui.fragment.RCAddImageFragment;
import com.solnero.androidpdfchanger.ui.fragment.RCCheckTextFragment;
import com.solnero.androidpdfchanger.ui.fragment.RCCopyAndMoveRecordFragment;
import com.solnero.androidpdfchanger.ui.fragment.RCCreateSignFragment;
import com.solnero.androidpdfchanger.ui.fragment.RCCropTicketFragment;
import com.solnero.androidpdfchanger.ui.fragment.RCCropTranFragment;
import com.solnero.androidpdfchanger.ui.fragment.RCEditTicketFragment;
import com.solnero.androidpdfchanger.ui.fragment.RCFolderFragment;
import com.solnero.androidpdfchanger.ui.fragment.RCLoginActivity;
import com.solnero.androidpdfchanger.ui.fragment.RCManagerRecordFragment;
import com.solnero.androidpdfchanger.ui.fragment.RCMultipleImageOcrActivity;
import com.solnero.androidpdfchanger.ui.fragment.RCMultipleImagePreviewFragment;
import com.solnero.androidpdfchanger.ui.fragment.RCPDFPreviewFragment;
import com.solnero.androidpdfchanger.ui.fragment.RCPdfAddWaterFragment;
import com.solnero.androidpdfchanger.ui.fragment.RCPdfImagePreViewFragment;
import com.solnero.androidpdfchanger.ui.fragment.RCPhoneLoginFragment;
import com.solnero.androidpdfchanger.ui.fragment.RCQQLoginActivity;
import com.solnero.androidpdfchanger.ui.fragment.RCQiyuFragment;
import com.solnero.androidpdfchanger.ui.fragment.RCReMakeCameraFragment;
import com.solnero.androidpdfchanger.ui.fragment.RCSearchFragment;
import com.solnero.androidpdfchanger.ui.fragment.RCSearchPDFFragment;
import com.solnero.androidpdfchanger.ui.fragment.RCSearchToolsFragment;
import com.solnero.androidpdfchanger.ui.fragment.RCSettingFragment;
import com.solnero.androidpdfchanger.ui.fragment.RCSuggestionFragment;
import com.solnero.androidpdfchanger.ui.fragment.RCTicket540Fragment;
import com.solnero.androidpdfchanger.ui.fragment.RCTicketCropActivity;
import com.solnero.androidpdfchanger.ui.fragment.RCTranslationResultFragment;
import com.solnero.androidpdfchanger.ui.fragment.RCV550PuzzleFragment;
import com.solnero.androidpdfchanger.ui.fragment.ScanFragment;
import com.solnero.androidpdfchanger.ui.fragment.ShareActivity;
import com.solnero.androidpdfchanger.ui.fragment.SingleImageConvertFragment;
import com.solnero.androidpdfchanger.ui.fragment.TbsFragment;
import com.solnero.androidpdfchanger.ui.fragment.TextTranslateFragment;
import com.solnero.androidpdfchanger.ui.fragment.UploadDocumentFragment;
import com.solnero.androidpdfchanger.ui.fragment.identification.IdPhotoPreviewFragment;
import com.solnero.androidpdfchanger.ui.fragment.identification.MakeIdPhotoFragment;
import com.solnero.androidpdfchanger.ui.fragment.identification.SearchSpecFragment;
import com.solnero.androidpdfchanger.ui.fragment.identification.SpecInfoFragment;
import com.solnero.androidpdfchanger.ui.fragment.identification.SpecsFragment;
import com.solnero.androidpdfchanger.ui.fragment.me.HelpFragment;
import com.solnero.androidpdfchanger.ui.fragment.pdf.Img2PdfFragment;
import com.solnero.androidpdfchanger.ui.fragment.pdf.PdfMergeFragment;
import com.solnero.androidpdfchanger.ui.fragment.pdf.PdfMergeSelectPageFragment;
import com.solnero.androidpdfchanger.ui.fragment.pdf.PdfSplitFragment;
import com.solnero.androidpdfchanger.ui.fragment.pdf.QuickImg2PdfFragment;
import com.solnero.androidpdfchanger.ui.fragment.picture.EnlargedPhotoPreviewFragment;
import com.solnero.androidpdfchanger.ui.fragment.picture.EnlargedPhotoSetScaleFragment;
import com.solnero.androidpdfchanger.ui.fragment.picture.PictureProcessingHomeFragment;
import com.solnero.androidpdfchanger.ui.fragment.picture.PictureProcessingResultPreviewFragment;
import com.solnero.androidpdfchanger.ui.fragment.scancount.ImageCountModelsFragment;
import com.solnero.androidpdfchanger.ui.fragment.scancount.ImageCountPreviewFragment;

import java.util.Map;

import com.solnero.androidpdfchanger.ui.fragment.identification.CustomSpecFragment;
import com.solnero.androidpdfchanger.ui.fragment.MultipleFullImagePreviewFragment;
import com.solnero.androidpdfchanger.ui.fragment.PermissionSettingFragment;
import com.solnero.androidpdfchanger.ui.fragment.CropImageFragment;

/**
 * The router finds route loaders by this package and the ARouter$$Group$$ naming pattern, so keep
 * both unchanged or these routes will not load. The group name after the last $$ matches the "app"
 * group string passed in every entry below.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  /**
   * Adds 83 entries to atlas, one per line, and reads nothing from it. Each call uses put, so a
   * key already in the map is replaced, and calling this twice leaves the same 83 entries instead
   * of duplicates. Because all keys are distinct, the order of the puts has no effect on the
   * result. atlas must be non-null and writable, and nothing is removed from it.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // RouteMeta.build takes, in order, the route type, the target class, the stored path, the
    // group, the parameter-type map, the priority and the extras value. The key keeps mixed case
    // while the stored path is lowercased, so "/app/AboutUs" is stored as "/app/aboutus". Map keys
    // compare exactly, so a caller must use "/app/AboutUs" as written to reach this entry.
    atlas.put("/app/AboutUs", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/app/aboutus", "app", null, -1, -2147483648));
    // A FRAGMENT route does not open a screen. The router creates an instance of the class and
    // returns it, and the caller must attach it to a container.
    atlas.put("/app/AddImage", RouteMeta.build(RouteType.FRAGMENT, RCAddImageFragment.class, "/app/addimage", "app", null, -1, -2147483648));
    atlas.put("/app/CropImage", RouteMeta.build(RouteType.FRAGMENT, CropImageFragment.class, "/app/cropimage", "app", null, -1, -2147483648));
    // Callers find routes only by the key. Here the key "/app/FileImportGuideAty" and the class
    // FileImportGuideAtyV2 differ, so the target can change without touching callers.
    atlas.put("/app/FileImportGuideAty", RouteMeta.build(RouteType.ACTIVITY, FileImportGuideAtyV2.class, "/app/fileimportguideaty", "app", null, -1, -2147483648));
    atlas.put("/app/LoginPhone", RouteMeta.build(RouteType.FRAGMENT, RCPhoneLoginFragment.class, "/app/loginphone", "app", null, -1, -2147483648));
    // The route type comes from the first argument, not from the class's package. This class sits
    // in a fragment package but is routed as an ACTIVITY, so the router starts it with an Intent
    // instead of returning an instance.
    atlas.put("/app/LoginQQ", RouteMeta.build(RouteType.ACTIVITY, RCQQLoginActivity.class, "/app/loginqq", "app", null, -1, -2147483648));
    atlas.put("/app/ManagerRecord", RouteMeta.build(RouteType.FRAGMENT, RCManagerRecordFragment.class, "/app/managerrecord", "app", null, -1, -2147483648));
    // The key and the class name match apart from the Fragment suffix, and the stored path is the
    // lowercased key.
    atlas.put("/app/MultipleFullImagePreview", RouteMeta.build(RouteType.FRAGMENT, MultipleFullImagePreviewFragment.class, "/app/multiplefullimagepreview", "app", null, -1, -2147483648));
    atlas.put("/app/MultipleImageOcr", RouteMeta.build(RouteType.ACTIVITY, RCMultipleImageOcrActivity.class, "/app/multipleimageocr", "app", null, -1, -2147483648));
    atlas.put("/app/MultipleImagePreview", RouteMeta.build(RouteType.FRAGMENT, RCMultipleImagePreviewFragment.class, "/app/multipleimagepreview", "app", null, -1, -2147483648));
    atlas.put("/app/QuickPdfHome", RouteMeta.build(RouteType.FRAGMENT, QuickPdfHomeFragment.class, "/app/quickpdfhome", "app", null, -1, -2147483648));
    atlas.put("/app/QuickPdfScanFile", RouteMeta.build(RouteType.FRAGMENT, QuickPdfScanFragment.class, "/app/quickpdfscanfile", "app", null, -1, -2147483648));
    // The key "/app/SearchRecord" resolves to RCSearchFragment. It is separate from
    // "/app/searchPDF" and "/app/searchTools" further down, which resolve to different classes.
    atlas.put("/app/SearchRecord", RouteMeta.build(RouteType.FRAGMENT, RCSearchFragment.class, "/app/searchrecord", "app", null, -1, -2147483648));
    atlas.put("/app/Setting", RouteMeta.build(RouteType.FRAGMENT, RCSettingFragment.class, "/app/setting", "app", null, -1, -2147483648));
    atlas.put("/app/Suggestion", RouteMeta.build(RouteType.FRAGMENT, RCSuggestionFragment.class, "/app/suggestion", "app", null, -1, -2147483648));
    // The key "/app/UpdateImage" resolves to RCReMakeCameraFragment. Go by this mapping, not by
    // the key's wording, when tracing which screen opens.
    atlas.put("/app/UpdateImage", RouteMeta.build(RouteType.FRAGMENT, RCReMakeCameraFragment.class, "/app/updateimage", "app", null, -1, -2147483648));
    atlas.put("/app/checkText", RouteMeta.build(RouteType.FRAGMENT, RCCheckTextFragment.class, "/app/checktext", "app", null, -1, -2147483648));
    // This entry and "/app/commonDialog" below are both ACTIVITY routes with their own classes.
    // Picking one key or the other decides which of the two activities is started.
    atlas.put("/app/common", RouteMeta.build(RouteType.ACTIVITY, ContainerActivity.class, "/app/common", "app", null, -1, -2147483648));
    atlas.put("/app/commonDialog", RouteMeta.build(RouteType.ACTIVITY, ContainerDialogActivity.class, "/app/commondialog", "app", null, -1, -2147483648));
    // The stored path is lowercased in full, so "/app/copyAndMove" becomes "/app/copyandmove".
    atlas.put("/app/copyAndMove", RouteMeta.build(RouteType.FRAGMENT, RCCopyAndMoveRecordFragment.class, "/app/copyandmove", "app", null, -1, -2147483648));
    atlas.put("/app/createQRCode", RouteMeta.build(RouteType.FRAGMENT, CreateQRCodeFragment.class, "/app/createqrcode", "app", null, -1, -2147483648));
    atlas.put("/app/createSign", RouteMeta.build(RouteType.FRAGMENT, RCCreateSignFragment.class, "/app/createsign", "app", null, -1, -2147483648));
    // Keys are matched whole, not by prefix. "/app/crop" reaches only RCTicketCropActivity and
    // never the cropMore or cropOne fragments that follow.
    atlas.put("/app/crop", RouteMeta.build(RouteType.ACTIVITY, RCTicketCropActivity.class, "/app/crop", "app", null, -1, -2147483648));
    atlas.put("/app/cropMore", RouteMeta.build(RouteType.FRAGMENT, CropMoreFragment.class, "/app/cropmore", "app", null, -1, -2147483648));
    atlas.put("/app/cropOne", RouteMeta.build(RouteType.FRAGMENT, CropOneFragment.class, "/app/cropone", "app", null, -1, -2147483648));
    // "/app/cropTicket" and "/app/cropTran" resolve to two different fragment classes, even though
    // both keys start with "/app/crop".
    atlas.put("/app/cropTicket", RouteMeta.build(RouteType.FRAGMENT, RCCropTicketFragment.class, "/app/cropticket", "app", null, -1, -2147483648));
    atlas.put("/app/cropTran", RouteMeta.build(RouteType.FRAGMENT, RCCropTranFragment.class, "/app/croptran", "app", null, -1, -2147483648));
    atlas.put("/app/editTicket", RouteMeta.build(RouteType.FRAGMENT, RCEditTicketFragment.class, "/app/editticket", "app", null, -1, -2147483648));
    atlas.put("/app/editTools", RouteMeta.build(RouteType.FRAGMENT, EditToolsFragment.class, "/app/edittools", "app", null, -1, -2147483648));
    // The key says "ResultPreview" but the class is EnlargedPhotoPreviewFragment. Callers must use
    // the key exactly as written here.
    atlas.put("/app/enlargedPhotoResultPreview", RouteMeta.build(RouteType.FRAGMENT, EnlargedPhotoPreviewFragment.class, "/app/enlargedphotoresultpreview", "app", null, -1, -2147483648));
    atlas.put("/app/enlargedPhotoSetScale", RouteMeta.build(RouteType.FRAGMENT, EnlargedPhotoSetScaleFragment.class, "/app/enlargedphotosetscale", "app", null, -1, -2147483648));
    atlas.put("/app/helpCenter", RouteMeta.build(RouteType.FRAGMENT, HelpFragment.class, "/app/helpcenter", "app", null, -1, -2147483648));
    // The key "/app/idPage" resolves to RCFolderFragment, not to one of the identification-package
    // fragments registered nearby.
    atlas.put("/app/idPage", RouteMeta.build(RouteType.FRAGMENT, RCFolderFragment.class, "/app/idpage", "app", null, -1, -2147483648));
    atlas.put("/app/idPhotoPreview", RouteMeta.build(RouteType.FRAGMENT, IdPhotoPreviewFragment.class, "/app/idphotopreview", "app", null, -1, -2147483648));
    atlas.put("/app/idPhotoSpecs", RouteMeta.build(RouteType.FRAGMENT, SpecsFragment.class, "/app/idphotospecs", "app", null, -1, -2147483648));
    atlas.put("/app/imageConvert", RouteMeta.build(RouteType.FRAGMENT, ImageConvertFragment.class, "/app/imageconvert", "app", null, -1, -2147483648));
    atlas.put("/app/imageConvertResult", RouteMeta.build(RouteType.FRAGMENT, ImageConvertResultFragment.class, "/app/imageconvertresult", "app", null, -1, -2147483648));
    // The two image-count routes resolve to separate fragments in the scancount package, one for
    // models and one for preview.
    atlas.put("/app/imageCountModels", RouteMeta.build(RouteType.FRAGMENT, ImageCountModelsFragment.class, "/app/imagecountmodels", "app", null, -1, -2147483648));
    atlas.put("/app/imageCountPreview", RouteMeta.build(RouteType.FRAGMENT, ImageCountPreviewFragment.class, "/app/imagecountpreview", "app", null, -1, -2147483648));
    // This key is already lowercase, so key and stored path are the same string, "/app/img_2_pdf".
    atlas.put("/app/img_2_pdf", RouteMeta.build(RouteType.FRAGMENT, Img2PdfFragment.class, "/app/img_2_pdf", "app", null, -1, -2147483648));
    // This is an ACTIVITY route, while "/app/LoginPhone" above is a FRAGMENT route. Which key a
    // caller uses therefore changes whether a screen starts or an instance comes back.
    atlas.put("/app/login", RouteMeta.build(RouteType.ACTIVITY, RCLoginActivity.class, "/app/login", "app", null, -1, -2147483648));
    // The main screen is registered like any other ACTIVITY entry, with no higher priority than
    // the rest.
    atlas.put("/app/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/main", "app", null, -1, -2147483648));
    atlas.put("/app/makeIdPhoto", RouteMeta.build(RouteType.FRAGMENT, MakeIdPhotoFragment.class, "/app/makeidphoto", "app", null, -1, -2147483648));
    // The merge flow uses two keys: "/app/mergePdf" and "/app/mergePdfSelectPage" on the next line
    // each resolve to their own fragment.
    atlas.put("/app/mergePdf", RouteMeta.build(RouteType.FRAGMENT, PdfMergeFragment.class, "/app/mergepdf", "app", null, -1, -2147483648));
    atlas.put("/app/mergePdfSelectPage", RouteMeta.build(RouteType.FRAGMENT, PdfMergeSelectPageFragment.class, "/app/mergepdfselectpage", "app", null, -1, -2147483648));
    // The key "/app/ocr" resolves to MainFunctionFragment, while "/app/ocrResult" on the next line
    // resolves to OCRResultPreViewFragment.
    atlas.put("/app/ocr", RouteMeta.build(RouteType.FRAGMENT, MainFunctionFragment.class, "/app/ocr", "app", null, -1, -2147483648));
    atlas.put("/app/ocrResult", RouteMeta.build(RouteType.FRAGMENT, OCRResultPreViewFragment.class, "/app/ocrresult", "app", null, -1, -2147483648));
    // "/app/officePreview" resolves to TbsFragment. Only the key ties the two together.
    atlas.put("/app/officePreview", RouteMeta.build(RouteType.FRAGMENT, TbsFragment.class, "/app/officepreview", "app", null, -1, -2147483648));
    atlas.put("/app/pdf2HtmlPreview", RouteMeta.build(RouteType.FRAGMENT, Pdf2HtmlPreviewFragment.class, "/app/pdf2htmlpreview", "app", null, -1, -2147483648));
    atlas.put("/app/pdf2ImagePreview", RouteMeta.build(RouteType.FRAGMENT, Pdf2ImagePreviewFragment.class, "/app/pdf2imagepreview", "app", null, -1, -2147483648));
    atlas.put("/app/pdfAddWater", RouteMeta.build(RouteType.FRAGMENT, RCPdfAddWaterFragment.class, "/app/pdfaddwater", "app", null, -1, -2147483648));
    // Three cashier activities share one key stem. The plain key gives CashierAtyV2, the suffix
    // "_0" gives CashierAty0 and the suffix "_B" gives CashierAtyV2B, so the caller chooses the
    // class by choosing the suffix.
    atlas.put("/app/pdfConverterCashier", RouteMeta.build(RouteType.ACTIVITY, CashierAtyV2.class, "/app/pdfconvertercashier", "app", null, -1, -2147483648));
    atlas.put("/app/pdfConverterCashier_0", RouteMeta.build(RouteType.ACTIVITY, CashierAty0.class, "/app/pdfconvertercashier_0", "app", null, -1, -2147483648));
    atlas.put("/app/pdfConverterCashier_B", RouteMeta.build(RouteType.ACTIVITY, CashierAtyV2B.class, "/app/pdfconvertercashier_b", "app", null, -1, -2147483648));
    // "/app/pdfImagePreView" keeps a capital V in its key. Its stored path lowercases it to
    // "/app/pdfimagepreview".
    atlas.put("/app/pdfImagePreView", RouteMeta.build(RouteType.FRAGMENT, RCPdfImagePreViewFragment.class, "/app/pdfimagepreview", "app", null, -1, -2147483648));
    // "/app/pdfPreview" and "/app/pdfImagePreView" above are separate keys for separate fragments.
    atlas.put("/app/pdfPreview", RouteMeta.build(RouteType.FRAGMENT, RCPDFPreviewFragment.class, "/app/pdfpreview", "app", null, -1, -2147483648));
    atlas.put("/app/pdfSignPhotoCrop", RouteMeta.build(RouteType.FRAGMENT, PdfSignCropFragment.class, "/app/pdfsignphotocrop", "app", null, -1, -2147483648));
    atlas.put("/app/permissionSetting", RouteMeta.build(RouteType.FRAGMENT, PermissionSettingFragment.class, "/app/permissionsetting", "app", null, -1, -2147483648));
    atlas.put("/app/pictureProcessingHome", RouteMeta.build(RouteType.FRAGMENT, PictureProcessingHomeFragment.class, "/app/pictureprocessinghome", "app", null, -1, -2147483648));
    atlas.put("/app/pictureProcessingResultPreview", RouteMeta.build(RouteType.FRAGMENT, PictureProcessingResultPreviewFragment.class, "/app/pictureprocessingresultpreview", "app", null, -1, -2147483648));
    // "/app/puzzle" resolves to RCV550PuzzleFragment. Callers see only the short key.
    atlas.put("/app/puzzle", RouteMeta.build(RouteType.FRAGMENT, RCV550PuzzleFragment.class, "/app/puzzle", "app", null, -1, -2147483648));
    // This entry follows the same FRAGMENT pattern as its neighbours, mapping "/app/qiyu" to
    // RCQiyuFragment.
    atlas.put("/app/qiyu", RouteMeta.build(RouteType.FRAGMENT, RCQiyuFragment.class, "/app/qiyu", "app", null, -1, -2147483648));
    // The key is spelled "quickPdfTransforme" and must be used exactly so. The next entry adds
    // "_IMG_2_PDF" and is stored as "/app/quickpdftransforme_img_2_pdf".
    atlas.put("/app/quickPdfTransforme", RouteMeta.build(RouteType.FRAGMENT, QuickPdfTransformFragment.class, "/app/quickpdftransforme", "app", null, -1, -2147483648));
    atlas.put("/app/quickPdfTransforme_IMG_2_PDF", RouteMeta.build(RouteType.FRAGMENT, QuickImg2PdfFragment.class, "/app/quickpdftransforme_img_2_pdf", "app", null, -1, -2147483648));
    atlas.put("/app/quickTransformResult", RouteMeta.build(RouteType.FRAGMENT, QuickTransformResultFragment.class, "/app/quicktransformresult", "app", null, -1, -2147483648));
    // The plain key and the "Decryption" key resolve to two distinct result fragments.
    atlas.put("/app/quickTransformResultDecryption", RouteMeta.build(RouteType.FRAGMENT, QuickTransformResultDecryptionFragment.class, "/app/quicktransformresultdecryption", "app", null, -1, -2147483648));
    // "/app/quickTransforme" is distinct from "/app/quickPdfTransforme" above, and each resolves
    // to its own fragment.
    atlas.put("/app/quickTransforme", RouteMeta.build(RouteType.FRAGMENT, QuickTransformFragment.class, "/app/quicktransforme", "app", null, -1, -2147483648));
    atlas.put("/app/scanFile", RouteMeta.build(RouteType.FRAGMENT, ScanFragment.class, "/app/scanfile", "app", null, -1, -2147483648));
    // Scanning a QR code is an ACTIVITY route, while creating one ("/app/createQRCode") is a
    // FRAGMENT route.
    atlas.put("/app/scanQRCode", RouteMeta.build(RouteType.ACTIVITY, ScanQRCodeActivity.class, "/app/scanqrcode", "app", null, -1, -2147483648));
    atlas.put("/app/searchPDF", RouteMeta.build(RouteType.FRAGMENT, RCSearchPDFFragment.class, "/app/searchpdf", "app", null, -1, -2147483648));
    atlas.put("/app/searchSpec", RouteMeta.build(RouteType.FRAGMENT, SearchSpecFragment.class, "/app/searchspec", "app", null, -1, -2147483648));
    atlas.put("/app/searchTools", RouteMeta.build(RouteType.FRAGMENT, RCSearchToolsFragment.class, "/app/searchtools", "app", null, -1, -2147483648));
    // This is the only PROVIDER entry. ARouter creates one instance, calls its init method and
    // caches it, so later lookups of this path return that same object instead of a new one.
    atlas.put("/app/service", RouteMeta.build(RouteType.PROVIDER, PretreatmentServiceImpl.class, "/app/service", "app", null, -1, -2147483648));
    // The key "/app/setIdPhotoSpec" resolves to CustomSpecFragment.
    atlas.put("/app/setIdPhotoSpec", RouteMeta.build(RouteType.FRAGMENT, CustomSpecFragment.class, "/app/setidphotospec", "app", null, -1, -2147483648));
    // "/app/setSign" resolves to RCSetSignCopyFragment, while "/app/createSign" resolves to
    // RCCreateSignFragment.
    atlas.put("/app/setSign", RouteMeta.build(RouteType.FRAGMENT, RCSetSignCopyFragment.class, "/app/setsign", "app", null, -1, -2147483648));
    // ShareActivity is registered as an ACTIVITY even though it sits in a fragment package.
    atlas.put("/app/share", RouteMeta.build(RouteType.ACTIVITY, ShareActivity.class, "/app/share", "app", null, -1, -2147483648));
    atlas.put("/app/singleImageConvert", RouteMeta.build(RouteType.FRAGMENT, SingleImageConvertFragment.class, "/app/singleimageconvert", "app", null, -1, -2147483648));
    atlas.put("/app/specInfo", RouteMeta.build(RouteType.FRAGMENT, SpecInfoFragment.class, "/app/specinfo", "app", null, -1, -2147483648));
    atlas.put("/app/splitPdf", RouteMeta.build(RouteType.FRAGMENT, PdfSplitFragment.class, "/app/splitpdf", "app", null, -1, -2147483648));
    atlas.put("/app/textTranslate", RouteMeta.build(RouteType.FRAGMENT, TextTranslateFragment.class, "/app/texttranslate", "app", null, -1, -2147483648));
    // "/app/ticket" resolves to RCTicket540Fragment. Its crop, edit and cropTicket routes are
    // registered separately above.
    atlas.put("/app/ticket", RouteMeta.build(RouteType.FRAGMENT, RCTicket540Fragment.class, "/app/ticket", "app", null, -1, -2147483648));
    atlas.put("/app/translationResult", RouteMeta.build(RouteType.FRAGMENT, RCTranslationResultFragment.class, "/app/translationresult", "app", null, -1, -2147483648));
    // This is the last put. Entries added here stay in atlas until the caller clears or replaces
    // them, because this method never removes keys.
    atlas.put("/app/uploadDoc2Translate", RouteMeta.build(RouteType.FRAGMENT, UploadDocumentFragment.class, "/app/uploaddoc2translate", "app", null, -1, -2147483648));
  }
}
