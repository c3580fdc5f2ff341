/*
 * Draws a control with two phases: before recognition it shows one wide button that calls
 * startOcr, and afterwards it narrows the toggle view and shows two tab buttons with a sliding
 * indicator. Callers drive it through setState, which applies the layout for a state at once, or
 * plays bouncing width animations first on the OCR_ING to OCR step. The selected tab lives in
 * currentTab, where clicks and applyState write it. An observer registered after attachment moves
 * the indicator while in OCR and passes each value to tabChange. Every write to currentTab uses
 * LiveData.setValue, so it must run on the main thread.
 */
package com.solnero.androidpdfchanger.ui.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.databinding.OcrToggleBinding
import com.solnero.androidpdfchanger.utils.setOnClick
import com.solnero.androidpdfchanger.utils.setVisible

/**
 * Must be created with attributes, as from XML inflation, because no constructor takes only a
 * Context.
 */
class OcrToggleButton : FrameLayout {

    /**
     * 按钮状态
     */
    enum class State {
        NO_OCR,//没进行过ocr，显示“提取信息”文本
        OCR_ING, //正在提取信息
        OCR        //进行过ocr，显示tab切换按钮
    }

    /**
     * tab切换状态
     */
    enum class Tab {
        TAB_INFO, //信息
        TAB_FILE  //文件
    }

    /**
     * View 数据绑定
     */
    private val binding: OcrToggleBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.ocr_toogle_button, this, true
    )

    /**
     * 当前view状态
     */
    private var state = State.NO_OCR

    /**
     * 全宽
     */
    private val fullWidth = resources.getDimensionPixelOffset(R.dimen.dp_264)

    /**
     * 缩小后的宽度
     */
    private val smallWidth = resources.getDimensionPixelOffset(R.dimen.dp_164)

    /**
     * 滑块平移距离
     */
    private val loadingLive = resources.getDimensionPixelOffset(R.dimen.dp_92)

    /**
     * tab切换事件回调
     */
    var tabChange: ((Tab) -> Unit)? = null

    /**
     * 点击开始ocr按钮时的回调
     */
    var startOcr: (() -> Unit)? = null

    /**
     * 当前tab状态
     */
    val currentTab = MutableLiveData(Tab.TAB_FILE)


    /**
     * The binding initializer has already inflated and attached the layout before this body runs,
     * so binding views are usable here.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Applies the NO_OCR layout, which also writes TAB_FILE into currentTab; no observer
        // exists yet, so tabChange learns of it only when the observer later receives the current
        // value.
        applyState(state, currentTab.value)

        setOnClick(binding.btnOcr) {
            startOcr?.invoke()
        }

        setOnClick(binding.btnInfo) {
            // LiveData notifies observers even when an equal value is set again, so writing only
            // on a real change avoids restarting the slide and repeating tabChange.
            if (currentTab.tabValue != Tab.TAB_INFO) {
                currentTab.value = Tab.TAB_INFO
            }
        }

        setOnClick(binding.btnFile) {
            if (currentTab.tabValue != Tab.TAB_FILE) {
                currentTab.value = Tab.TAB_FILE
            }
        }
        // The view tree's lifecycle owner can only be found once the view is attached, hence the
        // post; if none is found, tabChange is never called. When the observer becomes active,
        // LiveData delivers the current value once, so tabChange first fires with the tab already
        // selected.
        post {
            //在post中获取lifecycleOwner并观察tab变化
            findViewTreeLifecycleOwner()?.let {
                currentTab.observe(it) {
                    // The tab buttons are only shown in OCR, so in other states a tab change
                    // reaches only the callback.
                    if (state == State.OCR) {
                        updateTabIndicator()
                    }
                    tabChange?.invoke(it)
                }
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        applyState(state, currentTab.value)
        setOnClick(binding.btnOcr) {
            startOcr?.invoke()
        }

        setOnClick(binding.btnInfo) {
            if (currentTab.tabValue != Tab.TAB_INFO) {
                currentTab.value = Tab.TAB_INFO
            }
        }

        setOnClick(binding.btnFile) {
            if (currentTab.tabValue != Tab.TAB_FILE) {
                currentTab.value = Tab.TAB_FILE
            }
        }
        post {
            //在post中获取lifecycleOwner并观察tab变化
            findViewTreeLifecycleOwner()?.let {
                currentTab.observe(it) {
                    if (state == State.OCR) {
                        updateTabIndicator()
                    }
                    tabChange?.invoke(it)
                }
            }
        }
    }

    /**
     * 更新tab切换状态
     */
    private fun updateTabIndicator() {
        // Reading through tabValue treats a null LiveData value as TAB_FILE.
        val currentTab = currentTab.tabValue
        if (currentTab == Tab.TAB_INFO) {
            binding.btnInfo.setTextColor(Color.WHITE)
            binding.btnFile.setTextColor(Color.parseColor("#285AF5"))
        } else {
            binding.btnFile.setTextColor(Color.WHITE)
            binding.btnInfo.setTextColor(Color.parseColor("#285AF5"))
        }
        // TAB_INFO rests the slider at translationX 0 and TAB_FILE shifts it right by loadingLive
        // pixels; each slide starts from the current translationX and lasts 200 ms.
        val transform = if (currentTab == Tab.TAB_INFO) 0 else loadingLive
        ObjectAnimator.ofFloat(binding.viewToggle, "translationX", binding.viewToggle.translationX, transform.toFloat()).apply {
            duration = 200
            start()
        }
    }

    /**
     * 应用状态
     */
    fun applyState(state: State, tab: Tab? = null) {
        // Resizes viewToggle for the given state and resets the tab, but leaves the stored state
        // field untouched; setState is what keeps the two in step.
        val layoutParams = binding.viewToggle.layoutParams

        when (state) {
            State.NO_OCR -> {
                layoutParams.width = fullWidth
                binding.viewInfo.setVisible(false)
                binding.btnOcr.setVisible(true)
                binding.ivScan.setVisible(true)
                binding.tvScan.setVisible(true)
                binding.tvScan.text = "提取信息"
                // Before recognition the tab is forced back to TAB_FILE.
                currentTab.value = Tab.TAB_FILE
            }

            State.OCR_ING -> {
                layoutParams.width = fullWidth
                binding.viewInfo.setVisible(false)
                binding.btnOcr.setVisible(true)
                binding.ivScan.setVisible(false)
                binding.tvScan.setVisible(true)
                binding.tvScan.text = "正在提取信息···"
                currentTab.value = Tab.TAB_FILE
            }

            State.OCR -> {
                layoutParams.width = smallWidth
                binding.viewInfo.setVisible(true)
                binding.btnOcr.setVisible(false)
                // Keeps the caller's tab if given, else TAB_INFO; the observer moves the indicator
                // for this write only if the stored state is already OCR.
                currentTab.value = tab ?: Tab.TAB_INFO
            }
        }
        // Assigning the params back makes the view request layout, so the new width takes effect.
        binding.viewToggle.layoutParams = layoutParams
    }


    /**
     * 宽度动画
     */
    fun animateWidth(
        view: View,
        startWidth: Float,
        endWidth: Float,
        animDuration: Long,
        block: (() -> Unit)?
    ) {
        // The same params object is changed and reassigned on every frame, so each frame relayouts
        // the view.
        val params = view.layoutParams
        // 宽度动画：弹跳, 20,10,5
        ValueAnimator.ofFloat(
            startWidth,              // 起始宽度
            endWidth - 20f,          // 第一次弹跳
            endWidth + 20f,          // 第一次弹回
            endWidth - 10f,          // 第二次弹跳
            endWidth + 10f,          // 第二次弹回
            endWidth - 5f,           // 第三次弹跳
            endWidth + 5f,           // 第三次弹回
            endWidth                 // 最终停止
        ).apply {
            // The eight values become evenly spaced keyframes, so 500 ms gives seven legs of about
            // 71 ms each, with the interpolator easing overall progress. Example: startWidth 500
            // and endWidth 300 px pass through 280, 320, 290, 310, 295, 305 and end at 300.
            duration = animDuration
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                params.width = (it.animatedValue as Float).toInt()
                view.layoutParams = params
            }

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                // Android calls onAnimationEnd after a cancel too, so block runs whether the
                // animation finishes or is cancelled.
                override fun onAnimationEnd(animation: Animator) {
                    block?.invoke()
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            start()
        }
    }

    /**
     * 设置ocr状态，从OCR_ING切换到OCR时播放宽度动画
     */
    fun setState(state: State, tab: Tab? = null) {
        // The new state is stored before any tab write, so the observer already sees OCR and
        // slides the indicator.
        val lastState = this.state
        this.state = state
        // Only the OCR_ING to OCR step animates; every other transition, including setting the
        // same state again, applies at once.
        if (lastState == State.OCR_ING && state == State.OCR) {
            binding.btnOcr.setVisible(false)
            binding.viewInfo.setVisible(true)

            // Runs after 500 ms and reads this.state then, so a setState made during the animation
            // decides the final layout; it also writes the tab again, tab or TAB_INFO.
            animateWidth(binding.viewToggle, fullWidth.toFloat(), smallWidth.toFloat(), 500) {
                applyState(this.state, tab)
            }
            // Equal start and end widths make viewParent bounce by up to 20 px around fullWidth
            // and settle back on it.
            animateWidth(binding.viewParent, fullWidth.toFloat(), fullWidth.toFloat(), 500, null)
            // Selecting TAB_INFO now starts the indicator slide while the widths are still
            // animating.
            currentTab.value = Tab.TAB_INFO
        } else {
            applyState(state, tab)
        }
    }

    /** Marks the tab buttons while the page carries a watermark. */
    fun setButtonsMarkState(marked: Boolean) {
        // Sets the activated state on both tab buttons, which state-list drawables or colors can
        // react to; the selected tab is unchanged.
        binding.btnInfo.isActivated = marked
        binding.btnFile.isActivated = marked
    }

    /**
     * 获取当前tab
     */
    private val LiveData<Tab>.tabValue: Tab
        get() = this.value ?: Tab.TAB_FILE

}
