/*
 * Accepts a typed character only when it occurs in the allowed-character string passed to the
 * constructor, and the inherited LoginFilter logic drops every other character.
 */
package com.solnero.androidpdfchanger.filter;

import android.text.LoginFilter;

/**
 * 禁用某些符号的filter
 */
public class DigitsInputFilter extends LoginFilter.UsernameFilterGeneric {

    private String mAllowedDigits;

    public DigitsInputFilter(String digits) {
        mAllowedDigits = digits;
    }

    @Override
    public boolean isAllowed(char c) {
        return mAllowedDigits.indexOf(c) != -1;
    }
}
