package com.solnero.androidpdfchanger.utils

/**
 * Analytics stand-in: the program's page views, clicks and shows are written to the log
 * (no analytics service is reached).
 */
object EventTracker {
    /** The style name of a shown element. */
    const val style = "style"

    private fun record(kind: String, vararg fields: Pair<String, Any?>) {
        LogUtil.i(kind + fields.filter { it.second != null }.joinToString(", ", " {", "}") { "${it.first}=${it.second}" })
    }

    @JvmStatic
    fun trackClick(
        pageContent: String? = null,
        buttonName: String? = null,
        functionName: String? = null,
        pageButton: String? = null,
        pageSubButton: String? = null
    ) = record("click", "page" to pageContent, "button" to (buttonName ?: pageButton), "subButton" to pageSubButton, "function" to functionName)

    @JvmStatic
    fun track(
        pageName: String? = null,
        action: String? = null,
        source: String? = null,
        event: Any? = null,
        params: Map<String, Any?>? = null
    ) = record("event", "page" to pageName, "action" to action, "source" to source, "event" to event, "params" to params)

    @JvmStatic
    fun onEvent(pageName: String? = null, action: String? = null, label: String? = null, eventName: String? = null) =
        record("event", "page" to pageName, "action" to action, "label" to label, "event" to eventName)

    @JvmStatic
    fun trackEvent(pageName: String? = null, eventName: String? = null, elementName: String? = null, source: String? = null) =
        record("event", "page" to pageName, "event" to eventName, "element" to elementName, "source" to source)

    @JvmStatic
    fun trackPageView(pageName: String? = null) = record("page", "page" to pageName)

    @JvmStatic
    fun reportPage(pageName: String? = null) = record("page", "page" to pageName)

    @JvmStatic
    fun show(style: String, pageName: String? = null, actionText: String? = null) =
        record("show", "style" to style, "page" to pageName, "action" to actionText)

    /** The camera page's menu and photo-button events. */
    fun showMenu(title: String? = null, zh_CN: String? = null, suffix: String? = null) =
        record("menu", "title" to title, "name" to zh_CN, "suffix" to suffix)

    fun setPhotoBtn(zh_CN: String? = null) = record("photoBtn", "name" to zh_CN)

    @JvmStatic
    fun report(title: String? = null) = record("page", "title" to title)

    @JvmStatic
    fun configure(title: String? = null, btnRight: String? = null, imgHint: String? = null) =
        record("click", "title" to title, "button" to btnRight, "hint" to imgHint)
}
