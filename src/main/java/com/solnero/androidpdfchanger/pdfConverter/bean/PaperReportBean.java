/*
 * Holds one paper report record as twelve string fields plus an int word count, and moves it
 * between Android components as a Parcelable. Instances come from the public no-arg constructor
 * with setters, from the nested Builder whose build() copies every collected field through the
 * setters, from newDemo() for a sample entry, or from a Parcel through CREATOR. isDemo() and
 * isOk() read only taskstate, comparing it to fixed labels. writeToParcel and the Parcel
 * constructor must keep the same field order: the twelve strings, then the int.
 */
package com.solnero.androidpdfchanger.pdfConverter.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Every field stays null, or 0 for wordsnum, until it is set, and no setter checks format, so
 * values such as taskcost and createtime are kept as raw strings.
 */
public class PaperReportBean implements Parcelable {
    private String id;
    private String taskid;
    private String orderno;
    private String memid;
    private String phone;

    /**
     * 论文标题
     */
    private String papertitle;

    /**
     * 总金额
     */
    private String taskcost;

    /**
     * isDemo() and isOk() compare this to exact strings, so any other value, including null, makes
     * both return false.
     */
    private String taskstate;

    /**
     * 论文软件
     */
    private String softname;

    /**
     * 论文作者名字
     */
    private String paperauthor;

    private String createtime;

    /**
     * newDemo() sets this to an empty string rather than leaving it null.
     */
    private String reporttag;

    /**
     * This is the only non-string field and is written last with writeInt. It is 0 for demo
     * entries and for builders that never call wordsnum().
     */
    private int wordsnum;

    /**
     * Builds a sample entry with taskstate set to the demo label, so isDemo() returns true and
     * isOk() returns false. id, taskid, orderno, memid, phone, taskcost and softname stay null,
     * and wordsnum stays 0.
     */
    public static PaperReportBean newDemo() {
        PaperReportBean result = new PaperReportBean();

        result.setCreatetime("2018/3/20 18:32:25");
        result.setPaperauthor("张三");
        result.setPapertitle("示例论文案例");
        result.setTaskstate("案例");
        result.setReporttag("");

        return result;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getId() {
        return id;
    }

    public String getMemid() {
        return memid;
    }

    public String getOrderno() {
        return orderno;
    }

    public String getPaperauthor() {
        return paperauthor;
    }

    public String getPapertitle() {
        return papertitle;
    }

    public String getPhone() {
        return phone;
    }

    public String getReporttag() {
        return reporttag;
    }

    public String getSoftname() {
        return softname;
    }

    public String getTaskcost() {
        return taskcost;
    }

    public String getTaskid() {
        return taskid;
    }

    public String getTaskstate() {
        return taskstate;
    }

    public int getWordsnum() {
        return wordsnum;
    }

    /**
     * The literal is the receiver of equals, so a null taskstate returns false instead of
     * throwing.
     */
    public boolean isDemo() {
        return "案例".equals(taskstate);
    }

    /**
     * This uses the same null-tolerant comparison as isDemo(). The two labels differ, so at most
     * one of the two methods returns true.
     */
    public boolean isOk() {
        return "处理成功".equals(taskstate);
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMemid(String memid) {
        this.memid = memid;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public void setPaperauthor(String paperauthor) {
        this.paperauthor = paperauthor;
    }

    public void setPapertitle(String papertitle) {
        this.papertitle = papertitle;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setReporttag(String reporttag) {
        this.reporttag = reporttag;
    }

    public void setSoftname(String softname) {
        this.softname = softname;
    }

    public void setTaskcost(String taskcost) {
        this.taskcost = taskcost;
    }

    public void setTaskid(String taskid) {
        this.taskid = taskid;
    }

    public void setTaskstate(String taskstate) {
        this.taskstate = taskstate;
    }

    public void setWordsnum(int wordsnum) {
        this.wordsnum = wordsnum;
    }

    @Override
    public String toString() {
        return "PaperReportBean{" +
                "id='" + id + '\'' +
                ", taskid='" + taskid + '\'' +
                ", orderno='" + orderno + '\'' +
                ", memid='" + memid + '\'' +
                ", phone='" + phone + '\'' +
                ", papertitle='" + papertitle + '\'' +
                ", taskcost='" + taskcost + '\'' +
                ", taskstate='" + taskstate + '\'' +
                ", softname='" + softname + '\'' +
                ", paperauthor='" + paperauthor + '\'' +
                ", createtime='" + createtime + '\'' +
                ", reporttag='" + reporttag + '\'' +
                ", wordsnum=" + wordsnum +
                '}';
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the wire format. The Parcel constructor reads the same twelve strings and then
     * the int, so a field added, removed or moved here must change there too, or every later field
     * is read into the wrong slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.taskid);
        dest.writeString(this.orderno);
        dest.writeString(this.memid);
        dest.writeString(this.phone);
        dest.writeString(this.papertitle);
        dest.writeString(this.taskcost);
        dest.writeString(this.taskstate);
        dest.writeString(this.softname);
        dest.writeString(this.paperauthor);
        dest.writeString(this.createtime);
        dest.writeString(this.reporttag);
        dest.writeInt(this.wordsnum);
    }

    /**
     * Only Builder.build() calls this. It copies through the setters, so any logic added to a
     * setter also applies to built objects.
     */
    private PaperReportBean(Builder builder) {
        setId(builder.id);
        setTaskid(builder.taskid);
        setOrderno(builder.orderno);
        setMemid(builder.memid);
        setPhone(builder.phone);
        setPapertitle(builder.papertitle);
        setTaskcost(builder.taskcost);
        setTaskstate(builder.taskstate);
        setSoftname(builder.softname);
        setPaperauthor(builder.paperauthor);
        setCreatetime(builder.createtime);
        setReporttag(builder.reporttag);
        setWordsnum(builder.wordsnum);
    }

    public PaperReportBean() {
    }

    /**
     * Reads the fields in writeToParcel order. readString gives back null for strings that were
     * written as null, so null fields survive the round trip.
     */
    public PaperReportBean(Parcel in) {
        this.id = in.readString();
        this.taskid = in.readString();
        this.orderno = in.readString();
        this.memid = in.readString();
        this.phone = in.readString();
        this.papertitle = in.readString();
        this.taskcost = in.readString();
        this.taskstate = in.readString();
        this.softname = in.readString();
        this.paperauthor = in.readString();
        this.createtime = in.readString();
        this.reporttag = in.readString();
        this.wordsnum = in.readInt();
    }

    /**
     * The Parcelable contract needs this: the framework calls createFromParcel to rebuild an
     * instance and newArray to allocate typed arrays.
     */
    public static final Creator<PaperReportBean> CREATOR = new Creator<PaperReportBean>() {
        @Override
        public PaperReportBean createFromParcel(Parcel source) {
            return new PaperReportBean(source);
        }

        @Override
        public PaperReportBean[] newArray(int size) {
            return new PaperReportBean[size];
        }
    };

    /**
     * Collects the same thirteen fields with chained calls that each return this. Every build()
     * makes a new bean from the current values, and Strings are immutable, so later builder calls
     * do not change beans that were already built.
     */
    public static final class Builder {
        private String id;
        private String taskid;
        private String orderno;
        private String memid;
        private String phone;
        private String papertitle;
        private String taskcost;
        private String taskstate;
        private String softname;
        private String paperauthor;
        private String createtime;
        private String reporttag;
        private int wordsnum;

        public Builder() {
        }

        public Builder id(String val) {
            id = val;
            return this;
        }

        public Builder taskid(String val) {
            taskid = val;
            return this;
        }

        public Builder orderno(String val) {
            orderno = val;
            return this;
        }

        public Builder memid(String val) {
            memid = val;
            return this;
        }

        public Builder phone(String val) {
            phone = val;
            return this;
        }

        public Builder papertitle(String val) {
            papertitle = val;
            return this;
        }

        public Builder taskcost(String val) {
            taskcost = val;
            return this;
        }

        public Builder taskstate(String val) {
            taskstate = val;
            return this;
        }

        public Builder softname(String val) {
            softname = val;
            return this;
        }

        public Builder paperauthor(String val) {
            paperauthor = val;
            return this;
        }

        public Builder createtime(String val) {
            createtime = val;
            return this;
        }

        public Builder reporttag(String val) {
            reporttag = val;
            return this;
        }

        public Builder wordsnum(int val) {
            wordsnum = val;
            return this;
        }

        public PaperReportBean build() {
            return new PaperReportBean(this);
        }
    }
}
