package com.obrodex.album.ui.widget

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.obrodex.album.AlbumHelper
import com.obrodex.album.bean.MediaItem
import com.obrodex.album.ui.PreviewStripClickListener
import com.obrodex.album.ui.PreviewSelectClickListener
import com.obrodex.album.ui.PreviewTitleLambda
import com.obrodex.frame.base.BetterBaseFragment
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.databinding.AlbumPreviewBinding

/**
 * Preview of the grid's pictures (AlbumHelper.mediaItems), paged from "position": the select button checks or
 * unchecks the page's picture (at most "maxnum"), the strip below shows the checked ones, and import or back
 * return the selection ("checkImageList") to the grid.
 */
class BridgeImage : BetterBaseFragment() {

    /** The pictures checked in the preview, in the order they were checked. */
    class PreviewViewModel : ViewModel() {
        val selected = ArrayList<MediaItem>()
        val count = MutableLiveData<Int>()
        var max = 1

        fun isSelected(item: MediaItem) = selected.contains(item)

        fun toggle(item: MediaItem) {
            if (!selected.remove(item)) {
                if (selected.size >= max) return
                selected.add(item)
            }
            count.value = selected.size
        }
    }

    lateinit var viewModel: PreviewViewModel
    var imageList: List<MediaItem> = emptyList()
    var position = 0
    /** The fewest pictures an import takes. */
    var mode = 1
    var totalCount = 1
    val selectedCount: LiveData<Int> get() = viewModel.count

    private lateinit var binding: AlbumPreviewBinding
    private val strip = StripModule()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments ?: Bundle()
        viewModel = ViewModelProvider(this)[PreviewViewModel::class.java]
        imageList = AlbumHelper.mediaItems ?: emptyList()
        position = args.getInt("position", 0)
        mode = args.getInt("minnum", 1)
        totalCount = args.getInt("maxnum", 1)
        viewModel.max = totalCount
        if (savedInstanceState == null) {
            args.getParcelableArrayList<MediaItem>("checkImageList")?.let { viewModel.selected.addAll(it) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AlbumPreviewBinding.inflate(inflater, container, false)
        val pages = PageModule()
        pages.setList(imageList)
        binding.viewpager.adapter = ModuleAdapter(pages)
        binding.viewpager.setCurrentItem(position, false)
        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(page: Int) {
                position = page
                imageList.getOrNull(page)?.let { binding.btnSelect.isSelected = viewModel.isSelected(it) }
            }
        })
        val layoutManager = LinearLayoutManager(inflater.context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = ModuleAdapter(strip)
        strip.setOnModuleItemClickListener(PreviewStripClickListener(binding, this, layoutManager))
        binding.btnSelect.setOnClickListener {
            imageList.getOrNull(position)?.let { viewModel.toggle(it) }
        }
        binding.btnImport.setOnClickListener(PreviewSelectClickListener(binding, this, layoutManager))
        binding.btnBack.setOnClickListener { onBackPressed() }
        val title = PreviewTitleLambda(this, binding)
        viewModel.count.observe(viewLifecycleOwner) {
            title(it)
            strip.setList(viewModel.selected)
        }
        viewModel.count.value = viewModel.selected.size
        return binding.root
    }

    override fun onBackPressed(): Boolean {
        mActivity.setResult(Activity.RESULT_OK, Intent().putParcelableArrayListExtra("checkImageList", viewModel.selected))
        mActivity.finish()
        return true
    }

    /** One page per picture. */
    private class PageModule : ItemModule<MediaItem>() {
        override fun createView(parent: ViewGroup): View = ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.FIT_CENTER
        }

        override fun bind(view: View, item: MediaItem, position: Int) {
            Glide.with(view).load(item.uri ?: item.path).into(view as ImageView)
        }
    }

    /** The checked pictures as thumbnails; a tap turns the pager to that picture. */
    private inner class StripModule : ItemModule<MediaItem>() {
        override fun createView(parent: ViewGroup): View {
            val size = (56 * parent.resources.displayMetrics.density).toInt()
            return ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(size, size)
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
        }

        override fun bind(view: View, item: MediaItem, position: Int) {
            Glide.with(view).load(item.uri ?: item.path).into(view as ImageView)
            view.setOnClickListener { click(it, position) }
        }
    }
}
