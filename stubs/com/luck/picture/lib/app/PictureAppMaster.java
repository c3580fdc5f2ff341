// Stand-in for PictureSelector 2.x (com.luck.picture.lib.app): PictureAppMaster, holds the application's IApp.
package com.luck.picture.lib.app;

import android.content.Context;

import com.luck.picture.lib.engine.PictureSelectorEngine;

public final class PictureAppMaster implements IApp {
    private static final PictureAppMaster INSTANCE = new PictureAppMaster();
    private IApp app;

    public static PictureAppMaster getInstance() {
        return INSTANCE;
    }

    public IApp getApp() {
        return app;
    }

    public void setApp(IApp app) {
        this.app = app;
    }

    @Override
    public Context getAppContext() {
        return app == null ? null : app.getAppContext();
    }

    @Override
    public PictureSelectorEngine getPictureSelectorEngine() {
        return app == null ? null : app.getPictureSelectorEngine();
    }
}
