package com.solnero.androidpdfchanger.ui.fragment.identification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.databinding.CustomSpecBinding
import com.solnero.androidpdfchanger.model.bean.IDPhotoConfig
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.bean.SpecInfo
import com.solnero.androidpdfchanger.router.RouterUtils
import com.solnero.androidpdfchanger.ui.view.CustomToggleButton
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 自定义证件照规格: the photo's size typed in pixels (left tab) or millimetres (right tab); confirm
 * makes it the chosen spec (spec 0, the custom size) and opens the ID-photo camera.
 */
@AndroidEntryPoint
@Route(path = "/app/setIdPhotoSpec")
class CustomSpecFragment : Hilt_CustomSpecFragment() {
    @Inject
    lateinit var idPhotoConfig: IDPhotoConfig

    val leftMin = 100
    val leftMax = 2000
    val rightMin = 10
    val rightMax = 200
    var leftWidth = 0
    var leftHeight = 0
    var rightWidth = 0
    var rightHeight = 0

    private lateinit var binding: CustomSpecBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CustomSpecBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toggle.tabChange = CustomSpecTabChange(binding, this)
        binding.etW.doAfterTextChanged { if (isLeft()) leftWidth = value(it) else rightWidth = value(it) }
        binding.etH.doAfterTextChanged { if (isLeft()) leftHeight = value(it) else rightHeight = value(it) }
        binding.ivBack.setOnClickListener { mActivity.finish() }
        binding.btnConfirm.setOnClickListener { confirm() }
    }

    private fun isLeft() = binding.toggle.currentTab == CustomToggleButton.Tab.LEFT

    private fun value(text: CharSequence?) = text?.toString()?.toIntOrNull() ?: 0

    private fun confirm() {
        val left = isLeft()
        val width = if (left) leftWidth else rightWidth
        val height = if (left) leftHeight else rightHeight
        val min = if (left) leftMin else rightMin
        val max = if (left) leftMax else rightMax
        if (width < min || height < min || width > max || height > max) {
            Toast.makeText(mActivity, getString(R.string.spec_input_hint, min, max), Toast.LENGTH_SHORT).show()
            return
        }
        // millimetres are printed at 300 dpi
        fun px(size: Int) = if (left) size else Math.round(size * 300 / 25.4f)
        idPhotoConfig.specInfo = SpecInfo(
            spec = 0, name = getString(R.string.text_custom), width = px(width), height = px(height),
            width_mm = if (left) Math.round(width * 25.4f / 300) else width,
            height_mm = if (left) Math.round(height * 25.4f / 300) else height,
            colors = listOf("white", "blue", "red"), hex_colors = listOf("#FFFFFF", "#3C90E8", "#F00001")
        )
        RouterUtils.toOcr(mActivity, RCOcrType.IdPhotoCustom) { mActivity.finish() }
    }
}
