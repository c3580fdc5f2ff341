/*
 * Integer event codes grouped into numeric ranges, with no state or behaviour of their own. Every
 * value listed here is distinct, from 105 up to 700.
 */
package com.solnero.androidpdfchanger.pdfConverter.constant;

public final class AppEvents {


    /**
     * Base for the first group only: PAY_RESULT is 100 + 5 = 105 and FILE_PATH_CHANGED is 100 + 30
     * = 130. Later groups use literal values, so a new code must be checked against both kinds to
     * stay unique.
     */
    private static final int BEGIN = 100;

    public static final int PAY_RESULT = BEGIN + 5;
    public static final int COLLECTION_DELETE = BEGIN + 6;
    public static final int COLLECTION_SHOW = BEGIN + 7;
    public static final int PAY_SUCCESS = BEGIN + 8;
    public static final int PLAY_COMPLETE = BEGIN + 10;
    public static final int CASHIER_PAGE_SHOWED = BEGIN + 20;
    public static final int FILE_PATH_CHANGED = BEGIN + 30;

    public static final int REFRESH_ALI_TOKEN = 200;
    public static final int LANGUAGE_CHANGED = 210;

    public static final int GOTO_BACKGROUND = 400;
    public static final int GOTO_FOREGROUND = 410;

    public static final int UPDATE_DB_DATA = 500;
    public static final int DELETE_DB_DATA = 510;
    public static final int UPDATE_FILEFRAGMENT_DATA = 520;

    public static final int NETWORK_CONNECT = 700;

    /**
     * The private constructor keeps the holder from being instantiated.
     */
    private AppEvents() {
        super();
    }

}
