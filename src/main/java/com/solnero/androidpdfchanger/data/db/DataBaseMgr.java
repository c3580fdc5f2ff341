package com.solnero.androidpdfchanger.data.db;

import android.content.Context;

import com.solnero.androidpdfchanger.AppHelper;
import com.solnero.androidpdfchanger.pdfConverter.bean.DaoMaster;
import com.solnero.androidpdfchanger.pdfConverter.bean.DaoSession;
import com.solnero.androidpdfchanger.pdfConverter.bean.SolneRoFile;
import com.solnero.androidpdfchanger.pdfConverter.bean.SolneRoFileDao;

import com.solnero.androidpdfchanger.constant.Constant;
import com.solnero.androidpdfchanger.model.localbean.SortCondition;
import com.solnero.androidpdfchanger.ui.model.BookModel;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;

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

    /** The records the file library lists: of the kind, with the search text in the name, in the order the model holds. */
    public List<SolneRoFile> getAllFiles(BookModel model) {
        QueryBuilder<SolneRoFile> query = dao().queryBuilder();
        Constant.FileType type = model.getFileType().getValue();
        if (type != null) {
            query.where(SolneRoFileDao.Properties.Type.in((Object[]) type.getSupportType()));
        }
        String filter = model.getFilterStr().getValue();
        if (filter != null && !filter.isEmpty()) {
            query.where(SolneRoFileDao.Properties.Name.like("%" + filter + "%"));
        }
        SortCondition sort = model.getSortCondition().getValue();
        if (sort != null) {
            Property by = "size".equals(sort.getSortType()) ? SolneRoFileDao.Properties.Size
                    : "name".equals(sort.getSortType()) ? SolneRoFileDao.Properties.Name : SolneRoFileDao.Properties.Time;
            if (sort.isDesc()) {
                query.orderDesc(by);
            } else {
                query.orderAsc(by);
            }
        }
        return query.list();
    }

    public void deleteFiles(List<SolneRoFile> files) {
        dao().deleteInTx(files);
    }
}
