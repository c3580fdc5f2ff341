/*
 * Provides static helpers that attach keyboard visibility callbacks to an activity and hide the
 * soft keyboard in three ways. One toggles input, one uses the focused view's window, and one goes
 * through each view in a list.
 */
package com.solnero.androidpdfchanger.pdfConverter.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.List;

import org.jetbrains.annotations.Nullable;

//软键盘工具：添加软键盘显示/隐藏监听，以及隐藏软键盘
public class SoftKeyboardUtil {
    private static final String TAG = "SoftKeyboardUtil";

    private SoftKeyboardUtil() {
    }

    /**
     * Each call builds a new SoftKeyBoardListener, adding another layout listener to the
     * activity's decor view, and the object is not kept.
     */
    public static void addListener(Activity activity, SoftKeyBoardListener.OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        new SoftKeyBoardListener(activity).setOnSoftKeyBoardChangeListener(onSoftKeyBoardChangeListener);
    }

    /**
     * 隐藏软键盘
     */
    public static void hideDialogSoftKeyboard(@Nullable Activity activity) {
        if (activity == null) {
            return;
        }
        try {
            var inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Toggles only while the input method accepts text, so a keyboard that is already
            // hidden is not reopened; any exception is swallowed.
            if (inputMethodManager.isAcceptingText()) {
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                return;
            }
        } catch (Exception e) {
        }
    }

    public static void hideSoftKeyboard(@Nullable Activity activity) {
        if (activity == null) {
            return;
        }
        try {
            View currentFocus = activity.getCurrentFocus();
            // Without a focused view there is no window token to pass, so nothing is hidden.
            if (currentFocus == null) {
                return;
            }
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
        }
    }

    public static void hideSoftKeyboard(@Nullable Context context, List<View> viewList) {
        if (context == null) {
            return;
        }
        if (viewList == null) {
            return;
        }
        // Unlike the other helpers, this has no try block, so any exception from the lookup or
        // from a view reaches the caller.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        for (var view : viewList) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
