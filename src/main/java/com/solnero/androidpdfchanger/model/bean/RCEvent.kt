/*
 * Groups event payload types and string key constants under one sealed class. Nested classes hold
 * mutable data such as OCR results, page indices, paths and pay status, while the companion object
 * holds string keys.
 */
package com.solnero.androidpdfchanger.model.bean

/**
 * The nested types below are declared inside RCEvent but do not inherit from it. Each one is a
 * separate type, referenced as RCEvent.Name.
 */
sealed class RCEvent {

    /**
     * HomeRefresh is a class, so every construction yields a distinct instance, while RecordFresh
     * below is a single shared object.
     */
    class HomeRefresh
    object RecordFresh

    /**
     * Every property in these holders is var, so a receiver can reassign fields on the same
     * instance. None are data classes, so equality and hashCode compare references.
     */
    class UpdateImage(var ocrResultBean: RCOcrResultBean)
    class UpdateTicket(var resultBean: List<RCOcrResultBean>)
    class CropTicket(var ocrRecordBean: RCOcrRecordBean)
    class UpdateImagePage(var index: Int)
    class EventPayResult(var orderId: String, var payWay: RCPayWay, var status: RCPayStatus)
    class RemakeImage(var image: String)
    class OneKeyLoginClose()
    class LoginSuccess(var user: RCUser)
    class ApplyAllFilter(var filter: RCFilter)
    class BoxMode(var index: Int)
    object Home2Tools
    class DiscountCountDown(var date: String)
    class SearchPdfBean(var path: String, var password: String, var ocrType: RCOcrType)
    class QQLogin()
    class UpdateRefresh(var rcUpdateUserType: RcUpdateUserType)
    class CropRemake()
    class UpdateTools(var menu: HomeMenu)
    /**
     * The isEditMode and isDelete flags are independent Booleans, and nothing here stops both from
     * being true at once.
     */
    class PdfSignNewRefresh(var pos: Int, var signBean: RCSignBean, var isEditMode: Boolean, var isDelete: Boolean)
    /**
     * The property keeps the caller's ArrayList reference, so later changes the sender makes to
     * that list show through here.
     */
    class PicToPDFAddImg(var mPicToPDFAddImgList: ArrayList<String>)

    /**
     * Each key's value is spelled exactly like its name, so keys stay distinct as long as names
     * do. Being const, they are inlined into callers at compile time.
     */
    companion object {
        const val KEY_TICKET_EDIT_UPDATE = "KEY_TICKET_EDIT_UPDATE"
        const val KEY_TICKET_CROP = "KEY_TICKET_CROP"
        const val KEY_SHOW_UPDATE_VIP = "KEY_SHOW_UPDATE_VIP"
        const val KEY_REMAKE_PHOTO = "KEY_REMAKE_PHOTO"
        const val KEY_IS_HOLD_CHANGED = "KEY_IS_HOLD_CHANGED"
        const val KEY_SHOW_NOT_PAY_DIALOG = "KEY_SHOW_NOT_PAY_DIALOG"
        const val KEY_CLOSE_UPDATE_VIP = "KEY_CLOSE_UPDATE_VIP"
        const val KEY_IMAGE_EDIT_UPDATE = "KEY_IMAGE_EDIT_UPDATE"
        const val KEY_CROP_REMAKE = "KEY_CROP_REMAKE"
        const val KEY_IMAGE_PAGE_CHANGE = "KEY_IMAGE_PAGE_CHANGE"
        const val KEY_PAY_RESULT = "KEY_PAY_RESULT"
        const val KEY_MEMORDER_SUCCESS = "KEY_MEMORDER_SUCCESS"
        const val KEY_CHECK_TEXT = "KEY_CHECK_TEXT"
        const val KEY_LOGIN_SUCCESS = "KEY_LOGIN_SUCCESS"
        const val KEY_USER_INFO_CHANGED = "KEY_USER_INFO_CHANGED"
        const val KEY_APPLY_ALL_FILTER = "KEY_APPLY_ALL_FILTER"
        const val KEY_UPDATE_USER_SUCCESS = "KEY_UPDATE_USER_SUCCESS"
        const val KEY_PDF_SIGN_RE = "KEY_PDF_SIGN_RE"
        const val KEY_TO_TOOLS = "KEY_TO_TOOLS"
        const val KEY_PDFEDIT_SEARCH = "KEY_PDFEDIT_SEARCH"
        const val KEY_DISCOUNT_COUNT_DOWN = "KEY_DISCOUNT_COUNT_DOWN"
        const val KEY_ONE_KEY_LOGIN_CLOSE = "KEY_ONE_KEY_LOGIN_CLOSE"
        const val KEY_QQ_LOGIN = "KEY_QQ_LOGIN"
        const val KEY_QQ_LOGIN_SUCCESS = "KEY_QQ_LOGIN_SUCCESS"
        const val KEY_QQ_LOGIN_FAIL = "KEY_QQ_LOGIN_FAIL"
        const val KEY_TO_PicToPDFAddImg = "KEY_TO_PicToPDFAddImg"
        const val KEY_RECORD_REFRESH = "KEY_RECORD_REFRESH"

        const val KEY_ADD_TOOLS = "KEY_ADD_TOOLS"
        const val KEY_CLOUD_CONTROL_STATE_UPDATE = "KEY_CLOUD_CONTROL_STATE_UPDATE"
        const val KEY_PAPER_CHECK = "KEY_PAPER_CHECK"
        const val KEY_SEARCH_PAPER_CHECK_FINISH = "KEY_SEARCH_PAPER_CHECK_FINISH"
        const val KEY_DELETE_RECORD_REFRESH = "KEY_DELETE_RECORD_REFRESH"
        const val KEY_DELETE_FILE = "KEY_DELETE_FILE"
    }
}
