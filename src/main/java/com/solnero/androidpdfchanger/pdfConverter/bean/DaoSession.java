/*
 * greenDAO session that owns the single SolneRoFileDao. It builds that DAO from a shared config
 * map and an identity-scope type. It then registers the DAO so the session's generic entity
 * methods can handle SolneRoFile.
 */
package com.solnero.androidpdfchanger.pdfConverter.bean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig solneRoFileDaoConfig;

    private final SolneRoFileDao solneRoFileDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        super(db);

        // The map must hold a config for SolneRoFileDao or this line throws. Cloning lets this
        // session set its own identity scope without changing the shared config.
        solneRoFileDaoConfig = daoConfigMap.get(SolneRoFileDao.class).clone();
        solneRoFileDaoConfig.initIdentityScope(type);

        solneRoFileDao = new SolneRoFileDao(solneRoFileDaoConfig, this);

        registerDao(SolneRoFile.class, solneRoFileDao);
    }
    
    /**
     * Empties the identity-scope cache, so later loads read fresh rows instead of returning cached
     * objects.
     */
    public void clear() {
        solneRoFileDaoConfig.clearIdentityScope();
    }

    public SolneRoFileDao getSolneRoFileDao() {
        return solneRoFileDao;
    }

}
