/*
 * Server reply for a page of report records, with paperlist holding PaperReportBean entries, two
 * int counters, and code and message inherited from DataResponse.
 */
package com.solnero.androidpdfchanger.pdfConverter.bean;

import com.solnero.androidpdfchanger.net.bean.DataResponse;
import java.util.ArrayList;

public class PaperReportResponse extends DataResponse {

    private int pagecount;
    private int taskcount;

    /**
     * Stays null until setPaperlist is called, and getPaperlist returns this same list object, not
     * a copy.
     */
    private ArrayList<PaperReportBean> paperlist;

    public int getPagecount() {
        return pagecount;
    }

    public ArrayList<PaperReportBean> getPaperlist() {
        return paperlist;
    }

    public int getTaskcount() {
        return taskcount;
    }

    public void setPagecount(int pagecount) {
        this.pagecount = pagecount;
    }

    public void setPaperlist(ArrayList<PaperReportBean> paperlist) {
        this.paperlist = paperlist;
    }

    public void setTaskcount(int taskcount) {
        this.taskcount = taskcount;
    }

    /**
     * paperlist prints through each bean's own toString, so the output grows with the list.
     */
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
