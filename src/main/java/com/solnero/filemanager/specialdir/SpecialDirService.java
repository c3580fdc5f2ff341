/*
 * Turns the fragments in SpecialDirConstant into directory paths, with every getter passing one
 * fragment to BaseDirHelper. The wx, qq, dingding and qiyeWx groups each get a files dir and a
 * base dir in two variants, and wps gets one of each. The last three getters pass an empty
 * fragment for the app's own files, its cache and the storage root. SpecialFileMgr uses the base
 * dirs for prefix checks and getSdCardDir as the root it prepends to URI paths.
 */
package com.solnero.filemanager.specialdir;

import android.content.Context;

import com.solnero.filemanager.util.BaseDirHelper;

/**
 * @describe 获取特定App的路径的服务
 */

public class SpecialDirService {
    private BaseDirHelper mBaseDirHelper;

    public SpecialDirService(Context context) {
        // The application context is stored rather than the caller's, so the helper is not tied to
        // the lifetime of the component that created the service.
        mBaseDirHelper = new BaseDirHelper(context.getApplicationContext());
    }

    // 获取微信Files路径
    public String getWxFilesDir() {
        // The files getters give download locations, while the base getters give the wider
        // prefixes used to classify files.
        return mBaseDirHelper.getSdDirPath(SpecialDirConstant.wxFilePath);
    }

    public String getWxFilesDir2() {
        return mBaseDirHelper.getSdDirPath(SpecialDirConstant.wxFilePath2);
    }

    public String getWxBaseDir() {
        return mBaseDirHelper.getSdDirPath(SpecialDirConstant.wxBasePath);
    }

    public String getWxBaseDir2() {
        return mBaseDirHelper.getSdDirPath(SpecialDirConstant.wxBasePath2);
    }

    public String getQQFilesDir() {
        return mBaseDirHelper.getSdDirPath(SpecialDirConstant.qqFilePath);
    }

    public String getQQFilesDir2() {
        return mBaseDirHelper.getSdDirPath(SpecialDirConstant.qqFilePath2);
    }

    public String getQQBaseDir() {
        return mBaseDirHelper.getSdDirPath(SpecialDirConstant.qqBasePath);
    }

    public String getQQBaseDir2() {
        return mBaseDirHelper.getSdDirPath(SpecialDirConstant.qqBasePath2);
    }

    public String getDingDingFilesDir() {
        return mBaseDirHelper.getSdDirPath(SpecialDirConstant.dingdingFilePath);
    }

    public String getDingDingFilesDir2() {
        return mBaseDirHelper.getSdDirPath(SpecialDirConstant.dingdingFilePath2);
    }

    public String getDingDingBaseDir() {
        return mBaseDirHelper.getSdDirPath(SpecialDirConstant.dingdingBasePath);
    }

    public String getDingDingBaseDir2() {
        return mBaseDirHelper.getSdDirPath(SpecialDirConstant.dingdingBasePath2);
    }

    public String getQiyeWxFilesDir() {
        return mBaseDirHelper.getSdDirPath(SpecialDirConstant.qiyeWxFilePath);
    }

    public String getQiyeWxFilesDir2() {
        return mBaseDirHelper.getSdDirPath(SpecialDirConstant.qiyeWxFilePath2);
    }

    public String getQiyeWxBaseDir() {
        return mBaseDirHelper.getSdDirPath(SpecialDirConstant.qiyeWxBasePath);
    }

    public String getQiyeWxBaseDir2() {
        return mBaseDirHelper.getSdDirPath(SpecialDirConstant.qiyeWxBasePath2);
    }

    public String getWpsFilesDir() {
        return mBaseDirHelper.getSdDirPath(SpecialDirConstant.wpsFilePath);
    }

    public String getWpsBaseDir() {
        return mBaseDirHelper.getSdDirPath(SpecialDirConstant.wpsBasePath);
    }

    public String getAppFileDir() {
        return mBaseDirHelper.getAppInnerPath("");
    }

    public String getAppCacheDir() {
        return mBaseDirHelper.getAppInnerCache("");
    }

    /**
     * Empty fragment; SpecialFileMgr treats this result as the root that URI path tails are
     * appended to.
     */
    public String getSdCardDir() {
        return mBaseDirHelper.getSdDirPath("");
    }
}
