package com.solnero.androidpdfchanger.ui.aty.fileoperate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.gyf.barlibrary.ImmersionBar
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.pdfConverter.aty.BaseHdAty
import com.solnero.androidpdfchanger.pdfConverter.preference.PreferenceMgr
import com.solnero.androidpdfchanger.databinding.AtyPhotoToPdfBinding
import com.solnero.androidpdfchanger.image.PhotoChooseUtil
import com.solnero.androidpdfchanger.listener.DragInterface
import com.solnero.androidpdfchanger.listener.ItemDragCallback
import com.solnero.androidpdfchanger.model.localbean.PhotoBean
import com.solnero.androidpdfchanger.sensors.SensorsMgr
import com.solnero.androidpdfchanger.ui.adapter.PhotoGridAdapter
import com.solnero.androidpdfchanger.ui.aty.PhotoPreviewAty
import com.solnero.androidpdfchanger.ui.aty.camera.CameraAty
import com.solnero.androidpdfchanger.ui.aty.pdf.PdfSettingAty
import com.solnero.androidpdfchanger.ui.aty.pdf.PdfSettingCompressAty
import com.solnero.androidpdfchanger.ui.dialog.ChoosePhotoDlg
import com.solnero.androidpdfchanger.ui.dialog.TipsNormalDlg
import com.solnero.androidpdfchanger.ui.model.Photo2PdfModel
import com.solnero.androidpdfchanger.utils.FileUtils
import com.solnero.framework.base.interf.OnNegativeClickListener
import com.solnero.framework.base.interf.OnPositiveClickListener
import com.solnero.framework.click.XClickUtil
import com.luck.picture.lib.PictureSelector
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.trello.rxlifecycle3.android.ActivityEvent
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import java.io.File

/**
 * 图片转pdf 创建
 */
class PhotoToPDFAty : BaseHdAty<AtyPhotoToPdfBinding>(), View.OnClickListener, OnItemClickListener {
    /**
     * Extra key for the initial photo list; newIntent and initList must use the same key.
     */
    companion object {
        private const val argValue = "arg_value"

        fun newIntent(context: Context, photos: ArrayList<PhotoBean>) =
            Intent(context, PhotoToPDFAty::class.java).apply {
                putExtra(argValue, photos)
            }
    }

    override fun getPageName() = "图片转PDF页面"

    private var mAdapter: PhotoGridAdapter? = null

    private val requestCodeChoosePhoto = 1001

    private lateinit var mDataModel: Photo2PdfModel

    private var mGuideTipsShowed = false

    //是否显示过压缩弹窗
    private var mCompressDlgShowed = false

    override fun getBinding() = AtyPhotoToPdfBinding.inflate(layoutInflater)

    override fun initViewsAndEvents(savedInstanceState: Bundle?) {
        SensorsMgr.trackView("PDF设置按钮展示")
        //重置Pdf的设置
        PreferenceMgr.getInstance().resetPdfSetting()
        mDataModel = ViewModelProviders.of(this).get(Photo2PdfModel::class.java)
        mDataModel.getPageState().observe(this) {
            onPageStateChanged(it)
        }
        // Runs before initList, so mAdapter may still be null. onPageStateChanged uses safe calls
        // and checkEmpty treats a null adapter as empty.
        with(mDataModel) {
            setPageState(1)
        }
        with(viewBinding) {
            tvChoose.setOnClickListener(this@PhotoToPDFAty)
            tvCancel.setOnClickListener(this@PhotoToPDFAty)
            ivBack.setOnClickListener(this@PhotoToPDFAty)
            btnExport.setOnClickListener(this@PhotoToPDFAty)
            tvChooseAll.setOnClickListener(this@PhotoToPDFAty)
            tvDelete.setOnClickListener(this@PhotoToPDFAty)
            tvSetting.setOnClickListener(this@PhotoToPDFAty)
        }
        // The adapter owns this list from here on. Picker, camera, preview and delete results all
        // change it through the adapter.
        initList(intent.getParcelableArrayListExtra(argValue))
        showGuide()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init()
    }

    override fun onDestroy() {
        mDataModel.getPageState().removeObservers(this)
        super.onDestroy()
    }

    private fun initList(newList: ArrayList<PhotoBean>) {
        val layoutManager = GridLayoutManager(this, 3)
        viewBinding.recyclerView.layoutManager = layoutManager
        mAdapter = PhotoGridAdapter(newList)
        viewBinding.recyclerView.adapter = mAdapter
        // The adapter must implement DragInterface or this cast throws. Dragging reorders the
        // photos, which sets the page order of the exported PDF.
        ItemTouchHelper(ItemDragCallback(mAdapter as DragInterface))//设置拖拽监听
            .attachToRecyclerView(viewBinding.recyclerView)
        mAdapter?.setOnItemClickListener(this)
    }

    private fun showGuide() {
        val shouldShow = PreferenceMgr.getInstance().commonPreference.isShowGuideImg2Pdf
        if (shouldShow) {
            // The flag is cleared as soon as the guide is shown, so it appears only on the first
            // visit across launches.
            PreferenceMgr.getInstance().commonPreference.saveShowGuideImg2Pdf(false)
            viewBinding.lyGuide.visibility = View.VISIBLE
            mGuideTipsShowed = true
        }
    }

    /**
     * State 1 is normal browsing and state 2 is multi-select edit. Any other value changes
     * nothing.
     */
    private fun onPageStateChanged(pageState: Int) {
        when (pageState) {
            1 -> {
                with(viewBinding) {
                    lyBottomNormal.visibility = View.VISIBLE
                    lyBottomEdit.visibility = View.GONE
                    tvCancel.visibility = View.GONE
                    tvChoose.visibility = View.VISIBLE
                    tvSetting.visibility = View.VISIBLE
                }
                mAdapter?.setEditMode(false)
                // Must run last: with an empty list it hides the bottom bar and choose button that
                // the block above just made visible.
                checkEmpty()
            }
            2 -> {
                viewBinding.lyBottomNormal.visibility = View.GONE
                viewBinding.lyBottomEdit.visibility = View.VISIBLE
                viewBinding.tvCancel.visibility = View.VISIBLE
                viewBinding.tvChoose.visibility = View.GONE
                viewBinding.tvSetting.visibility = View.GONE
                mAdapter?.let {
                    // Clears old selections on entering edit mode, so a delete can only remove
                    // photos picked in this edit session.
                    it.deselectAll()
                    it.setEditMode(true)
                    it.notifyDataSetChanged()
                    onItemStateChanged()
                }
            }
        }
    }

    private fun checkEmpty() {
        val isEmpty = mAdapter?.isEmpty() ?: true
        if (isEmpty) {
            viewBinding.lyBottomNormal.visibility = View.GONE
            viewBinding.tvChoose.visibility = View.GONE
            viewBinding.lyGuide.visibility = View.GONE
        } else {
            viewBinding.lyBottomNormal.visibility = View.VISIBLE
            viewBinding.tvChoose.visibility = View.VISIBLE
            // The guide comes back only if it was shown this session and not dismissed through the
            // settings button.
            if (mGuideTipsShowed) {
                viewBinding.lyGuide.visibility = View.VISIBLE
            }
        }
    }

    override fun onClick(v: View) {
        // A fast repeat click is ignored but still reported to analytics, just like a click that
        // runs through the when below.
        if (XClickUtil.isFastDoubleClick(v)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        when (v) {
            viewBinding.ivBack -> {
                onBackPressed()
            }
            viewBinding.tvChoose -> {
                mDataModel.setPageState(2)
            }
            viewBinding.tvCancel -> {
                mDataModel.setPageState(1)
            }
            viewBinding.tvSetting -> {
                SensorsMgr.trackBtnClick("PDF设置按钮点击")
                viewBinding.lyGuide.visibility = View.GONE
                // Cleared so that checkEmpty does not show the guide again.
                mGuideTipsShowed = false
                launchActivity(PdfSettingAty.newIntent(this, mAdapter!!.realData))
            }
            viewBinding.btnExport -> {
                SensorsMgr.trackTask("图片转PDF_导出PDF按钮点击")
                // A false result means the compress dialog is now showing and its buttons decide
                // what happens next. This screen finishes only on a direct export.
                if (checkShowCompressDlg()) {
                    startActivity(
                        FileConverterLocalAty.newIntentForImg2Pdf(this,
                            mAdapter!!.realData,
                            false))
                    finish()
                }
            }
            viewBinding.tvChooseAll -> {
                mAdapter?.toggleSelectAll()
                onItemStateChanged()
            }
            viewBinding.tvDelete -> {
                deletePhotos()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (XClickUtil.isFastDoubleItemClick(view, position)) {
            return
        }
        val bean: PhotoBean? = mAdapter?.getItem(position)
        when (mDataModel.getPageState().value) {
            1 -> {
                if (bean != null) {
                    // This item is the add tile, not a photo, so tapping it opens the add flow
                    // instead of the preview.
                    if (bean.isSpecialAddShow) {
                        SensorsMgr.trackTask("图片转PDF_非缺省状态添加按钮点击")
                        addPhoto()
                    } else {
                        launchActivity(
                            PhotoPreviewAty.IntentBuilder(this)
                                .previewPhotos(mAdapter?.pathList)
                                .currentPosition(position)
                                .build()
                        ) {
                            it?.data?.let { intent ->
                                if (PhotoPreviewAty.getIsModified(intent)) {
                                    val list =
                                        PhotoPreviewAty.getOutPhotos(intent)!!
                                            .map { photoItem -> PhotoBean(photoItem.path) }
                                    mAdapter?.setNewInstance(ArrayList(list))
                                    checkEmpty()
                                }
                            }
                        }
                    }
                }
            }
            2 -> {
                bean?.apply {
                    // In edit mode a tap only toggles selection. notifyItemChanged redraws just
                    // that cell.
                    isSelect = !isSelect
                }
                mAdapter?.notifyItemChanged(position)
                onItemStateChanged()
            }
        }
    }

    private fun onItemStateChanged() {
        // Delete is enabled only while at least one photo is selected.
        viewBinding.tvDelete.isEnabled = mAdapter?.hasSelect()!!
        viewBinding.tvChooseAll.isSelected = mAdapter?.isSelectAll()!!
    }

    private fun addPhoto() {
        // Below one free slot (200 photos already) only the limit dialog is shown.
        if (getMaxAvailableCount() < 1) {
            TipsNormalDlg.newInstance(
                TipsNormalDlg.TipsDlgData.Builder()
                    .okStr(getString(R.string.str_ok))
                    .cancelStr(getString(R.string.str_cancel))
                    .content(getString(R.string.photo_count_limit2))
                    .cancelable(true)
                    .canceledOnTouchOutside(true)
                    .build()
            )
                .show(supportFragmentManager, "__tips_count_limit_dlg__")
            return
        }

        showChooseDialog()
            .subscribeOn(AndroidSchedulers.mainThread())//订阅在主线程
            .observeOn(AndroidSchedulers.mainThread())//观察者在主线程
            .flatMap { checkPermissionsForPhoto(it) }
            .compose<Boolean>(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : DisposableObserver<Boolean>() {
                override fun onNext(isCamera: Boolean) {
                    if (isCamera) {
                        takeCamera()
                    } else {
                        choosePhoto()
                    }
                }

                override fun onError(e: Throwable) {
                    dispose()
                }

                override fun onComplete() {
                    dispose()
                }
            })
    }

    private fun showChooseDialog(): Observable<Boolean> {
        // Emits once, then completes, and only when the user picks an option. The emitted value is
        // true for camera and false for gallery.
        return Observable.create(ObservableOnSubscribe<Boolean> { emit ->
            val dlg = ChoosePhotoDlg().setOnPhotoChooseListener(object : ChoosePhotoDlg.OnPhotoChooseListener {
                override fun onChoosePhoto() {
                    SensorsMgr.trackTask("图片转PDF_相册选择按钮点击")
                    emit.onNext(false)
                    emit.onComplete()
                }

                override fun onTakeCamera() {
                    SensorsMgr.trackTask("图片转PDF_相机选择按钮点击")
                    emit.onNext(true)
                    emit.onComplete()
                }
            })
            dlg.show(supportFragmentManager, "__photo_dlg__")
        })
    }

    private fun checkPermissionsForPhoto(isCamera: Boolean): Observable<Boolean> {
        return object : Observable<Boolean>() {

            override fun subscribeActual(observer: io.reactivex.Observer<in Boolean>) {
                appRequestPermissions(if (isCamera) arrayOf("android.permission.CAMERA")
                                      else arrayOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"),
                    {
                        // This path only completes, so neither the camera nor the picker is
                        // opened.
                        observer.onComplete()
                    },
                    {
                        // This path passes the choice on, and onNext in addPhoto then opens the
                        // camera or the picker.
                        observer.onNext(isCamera)
                        observer.onComplete()
                    }
                )
            }

        }
    }

    private fun choosePhoto() {
        PhotoChooseUtil.chooseMultiplePhotos(this,
            getMaxAvailableChooseCount(),
            requestCodeChoosePhoto)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == requestCodeChoosePhoto && resultCode == RESULT_OK) {
            val images = PictureSelector.obtainMultipleResult(data)
            val urlList = ArrayList<PhotoBean>()
            for (path in images) {
                // Paths from the picker are turned into real file paths before being stored,
                // because the export reads file sizes from them.
                val p = PhotoChooseUtil.getRealPath(path)
                urlList.add(PhotoBean(p))
            }
            mAdapter?.addData(urlList)
            checkEmpty()
        }
    }

    private fun takeCamera() {
        launchActivity(CameraAty.newIntent(this, getMaxAvailableCount())) {
            val data = it?.data
            if (it?.resultCode == RESULT_OK && data != null) {
                // Only the paths returned under this key are added. A cancelled result or missing
                // data adds nothing.
                val pathList: ArrayList<String> = data.getStringArrayListExtra("key_photo_list")
                val urlList = ArrayList<PhotoBean>()
                for (p in pathList) {
                    urlList.add(PhotoBean(p))
                }
                mAdapter?.addData(urlList)
                checkEmpty()
            }
        }
    }

    private fun deletePhotos() {
        TipsNormalDlg.newInstance(
            TipsNormalDlg.TipsDlgData.Builder()
                .okStr(getString(R.string.str_ok))
                .cancelStr(getString(R.string.str_cancel))
                .content(getString(R.string.tips_delete_image))
                .cancelable(true)
                .canceledOnTouchOutside(true)
                .build()
        )
            .setOnPositiveClick(object : OnPositiveClickListener {
                override fun onPositiveClick() {
                    mAdapter?.removeDeletedDatas(mAdapter?.selectedDatas!!)
                    mAdapter?.notifyDataSetChanged()
                    // Going back to state 1 leaves edit mode and runs checkEmpty, which hides the
                    // controls if every photo was deleted.
                    mDataModel.setPageState(1)
                }
            })
            .show(supportFragmentManager, "__tips_delete_dlg__")
    }

    //最大支持的图片数量
    private fun getMaxAvailableCount(): Int {
        // Free slots under the 200-photo cap. With 180 photos this gives 20.
        return 200 - mAdapter?.realData!!.size
    }

    //图像选择中最大支持的图片数量
    private fun getMaxAvailableChooseCount() = getMaxAvailableCount().coerceAtMost(50)

    //校验是否显示压缩设置弹窗，当已经存在压缩模式就不显示了,当已经显示过了之后就不显示了
    //返回true表示 不需要显示压缩弹窗
    private fun checkShowCompressDlg(): Boolean {
        val type = PreferenceMgr.getInstance().pdfSettingPreference.compressType
        // The check applies only to compress type 4. It runs once per activity instance, so a
        // second export tap skips it and exports directly.
        if (type == 4 && !mCompressDlgShowed) {
            var totalSize = 0L
            mAdapter!!.realData.forEach {
                // Sums the sizes of the files on disk. A path that no longer exists adds 0.
                totalSize += File(it.path!!).length()
            }
            // Threshold is 15 * 1024 * 1024 = 15,728,640 bytes. A total of exactly 15 MB still
            // exports without the dialog.
            if (totalSize > 15 * 1024 * 1024) {
                TipsNormalDlg.newInstance(
                    TipsNormalDlg.TipsDlgData.Builder()
                        .okStr(getString(R.string.goto_compress))
                        .cancelStr(getString(R.string.not_yet))
                        .subContent(getString(R.string.pdf_setting_compress_tips,
                            FileUtils.getFileSize(totalSize)))
                        .cancelable(false)
                        .canceledOnTouchOutside(false)
                        .build()
                )
                    .setOnNegativeClick(object : OnNegativeClickListener {
                        // Declining compression exports as is and closes this screen, the same as
                        // the direct export path.
                        override fun onNegativeClick() {
                            startActivity(FileConverterLocalAty.newIntentForImg2Pdf(this@PhotoToPDFAty,
                                mAdapter!!.realData,
                                false))
                            finish()
                        }
                    })
                    .setOnPositiveClick(object : OnPositiveClickListener {
                        override fun onPositiveClick() {
                            // Accepting opens compress settings and keeps this screen open, so the
                            // user taps export again afterwards.
                            launchActivity(PdfSettingCompressAty.newIntent(this@PhotoToPDFAty, mAdapter!!.realData))
                        }
                    })
                    .show(supportFragmentManager, "__tips_size_compress_dlg__")
                // Set right after showing the dialog, so its buttons and any later tap are not
                // stopped by it again.
                mCompressDlgShowed = true
                return false
            }
        }
        return true
    }
}
