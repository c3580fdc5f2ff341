/*
 * Static helpers for file names and files on disk: checking and stripping reserved or special
 * characters, splitting names at the last dot, guessing a MIME type, testing existence, deleting,
 * copying, and creating files and directories. The name helpers work on strings alone, and
 * getFileMimeType falls back on getFileSuffix and FileType when the platform map lookup throws.
 * The existence and creation helpers build File objects through getFileByPath, so a null or empty
 * path is treated as absent. createOrExistsFile makes the parent directory before the file itself.
 */
package com.solnero.filemanager.util;

import android.text.TextUtils;
import android.util.Log;

import com.solnero.filemanager.bean.FileType;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.sql.DriverManager;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FileUtils {

    /**
     * Character class that matches one symbol at a time; getValidFileName2 deletes every match,
     * including the underscore.
     */
    public static final String regEx = "[`~!@#$%^&*()_+\uffe5\\[\\];',\u3001/<>?:{}+\\-=\\\\|\u3000\uff5e\uff01\uff20\uff03\uff04\uff05\uff3e\uff06\uff0a\uff08\uff09\uff3f\uff0b\uff40\uff3b\uff3d\uff1b\uff07\uff0c\uff0f\uff1c\uff1e\uff1f\uff1a\uff5b\uff5d\uff0d\uff02\uff1d\uff3c\uff5c]";
    /**
     * Nine characters that isFileNameOk rejects and getValidFileName deletes; each is matched as a
     * plain substring, not as a pattern.
     */
    public static final String[] ReservedChars = {"|", "\\", "/", "?", "*", "<", "\"", ":", ">"};

    /**
     * 判断文件名称中是否包含预留字符
     * @param name filename
     * @return true：正常字符  false：预留字符
     */
    public static boolean isFileNameOk(String name) {
        // Returns false on the first reserved character found; name must not be null.
        for (String ReservedChar : ReservedChars) {
            if (name.contains(ReservedChar)) {
                return false;
            }
        }
        return true;
    }


    public static String getValidFileName(String fileName) {
        String name = fileName;
        // Each reserved character is removed everywhere it occurs, so "a/b?c" becomes "abc", and a
        // name made only of these becomes empty.
        for (String ReservedChar : ReservedChars) {
            name = name.replace(ReservedChar, "");
        }
        return name;
    }


    /**
     * 去除特殊字符及空白字符
     */
    public static String getValidFileName2(String str) {
        // Special symbols are removed first and the result is trimmed, so "my file!.txt" becomes
        // "my file.txt" at this point.
        str = Pattern.compile(regEx).matcher(str).replaceAll("").trim();
        // Removes tabs, line breaks and every remaining whitespace run, so "my file.txt" ends as
        // "myfile.txt".
        Pattern pattern = Pattern.compile("\t|\r|\n|\\s*");
        Matcher matcher = pattern.matcher(str);
        return matcher.replaceAll("");
    }


    /**
     * 获取文件的mime type
     *
     * @param file file
     * @return FileMimeType
     */
    public static String getFileMimeType(File file) {
        String type;
        try {
            // The map's answer is returned as is; the suffix table below is used only if this
            // lookup throws.
            FileNameMap fileNameMap = URLConnection.getFileNameMap();
            type = fileNameMap.getContentTypeFor(file.getName());
        } catch (Exception ex) {
            // getContentTypeFor 失败时按后缀名判断
            String fileName = file.getName();
            // The suffix, such as "pdf", is checked against the FileType groups in this order; the
            // first group that contains it wins, otherwise a generic application type is used.
            String fileType = getFileSuffix(fileName);
            if (FileType.PDF.containsType(fileType)) {
                type = "application/pdf";
            } else if (FileType.WORD.containsType(fileType)) {
                type = "application/msword";
            } else if (FileType.EXCEL.containsType(fileType)) {
                type = "application/vnd.ms-excel";
            } else if (FileType.PPT.containsType(fileType)) {
                type = "application/vnd.ms-powerpoint";
            } else if (FileType.TXT.containsType(fileType)) {
                type = "text/plain";
            } else if (FileType.ZIP.containsType(fileType)) {
                type = "application/zip";
            } else if (FileType.PICTURE.containsType(fileType)) {
                type = "image/*";
            } else if (FileType.HTML.containsType(fileType)) {
                type = "text/html";
            } else {
                type = "application/*";
            }
        }
        return type;
    }

    /**
     * 获取不含后缀的文件名
     *
     * @param fileName 文件名
     * @return String
     */
    public static String getFileNameWithoutSuffix(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return "";
        }

        if (fileName.contains(".")) {
            // Cuts at the last dot, so "a.tar.gz" gives "a.tar" and ".nomedia" gives an empty
            // string.
            return fileName.substring(0, fileName.lastIndexOf("."));
        }
        return fileName;
    }

    /**
     * 获取文件后缀名
     *
     * @param fileName 文件名
     * @return 文件后缀名
     */
    public static String getFileSuffix(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return "";
        }

        // Needs a dot that is not the final character: "a.tar.gz" gives "gz", while "README" and
        // "name." come back whole and unchanged.
        if (fileName.contains(".") && !fileName.endsWith(".")) {
            return fileName.substring(fileName.lastIndexOf(".") + 1);
        }
        return fileName;
    }

    /**
     * 获取文件
     *
     * @param filePath 文件路径
     * @return File
     */
    public static File getFileByPath(final String filePath) {
        // A null or empty path maps to null, which the existence and creation helpers read as
        // absent or as failure.
        return TextUtils.isEmpty(filePath) ? null : new File(filePath);
    }

    /**
     * 是否存在
     *
     * @param file 文件
     * @return boolean
     */
    public static boolean isFileExists(File file) {
        if (file == null) {
            return false;
        }

        if (file.exists()) {
            return true;
        }
        // When the File itself reports missing, checks once more through a new File built from its
        // absolute path.
        return isFileExists(file.getAbsolutePath());
    }

    /**
     * 是否存在
     *
     * @param filePath 文件路径
     * @return boolean
     */
    public static boolean isFileExists(String filePath) {

        File file = getFileByPath(filePath);
        if (file == null) {
            return false;
        }

        if (file.exists()) {
            return true;
        }
        return false;
    }

    /**
     * 删除文件
     *
     * @param file file
     * @return boolean
     */
    public static boolean deleteFile(File file) {
        // Only a non-null target with a length above zero is deleted; a zero-length file is kept
        // and false is returned.
        if (file != null && file.length() > 0) {
            return file.delete();
        }
        return false;
    }

    /**
     * 删除文件
     *
     * @param file file
     * @return boolean
     */
    public static boolean deleteFile2(File file) {
        // file must not be null; returns false when it is missing or when delete fails.
        if (file.exists()) {
            return file.delete();
        }
        return false;
    }

    public static void copyFile(String oldPath, String newPath) {
        File oldFile = new File(oldPath);
        // A missing source does nothing, and copy errors are caught here, so callers get no result
        // either way.
        if (oldFile.exists()) {
            try (FileInputStream inputStream = new FileInputStream(oldPath);
                 FileOutputStream outputStream = new FileOutputStream(newPath)) {

                // Copies in 1 KB chunks until read returns -1 at end of stream; the file at
                // newPath is created or truncated when its stream opens.
                byte[] byteBuffer = new byte[1024];
                int length;
                while ((length = inputStream.read(byteBuffer)) != -1) {
                    outputStream.write(byteBuffer, 0, length);
                }

            } catch (Exception e) {
                DriverManager.println("复制单个文件操作出错");

            }
        }
    }

    public static boolean copyFile2(String oldPath, String newPath) {
        File oldFile = new File(oldPath);
        // Rejects a missing, non-regular or unreadable source before any stream is opened, logging
        // the reason and returning false.
        if (!oldFile.exists()) {
            Log.e("TAG", "copyFile:  oldFile not exist.");
            return false;
        } else if (!oldFile.isFile()) {
            Log.e("-TAG", "copyFile:  oldFile not file.");
            return false;
        } else if (!oldFile.canRead()) {
            Log.e("TAG", "copyFile:  oldFile cannot read.");
            return false;
        }


        // Both streams close through try-with-resources; any open, read or write failure returns
        // false and can leave a partly written target.
        try (FileInputStream inputStream = new FileInputStream(oldPath);
             FileOutputStream outputStream = new FileOutputStream(newPath)) {
            byte[] byteBuffer = new byte[1024];
            int length;
            while ((length = inputStream.read(byteBuffer)) != -1) {
                outputStream.write(byteBuffer, 0, length);
            }
            outputStream.flush();
            return true;
        } catch (Exception e) {
            return false;
        }
    }



    /**
     * 判断路径文件夹是否存在，不存在则新建文件夹
     *
     * @param dirPath dirPath
     * @return boolean
     */
    public static boolean createOrExistsDir(String dirPath) {
        // A null or empty path gives null here, which yields false.
        return createOrExistsDir(getFileByPath(dirPath));
    }


    /**
     * 判断文件夹是否存在，不存在则判断是否创建成功
     *
     * @param file file
     * @return boolean
     */
    public static boolean createOrExistsDir(File file) {
        // 如果存在，是目录则返回true，是文件则返回false，不存在则返回是否创建成功
        return file != null && (file.exists() ? file.isDirectory() : file.mkdirs());
    }


    /**
     * 判断文件是否存在，不存在则判断是否创建成功
     *
     * @param filePath filePath
     * @return boolean
     */
    public static boolean createOrExistsFile(String filePath) {
        return createOrExistsFile(getFileByPath(filePath));
    }

    /**
     * 判断文件是否存在，不存在则判断是否创建成功
     *
     * @param file file
     * @return {@code true}: 存在或创建成功<br>{@code false}: 不存在或创建失败
     */
    public static boolean createOrExistsFile(File file) {
        if (file == null) {
            return false;
        }
        // 如果存在，是文件则返回true，是目录则返回false
        if (file.exists()) {
            // An existing directory at this path counts as failure.
            return file.isFile();
        }
        // The parent must exist or be made first; a bare name with no parent directory gives null
        // here, so false is returned.
        if (!FileUtils.createOrExistsDir(file.getParentFile())) {
            return false;
        }
        try {
            // Returns false if a file already exists at the path by now, and false with a stack
            // trace on an I/O error.
            return file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

}
