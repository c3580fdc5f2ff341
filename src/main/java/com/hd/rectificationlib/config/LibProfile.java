package com.hd.rectificationlib.config;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 用户信息
 */

public class LibProfile {

    /**
     * Each field is cached in memory and mirrored to the "LibProfile" preferences file. Getters
     * read the cache and setters write both.
     */
    private SharedPreferences mSp;
    private String mSex;
    private String mHeadUrl;
    private String mBirthday;
    private String mNickName;

    public LibProfile(Context context) {
        // Missing keys load as empty strings, so getters return null only after a setter was given
        // null.
        mSp = context.getSharedPreferences("LibProfile", Context.MODE_PRIVATE);
        mSex = mSp.getString("mSex", "");
        mHeadUrl = mSp.getString("mHeadUrl", "");
        mBirthday = mSp.getString("mBirthday", "");
        mNickName = mSp.getString("mNickName","");
    }

    /**
     * This writes empty strings rather than removing the keys. Each setter calls apply on its own,
     * so four separate writes are queued.
     */
    public void clearData() {
        setBirthday("");
        setNickName("");
        setHeadUrl("");
        setSex("");
    }

    public String getBirthday() {
        return mBirthday;
    }

    public String getHeadUrl() {
        return mHeadUrl;
    }

    public String getNickName() {
        return mNickName;
    }

    public String getSex() {
        return mSex;
    }

    public void setBirthday(String mBirthday) {
        // The field is set before the asynchronous apply(), so a getter called right after already
        // sees the new value.
        this.mBirthday = mBirthday;
        mSp.edit().putString("mBirthday", this.mBirthday).apply();
    }

    public void setHeadUrl(String mHeadUrl) {
        this.mHeadUrl = mHeadUrl;
        mSp.edit().putString("mHeadUrl", this.mHeadUrl).apply();
    }

    public void setNickName(String mNickName) {
        this.mNickName = mNickName;
        mSp.edit().putString("mNickName",this.mNickName).apply();
    }

    public void setSex(String mSex) {
        this.mSex = mSex;
        mSp.edit().putString("mSex", this.mSex).apply();
    }

    @Override
    public String toString() {
        return "LibProfile{" +
                "mSex='" + mSex + '\'' +
                ", mHeadUrl='" + mHeadUrl + '\'' +
                ", mBirthday='" + mBirthday + '\'' +
                ", mNickName='" + mNickName + '\'' +
                '}';
    }

}
