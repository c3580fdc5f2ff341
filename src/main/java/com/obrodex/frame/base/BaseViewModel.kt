package com.obrodex.frame.base

import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solnero.androidpdfchanger.AppHelper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Base of the program's view models: runs work through call, which shows the loading state while
 * it runs and turns a failure into a toast (unless told ToastType.NONE) and a failed CallResult.
 */
open class BaseViewModel : ViewModel() {
    /** True while a call that asked for the loading dialog is running. */
    val loadingLive = MutableLiveData<Boolean>()

    /** The outcome of a call: the block's value, or the error it threw. */
    class CallResult<T>(val value: T?, val error: Throwable?) {
        val isSuccess: Boolean get() = error == null

        @Suppress("UNCHECKED_CAST")
        infix fun onSuccess(block: (T) -> Unit): CallResult<T> {
            if (error == null) block(value as T)
            return this
        }

        infix fun onFailure(block: (Throwable) -> Unit): CallResult<T> = onError(block)

        /** Runs [block] when the call finished without an error. */
        infix fun onComplete(block: () -> Unit): CallResult<T> {
            if (error == null) block()
            return this
        }

        infix fun onError(block: (Throwable) -> Unit): CallResult<T> {
            error?.let(block)
            return this
        }
    }

    suspend fun <T> call(
        showLoading: Boolean = false,
        toastType: ToastType = ToastType.TOAST,
        block: suspend () -> T
    ): CallResult<T> {
        if (showLoading) loadingLive.postValue(true)
        return try {
            CallResult(block(), null)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            if (toastType != ToastType.NONE) toast(e.message)
            CallResult<T>(null, e)
        } finally {
            if (showLoading) loadingLive.postValue(false)
        }
    }

    suspend fun <T> call(showDialog: Boolean, block: suspend () -> T): CallResult<T> =
        call(showLoading = showDialog, toastType = ToastType.TOAST, block = block)

    fun launch(
        handler: CoroutineExceptionHandler? = null,
        scope: CoroutineScope = viewModelScope,
        block: suspend CoroutineScope.() -> Unit
    ): Job = if (handler != null) scope.launch(handler, block = block) else scope.launch(block = block)

    fun showLoading() = loadingLive.postValue(true)

    fun hideLoading() = loadingLive.postValue(false)

    /** The messages of toast, for a screen that shows them its own way (a QuickToast) while it observes. */
    val toastMessage = MutableLiveData<String>()

    fun toast(message: String?) {
        if (message.isNullOrEmpty()) return
        if (toastMessage.hasActiveObservers()) {
            toastMessage.postValue(message)
            return
        }
        Toast.makeText(AppHelper.context, message, Toast.LENGTH_SHORT).show()
    }
}
