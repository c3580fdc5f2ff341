/*
 * Conversion-status reply that adds a time, status text, a file list, two sizes and optional text
 * content to the inherited code and message. Every payload field is stored as given, with no
 * checks. The sizes arrive as strings, and the text content stays base64 encoded, so callers have
 * to convert both before use.
 */
package com.solnero.androidpdfchanger.net.bean;

public class FileConvertStateResponse extends DataResponse {
    /**
     * Primitive long, so a reply without this value reads as 0 rather than null.
     */
    private long uploadtime;//转换成功时间
    private String statusdetail;//状态详情（已接收/已进入转换队列/…/已转换）
    private String fileconvertinfos;//需要上传处理的文件列表
    /**
     * A byte count held as text, so arithmetic needs a parse first, and null means no value was
     * set.
     */
    private String filesize;//源文件大小（单位：Byte）
    private String fileconvertsize;//转换文件大小（单位：Byte）
    /**
     * The field note says this is present only when the source type is txt, so expect null for
     * other types, and decode the base64 before showing the text.
     */
    private String txtcontent;//当sourcefiletype为txt时才有该字段，txt文本的base64编码

    public long getUploadtime() {
        return uploadtime;
    }

    public void setUploadtime(long uploadtime) {
        this.uploadtime = uploadtime;
    }

    public String getStatusdetail() {
        return statusdetail;
    }

    public void setStatusdetail(String statusdetail) {
        this.statusdetail = statusdetail;
    }

    public String getFileconvertinfos() {
        return fileconvertinfos;
    }

    public void setFileconvertinfos(String fileconvertinfos) {
        this.fileconvertinfos = fileconvertinfos;
    }

    public String getFilesize() {
        return filesize;
    }

    public void setFilesize(String filesize) {
        this.filesize = filesize;
    }

    public String getFileconvertsize() {
        return fileconvertsize;
    }

    public void setFileconvertsize(String fileconvertsize) {
        this.fileconvertsize = fileconvertsize;
    }

    public String getTxtcontent() {
        return txtcontent;
    }

    public void setTxtcontent(String txtcontent) {
        this.txtcontent = txtcontent;
    }

    @Override
    public String toString() {
        // Appends the inherited code and message after the own fields. txtcontent is printed in
        // full, so a log line grows with the length of the text.
        return "FileConvertResponse{" +
                "uploadtime=" + uploadtime +
                ", statusdetail='" + statusdetail + '\'' +
                ", fileconvertinfos='" + fileconvertinfos + '\'' +
                ", filesize='" + filesize + '\'' +
                ", fileconvertsize='" + fileconvertsize + '\'' +
                ", txtcontent='" + txtcontent + '\'' +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
