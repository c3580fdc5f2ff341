package com.hd.rectificationlib.model;

import java.util.List;

/**
 * Response of getUserInfo. code and message give the status, and userinfo holds the account
 * payload.
 */
public class UserInfoApi {
    private int code;
    private String message;
    private UserInfo userinfo;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public UserInfo getUserinfo() {
        return userinfo;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setUserinfo(UserInfo userinfo) {
        this.userinfo = userinfo;
    }

    /**
     * The nested userinfo is printed in full, including usertoken, bindmobile and bindemail.
     */
    @Override
    public String toString() {
        return "UserInfoApi{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", userinfo=" + userinfo +
                '}';
    }

    /**
     * Account payload. Unset strings are null and unset ints are 0, so 0 is indistinguishable from
     * a missing value.
     */
    public class UserInfo {

        private String usertoken;
        private String bindmobile;
        private int ispwd;
        private int uid;
        private String nickname;
        private String head_portrait;
        private String username;
        private String lastloginip;
        private String bindemail;
        private int accounttype;
        /**
         * This stays null when the response has no vip array, so callers must check before
         * iterating.
         */
        private List<Vip> vip;
        /**
         * These are held as int, so they cap at Integer.MAX_VALUE (2147483647). auth_value in Vip
         * is a long and has no such cap.
         */
        private int nowtime;
        private int lastlogintime;
        private int createtime;

        public String getUsertoken() {
            return usertoken;
        }

        public String getBindmobile() {
            return bindmobile;
        }

        public int getIspwd() {
            return ispwd;
        }

        public int getUid() {
            return uid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHead_portrait() {
            return head_portrait;
        }

        public String getUsername() {
            return username;
        }

        public String getLastloginip() {
            return lastloginip;
        }

        public String getBindemail() {
            return bindemail;
        }

        public int getAccounttype() {
            return accounttype;
        }

        public int getNowtime() {
            return nowtime;
        }

        public int getLastlogintime() {
            return lastlogintime;
        }

        public int getCreatetime() {
            return createtime;
        }

        public void setUsertoken(String usertoken) {
            this.usertoken = usertoken;
        }

        public void setBindmobile(String bindmobile) {
            this.bindmobile = bindmobile;
        }

        public void setIspwd(int ispwd) {
            this.ispwd = ispwd;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setHead_portrait(String head_portrait) {
            this.head_portrait = head_portrait;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setLastloginip(String lastloginip) {
            this.lastloginip = lastloginip;
        }

        public void setBindemail(String bindemail) {
            this.bindemail = bindemail;
        }

        public void setAccounttype(int accounttype) {
            this.accounttype = accounttype;
        }

        public void setNowtime(int nowtime) {
            this.nowtime = nowtime;
        }

        public void setLastlogintime(int lastlogintime) {
            this.lastlogintime = lastlogintime;
        }

        public void setCreatetime(int createtime) {
            this.createtime = createtime;
        }

        /**
         * Returns the stored list itself, so a caller's changes to it alter this object.
         */
        public List<Vip> getVip() {
            return vip;
        }

        /**
         * Keeps the caller's list by reference, without a copy.
         */
        public void setVip(List<Vip> vip) {
            this.vip = vip;
        }

        /**
         * Field order here differs from the declaration order. The output includes usertoken.
         */
        @Override
        public String toString() {
            return "UserInfo{" +
                    "usertoken='" + usertoken + '\'' +
                    ", nickname='" + nickname + '\'' +
                    ", head_portrait='" + head_portrait + '\'' +
                    ", username='" + username + '\'' +
                    ", nowtime=" + nowtime +
                    ", lastloginip='" + lastloginip + '\'' +
                    ", lastlogintime=" + lastlogintime +
                    ", createtime=" + createtime +
                    ", bindmobile='" + bindmobile + '\'' +
                    ", bindemail='" + bindemail + '\'' +
                    ", ispwd=" + ispwd +
                    ", uid=" + uid +
                    ", accounttype=" + accounttype +
                    ", vip=" + vip +
                    '}';
        }
    }

    /**
     * One entry of UserInfo.vip. auth_value is a long, so it holds values beyond int range, for
     * example 3000000000.
     */
    public class Vip {

        private int id;
        private int auth_type;
        private long auth_value;

        public int getId() {
            return id;
        }

        public int getAuth_type() {
            return auth_type;
        }

        public long getAuth_value() {
            return auth_value;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setAuth_type(int auth_type) {
            this.auth_type = auth_type;
        }

        public void setAuth_value(long auth_value) {
            this.auth_value = auth_value;
        }

        @Override
        public String toString() {
            return "Vip{" +
                    "id=" + id +
                    ", auth_type=" + auth_type +
                    ", auth_value=" + auth_value +
                    '}';
        }
    }
}
