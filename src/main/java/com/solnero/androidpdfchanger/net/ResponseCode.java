/*
 * Holds the numeric status codes that the response classes compare against the code field of a
 * reply. Some are server codes, some are custom codes for network, low memory, execution and self
 * errors, and some are negative codes for quota limits, so a single int can carry any of these
 * kinds. ERROR_COMM, ERROR_PARAM, ERROR_SERVER and ERROR_REQUEST use the same numbers as the HTTP
 * statuses 401, 400, 500 and 501.
 */
package com.solnero.androidpdfchanger.net;

/**
 * Only static int constants are declared, so callers read the fields directly. PAY_WAIT and
 * CONTINUE2 both hold 20000, so a check on that value cannot tell them apart, and a new constant
 * whose value is already taken has the same effect.
 */
public final class ResponseCode {

    /**
     * 成功
     */
    public static final int OK = 10000;

    /**
     * 分页成功
     */
    public static final int SUCCESS_PARTIAL = 19000;

    /**
     * 需要继续后续步骤
     */
    public static final int PAY_WAIT = 20000;

    /**
     * token invalid
     */
    public static final int ERROR_TOKEN = 10060;

    /**
     * access 未授权
     */
    public static final int ERROR_COMM = 401;

    /**
     * 参数非法
     */
    public static final int ERROR_PARAM = 400;

    /**
     * sign非法
     */
    public static final int ERROR_SIGN = 10010;

    /**
     * 接口已经完成
     */
    public static final int CONTINUE = 11000;

    /**
     * 接口已经完成
     */
    public static final int CONTINUE2 = 20000;

    /**
     * 内部错误
     */
    public static final int ERROR_SERVER = 500;

    /**
     * 请求不支持
     */
    public static final int ERROR_REQUEST = 501;

    /**
     * 自定义网络异常
     */
    public static final int ERROR_NETWORK = 8989;

    /**
     * 自定义低内存异常
     */
    public static final int ERROR_LOW_MEMORY = 5869;

    /**
     * 上传分享数量超限
     */
    public static final int ERROR_CONTENT_SIZE_LIMIT = 19314;

    /**
     * 上传分享字符数量超限
     */
    public static final int ERROR_FILE_SIZE_LIMIT = 19315;

    /**
     * 当前分享名称已存在
     */
    public static final int ERROR_SHARE_ALREADY = 19107;

    /**
     * 当前分享状态查询出错
     */
    public static final int ERROR_QUERY = 19025;

    /**
     * 自定义执行异常
     */
    public static final int ERROR_EXECUTE = 18000;

    /**
     * 自定义自身异常
     */
    public static final int ERROR_MY_EXE = 6767;

    /**
     * 登录风险1
     */
    public static final int LOGIN_RISK1 = 28001;

    /**
     * 登录风险2
     */
    public static final int LOGIN_RISK2 = 28002;

    /**
     * 权益页数不足
     */
    public static final int ERROR_PAGE_LIMIT = -200500;

    /**
     * 300权时显示，权益页数不足，无法转换
     */
    public static final int ERROR_COMPRESS_DISABLE = -201760;

    /**
     * 认证上传次数超限
     */
    public static final int ERROR_COUNT_LIMIT = -201904;

    /**
     * 强制更新版本
     */
    public static final int ERROR_NEED_UPDATE = 112;

}
