/*
 * Share reply that carries one link and one tag, plus an optional list of ShareFileUrlBean
 * entries. getShareUrlValid completes the direct link, while getShareUrlValidAlready takes the
 * link from the first list entry instead.
 */
package com.solnero.androidpdfchanger.net.bean;

import android.text.TextUtils;
import android.util.Patterns;
import android.webkit.URLUtil;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;
import com.solnero.androidpdfchanger.pdfConverter.constant.UrlConstant;

import java.util.ArrayList;

public class ShareFileUrlResponse extends DataResponse {
    @JSONField(name = "shareurl")
    @SerializedName("shareurl")
    private String shareUrl;      //	string	分享链接

    @JSONField(name = "sharetag")
    @SerializedName("sharetag")
    private String shareTag;

    @JSONField(name = "sharelist")
    @SerializedName("sharelist")
    private ArrayList<ShareFileUrlBean> shareList;

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    /**
     * A null or empty link returns an empty string before the URL checks run. Any other value is
     * prefixed by the same rule as in ShareFileUrlBean, and the result is stored back into
     * shareUrl.
     */
    public String getShareUrlValid() {
        if (TextUtils.isEmpty(shareUrl)){
            return "";
        }
        if (!Patterns.WEB_URL.matcher(shareUrl).matches() && !URLUtil.isValidUrl(shareUrl)) {
            shareUrl = UrlConstant.INSTANCE.getBaseUrl() + "share/" + shareUrl;
        }
        return shareUrl;
    }

    /**
     * Reads only the first entry and ignores the rest of the list. A null or empty list yields an
     * empty string, and the entry's own method rewrites that entry's stored link.
     */
    public String getShareUrlValidAlready() {
        if (shareList != null && !shareList.isEmpty()){
            return shareList.get(0).getShareUrlValid();
        }
        return "";
    }

    public String getShareTag() {
        return shareTag;
    }

    public void setShareTag(String shareTag) {
        this.shareTag = shareTag;
    }
}
