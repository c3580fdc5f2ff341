package com.hd.trans.limit4Use;

/**
 * The host app's say on the limited free uses of the translation screens.
 */
public interface Limit4UseListenner {
    /** True when the use of [code] is free of the limit (no count is checked or deducted). */
    boolean rule(int code);

    /** The limit of [code] is used up: the host shows its offer. */
    void intercept(int code);

    /** One use of [code] was deducted; [count] uses are left. */
    void success(int code, int count, long time);
}
