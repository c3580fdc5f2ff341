/*
 * Shows a one-row picker of card kinds over a camera-style screen with one or two mask images and
 * hint texts sized for the chosen kind, then crops the photos the user took and opens the crop
 * page. The selected row index, currentIndex, is shared state: initArgs sets it, initView and the
 * row click listener move it and persist it, updateHintByType lays out masks and hints from it,
 * and toNextPage maps it to an OCR type. While the fragment is resumed, an orientation listener
 * rotates the masks with the device. A mask's layout size, as measured on screen, becomes the crop
 * rectangle passed on with each photo.
 */
package com.solnero.androidpdfchanger.ui.fragment

import android.animation.ObjectAnimator
import android.app.Activity
import android.graphics.Color
import android.graphics.PointF
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.solnero.androidpdfchanger.ui.adapter.ImageConvertAdapter
import com.solnero.androidpdfchanger.base.pref.AppSettings
import com.solnero.androidpdfchanger.databinding.PagesFragmentBinding
import com.solnero.androidpdfchanger.AppHelper
import com.obrodex.frame.base.BaseBindingFragment
import com.obrodex.frame.base.BaseViewModel2
import com.solnero.androidpdfchanger.databinding.ItemLangBinding
import com.solnero.androidpdfchanger.utils.DialogHelper
import com.solnero.androidpdfchanger.utils.ScreenUtils

import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.bean.RCPages
import com.solnero.androidpdfchanger.model.local.BitmapUtils
import com.solnero.androidpdfchanger.pdfConverter.utils.MyOrientationEventListener
import com.solnero.androidpdfchanger.utils.FileUtils
import com.solnero.androidpdfchanger.utils.QuickToast

import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import com.solnero.androidpdfchanger.router.RouterHelper

class RCPagesFragment : BaseBindingFragment<PagesFragmentBinding>() {
    /** The row of card kinds: the selected one is checked. */
    class PagesViewModel(private val spanCount: Int) : BaseViewModel2<RCPages, ItemLangBinding>(R.layout.item_lang) {
        /**
         * Index of the checked row; onBindData compares each bound position against it, so after
         * changing it both the old and the new position must be redrawn.
         */
        var selected = 0
        override fun getSpanCount() = spanCount
        override fun onBindData(dataBinding: ItemLangBinding, data: RCPages, position: Int, layoutPosition: Int) {
            dataBinding.txtNameLang.text = data.title
            AppHelper.setVisible(dataBinding.imgCheckLang, position == selected)
        }
    }

    /**
     * Created in initView; any access before initView runs throws because the property is
     * lateinit.
     */
    lateinit var pagevm: PagesViewModel

    /**
     * Holds every RCPages constant in declaration order, so a row position equals the constant's
     * ordinal.
     */
    var pagesList: ArrayList<RCPages> = ArrayList(RCPages.values().toList())
    var currentIndex: Int = INITIAL_INDEX
    val toast: QuickToast by lazy { QuickToast(mActivity) }
    /**
     * Built lazily on the first onResume and enabled only between onResume and onPause. Rotations
     * of 90 and 270 turn the masks the opposite way, to -90 and 90, and use the rotated size. Any
     * other value is used directly as the rotation angle, so 0 resets a mask upright.
     */
    private val orientationListener: MyOrientationEventListener by lazy {
        MyOrientationEventListener(
            mActivity
        ) { orientation ->
            val index = currentIndex
            // For indices 2 and 3 only the second mask turns and the card-sized layout is restored
            // for upright angles; indices 0, 1, 4 and 5 turn both masks and keep their size for
            // upright angles.
            if (index != 0 && index != 1 && index != 4 && index != 5) {
                when (orientation) {
                    90 -> {
                        rotateView(mDataBinding.viewImageMask1, -90f)
                        applyRotatedMaskSize()
                    }
                    270 -> {
                        rotateView(mDataBinding.viewImageMask1, 90f)
                        applyRotatedMaskSize()
                    }
                    else -> {
                        rotateView(mDataBinding.viewImageMask1, orientation.toFloat())
                        resizeMaskForCard()
                    }
                }
            } else {
                when (orientation) {
                    90 -> {
                        rotateView(mDataBinding.viewImageMask, -90f)
                        rotateView(mDataBinding.viewImageMask1, -90f)
                        applyRotatedMaskSize()
                    }
                    270 -> {
                        rotateView(mDataBinding.viewImageMask, 90f)
                        rotateView(mDataBinding.viewImageMask1, 90f)
                        applyRotatedMaskSize()
                    }
                    else -> {
                        rotateView(mDataBinding.viewImageMask, orientation.toFloat())
                        rotateView(mDataBinding.viewImageMask1, orientation.toFloat())
                    }
                }
            }
        }
    }

    public override fun initArgs(args: Bundle) {
        super.initArgs(args)
        // A missing or null "ocrType" argument falls back to PapersIdForeground, which gives index
        // 0 in the mapping below.
        val type = args.getSerializable("ocrType") as RCOcrType? ?: RCOcrType.PapersIdForeground
        // the card types from ordinal 8 on each have their own page
        currentIndex = when (type.ordinal) {
            // For example, an OCR type with ordinal 10 selects row 3, and any ordinal outside 8 to
            // 12 selects row 0.
            8 -> 1
            9 -> 2
            10 -> 3
            11 -> 4
            12 -> 5
            else -> 0
        }
        // The index stored by the last row click takes priority, so in practice the saved index
        // always replaces the one derived from the argument.
        val savedIndex = AppSettings.rcPagesIndex
        if (currentIndex != savedIndex) {
            currentIndex = savedIndex
        }
    }

    public override fun getStatusBarColor(): Int {
        return Color.TRANSPARENT
    }

    public override fun getLayoutId(): Int {
        return R.layout.pages_fragment
    }

    override fun needShowStatus(): Boolean {
        return false
    }

    public override fun initView(dataBinding: PagesFragmentBinding) {
        // The span count equals the number of kinds, so every kind fits in a single grid row.
        dataBinding.recyclerView.layoutManager = GridLayoutManager(mActivity, pagesList.size)
        pagevm = PagesViewModel(pagesList.size)
        dataBinding.recyclerView.adapter = ImageConvertAdapter(pagevm)
        pagevm.setList(pagesList)
        updateHintByType(currentIndex)

        // If currentIndex is outside the list, nothing is selected and the demo image is left
        // unset. The call to updateHintByType above, however, throws in that case.
        pagevm.getItem(currentIndex)?.let {

                pagevm.apply {
                    // Both positions are notified so the old row loses its check mark and the new
                    // row gains it; if they are equal, the same row is simply redrawn twice.
                    val oldSelect = selected
                    selected = currentIndex
                    notifyItemChanged(currentIndex)
                    notifyItemChanged(oldSelect)
                }
                dataBinding.imageView.setImageResource(it.demoIcon)
            }

        // A click moves the selection, shows the kind's demo image and layout, and opens a dialog
        // titled with the kind's title.
        pagevm.setOnModuleItemClickListener { data: RCPages, position, viewType ->
            currentIndex = position
            // Persisting the position lets initArgs restore it when the fragment is next opened.
            AppSettings.rcPagesIndex = position
            pagevm.apply {
                val oldSelect = selected
                selected = position
                notifyItemChanged(position)
                notifyItemChanged(oldSelect)
            }
            dataBinding.imageView.setImageResource(data.demoIcon)
            updateHintByType(position)
            DialogHelper.show("相机", "证件管理", title = data.title, label = data.title)
        }
    }

    /**
     * Chooses the layout from the item's type ordinal, not from the position passed in. Ordinals 0
     * to 3 use the wide mask, hide the second mask and show the second hint. Ordinals 4 and 5 use
     * the tall card masks and show the first hint. Any other ordinal leaves the views unchanged.
     */
    fun updateHintByType(position: Int) {
        // The position must be a valid row; otherwise getItem yields null and the non-null
        // assertion throws.
        val item = pagevm.getItem(position)!!
        when (item.type.ordinal) {
            0 -> {
                mDataBinding.txtHintTicket.setText(R.string.frag_pages_id_front)
                mDataBinding.txtHintTicket1.setText(R.string.frag_pages_id_front)
                resizeMask()
                mDataBinding.ivMask.setImageResource(R.mipmap.mobile_id_card_front_normal)
                AppHelper.setVisible(mDataBinding.viewImageMask1, false)
                AppHelper.setVisible(mDataBinding.txtHintTicket,false)
                AppHelper.setVisible(mDataBinding.txtHintTicket1,true)

            }

            1 -> {
                mDataBinding.txtHintTicket.setText(R.string.frag_pages_bank_front)
                mDataBinding.txtHintTicket1.setText(R.string.frag_pages_bank_front)
                resizeMask()
                mDataBinding.ivMask.setImageResource(R.mipmap.mobile_bank_card_front_normal)
                AppHelper.setVisible(mDataBinding.viewImageMask1, false)
                AppHelper.setVisible(mDataBinding.txtHintTicket,false)
                AppHelper.setVisible(mDataBinding.txtHintTicket1,true)

            }

            2 -> {
                mDataBinding.txtHintTicket.setText(R.string.frag_pages_business_licence)
                mDataBinding.txtHintTicket1.setText(R.string.frag_pages_business_licence)
                resizeMask()
                mDataBinding.ivMask.setImageResource(R.mipmap.mobile_bank_card_front_normal)
                AppHelper.setVisible(mDataBinding.viewImageMask1, false)
                AppHelper.setVisible(mDataBinding.txtHintTicket,false)
                AppHelper.setVisible(mDataBinding.txtHintTicket1,true)

            }
            3 -> {
                mDataBinding.txtHintTicket.setText(R.string.frag_pages_jia1_fuye_photo)
                mDataBinding.txtHintTicket1.setText(R.string.frag_pages_jia1_fuye_photo)
                resizeMask()
                mDataBinding.ivMask.setImageResource(R.mipmap.mobile_bank_card_front_normal)
                AppHelper.setVisible(mDataBinding.viewImageMask1, false)
                AppHelper.setVisible(mDataBinding.txtHintTicket,false)
                AppHelper.setVisible(mDataBinding.txtHintTicket1,true)

            }
            4 -> {
                mDataBinding.txtHintTicket.setText(R.string.frag_pages_main_page)
                mDataBinding.txtHintTicket1.setText(R.string.frag_pages_main_page)
                // Here resizeMaskForCard also sets both mask images, so no separate image call is
                // needed.
                resizeMaskForCard()
                AppHelper.setVisible(mDataBinding.txtHintTicket1,false)
                AppHelper.setVisible(mDataBinding.txtHintTicket,true)
            }

            5 -> {
                mDataBinding.txtHintTicket.setText(R.string.frag_pages_auto_advance)
                mDataBinding.txtHintTicket1.setText(R.string.frag_pages_auto_advance)
                resizeMaskForCard()
                AppHelper.setVisible(mDataBinding.txtHintTicket1,false)
                AppHelper.setVisible(mDataBinding.txtHintTicket,true)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        orientationListener.disable()
    }

    override fun onResume() {
        super.onResume()
        orientationListener.enable()
    }

    /**
     * Animates from the view's current angle to the target over 200 ms, so asking for the angle it
     * already has causes no visible motion.
     */
    private fun rotateView(view: View, rotation: Float) {
        view.clearAnimation()
        val animator = ObjectAnimator.ofFloat(view, "rotation", view.rotation, rotation)
        animator.duration = 200L
        animator.start()
    }

    // gives the second mask the first mask's size turned by 90 degrees
    private fun applyRotatedMaskSize() {
        // With ivMask at 756 by 1028 pixels, ivMask1 becomes 1028 by 756.
        val params = mDataBinding.ivMask.layoutParams
        val height = params.height
        val width = params.width
        val rotatedParams = mDataBinding.ivMask1.layoutParams
        rotatedParams.width = height
        rotatedParams.height = width
        mDataBinding.ivMask1.layoutParams = rotatedParams
        mDataBinding.ivMask1.setImageResource(R.mipmap.mobile_id_umed_us)
    }

    /**
     * Sizes the first mask as a wide rectangle: on a screen 1080 pixels wide the mask is 972 by
     * 611 pixels.
     */
    fun resizeMask() {
        val maskWidth =
            ScreenUtils.screenWidth * 0.9f
        val maskHeight = 0.629f * maskWidth
        val params = mDataBinding.ivMask.layoutParams
        params.width = maskWidth.toInt()
        params.height = maskHeight.toInt()
        mDataBinding.ivMask.layoutParams = params
    }

    /**
     * Sizes both masks as tall rectangles of the same size: on a screen 1080 pixels wide each is
     * 756 by 1028 pixels.
     */
    fun resizeMaskForCard() {
        val maskWidth =
            ScreenUtils.screenWidth * 0.7f
        val maskHeight = 1.36f * maskWidth
        val params = mDataBinding.ivMask.layoutParams
        params.width = maskWidth.toInt()
        params.height = maskHeight.toInt()
        mDataBinding.ivMask.layoutParams = params
        mDataBinding.ivMask.setImageResource(R.mipmap.mobile_id_umed_us)
        val paramsDuplicate = mDataBinding.ivMask1.layoutParams
        paramsDuplicate.width = maskWidth.toInt()
        paramsDuplicate.height = maskHeight.toInt()
        mDataBinding.ivMask1.layoutParams = paramsDuplicate
        mDataBinding.ivMask1.setImageResource(R.mipmap.mobile_id_umed_us)
    }

    /**
     * Swaps the first hint and the first mask image between the back and front ID card versions;
     * the second hint and the second mask are not touched.
     */
    fun updateBackHint(back: Boolean) {
        if (back) {
            mDataBinding.txtHintTicket.setText(R.string.frag_pages_id_back)
            mDataBinding.ivMask.setImageResource(R.mipmap.mobile_id_card_back_normal)
        } else {
            mDataBinding.txtHintTicket.setText(R.string.frag_pages_id_front)
            mDataBinding.ivMask.setImageResource(R.mipmap.mobile_id_card_front_normal)
        }
    }

    /**
     * True only for row 0, which needs at least two photos in toNextPage.
     */
    val isFrontPage: Boolean
        get() = currentIndex == 0

    /**
     * Rejects the call with a toast when too few photos are given. Otherwise, in the fragment's
     * lifecycle scope, it crops photos on the IO dispatcher and then opens the crop route with
     * request code 1.
     */
    fun toNextPage(photoList: ArrayList<String>, context: Activity, fromCamera: Boolean, orientation: Int) {
        // Row 0 needs at least two photos, and every row needs at least one.
        if (isFrontPage && photoList.size < 2) {
            toast.showText("至少2张图片")
            return
        }
        if ((photoList.size < 1)) {
            toast.showText(getString(R.string.atleast_one_photo))
            return
        }

        lifecycleScope.launch {
            // Maps the row back to an OCR type; any index outside 0 to 5 falls back to
            // PapersIdForeground.
            val ocrType = when (currentIndex) {
                0 -> RCOcrType.PapersIdForeground
                1 -> RCOcrType.PagersBankCard
                2 -> RCOcrType.PagersBusiness
                3 -> RCOcrType.PagersPassport
                4 -> RCOcrType.PagersDriver
                5 -> RCOcrType.PagersDriving
                else -> RCOcrType.PapersIdForeground
            }
            // Measured sizes are zero until layout has run, so this path relies on the views
            // already having been laid out.
            val pw = mDataBinding.root.measuredWidth
            val ph = mDataBinding.root.measuredHeight

            val cw =  mDataBinding.ivMask.measuredWidth
            val ch =  mDataBinding.ivMask.measuredHeight

            // The mask's size as a fraction of the root: with a 1080 by 1920 root and a 972 by 611
            // mask, wf is 0.9 and wh is about 0.318.
            val wf = 1.0f * cw  / pw
            val wh = 1.0f * ch / ph
            // Half the leftover fraction on each side centres the box: continuing the example, px
            // is 0.05 and py is about 0.341.
            val px = (1.0f - wf) / 2.0f
            val py = (1.0f - wh) / 2.0f
            Log.e("RCPagesFragment", "log() called with: parentWidth = $pw, parentHeight = $ph, cropWidth = $cw, cropHeight = $ch, wf = $wf, wh = $wh")
            // Corners go clockwise from top-left, for example (0.05, 0.341), (0.95, 0.341), (0.95,
            // 0.659) and (0.05, 0.659).
            val pointFs = ArrayList<PointF>()
            // For 90 and 270 the points are the whole root bounds as fractions, while other
            // orientations use fractions of the root size centred on the mask.
            if (orientation == 90 || orientation == 270) {
                pointFs.add(PointF(0f, 0f))
                pointFs.add(PointF(1f, 0f))
                pointFs.add(PointF(1f, 1f))
                pointFs.add(PointF(0f, 1f))
            } else {
                pointFs.add(PointF(px, py))
                pointFs.add(PointF(1f - px, py))
                pointFs.add(PointF(1f - px, 1f - py))
                pointFs.add(PointF(px, 1f - py))
            }

            // Filled on the IO dispatcher, then read after withContext returns, so navigation sees
            // the complete list in photo order.
            val resultList = ArrayList<RCOcrResultBean>()
            withContext(Dispatchers.IO) {
                photoList.forEachIndexed { index, path ->
                    val bitmap = BitmapUtils.getBitmapFromPath(path)
                    // only images in the media output folder are cropped with the preset points
                    val cropPath = if (path.startsWith(FileUtils.getMediaOutput().absolutePath)) {
                        // Photos from the media output folder are cropped to the fractional box.
                        // If saving the cropped bitmap returns null, the original path is used as
                        // the crop file.
                        val points = BitmapUtils.getCropPoints(bitmap, false, pointFs)
                        val cropped = BitmapUtils.cropBitmap(bitmap, points)
                        FileUtils.saveBitmap(cropped) ?: path
                    } else {
                        path
                    }
                    // Only the first photo gets the row's OCR type, and every later photo is
                    // tagged as an ID card back.
                    val type = if (index == 0) ocrType else RCOcrType.PapersIdBackground
                    // Photos from outside the media output folder carry an empty point list, so
                    // only cropped photos record the points used.
                    resultList.add(
                        RCOcrResultBean(
                            type,
                            originalFile = path,
                            cropFile = cropPath,
                            points = if (path.startsWith(FileUtils.getMediaOutput().absolutePath)) pointFs else ArrayList<PointF>()
                        )
                    )
                }
            }
            // Passes the results, the camera flag and a null record to the crop route; the result
            // comes back to the activity under request code 1.
            RouterHelper.build("/app/crop")
                .withParcelableArrayList("resultList", resultList)
                .withBoolean("fromCamera", fromCamera)
                .withParcelable("record", null)
                .navigation(context, 1)
        }

    }

    companion object {
        /**
         * Start index used until initArgs replaces it; row 0 is the ID card front layout.
         */
        private const val INITIAL_INDEX = 0
    }

}
