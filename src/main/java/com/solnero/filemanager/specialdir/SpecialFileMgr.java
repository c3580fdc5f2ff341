/*
 * Maps content URIs shared by several apps to file paths on storage, and tells which app a local
 * path belongs to. A URI is first recognised by its authority (isWXUri, isQQUri, isQiyeWxUri). The
 * matching get*RealPath then rebuilds the path from the root returned by getSdCardDir, and
 * getOtherRealPath handles any other URI. The isFileFrom* checks compare a path, ignoring case,
 * with the base directories from SpecialDirService. One shared instance comes from getInstance.
 */
package com.solnero.filemanager.specialdir;

import android.content.Context;
import android.net.Uri;

public class SpecialFileMgr {
    private static SpecialFileMgr mInstance;
    private SpecialDirService specialDirService;

    public static synchronized SpecialFileMgr getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new SpecialFileMgr(context);
        }
        return mInstance;
    }

    /**
     * Static, so each new instance overwrites it with its own application context.
     */
    private static Context mAppContext;

    public SpecialFileMgr(Context context) {
        mAppContext = context.getApplicationContext();
        // specialDirService is an instance field, so it is null at this point and each instance
        // builds its own service.
        if (specialDirService == null) {
            specialDirService = new SpecialDirService(mAppContext);
        }
    }

    public SpecialDirService getSpecialDirService() {
        return specialDirService;
    }

    public boolean isWXUri(Uri uri) {
        return SpecialDirConstant.wxFileProvider.equals(uri.getAuthority());
    }

    public String getWxRealPath(Uri uri) {
        String path = uri.getPath();
        if (path != null) {
            // The first known directory found wins. With root R, a path
            // "/external/tencent/MicroMsg/Download/a.doc" becomes R +
            // "/tencent/MicroMsg/Download/a.doc", dropping the provider prefix. A null URI path is
            // returned as null.
            int index1 = path.indexOf(SpecialDirConstant.wxUriFilePath);
            int index2 = path.indexOf(SpecialDirConstant.wxUriFilePath2);

            if(index1 != -1) {
                path = specialDirService.getSdCardDir() + path.substring(index1);
            } else if(index2 != -1) {
                path = specialDirService.getSdCardDir() + path.substring(index2);
            } else {
                // Otherwise the first "/external" is removed (replaceFirst treats it as a regex
                // with no special characters), then R is prepended unless it already occurs in the
                // path.
                path = path.replaceFirst(SpecialDirConstant.wxFileProviderRoot, "");
                if(path.indexOf(specialDirService.getSdCardDir()) == -1) {
                    path = specialDirService.getSdCardDir() + path;
                }
            }
        }

        return path;
    }

    public boolean isQQUri(Uri uri) {
        return SpecialDirConstant.qqFileProvider.equals(uri.getAuthority());
    }

    public String getQQRealPath(Uri uri) {
        String path = uri.getPath();
        if (path != null) {
            // Same steps as getWxRealPath, using the qq fragments and the "/external_files" root.
            // indexOf is case-sensitive, so "/Tencent/QQfile_recv" inside qqFilePath2 does not
            // match qqFilePath.
            int index1 = path.indexOf(SpecialDirConstant.qqFilePath);
            int index2 = path.indexOf(SpecialDirConstant.qqFilePath2);

            if(index1 != -1) {
                path = specialDirService.getSdCardDir() + path.substring(index1);
            } else if(index2 != -1) {
                path = specialDirService.getSdCardDir() + path.substring(index2);
            } else {
                path = path.replaceFirst(SpecialDirConstant.qqFileProviderRoot, "");
                if(path.indexOf(specialDirService.getSdCardDir()) == -1) {
                    path = specialDirService.getSdCardDir() + path;
                }
            }
        }

        return path;
    }

    public boolean isQiyeWxUri(Uri uri) {
        return SpecialDirConstant.qiyeWxFileProvider.equals(uri.getAuthority());
    }

    public String getQiyeWxRealPath(Uri uri) {
        String path = uri.getPath();
        if (path != null) {
            // Same steps again, using the qiyeWx fragments and their provider root.
            int index1 = path.indexOf(SpecialDirConstant.qiyeWxFilePath);
            int index2 = path.indexOf(SpecialDirConstant.qiyeWxFilePath2);

            if(index1 != -1) {
                path = specialDirService.getSdCardDir() + path.substring(index1);
            } else if(index2 != -1) {
                path = specialDirService.getSdCardDir() + path.substring(index2);
            } else {
                path = path.replaceFirst(SpecialDirConstant.qiyeWxFileProviderRoot, "");
                if(path.indexOf(specialDirService.getSdCardDir()) == -1) {
                    path = specialDirService.getSdCardDir() + path;
                }
            }
        }

        return path;
    }

    public String getOtherRealPath(Uri uri) {
        String path = uri.getPath();
        if (path != null) {
            // Keeps only what follows the first occurrence of root R, so "/prefix" + R + "/a.txt"
            // becomes R + "/a.txt". A path without R is returned unchanged, and a null path gives
            // null.
            int index = path.indexOf(specialDirService.getSdCardDir());
            if(index != -1) {
                path = specialDirService.getSdCardDir() + path.substring(index + specialDirService.getSdCardDir().length());
            }
        }
        return path;
    }

    /**
     * True when the path starts with either wx base dir, ignoring case; both sides are lower-cased
     * on every call.
     */
    public boolean isFileFromWx(String filePath) {
        return (filePath.toLowerCase().startsWith(specialDirService.getWxBaseDir().toLowerCase()) ||
                filePath.toLowerCase().startsWith(specialDirService.getWxBaseDir2().toLowerCase()));
    }

    public boolean isFileFromQQ(String filePath) {
        return (filePath.toLowerCase().startsWith(specialDirService.getQQBaseDir().toLowerCase()) ||
                filePath.toLowerCase().startsWith(specialDirService.getQQBaseDir2().toLowerCase()));
    }

    public boolean isFileFromDingDing(String filePath) {
        return (filePath.toLowerCase().startsWith(specialDirService.getDingDingBaseDir().toLowerCase()) ||
                filePath.toLowerCase().startsWith(specialDirService.getDingDingBaseDir2().toLowerCase()));
    }
    public boolean isFileFromQiyeWx(String filePath) {
        return (filePath.toLowerCase().startsWith(specialDirService.getQiyeWxBaseDir().toLowerCase()) ||
                filePath.toLowerCase().startsWith(specialDirService.getQiyeWxBaseDir2().toLowerCase()));
    }

    /**
     * wps has a single base dir, so only one prefix is tested.
     */
    public boolean isFileFromWps(String filePath) {
        return filePath.toLowerCase().startsWith(specialDirService.getWpsBaseDir().toLowerCase());
    }
}
