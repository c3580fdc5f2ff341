package com.solnero.androidpdfchanger.cloud

import android.os.Bundle
import com.solnero.androidpdfchanger.ProgramStart
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.bean.UIDataProvider
import com.solnero.androidpdfchanger.pdfConverter.frag.QuickPdfHomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The quick conversion's home page (/app/QuickPdfHome) of a type: its title, the other functions, and the free try offered for PDF → other only. */
@RunWith(RobolectricTestRunner::class)
class QuickPdfHomeTest {
    private fun home(type: RCOcrType): QuickPdfHomeFragment {
        val main = ProgramStart.start()
        val screen = QuickPdfHomeFragment().apply {
            arguments = Bundle().apply { putSerializable("paramTwo", type); putBoolean("isBackHomeShowVip", false) }
        }
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        ProgramStart.idle()
        return screen
    }

    @Test
    fun pdfToWordOffersTheFreeTry() {
        val screen = home(RCOcrType.Pdf2Word)
        assertEquals(RCOcrType.Pdf2Word.des, screen.mDataBinding.tvTitle.text.toString())
        assertEquals(UIDataProvider.otherFeatures().size, screen.mDataBinding.recyclerOtherFeatures.adapter!!.itemCount)
        assertTrue(screen.mDataBinding.btnLayoutFree.isEnabled)
    }

    @Test
    fun wordToPdfHasNoFreeTry() {
        assertFalse(home(RCOcrType.Word2Pdf).mDataBinding.btnLayoutFree.isEnabled)
    }
}
