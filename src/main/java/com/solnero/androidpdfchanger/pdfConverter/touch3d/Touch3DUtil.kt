/*
 * Builds four dynamic launcher shortcuts and publishes them through ShortcutManager.
 * register3DTouch checks the API level, then register builds each ShortcutInfo and replaces the
 * app's dynamic shortcut list in a single assignment. Every shortcut carries two intents:
 * MainActivity with HD_ACTION_BACK and isUnInstall=true underneath, and UninstallActivity on top,
 * whose "unInstall" extra names the chosen shortcut.
 */
package com.solnero.androidpdfchanger.pdfConverter.touch3d

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.Build
import androidx.annotation.RequiresApi

import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.pdfConverter.aty.UninstallActivity
import com.solnero.androidpdfchanger.ui.activity.MainActivity

/**
 * ShortcutManager and ShortcutInfo exist only from API 25 (N_MR1), so older devices must go
 * through the runtime check in register3DTouch.
 */
@RequiresApi(Build.VERSION_CODES.N_MR1)
object Touch3DUtil {

    /**
     * Values for the "unInstall" extra, one per shortcut, so UninstallActivity can tell which
     * shortcut opened it.
     */
    const val TYPE_CASHIER = "Cashier"
    const val TYPE_PDF2WORD = "Pdf2Word"
    const val TYPE_PDFCOMPRESS = "PdfCompress"
    const val TYPE_IMAGE2PDF = "image2Pdf"

    /**
     * Action on the MainActivity intent that sits beneath UninstallActivity in each shortcut's
     * back stack.
     */
    private const val HD_ACTION_BACK = "com.hd.touch3d.BACK"
    /**
     * Dynamic shortcuts are identified by ID, so each builder below uses its own ID from this set.
     */
    private const val TOUCH_3D_ID_1 = "TOUCH_3D_ID_1"
    private const val TOUCH_3D_ID_2 = "TOUCH_3D_ID_2"
    private const val TOUCH_3D_ID_3 = "TOUCH_3D_ID_3"
    private const val TOUCH_3D_ID_4 = "TOUCH_3D_ID_4"

    /**
     * Builds shortcut ID 4 for TYPE_CASHIER. In setIntents the last intent is the screen the user
     * sees and earlier ones form the back stack, so pressing back from UninstallActivity returns
     * to MainActivity.
     */
    private fun createRetentionPayment(context: Context): ShortcutInfo {
        val uninstallIntent = Intent().apply {
            setClass(context, UninstallActivity::class.java)
            // ShortcutInfo.Builder rejects intents without an action, so every shortcut intent
            // sets one here.
            action =  Intent.ACTION_VIEW
            putExtra("unInstall", TYPE_CASHIER)
        }
        val homeIntent = Intent(context, MainActivity::class.java).apply {
            action = HD_ACTION_BACK
            putExtra("isUnInstall", true)
        }
        return ShortcutInfo.Builder(context, TOUCH_3D_ID_4)
            .setShortLabel(context.getString(R.string.touch_3d_cashier))
            .setLongLabel(context.getString(R.string.touch_3d_cashier))
            .setIcon(Icon.createWithResource(context, R.mipmap.home_cashier))
            .setIntents(arrayOf(homeIntent, uninstallIntent))
            .build()
    }

    /**
     * Same two-intent pattern as createRetentionPayment, with ID 1 and TYPE_PDF2WORD.
     */
    private fun createShortCut1(context: Context): ShortcutInfo {
        val uninstallIntent = Intent().apply {
            setClass(context, UninstallActivity::class.java)
            action =  Intent.ACTION_VIEW
            putExtra("unInstall", TYPE_PDF2WORD)
        }
        val homeIntent = Intent(context, MainActivity::class.java).apply {
            action = HD_ACTION_BACK
            putExtra("isUnInstall", true)
        }
        return ShortcutInfo.Builder(context, TOUCH_3D_ID_1)
            .setShortLabel(context.getString(R.string.touch_3d_pdf_word))
            .setLongLabel(context.getString(R.string.touch_3d_pdf_word))
            .setIcon(Icon.createWithResource(context, R.mipmap.home_pdf2word))
            .setIntents(arrayOf(homeIntent, uninstallIntent))
            .build()
    }

    /**
     * Same pattern again, with ID 2 and TYPE_PDFCOMPRESS.
     */
    private fun createShortCut2(context: Context): ShortcutInfo {
        val uninstallIntent = Intent().apply {
            setClass(context, UninstallActivity::class.java)
            action =  Intent.ACTION_VIEW
            putExtra("unInstall", TYPE_PDFCOMPRESS)
        }
        val homeIntent = Intent(context, MainActivity::class.java).apply {
            action = HD_ACTION_BACK
            putExtra("isUnInstall", true)
        }
        return ShortcutInfo.Builder(context, TOUCH_3D_ID_2)
            .setShortLabel(context.getString(R.string.touch_3d_pdf_compress))
            .setLongLabel(context.getString(R.string.touch_3d_pdf_compress))
            .setIcon(Icon.createWithResource(context, R.mipmap.home_pdfcompress))
            .setIntents(arrayOf(homeIntent, uninstallIntent))
            .build()
    }

    /**
     * ID 3 with TYPE_IMAGE2PDF. The Intent(context, class) constructor sets the same component
     * that setClass sets in the other builders.
     */
    private fun createShortCut3(context: Context): ShortcutInfo {
        val uninstallIntent = Intent(context, UninstallActivity::class.java).apply {
            action = Intent.ACTION_VIEW
            putExtra("unInstall", TYPE_IMAGE2PDF)
        }
        val homeIntent = Intent(context, MainActivity::class.java).apply {
            action = HD_ACTION_BACK
            putExtra("isUnInstall", true)
        }
        return ShortcutInfo.Builder(context, TOUCH_3D_ID_3)
            .setShortLabel(context.getString(R.string.touch_3d_image_to_pdf))
            .setLongLabel(context.getString(R.string.touch_3d_image_to_pdf))
            .setIcon(Icon.createWithResource(context, R.mipmap.home_image2pdf))
            .setIntents(arrayOf(homeIntent, uninstallIntent))
            .build()
    }

    /**
     * A null activity returns without touching the shortcut list.
     */
    private fun register(context: Activity?) {
        if (context == null) return
        // getSystemService can return null here, which is why the assignment below uses a safe
        // call.
        val shortcutManager = context.getSystemService(ShortcutManager::class.java)
        val shortCutList =  ArrayList<ShortcutInfo>()
        shortCutList.add(createRetentionPayment(context))
        shortCutList.add(createShortCut3(context))
        shortCutList.add(createShortCut2(context))
        shortCutList.add(createShortCut1(context))
        // Assigning dynamicShortcuts replaces the whole existing dynamic set, so calling this
        // repeatedly never adds duplicates.
        shortcutManager?.dynamicShortcuts = shortCutList
    }

    /**
     * NewApi is suppressed because the SDK_INT check guards the call. JvmStatic lets Java callers
     * write Touch3DUtil.register3DTouch(activity).
     */
    @SuppressLint("NewApi")
    @JvmStatic
    fun register3DTouch(context: Activity?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            register(context)
        }
    }
}
