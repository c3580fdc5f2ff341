/*
 * Provides an IAppInterface whose app-start and file-permission callbacks do nothing when called.
 */
package com.solnero.androidpdfchanger;

import android.content.Context;

import com.solnero.androidpdfchanger.listener.IAppInterface;

public class AppInit implements IAppInterface {

    @Override
    public void initApp(Context application) {

    }

    @Override
    public void filePermissionOk(Context context) {

    }
}
