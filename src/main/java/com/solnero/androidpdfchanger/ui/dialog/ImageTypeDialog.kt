/*
 * Shows a scrolling wheel of uppercase image format names, minus the source format, with the
 * current format preselected. initView builds the list, records the starting position in
 * selectedIndex, and wires both buttons. Confirm passes the chosen name to block only when the
 * wheel has moved from that position, and both buttons dismiss the dialog.
 */
package com.solnero.androidpdfchanger.ui.dialog

import com.solnero.androidpdfchanger.base.BaseBindingDialog
import com.solnero.androidpdfchanger.databinding.DialogImageTypeBinding
import com.solnero.androidpdfchanger.utils.setOnClick
import com.solnero.androidpdfchanger.R
import java.util.Locale

class ImageTypeDialog(
    private val currentType: String,
    private val originType: String?,
    private val block: (String) -> Unit
) : BaseBindingDialog<DialogImageTypeBinding>(R.layout.dialog_image_type) {
    /**
     * The wheel position at open, compared on confirm to tell whether the user changed the choice.
     */
    private var selectedIndex = 0

    override fun initView() {
        // Names are uppercased with Locale.ROOT so matching against currentType and originType
        // does not depend on the device locale.
        val types = arrayOf(
            "aai", "apng", "art", "avif", "avs", "bpg", "bmp", "bmp2", "bmp3", "brf", "cin", "cip", "cmyk", "cmyka",
            "dcx", "dds", "dib", "dpx", "epdf", "epi", "eps", "eps2", "eps3", "epsf", "epsi", "ept", "exr", "farbfeld",
            "fax", "fits", "fl32", "flif", "fpx", "gif", "gray", "graya", "hdr", "heic", "heif", "hrz", "html", "info",
            "isobrl", "isobrl6", "jbig", "jng", "jp2", "jpt", "j2c", "j2k", "jpeg", "jxr", "json", "jxl", "kernel",
            "miff", "mono", "mng", "m2v", "mpeg", "mpc", "mpr", "msl", "mtv", "mvg", "otb", "p7", "palm", "pam",
            "clipboard", "pbm", "pcd", "pcds", "pcl", "pcx", "pdb", "pfm", "pgm", "phm", "picon", "pict", "png", "png8",
            "png00", "png24", "png32", "png48", "png64", "pnm", "pocketmod", "ppm", "ps", "ps2", "ps3", "psb", "psd",
            "ptif", "rgb", "rgba", "rgf", "sgi", "shtml", "sparse-color", "sun", "svg", "tga", "tiff", "txt", "ubrl",
            "ubrl6", "uil", "uyvy", "vicar", "viff", "wdp", "webp", "x", "xbm", "xpm", "xwd", "yaml", "ycbcr", "ycbcra",
            "yuv"
        ).map { it.uppercase(Locale.ROOT) }
        val allTypes = arrayListOf<String>()
        // Copied into a mutable list so the source format can be removed.
        allTypes.addAll(types)
        // The source format is not offered as a target
        if (originType != null) {
            // Removes only the first match, and does nothing if the format is not listed.
            allTypes.remove(originType.uppercase(Locale.ROOT))
        }
        // For example, "png" finds "PNG"; an unlisted type gives -1, which falls back to the first
        // entry.
        selectedIndex = allTypes.indexOf(currentType.uppercase(Locale.ROOT))
        if (selectedIndex == -1) selectedIndex = 0
        binding.wheel.setData(allTypes)
        binding.wheel.setSelectedItemPosition(selectedIndex)
        binding.tvCancel.setOnClick { dismiss() }
        binding.tvConfirm.setOnClick {
            // Scrolling away and back to the starting position counts as no change, so block is
            // not called.
            if (binding.wheel.selectedItemPosition != selectedIndex) {
                block(binding.wheel.selectedItemData as String)
            }
            dismiss()
        }
    }
}
