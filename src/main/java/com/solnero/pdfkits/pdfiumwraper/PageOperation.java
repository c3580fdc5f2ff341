/*
 * Collects the description of one new page: a size and an ordered list of image objects, each
 * placed by x, y, width and height. The add methods only record their arguments in the shared
 * PageDescribe and draw nothing. PdfiumWraper.outputPage later reads that list in insertion order
 * to build the page.
 */
package com.solnero.pdfkits.pdfiumwraper;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import java.util.ArrayList;

public class PageOperation {

    private PageDescribe pageDescribe;

    /**
     * The list is created here so that the add methods can append without a null check.
     */
    public PageOperation() {
        pageDescribe = new PageDescribe();
        pageDescribe.pageObjects = new ArrayList<>();
    }

    public PageDescribe getPageDescribe() {
        return pageDescribe;
    }

    /**
     * A replacement must carry a non-null pageObjects list, or the add methods will fail when they
     * append.
     */
    public void setPageDescribe(PageDescribe pageDescribe) {
        this.pageDescribe = pageDescribe;
    }

    public void setSize(double width, double height) {
        pageDescribe.width = width;
        pageDescribe.height = height;
    }

    /**
     * The bitmap reference is stored as given. Its byte count is what outputPage later adds to its
     * size estimate.
     */
    public void addImage(Bitmap bm, double x,double y,double w,double h) {
        PageDescribe.BitmapObect obj = new PageDescribe.BitmapObect();
        obj.x = x;
        obj.y = y;
        obj.width = w;
        obj.height = h;
        obj.bitmap = bm;
        pageDescribe.pageObjects.add(obj);
    }

    public void addJpgFile(ParcelFileDescriptor fd, double x,double y,double w,double h) {
        PageDescribe.JpgFileObject obj = new PageDescribe.JpgFileObject();
        obj.x = x;
        obj.y = y;
        obj.width = w;
        obj.height = h;
        obj.fd = fd;
        pageDescribe.pageObjects.add(obj);
    }

    public void addJpgBytes(byte[] bytes, double x,double y,double w,double h) {
        PageDescribe.JpgBytesObject obj = new PageDescribe.JpgBytesObject();
        obj.x = x;
        obj.y = y;
        obj.width = w;
        obj.height = h;
        obj.bytes = bytes;
        pageDescribe.pageObjects.add(obj);
    }

    public void addJpgPath(String path, double x,double y,double w,double h) {
        PageDescribe.JpgPathObject obj = new PageDescribe.JpgPathObject();
        obj.x = x;
        obj.y = y;
        obj.width = w;
        obj.height = h;
        obj.path = path;
        pageDescribe.pageObjects.add(obj);
    }
}
