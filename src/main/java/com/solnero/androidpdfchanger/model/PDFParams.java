/*
 * Holds a set of request parameters as a mutable, Serializable bean in which every field is a
 * String that starts as null. Each field is read and written only through its own final getter and
 * setter. No parsing, trimming, defaulting or validation happens here: a setter stores exactly the
 * reference it is given, including null or an empty string, and the getter hands that reference
 * back. Values that look numeric or boolean, such as counts, sizes, page ranges, quality or share
 * flags, must be converted and checked by whoever reads them.
 */
package com.solnero.androidpdfchanger.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field changes that id, and instances serialized before the change then fail to
 * deserialize with an InvalidClassException.
 */
public final class PDFParams implements Serializable {
    /**
     * The modifier and type are split across two lines but form one ordinary private field.
     */
    private
    String account;
    private String datasign;
    /**
     * These two keep their underscore in both the field and accessor names (getFanyi_from,
     * setFanyi_to), so callers must use those exact spellings.
     */
    private String fanyi_from;
    private String fanyi_to;

    /**
     * Count-like values are plain Strings; nothing checks that they hold digits, so "3", "", "abc"
     * and null are all accepted alike.
     */
    private String filecount;
    private String filename;
    /**
     * Both password-named fields are stored as ordinary Strings and, being non-transient, are
     * written out with everything else when the object is serialized.
     */
    private String filenewpwd;
    private String fileopenpwd;
    private String filesequence;
    private String filesrotate;
    private String fileversion;
    private String iconsize;
    private String isshare;
    private String limitsize;
    private String machineid;
    private String outputfileextension;
    /**
     * Stored verbatim; whatever range syntax it carries is interpreted only by code that reads it.
     */
    private String pagerange;
    private String parainfo;
    private String picturebackcolor;
    private String pictureforecolor;
    private String picturequality;
    private String picturetoonepdf;
    private String softname;
    private String softversion;
    private String tasktype;
    private String textnew;
    private String textold;
    /**
     * No clock is read here; the value stays null until setTimestamp is called with whatever
     * string the caller builds.
     */
    private String timestamp;
    private String usertoken;
    private String validpagescount;
    private String watermarktext;

    /**
     * Each getter returns the stored reference unchanged, or null if the matching setter was never
     * called.
     */
    public final String getAccount() {
        return this.account;
    }

    public final String getDatasign() {
        return datasign;
    }

    public final String getFanyi_from() {
        return fanyi_from;
    }

    public final String getFanyi_to() {
        return fanyi_to;
    }

    public final String getFilecount() {
        return this.filecount;
    }

    public final String getFilename() {
        return this.filename;
    }

    public final String getFilenewpwd() {
        return this.filenewpwd;
    }

    public final String getFileopenpwd() {
        return this.fileopenpwd;
    }

    public final String getFilesequence() {
        return this.filesequence;
    }

    public final String getFilesrotate() {
        return this.filesrotate;
    }

    public final String getFileversion() {
        return this.fileversion;
    }

    public final String getIconsize() {
        return this.iconsize;
    }

    public final String getIsshare() {
        return this.isshare;
    }

    public final String getLimitsize() {
        return this.limitsize;
    }

    public final String getMachineid() {
        return this.machineid;
    }

    public final String getOutputfileextension() {
        return this.outputfileextension;
    }

    public final String getPagerange() {
        return this.pagerange;
    }

    public final String getParainfo() {
        return this.parainfo;
    }

    public final String getPicturebackcolor() {
        return this.picturebackcolor;
    }

    public final String getPictureforecolor() {
        return this.pictureforecolor;
    }

    public final String getPicturequality() {
        return this.picturequality;
    }

    public final String getPicturetoonepdf() {
        return this.picturetoonepdf;
    }

    public final String getSoftname() {
        return this.softname;
    }

    public final String getSoftversion() {
        return this.softversion;
    }

    public final String getTasktype() {
        return this.tasktype;
    }

    public final String getTextnew() {
        return this.textnew;
    }

    public final String getTextold() {
        return this.textold;
    }

    public final String getTimestamp() {
        return this.timestamp;
    }

    public final String getUsertoken() {
        return this.usertoken;
    }

    public final String getValidpagescount() {
        return this.validpagescount;
    }

    public final String getWatermarktext() {
        return this.watermarktext;
    }

    /**
     * Each setter overwrites the previous value unconditionally, with no notification and no
     * check, so the last call wins.
     */
    public final void setAccount(String account) {
        this.account = account;
    }

    public final void setDatasign(String datasign) {
        this.datasign = datasign;
    }

    public final void setFanyi_from(String fanyi_from) {
        this.fanyi_from = fanyi_from;
    }

    public final void setFanyi_to(String fanyi_to) {
        this.fanyi_to = fanyi_to;
    }

    public final void setFilecount(String filecount) {
        this.filecount = filecount;
    }

    public final void setFilename(String filename) {
        this.filename = filename;
    }

    public final void setFilenewpwd(String filenewpwd) {
        this.filenewpwd = filenewpwd;
    }

    public final void setFileopenpwd(String fileopenpwd) {
        this.fileopenpwd = fileopenpwd;
    }

    public final void setFilesequence(String filesequence) {
        this.filesequence = filesequence;
    }

    public final void setFilesrotate(String filesrotate) {
        this.filesrotate = filesrotate;
    }

    public final void setFileversion(String fileversion) {
        this.fileversion = fileversion;
    }

    public final void setIconsize(String iconsize) {
        this.iconsize = iconsize;
    }

    /**
     * The parameter is named is_share but lands in isshare, which getIsshare returns.
     */
    public final void setIsshare(String is_share) {
        this.isshare = is_share;
    }

    public final void setLimitsize(String limitsize) {
        this.limitsize = limitsize;
    }

    public final void setMachineid(String machineid) {
        this.machineid = machineid;
    }

    public final void setOutputfileextension(String outputfileextension) {
        this.outputfileextension = outputfileextension;
    }

    public final void setPagerange(String pagerange) {
        this.pagerange = pagerange;
    }

    public final void setParainfo(String parainfo) {
        this.parainfo = parainfo;
    }

    public final void setPicturebackcolor(String picturebackcolor) {
        this.picturebackcolor = picturebackcolor;
    }

    public final void setPictureforecolor(String pictureforecolor) {
        this.pictureforecolor = pictureforecolor;
    }

    public final void setPicturequality(String picturequality) {
        this.picturequality = picturequality;
    }

    public final void setPicturetoonepdf(String picturetoonepdf) {
        this.picturetoonepdf = picturetoonepdf;
    }

    public final void setSoftname(String softname) {
        this.softname = softname;
    }

    public final void setSoftversion(String softversion) {
        this.softversion = softversion;
    }

    public final void setTasktype(String tasktype) {
        this.tasktype = tasktype;
    }

    public final void setTextnew(String textnew) {
        this.textnew = textnew;
    }

    public final void setTextold(String textold) {
        this.textold = textold;
    }

    public final void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public final void setUsertoken(String usertoken) {
        this.usertoken = usertoken;
    }

    public final void setValidpagescount(String validpagescount) {
        this.validpagescount = validpagescount;
    }

    public final void setWatermarktext(String watermarktext) {
        this.watermarktext = watermarktext;
    }
}
