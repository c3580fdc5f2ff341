package com.solnero.androidpdfchanger.pdfConverter.bean;

/**
 * One section of the start-up config (startup, banner, corner, discount): the address it opens.
 */
public class BaseConfigBean {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
