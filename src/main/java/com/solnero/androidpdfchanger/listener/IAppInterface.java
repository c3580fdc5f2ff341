/*
 * Declares two callbacks that take an Android Context: one for app initialisation and one for when
 * file permission is granted.
 */
package com.solnero.androidpdfchanger.listener;

import android.content.Context;

public interface IAppInterface {

    void initApp(Context context);

    void filePermissionOk(Context context);

}
