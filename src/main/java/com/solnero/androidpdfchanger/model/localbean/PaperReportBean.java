/*
 * Holds one paper-report record of twelve string fields and an integer word count. It is passed
 * between components as a Parcelable and built through the nested Builder, through the no-arg
 * constructor plus setters, or through newDemo. The taskstate string doubles as a status: isDemo
 * and isOk compare it against fixed literals, and newDemo writes the demo literal so its sample
 * record answers true to isDemo. writeToParcel and the Parcel constructor visit the thirteen
 * fields in the same order.
 */
package com.solnero.androidpdfchanger.model.localbean;

import android.os.Parcel;
import android.os.Parcelable;

public class PaperReportBean implements Parcelable {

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

    /**
     * Builds a sample record with a fixed creation time, author and title, the demo taskstate
     * marker and an empty report tag. The id, order and other fields stay null, and wordsnum stays
     * 0. Because taskstate holds the same literal isDemo checks, isDemo() returns true for this
     * record.
     */
    public static PaperReportBean newDemo() {
        PaperReportBean bean = new PaperReportBean();
        bean.setCreatetime("2018/3/20 18:32:25");
        bean.setPaperauthor("张三");
        bean.setPapertitle("示例论文案例");
        bean.setTaskstate("案例");
        bean.setReporttag("");
        return bean;
    }

    /**
     * Copies every builder field through the setters; it is reachable only from Builder.build()
     * since it is private.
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTaskid() {
        return taskid;
    }

    public void setTaskid(String taskid) {
        this.taskid = taskid;
    }

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public String getMemid() {
        return memid;
    }

    public void setMemid(String memid) {
        this.memid = memid;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPapertitle() {
        return papertitle;
    }

    public void setPapertitle(String papertitle) {
        this.papertitle = papertitle;
    }

    public String getTaskcost() {
        return taskcost;
    }

    public void setTaskcost(String taskcost) {
        this.taskcost = taskcost;
    }

    public String getTaskstate() {
        return taskstate;
    }

    public void setTaskstate(String taskstate) {
        this.taskstate = taskstate;
    }

    public String getSoftname() {
        return softname;
    }

    public void setSoftname(String softname) {
        this.softname = softname;
    }

    public String getPaperauthor() {
        return paperauthor;
    }

    public void setPaperauthor(String paperauthor) {
        this.paperauthor = paperauthor;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getReporttag() {
        return reporttag;
    }

    public void setReporttag(String reporttag) {
        this.reporttag = reporttag;
    }

    public int getWordsnum() {
        return wordsnum;
    }

    public void setWordsnum(int wordsnum) {
        this.wordsnum = wordsnum;
    }

    /**
     * Calls equals on the literal, so a null taskstate yields false instead of throwing.
     */
    public boolean isDemo() {
        return "案例".equals(taskstate);
    }

    /**
     * Compares against a different fixed literal than isDemo, so a record is never both demo and
     * ok; a null taskstate gives false.
     */
    public boolean isOk() {
        return "处理成功".equals(taskstate);
    }

    /**
     * Rebuilds instances through the protected Parcel constructor, and newArray allocates an array
     * of nulls.
     */
    public static final Creator<PaperReportBean> CREATOR = new Creator<PaperReportBean>() {
        @Override
        public PaperReportBean createFromParcel(Parcel in) {
            return new PaperReportBean(in);
        }

        @Override
        public PaperReportBean[] newArray(int size) {
            return new PaperReportBean[size];
        }
    };

    /**
     * Lists all thirteen fields, with the string values quoted and wordsnum unquoted.
     */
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
     * The strings go first in declaration order and wordsnum last as an int. The Parcel
     * constructor must read them in this identical order, or values land in the wrong fields.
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

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Leaves all strings null and wordsnum 0 until setters are called.
     */
    public PaperReportBean() {
    }

    /**
     * Mirrors writeToParcel: twelve readString calls in declaration order, then readInt for
     * wordsnum.
     */
    protected PaperReportBean(Parcel in) {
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
     * Chained setters return the same builder, so calls can be strung together, and unset strings
     * stay null while wordsnum stays 0. Each build() creates a new record from the current values,
     * so one builder can produce several records.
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
