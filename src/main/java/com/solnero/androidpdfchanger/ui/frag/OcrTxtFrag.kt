/*
 * The fragment shows the recognised OCR text in a scrollable field that the user can edit. It
 * reads and writes the OcrResultModel scoped to the host activity, so any screen sharing that
 * model sees the edited text.
 */
package com.solnero.androidpdfchanger.ui.frag

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.solnero.androidpdfchanger.pdfConverter.frag.BaseHdFrag
import com.solnero.androidpdfchanger.databinding.FragOcrTxtBinding
import com.solnero.androidpdfchanger.ui.model.OcrResultModel

class OcrTxtFrag : BaseHdFrag<FragOcrTxtBinding>() {

    private lateinit var mDataModel: OcrResultModel

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragOcrTxtBinding {
        return FragOcrTxtBinding.inflate(inflater, container, false)
    }

    override fun initViewsAndEvents(savedInstanceState: Bundle?) {
        mDataModel = ViewModelProviders.of(requireActivity()).get(OcrResultModel::class.java)
        viewBinding.ocrResult.movementMethod = ScrollingMovementMethod.getInstance()
        // The text is set before the watcher is added, so loading the initial value does not write
        // back to the model.
        viewBinding.ocrResult.setText(mDataModel.getOcrData().value)
        viewBinding.ocrResult.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each change stores the field's full text, not the changed range, so the model
                // always holds the whole current text.
                mDataModel.setOcrData(viewBinding.ocrResult.text.toString())
            }
        })
    }

    override fun onAttachToContext(context: Context) {
    }

}
