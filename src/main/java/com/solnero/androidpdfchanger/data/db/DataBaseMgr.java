package com.solnero.androidpdfchanger.data.db;

import android.content.Context;

import com.solnero.androidpdfchanger.AppHelper;
import com.solnero.androidpdfchanger.pdfConverter.bean.DaoMaster;
import com.solnero.androidpdfchanger.pdfConverter.bean.DaoSession;
import com.solnero.androidpdfchanger.pdfConverter.bean.SolneRoFile;
import com.solnero.androidpdfchanger.pdfConverter.bean.SolneRoFileDao;

import java.io.File;
import java.util.List;

/**
 * The records of made files (greenDAO table of {@link SolneRoFile}). {@link #init(Context)} opens the
 * database; without it, the first {@link #getInstance()} opens it on the running program's context.
 */
public class DataBaseMgr {
    private static final String DB_NAME = "solnero_records.db";

    private static DataBaseMgr instance;

    private final DaoSession daoSession;

    private DataBaseMgr(Context context) {
        daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(context, DB_NAME).getWritableDb()).newSession();
    }

    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new DataBaseMgr(context.getApplicationContext());
        }
    }

    public static synchronized DataBaseMgr getInstance() {
        if (instance == null) {
            init(AppHelper.getContext());
        }
        return instance;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    private SolneRoFileDao dao() {
        return daoSession.getSolneRoFileDao();
    }

    /** Adds the record (or replaces the one with its id). */
    public long addFile(SolneRoFile file) {
        return dao().insertOrReplace(file);
    }

    /** Writes the record's fields back; a record not stored yet is added. */
    public void updateFile(SolneRoFile file) {
        if (file == null) {
            return;
        }
        if (file.getId() == null) {
            addFile(file);
        } else {
            dao().update(file);
        }
    }

    /** A file was renamed: the records of oldPath now name newPath. */
    public void updateFileV2(String oldPath, String newPath) {
        List<SolneRoFile> files = dao().queryBuilder().where(SolneRoFileDao.Properties.Path.eq(oldPath)).list();
        for (SolneRoFile file : files) {
            file.setPath(newPath);
            file.setName(new File(newPath).getName());
            dao().update(file);
        }
    }
}
