/*
 * Holds path fragments and content-provider authorities for several apps, grouped by the prefixes
 * wx, qq, dingding, qiyeWx and wps. SpecialDirService resolves the base and file fragments into
 * directories. SpecialFileMgr uses the base dirs as prefixes to tell which app a file came from.
 * It also compares the provider strings with a URI's authority and strips the provider root
 * segment when mapping a URI path to a file path. Names ending in 2 hold the variants under
 * /Android/data.
 */
package com.solnero.filemanager.specialdir;

public final class SpecialDirConstant {
    public static final String wxBasePath = "/tencent/MicroMsg";
    public static final String wxFilePath = "/tencent/MicroMsg/Download";
    public static final String wxFileProviderRoot = "/external";
    /**
     * Compared with Uri.getAuthority() in SpecialFileMgr.isWXUri.
     */
    public static final String wxFileProvider = "com.tencent.mm.external.fileprovider";
    public static final String wxBasePath2 = "/Android/data/com.tencent.mm/MicroMsg";
    public static final String wxFilePath2 = "/Android/data/com.tencent.mm/MicroMsg/Download";

    /**
     * Searched for inside a URI path; it holds the same text as wxBasePath.
     */
    public static final String wxUriFilePath = "/tencent/MicroMsg";
    public static final String wxUriFilePath2 = "/Android/data/com.tencent.mm/MicroMsg";
    //-----------------------------------------------------------------------------------------
    public static final String qqBasePath = "/tencent/QQfile_recv";
    public static final String qqFilePath = "/tencent/QQfile_recv";
    /**
     * Removed from a URI path in getQQRealPath when none of the known qq directories appears in
     * it.
     */
    public static final String qqFileProviderRoot = "/external_files";
    public static final String qqFileProvider = "com.tencent.mobileqq.fileprovider";
    public static final String qqBasePath2 = "/Android/data/com.tencent.mobileqq";
    public static final String qqFilePath2= "/Android/data/com.tencent.mobileqq/Tencent/QQfile_recv";
    //-----------------------------------------------------------------------------------------
    public static final String dingdingBasePath = "/DingTalk";
    public static final String dingdingFilePath = "/DingTalk";
    public static final String dingdingBasePath2 = "/Android/data/com.alibaba.android.rimet";
    public static final String dingdingFilePath2 = "/Android/data/com.alibaba.android.rimet/files";
    //-----------------------------------------------------------------------------------------
    public static final String qiyeWxBasePath = "/tencent/WeixinWork";
    public static final String qiyeWxFilePath = "/tencent/WeixinWork/filecache";
    public static final String qiyeWxFileProviderRoot = "/external_files";
    public static final String qiyeWxFileProvider = "com.tencent.wework.external.fileprovider";
    public static final String qiyeWxBasePath2= "/Android/data/com.tencent.wework";
    public static final String qiyeWxFilePath2 = "/Android/data/com.tencent.wework/files";
    //-----------------------------------------------------------------------------------------
    public static final String wpsBasePath = "/Android/data/cn.wps.moffice_eng";
    //wps 文件路径
    public static final String wpsFilePath = "/Android/data/cn.wps.moffice_eng/.Cloud/cn";
}
