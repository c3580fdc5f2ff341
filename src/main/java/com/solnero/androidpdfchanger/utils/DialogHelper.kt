package com.solnero.androidpdfchanger.utils

import android.os.SystemClock
import android.util.Log

/**
 * Event reporting of the screens: page shows, clicks, steps and dialog events go to the log
 * (the analytics SDK is not part of this build).
 */
object DialogHelper {
    private const val TAG = "DialogHelper"

    /** This object, for callers that go through an instance. */
    val instance: DialogHelper get() = this

    /** Reports a choice made on the page [page]. */
    fun showSelectDialog(page: Any? = null, content: Any? = null) {
        track("select", "page" to page, "content" to content)
    }

    /** When each event was last reported (event name to uptime millis). */
    @JvmStatic
    val timeMap: MutableMap<String, Long> = LinkedHashMap()

    /** The page label the crop screens' events carry. */
    @JvmStatic
    var defaultIndex: String = ""

    /** The text of the loading step being reported. */
    @JvmStatic
    var loading: String? = null

    @JvmStatic
    fun buildSource(entrance: Any?, feature: Any?): String =
        listOfNotNull(entrance?.toString(), feature?.toString()).filter { it.isNotEmpty() }.joinToString("_")

    private fun track(event: String, vararg params: Pair<String, Any?>) {
        timeMap[event] = SystemClock.uptimeMillis()
        val props = params.filter { it.second != null }.joinToString { "${it.first}=${it.second}" }
        Log.d(TAG, "$event{$props}")
    }

    @JvmStatic
    fun addLoading(title: Any? = null) {
        track("addLoading", "title" to title)
    }

    @JvmStatic
    fun click(moduleName: Any? = null, buttonName: Any? = null) {
        track("click", "moduleName" to moduleName, "buttonName" to buttonName)
    }

    @JvmStatic
    fun clickEvent(p0: Any? = null, eventName: Any? = null, buttonName: Any? = null) {
        track("clickEvent", "p0" to p0, "eventName" to eventName, "buttonName" to buttonName)
    }

    @JvmStatic
    fun clickSave(p0: Any? = null, p1: Any? = null) {
        track("clickSave", "p0" to p0, "p1" to p1)
    }

    @JvmStatic
    fun containsTitle(p0: Any? = null, title: Any? = null, tab: Any? = null) {
        track("containsTitle", "p0" to p0, "title" to title, "tab" to tab)
    }

    @JvmStatic
    fun createTipSDialog(title: Any? = null, confirmText: Any? = null, content: Any? = null) {
        track("createTipSDialog", "title" to title, "confirmText" to confirmText, "content" to content)
    }

    @JvmStatic
    fun filterImage(page: Any? = null) {
        track("filterImage", "page" to page)
    }

    @JvmStatic
    fun hideLoading(p0: Any? = null, p1: Any? = null) {
        track("hideLoading", "p0" to p0, "p1" to p1)
    }

    @JvmStatic
    fun loadingLive(other: Any? = null) {
        track("loadingLive", "other" to other)
    }

    @JvmStatic
    fun logEvent(p0: Any? = null) {
        track("logEvent", "p0" to p0)
    }

    @JvmStatic
    fun navigate(p0: Any? = null, fromPageName: Any? = null, toPageName: Any? = null) {
        track("navigate", "p0" to p0, "fromPageName" to fromPageName, "toPageName" to toPageName)
    }

    @JvmStatic
    fun ocrStep(p0: Any? = null, p1: Any? = null, p2: Any? = null) {
        track("ocrStep", "p0" to p0, "p1" to p1, "p2" to p2)
    }

    @JvmStatic
    fun logOcrType(type: Any? = null) {
        track("logOcrType", "type" to type)
    }

    @JvmStatic
    fun onPageShow(page: Any? = null, pageName: Any? = null) {
        track("onPageShow", "page" to page, "pageName" to pageName)
    }

    @JvmStatic
    fun reportClick(p0: Any? = null, buttonName: Any? = null, fromPage: Any? = null) {
        track("reportClick", "p0" to p0, "buttonName" to buttonName, "fromPage" to fromPage)
    }

    @JvmStatic
    fun reportEvent(eventName: Any? = null) {
        track("reportEvent", "eventName" to eventName)
    }

    @JvmStatic
    fun setStep(source: Any? = null) {
        track("setStep", "source" to source)
    }

    @JvmStatic
    fun show(p0: Any? = null, p1: Any? = null, p2: Any? = null, buttonName: Any? = null, pageName: Any? = null, name: Any? = null, action: Any? = null, moduleName: Any? = null, content: Any? = null, button: Any? = null, page: Any? = null, dialogName: Any? = null, title: Any? = null, label: Any? = null, _btnName: Any? = null, _btnCategory: Any? = null, _clickType: Any? = null, negativeButtonContent: Any? = null, titleContent: Any? = null, message: Any? = null, typeName: Any? = null, source: Any? = null, negativeText: Any? = null, positiveText: Any? = null) {
        track("show", "p0" to p0, "p1" to p1, "p2" to p2, "buttonName" to buttonName, "pageName" to pageName, "name" to name, "action" to action, "moduleName" to moduleName, "content" to content, "button" to button, "page" to page, "dialogName" to dialogName, "title" to title, "label" to label, "_btnName" to _btnName, "_btnCategory" to _btnCategory, "_clickType" to _clickType, "negativeButtonContent" to negativeButtonContent, "titleContent" to titleContent, "message" to message, "typeName" to typeName, "source" to source, "negativeText" to negativeText, "positiveText" to positiveText)
    }

    @JvmStatic
    fun showContent(content: Any? = null) {
        track("showContent", "content" to content)
    }

    @JvmStatic
    fun showCustomDialog(p0: Any? = null, action: Any? = null) {
        track("showCustomDialog", "p0" to p0, "action" to action)
    }

    @JvmStatic
    fun showDialog(p0: Any? = null, p1: Any? = null, p2: Any? = null, p3: Any? = null, element: Any? = null, module: Any? = null, buttonText: Any? = null, style: Any? = null, result: Any? = null, tab: Any? = null, option: Any? = null, title: Any? = null, label: Any? = null, param: Any? = null, positiveText: Any? = null, hint: Any? = null, text: Any? = null, ok: Any? = null, message: Any? = null, stepDes: Any? = null, content: Any? = null, buttonName: Any? = null, pageName: Any? = null, action: Any? = null, type: Any? = null, extra: Any? = null, negativeTitle: Any? = null, confirmText: Any? = null) {
        track("showDialog", "p0" to p0, "p1" to p1, "p2" to p2, "p3" to p3, "element" to element, "module" to module, "buttonText" to buttonText, "style" to style, "result" to result, "tab" to tab, "option" to option, "title" to title, "label" to label, "param" to param, "positiveText" to positiveText, "hint" to hint, "text" to text, "ok" to ok, "message" to message, "stepDes" to stepDes, "content" to content, "buttonName" to buttonName, "pageName" to pageName, "action" to action, "type" to type, "extra" to extra, "negativeTitle" to negativeTitle, "confirmText" to confirmText)
    }

    @JvmStatic
    fun showEntryDialog(pageTitle: Any? = null) {
        track("showEntryDialog", "pageTitle" to pageTitle)
    }

    @JvmStatic
    fun showEvent(pageName: Any? = null) {
        track("showEvent", "pageName" to pageName)
    }

    @JvmStatic
    fun showFeatureDialog(p0: Any? = null, clickName: Any? = null, source: Any? = null) {
        track("showFeatureDialog", "p0" to p0, "clickName" to clickName, "source" to source)
    }

    @JvmStatic
    fun dismiss(title: Any? = null) {
        track("dismiss", "title" to title)
    }

    fun showInputDialog(p0: Any? = null, p1: Any? = null) {
        track("showInputDialog", "p0" to p0, "p1" to p1)
    }

    @JvmStatic
    fun showLoading(p0: Any? = null, content: Any? = null, title: Any? = null) {
        track("showLoading", "p0" to p0, "content" to content, "title" to title)
    }

    @JvmStatic
    fun showMessage(p0: Any? = null, title: Any? = null) {
        track("showMessage", "p0" to p0, "title" to title)
    }

    @JvmStatic
    fun showNotice(showType: Any? = null) {
        track("showNotice", "showType" to showType)
    }

    @JvmStatic
    fun showPage(pageName: Any? = null) {
        track("showPage", "pageName" to pageName)
    }

    @JvmStatic
    fun showShareDialog(p0: Any? = null, elementName: Any? = null, pageName: Any? = null) {
        track("showShareDialog", "p0" to p0, "elementName" to elementName, "pageName" to pageName)
    }

    @JvmStatic
    fun showStep(stepName: Any? = null, complete: Any? = null) {
        track("showStep", "stepName" to stepName, "complete" to complete)
    }

    @JvmStatic
    fun showText(p0: Any? = null) {
        track("showText", "p0" to p0)
    }

    @JvmStatic
    fun showTextDialog(tipText: Any? = null) {
        track("showTextDialog", "tipText" to tipText)
    }

    @JvmStatic
    fun showTutorial(page: Any? = null, title: Any? = null) {
        track("showTutorial", "page" to page, "title" to title)
    }

    @JvmStatic
    fun update(title: Any? = null) {
        track("update", "title" to title)
    }

    @JvmStatic
    fun trackClick(p0: Any? = null, action: Any? = null, progress: Any? = null, buttonName: Any? = null) {
        track("trackClick", "p0" to p0, "action" to action, "progress" to progress, "buttonName" to buttonName)
    }

    @JvmStatic
    fun trackEvent(p0: Any? = null, action: Any? = null, tab: Any? = null, eventName: Any? = null) {
        track("trackEvent", "p0" to p0, "action" to action, "tab" to tab, "eventName" to eventName)
    }

    @JvmStatic
    fun trackMenuClick(p0: Any? = null, triggerEntrance: Any? = null, third: Any? = null) {
        track("trackMenuClick", "p0" to p0, "triggerEntrance" to triggerEntrance, "third" to third)
    }

    @JvmStatic
    fun trackShow(p0: Any? = null, p1: Any? = null) {
        track("trackShow", "p0" to p0, "p1" to p1)
    }
}
