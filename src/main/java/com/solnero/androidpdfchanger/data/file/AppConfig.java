/*
 * Stores app settings as a Java Properties file named app_config inside the app-private directory
 * of the same name, reached through one shared instance. Every write reads the whole file with
 * get(), changes that copy, then rewrites the whole file through setProps. Read and write errors
 * are logged through ExceptionUtil and never thrown.
 */
package com.solnero.androidpdfchanger.data.file;

import android.content.Context;

import com.solnero.framework.utils.ExceptionUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Properties;

/**
 * 应用程序配置类：用于保存用户相关信息及设置
 */
public class AppConfig {
    private final static String APP_CONFIG = "app_config";
    private final static String TAG = "AppConfig";

    private Context mContext;
    private static AppConfig appConfig;

    /** Whether the start logs the last user in again by itself; RecognizeApp turns it off. */
    public static boolean autoLogin;

    /**
     * Creates the single instance lazily, and is synchronized so two first calls cannot create
     * two; the context given on the first call is kept for all later file access.
     */
    public static synchronized AppConfig getAppConfig(Context context) {
        if (appConfig == null) {
            appConfig = new AppConfig();
            appConfig.mContext = context;
        }
        return appConfig;
    }

    /**
     * 获取配置信息
     *
     * @param key key
     * @return value
     */
    public String get(String key) {
        Properties props = get();
        // Gives null when the key is absent, including when the file could not be read.
        return (props != null) ? props.getProperty(key) : null;
    }

    /**
     * 读取配置信息
     *
     * @return properties
     */
    public Properties get() {
        Properties props = new Properties();
        File dirConf = mContext.getDir(APP_CONFIG, Context.MODE_PRIVATE);
        // On first use the file does not exist yet, so opening fails, the error is logged and an
        // empty Properties is returned.
        try (FileInputStream fis = new FileInputStream(dirConf.getPath() +
                File.separator +
                APP_CONFIG)) {
            props.load(fis);
        } catch (Exception e) {
            ExceptionUtil.printException(e, TAG, "get");
        }
        return props;
    }

    /**
     * 设置配置信息
     *
     * @param ps properties
     */
    private void setProps(Properties ps) {
        File dirConf = mContext.getDir(APP_CONFIG, Context.MODE_PRIVATE);
        File conf = new File(dirConf, APP_CONFIG);

        // Truncates the file and writes exactly ps, so any key not in ps is dropped; callers pass
        // the merged result of get().
        try (FileOutputStream fos = new FileOutputStream(conf)) {
            ps.store(fos, null);
            fos.flush();
        } catch (Exception e) {
            ExceptionUtil.printException(e, TAG, "setProps");
        }
    }

    /**
     * 设置配置信息
     *
     * @param ps properties
     */
    public void set(Properties ps) {
        Properties props = get();
        // Keys in ps replace stored values under the same key; other stored keys are kept.
        props.putAll(ps);
        setProps(props);
    }

    /**
     * 设置配置信息
     *
     * @param key   key
     * @param value value
     */
    public void set(String key, String value) {
        Properties props = get();
        // Properties.setProperty throws NullPointerException for a null key or value, and nothing
        // here catches it.
        props.setProperty(key, value);
        setProps(props);
    }

    /**
     * 移除配置信息
     *
     * @param key key
     */
    public void remove(String... key) {
        Properties props = get();
        for (String k : key) {
            props.remove(k);
        }
        // Rewrites the file even when none of the keys were stored.
        setProps(props);
    }
}
