/*
 * Shows the result of a text recognition or translation run: the recognised text on one tab and
 * the source photo on another, both driven by an activity-scoped OcrResultModel. Startup copies
 * the intent extras into the model, builds the two fragments and the tab indicator, and then
 * writes the text to a timestamped .txt file so that sharing has a path right away. Copy reads the
 * text from the model. Share sends the current target file. Save registers a file in the database
 * the first time, and after that opens a rename dialog on that record.
 */
package com.solnero.androidpdfchanger.ui.aty.feature

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.gyf.barlibrary.ImmersionBar
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.pdfConverter.aty.BaseHdAty
import com.solnero.androidpdfchanger.data.db.DataBaseMgr
import com.solnero.androidpdfchanger.pdfConverter.bean.SolneRoFile
import com.solnero.androidpdfchanger.databinding.AtyOcrResultBinding
import com.solnero.androidpdfchanger.pdfConverter.filemanager.AppDirMgr
import com.solnero.androidpdfchanger.sensors.SensorsMgr
import com.solnero.androidpdfchanger.ui.adapter.MyFragPageAdapter
import com.solnero.androidpdfchanger.ui.dialog.FileRenameDlg
import com.solnero.androidpdfchanger.ui.frag.OcrImgFrag
import com.solnero.androidpdfchanger.ui.frag.OcrTxtFrag
import com.solnero.androidpdfchanger.ui.model.OcrResultModel
import com.solnero.androidpdfchanger.ui.widget.ScaleTransitionPagerTitleView
import com.solnero.androidpdfchanger.utils.FileUtils
import com.solnero.androidpdfchanger.utils.ShareUtil
import com.solnero.framework.click.setOnFastClick
import com.solnero.framework.utils.ToastUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import java.io.File
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * 识别 & 翻译 结果
 */
class OcrResultAty : BaseHdAty<AtyOcrResultBinding>(), View.OnClickListener {

    /**
     * Keys for the intent extras. Only the factories below write them, and this activity is the
     * only code that reads them.
     */
    companion object {
        private const val argPhotoPath = "arg_photo_path"
        private const val argData = "arg_data"
        private const val argType = "arg_type"

        const val TYPE_RECOGNITION = 0
        const val TYPE_TRANSLATE = 1

        /**
         * Builds a launch intent for a recognition result. The translate factory differs only in
         * the type it stores, and that type later decides which analytics event names are sent.
         */
        fun newIntentRecognition(context: Context, photoPath: String, data: String): Intent {
            return Intent(context, OcrResultAty::class.java)
                .also {
                    it.putExtra(argPhotoPath, photoPath)
                    it.putExtra(argData, data)
                    it.putExtra(argType, TYPE_RECOGNITION)
                }
        }

        fun newIntentForTranslate(context: Context, photoPath: String, data: String): Intent {
            return Intent(context, OcrResultAty::class.java)
                .also {
                    it.putExtra(argPhotoPath, photoPath)
                    it.putExtra(argData, data)
                    it.putExtra(argType, TYPE_TRANSLATE)
                }
        }
    }

    /**
     * Holds the OCR text, the source photo path, the current .txt path and the database record, if
     * one exists. It is assigned first in initViewsAndEvents, and every handler reads it.
     */
    private lateinit var mDataModel: OcrResultModel
    /**
     * Positions 0 and 1 serve both as indexes into the fragment array and as pager page numbers.
     * The title order in initTab must follow them.
     */
    private var TAB_TEXT = 0
    private val TAB_IMG = 1
    private val tabCount = 2
    val mTypeList = ArrayList<String>()
    private var mAdapter: MyFragPageAdapter? = null

    override fun getBinding(): AtyOcrResultBinding {
        return AtyOcrResultBinding.inflate(layoutInflater)
    }

    /**
     * The model is filled before the fragments are created, so the data is already in the model
     * when initFragments runs.
     */
    override fun initViewsAndEvents(savedInstanceState: Bundle?) {
        mDataModel = ViewModelProviders.of(this).get(OcrResultModel::class.java)
        val data = intent.getStringExtra(argData)
        mDataModel.setOcrData(data)
        val picPath = intent.getStringExtra(argPhotoPath)
        mDataModel.setOrigFilePath(picPath)

        initFragments(savedInstanceState)
        initTab()
        setOnFastClick(viewBinding.ivBack, this)
        setOnFastClick(viewBinding.ocrCopyResult, this)
        setOnFastClick(viewBinding.ocrShareResult, this)
        setOnFastClick(viewBinding.ocrSaveResult, this)

        // Writes the text to disk and sets the target path without adding a database record.
        // Later, share() can use that path, and the first save() still finds no record.
        autoSave(false)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.bgWindow)
            .statusBarDarkFont(true)
            .init()
    }

    override fun onClick(v: View) {
        when (v) {
            viewBinding.ivBack -> {
                onBackPressed()
            }
            viewBinding.ocrCopyResult -> {
                // 复制
                copy()
            }
            viewBinding.ocrShareResult -> {
                // 分享
                share()
            }
            viewBinding.ocrSaveResult -> {
                // 保存
                save()
            }
        }
        // Runs after every branch, so each click on these views is tracked once it has been
        // handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * 创建 Fragment
     */
    private fun initFragments(savedInstanceState: Bundle?) {
        // After recreation, the fragment manager has already restored the old fragments under
        // their pager tags. Looking them up here reuses those instances instead of adding a second
        // set.
        val mFragments = arrayOfNulls<Fragment>(tabCount)
        if (savedInstanceState != null) {
            mFragments[TAB_TEXT] = supportFragmentManager.findFragmentByTag(
                makeFragmentName(
                    viewBinding.viewPager.id,
                    TAB_TEXT.toLong()
                )
            )
            mFragments[TAB_IMG] = supportFragmentManager.findFragmentByTag(
                makeFragmentName(
                    viewBinding.viewPager.id,
                    TAB_IMG.toLong()
                )
            )
        } else {
            mFragments[TAB_TEXT] = OcrTxtFrag()
            mFragments[TAB_IMG] = OcrImgFrag()
        }
        mAdapter = MyFragPageAdapter(supportFragmentManager, mFragments)
        // With two pages, a limit of 1 keeps both fragments alive, so switching tabs does not
        // rebuild either one.
        viewBinding.viewPager.offscreenPageLimit = tabCount - 1
        viewBinding.viewPager.adapter = mAdapter
        viewBinding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                when (position) {
                    TAB_TEXT -> {
                    }
                    TAB_IMG -> {
                    }
                }
            }
        })
        viewBinding.viewPager.currentItem = TAB_TEXT
    }

    /**
     * Tab 页指示器
     */
    private fun initTab() {
        // The list is cleared first, so calling this again does not double the titles. Title index
        // i labels pager page i.
        mTypeList.clear()
        mTypeList.add(getString(R.string.tab_txt))
        mTypeList.add(getString(R.string.tab_img))
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the two titles evenly across the width of the indicator bar.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTypeList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return ScaleTransitionPagerTitleView(context).apply {
                    text = mTypeList[index]
                    textSize = 15.0f
                    val padding =
                        this@OcrResultAty.resources.getDimension(R.dimen.dimens_20).toInt()
                    setPadding(padding, 0, padding, 0)
                    normalColor = ContextCompat.getColor(this@OcrResultAty, R.color.textBlackLight)
                    selectedColor = ContextCompat.getColor(this@OcrResultAty, R.color.colorAccent)
                    // Tapping a title moves the pager to that page, and the helper bound below
                    // then moves the indicator with it.
                    setOnClickListener {
                        viewBinding.viewPager.currentItem = index
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                }
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    mode = LinePagerIndicator.MODE_WRAP_CONTENT
                    setColors(ContextCompat.getColor(this@OcrResultAty, R.color.colorAccent))
                    lineHeight = this@OcrResultAty.resources.getDimension(R.dimen.dimens_2_5)
                }
            }
        }
        viewBinding.tabLayout.navigator = commonNavigator
        // Keeps the indicator in step with pager scrolling and page selection.
        ViewPagerHelper.bind(viewBinding.tabLayout, viewBinding.viewPager)
    }

    /**
     * Builds a tag of the form "android:switcher:<viewId>:<id>". For restored fragments to be
     * found, this must match the tag the pager adapter gives each page.
     */
    private fun makeFragmentName(viewId: Int, id: Long): String {
        return "android:switcher:" + viewId + ":" + id
    }

    /**
     * 分享
     */
    private fun share() {
        // The intent's type extra picks either the recognition or the translation name for this
        // analytics event.
        if (isRecognition()) {
            SensorsMgr.trackTask("识别结果_分享按钮点击")
        } else {
            SensorsMgr.trackTask("翻译结果_分享按钮点击")
        }
        // The `!!` throws if no target path is set. Startup's autoSave(false) sets one, and a
        // successful rename replaces it.
        ShareUtil.shareFile(this, mDataModel.getTargetFilePath().value!!)
    }

    /**
     * 复制
     */
    private fun copy() {
        if (isRecognition()) {
            SensorsMgr.trackTask("识别结果_复制按钮点击")
        } else {
            SensorsMgr.trackTask("翻译结果_复制按钮点击")
        }
        // Copies the text held in the model, not the contents of the saved file, so a rename has
        // no effect on what is copied.
        val clipData = ClipData.newPlainText("text", mDataModel.getOcrData().value!!)
        val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager.setPrimaryClip(clipData)
        ToastUtils.showSuccess(R.string.string_copy_toase)
    }

    /**
     * 保存为 txt
     */
    private fun save() {
        if (isRecognition()) {
            SensorsMgr.trackTask("识别结果_保存为TXT按钮点击")
        } else {
            SensorsMgr.trackTask("翻译结果_保存为TXT按钮点击")
        }
        // With no record yet, this writes another new timestamped file and registers it. Once a
        // record exists, every later tap opens the rename dialog on it instead.
        if (mDataModel.getTargetFileDB().value == null) {
            autoSave(true)
        } else {
            val fileRename = FileRenameDlg.newInstance(mDataModel.getTargetFileDB().value!!, false)
                .setOnRenameClickListener(object :
                    FileRenameDlg.OnRenameClickListener {
                    // A successful rename updates the record and the path together, so later
                    // shares send the renamed file.
                    override fun onRenameSuccess(fileItem: SolneRoFile) {
                        mDataModel.setTargetFileDB(fileItem)
                        mDataModel.setTargetFilePath(fileItem.path)
                        ToastUtils.showSuccess(R.string.string_save_success)
                    }
                })
            fileRename.show(supportFragmentManager, "__rename_dlg__")
        }
    }

    /**
     * Names the file "<current millis>.txt" inside the app's OCR folder, so each call makes a new
     * file. The target path is always updated. Only when needInst is true is the file also
     * registered in the database.
     */
    private fun autoSave(needInst: Boolean) {
        val appDirService = AppDirMgr.getCurAppDirService()
        val newFile =
            File(appDirService.ocrDir + File.separator + System.currentTimeMillis().toString() + ".txt")
        FileUtils.saveFile(mDataModel.getOcrData().value!!, newFile.absolutePath)
        mDataModel.setTargetFilePath(newFile.absolutePath)
        if (needInst) {
            val fileItem = SolneRoFile()
            fileItem.name = newFile.name
            // The length and modified time are read after the write above, so the record reflects
            // the file as saved.
            fileItem.size = newFile.length()
            fileItem.path = newFile.absolutePath
            fileItem.time = newFile.lastModified()
            fileItem.type = "txt"
            fileItem.isNew = true
            // A return value above 0 counts as success. Only then is the record kept in the model,
            // so a failed insert leaves save() on the insert path the next time.
            if (DataBaseMgr.getInstance().addFile(fileItem) > 0) {
                FileUtils.updateFileFromDatabase(this, fileItem.path)
                mDataModel.setTargetFileDB(fileItem)
                ToastUtils.showSuccess(R.string.string_save_success)
            } else {
                ToastUtils.showNormal(R.string.error_save_failed)
            }
        }
    }

    /**
     * A missing type extra counts as a recognition result.
     */
    private fun isRecognition(): Boolean {
        val type = intent.getIntExtra(argType, TYPE_RECOGNITION)
        return type == TYPE_RECOGNITION
    }

    /**
     * Gives the name this screen reports to the base activity.
     */
    override fun getPageName(): String {
        return "OCR结果页面"
    }
}
