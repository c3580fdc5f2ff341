/*
 * Callback with one no-argument method, called on a positive click.
 */
package com.solnero.framework.base.interf;

public interface OnPositiveClickListener {

    void onPositiveClick();

}
