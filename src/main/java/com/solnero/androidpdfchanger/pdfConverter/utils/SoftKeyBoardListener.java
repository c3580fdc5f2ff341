/*
 * Infers when the soft keyboard is shown or hidden from changes in the window's visible height,
 * using a global layout listener on the decor view. The first layout records the measured height
 * and the visible height as baselines. Each later layout compares the new visible height with the
 * stored one. The registered callback then hears about a show, a hide, or a focus move while the
 * keyboard stays open.
 */
package com.solnero.androidpdfchanger.pdfConverter.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

//用于检测软键盘的显示和隐藏事件
public class SoftKeyBoardListener {
	private View rootView;//activity的根视图
	public int rootViewVisibleHeight;//纪录根视图的显示高度
	private OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;
	private int originalHeight = 0;
	private View lastFocused = null;

	public SoftKeyBoardListener(final Activity activity) {
		//获取activity的根视图
		rootView = activity.getWindow().getDecorView();
		//监听视图树中全局布局发生改变  
		rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
			if (originalHeight == 0) {
				originalHeight = rootView.getMeasuredHeight();
			}
			//获取当前根视图在屏幕上显示的大小  
			Rect r = new Rect();
			rootView.getWindowVisibleDisplayFrame(r);
			int visibleHeight = r.height();
			// The threshold scales with the visible height: at 1920 px it is 200*1920/960 = 400
			// px. Smaller changes fire nothing and leave the stored height as it was.
			int minKeyboardHeight = 200 * visibleHeight / 960;
			if (rootViewVisibleHeight == 0) {//初始化
				rootViewVisibleHeight = visibleHeight;
				return;
			}

			//根视图显示高度没有变化，可以看作软键盘显示/隐藏状态没有改变
			if (rootViewVisibleHeight == visibleHeight) {
				View currentFocused = activity.getCurrentFocus();
				var f = currentFocused != lastFocused;
				if (f)
					lastFocused = currentFocused;
				// The height is unchanged but still short of the original by more than the
				// threshold, so the keyboard is taken as open, and a new focused view triggers
				// onSoftKeyBoardShowByFocusedChange.
				if ((originalHeight - rootViewVisibleHeight) > minKeyboardHeight && f
						&& onSoftKeyBoardChangeListener != null) {
					onSoftKeyBoardChangeListener.onSoftKeyBoardShowByFocusedChange(activity.getCurrentFocus());
				}
				return;
			}

			// Records focus on every height change, so the next stable layout does not report this
			// focus as a fresh focus change.
			lastFocused = activity.getCurrentFocus();
			//根视图显示高度变小超过minKeyboardHeight，可以看作软键盘显示了
			if (rootViewVisibleHeight - visibleHeight > minKeyboardHeight) {
				if (onSoftKeyBoardChangeListener != null) {
					View focusedChild = rootView.findFocus();
					onSoftKeyBoardChangeListener.onSoftKeyBoardShow(focusedChild, rootViewVisibleHeight - visibleHeight);
				}
				rootViewVisibleHeight = visibleHeight;
				return;
			}

			//根视图显示高度变大超过minKeyboardHeight，可以看作软键盘隐藏了
			if (visibleHeight - rootViewVisibleHeight > minKeyboardHeight) {
				if (onSoftKeyBoardChangeListener != null) {
					onSoftKeyBoardChangeListener.onSoftKeyBoardHide(visibleHeight - rootViewVisibleHeight);
				}
				rootViewVisibleHeight = visibleHeight;
			}
		});
	}

	public void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener listener) {
		this.onSoftKeyBoardChangeListener = listener;
	}

	public interface OnSoftKeyBoardChangeListener {
		void onSoftKeyBoardShow(View v, int softKeyboardHeight);

		void onSoftKeyBoardHide(int softKeyboardHeight);

		void onSoftKeyBoardShowByFocusedChange(View focusedChild);
	}
}
