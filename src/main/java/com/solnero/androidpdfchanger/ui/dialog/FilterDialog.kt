/*
 * Shows a bottom popup listing filter previews of one image and reports the user's choices through
 * callbacks. The constructor builds the list, wires the buttons and starts a coroutine. That
 * coroutine renders one 150x150 thumbnail per filter from UIDataProvider off the main thread, then
 * hands them to FilterAdapter on the main thread. Tapping a thumbnail moves the adapter's
 * selectedIndex and passes that filter to block at once, while the confirm button reports only the
 * apply-all checkbox state. selectFilter resets the checkbox and selection before each show.
 */
package com.solnero.androidpdfchanger.ui.dialog

import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isInvisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solnero.androidpdfchanger.databinding.DialogFilterBinding
import com.solnero.androidpdfchanger.utils.setOnSafeClick
import com.solnero.androidpdfchanger.ui.adapter.FilterAdapter
import com.solnero.androidpdfchanger.ui.adapter.FilterItem
import com.solnero.androidpdfchanger.pdfConverter.dialog.BaseBindingDialog
import com.bumptech.glide.Glide
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCFilter
import com.solnero.androidpdfchanger.model.bean.UIDataProvider
import com.solnero.androidpdfchanger.model.local.BitmapUtils
import com.solnero.androidpdfchanger.ui.adapter.ImageConvertAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FilterDialog(
    context: AppCompatActivity,
    origin: String,
    currentFilter: RCFilter,
    isApplyAll: Boolean,
    block: (RCFilter) -> Unit
) :
    BaseBindingDialog<DialogFilterBinding>(
        LayoutInflater.from(context).inflate(R.layout.dialog_filter, null), false
    ) {

    private val filterAdapter = FilterAdapter()
    private val activity: AppCompatActivity

    init {
        activity = context

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

            // FilterAdapter is wrapped in ImageConvertAdapter, but selection and clicks are still
            // handled on filterAdapter.
            adapter = ImageConvertAdapter(filterAdapter)
        }

        if (isApplyAll) {
            // isInvisible keeps the apply-all row's space in the layout while it is hidden.
            binding.viewApplyAll.isInvisible = false
        } else {
            binding.viewApplyAll.isInvisible = true
        }

        binding.btnCancel.setOnSafeClick {
            dismiss()
            cancelAction?.invoke()
        }

        binding.btnSure.setOnSafeClick {
            // Dismisses first, then passes whether btnSelect is checked to applyCallback.
            dismiss()
            applyCallback?.invoke(binding.btnSelect.isChecked)
        }

        val filterList = UIDataProvider.getFilterList()
        val newList = ArrayList<FilterItem>()

        var currentIndex = 0
        // Render a filtered thumbnail per filter off the main thread, then show them
        context.lifecycleScope.launch {
            withContext(Dispatchers.IO) {

                // If the image cannot be loaded, the IO block ends early, and the main block still
                // runs with an empty list and selectedIndex 0.
                val image = runCatching {
                    Glide.with(context).asBitmap().load(origin)
                        .submit(150, 150).get()
                }.getOrNull() ?: return@withContext

                filterList.forEachIndexed { index, it ->
                    if (it === currentFilter) {
                        currentIndex = index
                    }

                    newList.add(
                        FilterItem(
                            it,
                            BitmapUtils.filterBitmap(it, image)
                        )
                    )
                }
            }

            withContext(Dispatchers.Main) {
                filterAdapter.selectedIndex = currentIndex
                filterAdapter.setList(newList)
            }
        }

        filterAdapter.setOnModuleItemClickListener { m, p, _ ->
            filterAdapter.selectedIndex.let {
                filterAdapter.selectedIndex = p
                if ((it) >= 0) {
                    filterAdapter.notifyItemChanged(it)
                }
            }
            filterAdapter.selectedIndex.takeIf { it >= 0 }?.let {
                filterAdapter.notifyItemChanged(it)
            }
            block(m.filter)
        }
    }

    fun selectFilter(currentFilter: RCFilter) {
        binding.btnSelect.isChecked = false

        // indexOf matches by equals, not by identity as the constructor does, and an unknown
        // filter falls back to index 0.
        val formatIndex = UIDataProvider.getFilterList().indexOf(currentFilter)

        val nowIndex = if (formatIndex >= 0) {
            formatIndex
        } else {
            0
        }

        filterAdapter.selectedIndex.let {
            filterAdapter.selectedIndex = nowIndex
            if ((it) >= 0) {
                filterAdapter.notifyItemChanged(it)
            }
        }

        filterAdapter.selectedIndex.takeIf { it >= 0 }?.let {
            filterAdapter.notifyItemChanged(it)
        }

        show()
    }

    var cancelAction: (() -> Unit)? = null

    override fun onCancel() {
        resultCallback?.invoke(false)
    }

    var resultCallback: ((Boolean) -> Unit)? = null
    var applyCallback: ((Boolean) -> Unit)? = null

    override fun show() {
        // resultCallback gets true on every show and false from onCancel.
        resultCallback?.invoke(true)
        animationStyle = R.style.animation_up_to_down
        showAtLocation(view, Gravity.BOTTOM, 0, 0)
    }

}
