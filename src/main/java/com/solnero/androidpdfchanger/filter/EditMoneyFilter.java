/*
 * Restricts amount input to two decimal places by checking where the dot sits in the current text,
 * and blocks a dot typed into empty text.
 */
package com.solnero.androidpdfchanger.filter;

import android.text.InputFilter;
import android.text.Spanned;

public class EditMoneyFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String destString = dest.toString();
        int index = destString.indexOf(".");
        if (index != -1) {
            // Limits the insert by the dot's distance from the end of dest: with "12.3" the dot is
            // second to last, so typing "45" keeps only "4".
            if (index == destString.length() - 1) {
                return source.subSequence(start, Math.min(start + 2, end));
            } else if (index == destString.length() - 2) {
                return source.subSequence(start, Math.min(start + 1, end));
            } else if (index < dstart) {
                return "";
            }
        } else if (destString.equalsIgnoreCase("") && source.toString().equalsIgnoreCase(".")) {
            return "";
        }
        return source;
    }
}
