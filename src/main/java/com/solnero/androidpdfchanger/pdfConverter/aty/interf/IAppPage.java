package com.solnero.androidpdfchanger.pdfConverter.aty.interf;

/**
 * Implemented by screens that report a page name through getPageName.
 */
public interface IAppPage {

    /**
     * The name of this application page.
     */
    String getPageName();
}
