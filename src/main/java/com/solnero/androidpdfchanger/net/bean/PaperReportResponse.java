/*
 * Report-list reply that adds a page count, a count of tasks for the day and a list of
 * PaperReportBean entries to the inherited code and message.
 */
package com.solnero.androidpdfchanger.net.bean;

import com.solnero.androidpdfchanger.model.localbean.PaperReportBean;

import java.util.ArrayList;

public class PaperReportResponse extends DataResponse {

    /**
     * Both counts are primitive ints, so they read 0 when unset.
     */
    private int pagecount;//查重页数
    private int taskcount;//当天查重次数
    /**
     * getPaperlist returns this same list object, not a copy, so changes a caller makes to it show
     * up here; it is null when unset.
     */
    private ArrayList<PaperReportBean> paperlist;//查重报告列表

    public int getPagecount() {
        return pagecount;
    }

    public void setPagecount(int pagecount) {
        this.pagecount = pagecount;
    }

    public int getTaskcount() {
        return taskcount;
    }

    public void setTaskcount(int taskcount) {
        this.taskcount = taskcount;
    }

    public ArrayList<PaperReportBean> getPaperlist() {
        return paperlist;
    }

    public void setPaperlist(ArrayList<PaperReportBean> paperlist) {
        this.paperlist = paperlist;
    }

    @Override
    public String toString() {
        return "PaperReportResponse{" +
                " pagecount=" + pagecount +
                ", taskcount=" + taskcount +
                ", paperlist=" + paperlist +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
