/*
 * Resolves a Uri to a filesystem path by trying, in order, document-provider rules, the
 * SpecialFileMgr source checks, and finally the content or file scheme. Most successful branches
 * pass their result through processPathForN, which on Android 7.0 and later replaces an empty or
 * non-existent path by copying the Uri's content into the app's files directory. queryAbsolutePath
 * reads the MediaStore DATA column and returns null on any failure, and that null is what drives
 * the fallbacks.
 */
package com.solnero.filemanager.util;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.solnero.filemanager.specialdir.SpecialFileMgr;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class FilePathUtil {
    /**
     * 解析uri 得到 绝对路径
     *
     * @param uriData 文件的uri
     */
    public static String getPathFromUri(Context context, Uri uriData) {
        // Stays null for any case no branch below handles, and null is then what the caller
        // receives.
        String filePath = null;

        if (uriData == null) {
            return filePath;
        }


        // 以 file:// 开头使用的是绝对路径，方案名是 file:///
        // 以 content:// 开头使用的是相对路径，方案是 content://
        final boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;

        // Document Uris are fully handled inside this block; an unrecognised authority returns
        // null without trying the scheme-based paths below.
        if (isKitKat && DocumentsContract.isDocumentUri(context, uriData)) {
            String authority = uriData.getAuthority();
            if ("com.android.externalstorage.documents".equals(authority)) {
                // A document id such as primary:Download/a.txt maps to the external storage root
                // plus /Download/a.txt, while a volume id such as ABCD-1234:x maps to
                // /storage/ABCD-1234/x.
                String[] parts = DocumentsContract.getDocumentId(uriData).split(":");
                String typeId = parts[0];

                if ("primary".equals(typeId)) {
                    return Environment.getExternalStorageDirectory().getAbsolutePath().concat("/").concat(parts[1]);
                } else {
                    return "/storage/".concat(typeId).concat("/").concat(parts[1]);
                }

            } else if ("com.android.providers.downloads.documents".equals(authority)) {
                String id = DocumentsContract.getDocumentId(uriData);

                // A raw: id already carries the path, so only the prefix is stripped and the copy
                // fallback is skipped.
                if (id.startsWith("raw:")) {
                    return id.replaceFirst("raw:", "");
                }

                // A numeric id is looked up in public downloads; any other id leaves filePath null.
                try {
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(id));
                    filePath = queryAbsolutePath(context, contentUri);
                } catch (NumberFormatException e) {
                    filePath = null;
                }

                return processPathForN(context, uriData, filePath);
            } else if ("com.android.providers.media.documents".equals(authority)) {
                final String docId = DocumentsContract.getDocumentId(uriData);
                // An id such as image:42 selects the Images table and row 42; a type other than
                // image, video or audio returns null.
                final String[] split = docId.split(":");
                final String type = split[0];

                Uri contentUri;
                if ("image".equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                } else {
                    return null;
                }

                filePath = queryAbsolutePath(context, ContentUris.withAppendedId(contentUri, Long.parseLong(split[1])));

                return processPathForN(context, uriData, filePath);
            }

            return null;
        }

        // Each of these three SpecialFileMgr branches asks for a source-specific path, falls back
        // to getOtherRealPath when that path is empty or missing on disk, logs it, and returns
        // without reaching the scheme checks.
        if (SpecialFileMgr.getInstance(context).isWXUri(uriData)) {
            filePath = SpecialFileMgr.getInstance(context).getWxRealPath(uriData);
            File file = new File(filePath);
            if (TextUtils.isEmpty(filePath) || !file.exists()) {
                filePath = SpecialFileMgr.getInstance(context).getOtherRealPath(uriData);
            }
            Log.i("FilePathUtil", "=================filePath for WeiXin : " + filePath);

            return processPathForN(context, uriData, filePath);
        }

        if (SpecialFileMgr.getInstance(context).isQQUri(uriData)) {
            filePath = SpecialFileMgr.getInstance(context).getQQRealPath(uriData);
            File file = new File(filePath);
            if (TextUtils.isEmpty(filePath) || !file.exists()) {
                filePath = SpecialFileMgr.getInstance(context).getOtherRealPath(uriData);
            }
            Log.i("FilePathUtil", "=================filePath for QQ : " + filePath);
            return processPathForN(context, uriData, filePath);
        }

        if (SpecialFileMgr.getInstance(context).isQiyeWxUri(uriData)) {
            filePath = SpecialFileMgr.getInstance(context).getQiyeWxRealPath(uriData);
            File file = new File(filePath);
            if (TextUtils.isEmpty(filePath) || !file.exists()) {
                filePath = SpecialFileMgr.getInstance(context).getOtherRealPath(uriData);
            }
            Log.i("FilePathUtil", "=================filePath for 企业微信 : " + filePath);
            return processPathForN(context, uriData, filePath);
        }

        String uriScheme = uriData.getScheme();

        // A content Uri first tries the DATA column and only then getOtherRealPath; a file Uri
        // uses its path as is, and any other scheme leaves filePath null.
        if ("content".equals(uriScheme)) {
            filePath = queryAbsolutePath(context, uriData);

            if (filePath == null) {
                filePath = SpecialFileMgr.getInstance(context).getOtherRealPath(uriData);
            }
        } else if ("file".equals(uriScheme)) {
            filePath = uriData.getPath();
        }

        return processPathForN(context, uriData, filePath);
    }

    /**
     * Reads the DATA column of the first row; a null cursor, an empty result or any exception
     * yields null.
     */
    public static String queryAbsolutePath(Context context, Uri uri) {
        final String[] projection = { MediaStore.Images.Media.DATA };
        String filePath = null;

        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                filePath = cursor.getString(columnIndex);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return filePath;
    }

    /**
     * Below API 24 the path is returned unchanged, even when null or missing; from API 24 an empty
     * or non-existent path is replaced by a copied file, or null if the copy fails.
     */
    private static String processPathForN(Context context, Uri uri, String filePath) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (TextUtils.isEmpty(filePath)) {
                return getFilePathForN(context, uri);
            } else {
                File file = new File(filePath);
                if (!file.exists()) {
                    return getFilePathForN(context, uri);
                }
            }
        }

        return filePath;
    }

    /**
     * Android 7.0适配：当文件源为微信、qq等不可用的Uri时候，复制文件到app沙盒目录
     * 然后返回文件的真实path
     */
    private static String getFilePathForN(Context context, Uri uri) {
        String filename = "";
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME);
            cursor.moveToFirst();
            filename = cursor.getString(columnIndex);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(filename)) {
            return null;
        }

        // 只取名称的最后一段，避免写到沙盒目录之外
        File file = new File(context.getFilesDir(), new File(filename).getName());
        try (InputStream inputStream = context.getContentResolver().openInputStream(uri)) {
            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                int read;
                int maxBufferSize = 1 * 1024 * 1024;
                int bytesAvailable = inputStream.available();

                // available() is only a size hint, so it just sizes the buffer, capped at 1 MiB:
                // 300 bytes available gives a 300-byte buffer and the loop keeps reading until -1,
                // while 0 falls back to the full 1 MiB.
                int bufferSize = Math.min(bytesAvailable, maxBufferSize);
                if (bufferSize <= 0) {
                    bufferSize = maxBufferSize;
                }

                final byte[] buffers = new byte[bufferSize];
                while ((read = inputStream.read(buffers)) != -1) {
                    fileOutputStream.write(buffers, 0, read);
                }
                // The path is returned only after the whole stream has been written; any exception
                // while opening or copying makes the method return null.
                return file.getPath();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
