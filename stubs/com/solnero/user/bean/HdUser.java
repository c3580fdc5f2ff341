// Stand-in for the maker's user SDK (com.solnero.user, served by no registry): the signed-in user; an empty one when no one is signed in.
package com.solnero.user.bean;

public class HdUser {
    private String uid = "";
    private String username = "";
    private String usertoken = "";
    private String nickName = "";
    private String head_portrait = "";
    private boolean isVip;

    public HdUser() {
    }

    public HdUser(String uid, String username, String usertoken, String nickName, String headPortrait, boolean vip) {
        this.uid = uid;
        this.username = username;
        this.usertoken = usertoken;
        this.nickName = nickName;
        this.head_portrait = headPortrait;
        this.isVip = vip;
    }

    public String getUid() { return uid; }
    public String getUsername() { return username; }
    public String getUsertoken() { return usertoken; }
    public String getNickName() { return nickName; }
    public String getHead_portrait() { return head_portrait; }
    public boolean isVip() { return isVip; }
    public boolean isLogin() { return usertoken != null && !usertoken.isEmpty(); }
}
