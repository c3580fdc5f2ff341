/*
 * Gathers numeric status codes as compile-time int constants, so callers can compare a code by
 * name rather than by number. The values mix positive codes with three negative ERROR_ codes.
 */
package com.solnero.androidpdfchanger.pdfConverter.net;

public final class ResponseCode {
    /**
     * PAY_WAIT and CONTINUE2 both equal 20000, so a code of 20000 matches either name. A switch
     * cannot list both as case labels, because duplicate case values do not compile.
     */
    public static final int PAY_WAIT = 20000;
    public static final int LOGIN_RISK1 = 28001;
    public static final int LOGIN_RISK2 = 28002;
    public static final int SUCCESS_PARTIAL = 19000;
    public static final int CONTINUE2 = 20000;
    public static final int OK = 10000;
    public static final int ERROR_COMPRESS_DISABLE = -201760;
    public static final int ERROR_COUNT_LIMIT = -201904;
    public static final int ERROR_PAGE_LIMIT = -200500;
    public static final int ERROR_NETWORK = 8989;
    public static final int ERROR_REQUEST = 501;
    public static final int ERROR_EXECUTE = 18000;
    public static final int ERROR_LOW_MEMORY = 5869;
    public static final int ERROR_MY_EXE = 6767;
    public static final int ERROR_SERVER = 500;
    public static final int ERROR_TOKEN = 10060;
    public static final int ERROR_PARAM = 400;
    public static final int ERROR_NEED_UPDATE = 112;
    public static final int ERROR_SIGN = 10010;
    public static final int ERROR_QUERY = 19025;
    public static final int ERROR_SHARE_ALREADY = 19107;
    public static final int ERROR_CONTENT_SIZE_LIMIT = 19314;
    public static final int ERROR_FILE_SIZE_LIMIT = 19315;
    public static final int ERROR_COMM = 401;
    public static final int CONTINUE = 11000;
}
