/*
 * Provides ways to share content. Files are shared through the app's own AppShareDlg, shown on the
 * activity's or fragment's manager. Text and images are shared by passing an ACTION_SEND intent to
 * the system chooser. getShareAppList builds the share targets for a file: getShareApps finds
 * activities that accept ACTION_SEND for the file's MIME type, getShareAppList drops entries that
 * belong to this app, and it converts the rest into AppInfo records with label, icon, MIME type
 * and a content Uri from FileProviderUtil.
 */
package com.solnero.androidpdfchanger.utils

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.solnero.androidpdfchanger.filemanager.FileProviderUtil
import com.solnero.androidpdfchanger.model.localbean.AppInfo
import com.solnero.androidpdfchanger.ui.dialog.AppShareDlg
import com.solnero.filemanager.util.FileUtils
import java.io.File

object ShareUtil {
    /**
     * 分享文件，弹出文件分享对话框
     */
    fun shareFile(activity: FragmentActivity, filePath: String) {
        run {
            val dlg: AppShareDlg = AppShareDlg.FileOperateDlgConstant.newInstance(filePath)
            // The tag names the dialog inside the fragment manager and is the same tag used by the
            // Fragment overload.
            dlg.show(
                activity.getSupportFragmentManager(),
                "__tips_share_dlg__"
            )
        }
    }

    /**
     * 分享文件，弹出文件分享对话框
     */
    fun shareFile(fragment: Fragment, filePath: String) {
        val dlg: AppShareDlg = AppShareDlg.FileOperateDlgConstant.newInstance(filePath)
        // The child fragment manager ties the dialog to the hosting fragment and not to its
        // activity.
        dlg.show(fragment.childFragmentManager, "__tips_share_dlg__")
    }

    /**
     * 分享文本，将需要分享的内容放到intent中并调用系统的分享选择器
     */
    fun shareText(context: Context, text: String, title: String?) {
        val textIntent = Intent(Intent.ACTION_SEND)
        // NEW_TASK lets this start from a context that is not an Activity; the chooser gets the
        // flag as well because the chooser is the intent actually started.
        textIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        textIntent.setType("text/plain")
        textIntent.putExtra(Intent.EXTRA_TEXT, text)
        val chooserIntent = Intent.createChooser(textIntent, title)
        chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooserIntent)
    }

    /**
     * 分享图片，将需要分享的图片放到intent中并调用系统的分享选择器
     */
    fun shareImage(context: Context, uri: Uri, title: String?) {
        val imageIntent = Intent(Intent.ACTION_SEND)
        // The type is always image/png whatever the Uri points to, and no NEW_TASK flag is set,
        // unlike shareText, so callers pass an Activity context.
        imageIntent.setType("image/png")
        imageIntent.putExtra(Intent.EXTRA_STREAM, uri)
        context.startActivity(
            Intent.createChooser(
                imageIntent,
                title
            )
        )
    }

    fun getShareApps(
        context: Context,
        filePath: String
    ): List<ResolveInfo>? {
        val rInfoList: List<ResolveInfo>
        val mime: String? = FileUtils.getFileMimeType(File(filePath))
        val emptyList: List<ResolveInfo> = java.util.ArrayList()
        val intent = Intent(Intent.ACTION_SEND, null)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.setType(mime)
        // Flags 0 return every matching activity; when nothing matches, PackageManager returns an
        // empty list rather than null.
        rInfoList = context.getPackageManager().queryIntentActivities(
            intent,
            0
        )
        return rInfoList
    }

    fun getShareAppList(
        context: Context,
        filePath: String
    ): ArrayList<AppInfo>? {
        val file = File(filePath)
        val mime: String? = FileUtils.getFileMimeType(file)
        // One Uri is built for the file and shared by every AppInfo entry.
        val uri = FileProviderUtil.createFileUri(context, file)
        val shareList: ArrayList<AppInfo> = ArrayList<AppInfo>()
        val pm: PackageManager = context.getPackageManager()
        val list = getShareApps(context, filePath) ?: return null
        for (resolveInfo in list) {
            val activityInfo: ActivityInfo = resolveInfo.activityInfo
            val pkgName = activityInfo.packageName
            // This is a substring test, so any package whose name contains this app's package
            // string is skipped, sub-packages included.
            if (pkgName.contains("com.solnero.androidpdfchanger")) {
                continue
            }
            val launcherClassName = activityInfo.name
            // A second test drops this app's activities by class name, which covers entries whose
            // package name passed the first test.
            if (launcherClassName.contains("com.solnero.androidpdfchanger")) {
                continue
            }
            val appInfo = AppInfo()
            appInfo.setAppPkgName(resolveInfo.activityInfo.packageName)
            appInfo.setAppLauncherClassName(resolveInfo.activityInfo.name)
            // Label and icon are loaded through PackageManager for each entry, so the cost grows
            // with the number of matches.
            appInfo.setAppName(resolveInfo.loadLabel(pm).toString())
            appInfo.setAppIcon(resolveInfo.loadIcon(pm))
            appInfo.setMimeType(mime)
            appInfo.setUri(uri)
            shareList.add(appInfo)
        }
        return shareList
    }
}
