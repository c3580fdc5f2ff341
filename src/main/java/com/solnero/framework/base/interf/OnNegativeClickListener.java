/*
 * Callback with one no-argument method, called on a negative click.
 */
package com.solnero.framework.base.interf;

public interface OnNegativeClickListener {

    void onNegativeClick();
}
