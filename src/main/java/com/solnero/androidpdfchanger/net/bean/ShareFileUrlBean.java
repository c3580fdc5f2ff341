/*
 * One shared-file entry holding a type, name, share time, duration, link and tag. Each field
 * carries both a fastjson name and a Gson name, so either library maps the same lowercase JSON
 * keys. getShareUrlValid turns a bare link value into a full address on the configured base URL.
 */
package com.solnero.androidpdfchanger.net.bean;

import android.util.Patterns;
import android.webkit.URLUtil;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;
import com.solnero.androidpdfchanger.pdfConverter.constant.UrlConstant;

public class ShareFileUrlBean {

    /**
     * Both annotations have to name the same key. Changing only one makes fastjson and Gson read
     * different JSON keys into this field.
     */
    @JSONField(name = "filetype")
    @SerializedName("filetype")
    private String fileType;      //	String(2)	文件类型
    @JSONField(name = "filename")
    @SerializedName("filename")
    private String fileName;      //	string	分享的文件名称
    @JSONField(name = "sharetime")
    @SerializedName("sharetime")
    private String shareTime;   //	string	分享时间
    /**
     * Kept as text because, per the field note, it may hold a word meaning "no limit" instead of a
     * number of hours.
     */
    @JSONField(name = "sharehours")
    @SerializedName("sharehours")
    private String shareHours;  //	string	分享时长，单位：小时，传”永久”代表无限制
    @JSONField(name = "shareurl")
    @SerializedName("shareurl")
    private String shareUrl;    //	string	分享链接
    @JSONField(name = "sharetag")
    @SerializedName("sharetag")
    private String shareTag;

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getShareTime() {
        return shareTime;
    }

    public void setShareTime(String shareTime) {
        this.shareTime = shareTime;
    }

    public String getShareHours() {
        return shareHours;
    }

    public void setShareHours(String shareHours) {
        this.shareHours = shareHours;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    /**
     * Adds the prefix only when both the Android web-URL pattern and URLUtil reject the value. For
     * example, a value of abc becomes the base URL followed by share/abc. The result is written
     * back into shareUrl, so getShareUrl returns the prefixed form from then on.
     */
    public String getShareUrlValid() {
        if (!Patterns.WEB_URL.matcher(shareUrl).matches() && !URLUtil.isValidUrl(shareUrl)) {
            shareUrl = UrlConstant.INSTANCE.getBaseUrl() + "share/" + shareUrl;
        }
        return shareUrl;
    }

    public String getShareTag() {
        return shareTag;
    }

    public void setShareTag(String shareTag) {
        this.shareTag = shareTag;
    }
}
