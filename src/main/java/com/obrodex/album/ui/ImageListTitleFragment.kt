package com.obrodex.album.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.obrodex.frame.base.BetterBaseFragment

/**
 * A list screen of the album: the title the subclass makes (getTitleView) above a RecyclerView that it sets up
 * (setupRecyclerView); the arguments go to initArgs first.
 */
abstract class ImageListTitleFragment : BetterBaseFragment() {
    private var progress: Dialog? = null
    lateinit var recyclerView: RecyclerView

    open fun initArgs(args: Bundle) {}

    abstract fun getTitleView(inflater: LayoutInflater, container: FrameLayout?): View?

    abstract fun setupRecyclerView(recyclerView: RecyclerView, contentView: View, savedInstanceState: Bundle?)

    /** Whether the screen keeps room for the status bar. */
    open fun needShowStatus(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initArgs(arguments ?: Bundle())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        if (needShowStatus()) content.fitsSystemWindows = true
        val title = FrameLayout(context)
        content.addView(title, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        getTitleView(inflater, title)
        recyclerView = RecyclerView(context)
        content.addView(recyclerView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        setupRecyclerView(recyclerView, content, savedInstanceState)
        return content
    }

    fun showProgress() {
        if (progress == null) {
            progress = Dialog(mActivity).apply {
                setContentView(ProgressBar(mActivity))
                setCancelable(false)
            }
        }
        progress?.show()
    }

    fun dismissProgress() {
        progress?.dismiss()
    }

    fun <V> observe(liveData: LiveData<V>, block: (V) -> Unit) {
        liveData.observe(this, Observer { block(it) })
    }

    override fun onDestroyView() {
        progress?.dismiss()
        progress = null
        super.onDestroyView()
    }
}
