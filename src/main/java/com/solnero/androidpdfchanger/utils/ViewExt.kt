package com.solnero.androidpdfchanger.utils

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import com.jeremyliao.liveeventbus.core.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/*
 * View、点击、事件总线、协程的扩展方法
 */

// ---------------------------------------------------------------- visibility

/** VISIBLE when [visible], else GONE. */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

@JvmName("setVisibleOf")
fun setVisible(view: View, visible: Boolean) = view.setVisible(visible)

fun View.visible(visible: Boolean) = setVisible(visible)

@JvmName("visibleOf")
fun visible(view: View, visible: Boolean) = view.setVisible(visible)

fun visible(binding: ViewBinding, visible: Boolean) = binding.root.setVisible(visible)

fun View.visibleIf(visible: Boolean) = setVisible(visible)

fun View.visibleOrGone(visible: Boolean) = setVisible(visible)

fun View.setShown(shown: Boolean) = setVisible(shown)

fun View.setVisibility(visible: Boolean) = setVisible(visible)

/** VISIBLE when [visible], else GONE (the phone login page shows its error and image-code views with it). */
fun View.setGone(visible: Boolean) = setVisible(visible)

fun View.hide() {
    visibility = View.GONE
}

// ---------------------------------------------------------------- enabled state

fun View.enable(enabled: Boolean) {
    isEnabled = enabled
}

fun View.setEnable(enabled: Boolean) {
    isEnabled = enabled
}

/** Enabled views are drawn opaque, disabled ones half transparent. */
fun View.setEnabledState(enabled: Boolean) {
    isEnabled = enabled
    alpha = if (enabled) 1f else 0.5f
}

// ---------------------------------------------------------------- clicks

private const val CLICK_INTERVAL = 500L
private var lastClickTime = 0L

/** True when the last accepted click was less than half a second ago; otherwise records this click. */
fun isFastClick(view: View? = null): Boolean {
    val now = SystemClock.elapsedRealtime()
    if (now - lastClickTime < CLICK_INTERVAL) return true
    lastClickTime = now
    return false
}

/** A click listener that drops repeated clicks within half a second. */
fun View.setOnSafeClick(block: (View) -> Unit) {
    setOnClickListener { if (!isFastClick(it)) block(it) }
}

fun View.setOnClick(block: (View) -> Unit) = setOnSafeClick(block)

@JvmName("setOnClickOf")
fun setOnClick(view: View, block: (View) -> Unit) = view.setOnSafeClick(block)

fun View.onClick(block: (View) -> Unit) = setOnSafeClick(block)

@JvmName("onClickOf")
fun onClick(view: View, block: (View) -> Unit) = view.setOnSafeClick(block)

fun View.singleClick(block: (View) -> Unit) = setOnSafeClick(block)

fun View.safeClick(block: (View) -> Unit) = setOnSafeClick(block)

fun View.click(block: (View) -> Unit) = setOnSafeClick(block)

fun View.bindClick(block: (View) -> Unit) = setOnSafeClick(block)

fun View.clickWithTrigger(block: (View) -> Unit) = setOnSafeClick(block)

fun View.setClick2(block: (View) -> Unit) = setOnSafeClick(block)

fun setDebounceClick(view: View, block: (View) -> Unit) = view.setOnSafeClick(block)

// ---------------------------------------------------------------- keyboard

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(windowToken, 0)
    clearFocus()
}

@JvmName("hideKeyboardOf")
fun hideKeyboard(view: View) = view.hideKeyboard()

fun hideKeyboard(activity: Activity) {
    (activity.currentFocus ?: activity.window?.decorView)?.hideKeyboard()
}

fun View.hideSoftInput() = hideKeyboard()

@JvmName("hideSoftInputOf")
fun hideSoftInput(view: View) = view.hideKeyboard()

// ---------------------------------------------------------------- toast, context, files

val appContext: Context
    get() = ContextProvider.getContext()

@JvmName("toastOf")
fun toast(msg: CharSequence?) = ContextProvider.showToast(msg)

fun CharSequence.toast() = ContextProvider.showToast(this)

fun fileExists(path: String?): Boolean = !path.isNullOrEmpty() && File(path).exists()

// ---------------------------------------------------------------- LiveEventBus

fun <T> Observable<T>.observeEvent(owner: LifecycleOwner, block: (T) -> Unit) {
    observe(owner, Observer { block(it) })
}

@JvmName("observeEventOf")
fun <T> observeEvent(observable: Observable<T>, owner: LifecycleOwner, block: (T) -> Unit) =
    observable.observeEvent(owner, block)

fun <T> Observable<T>.observeInLife(owner: LifecycleOwner, block: (T) -> Unit) = observeEvent(owner, block)

fun <T> Observable<T>.observeOn(owner: LifecycleOwner, block: (T) -> Unit) = observeEvent(owner, block)

fun <T> Observable<T>.observeStickyInLife(owner: LifecycleOwner, block: (T) -> Unit) {
    observeSticky(owner, Observer { block(it) })
}

/** Delivers only the first event after the call, then stops observing. */
fun <T> Observable<T>.observeEventOnce(owner: LifecycleOwner, block: (T) -> Unit) {
    val observable = this
    observe(owner, object : Observer<T> {
        override fun onChanged(value: T) {
            observable.removeObserver(this)
            block(value)
        }
    })
}

// ---------------------------------------------------------------- coroutines

fun ViewModel.runOnIo(block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.launch(Dispatchers.IO, block = block)

suspend fun <T> withIo(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO, block)

suspend fun <T> withIO(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO, block)

suspend fun <T> withIoContext(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO, block)

// ---------------------------------------------------------------- lazy

fun <T> lazy_init(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

fun <T> lazyInit(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

fun <T> createLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

/** VISIBLE when true, else GONE (as setVisible). */
var View.visible: Boolean
    @JvmName("isVisibleNow") get() = visibility == View.VISIBLE
    @JvmName("setVisibleNow") set(value) = setVisible(value)
