package com.solnero.androidpdfchanger.model.localbean;

/** A user comment shown on the cashier page: name, job, text and avatar (-1 for none). */
public class CommentBean extends CashierTips {

    private String name;

    private String job;

    private String content;

    private int avatarResId;

    private CommentBean(Builder builder) {
        name = builder.name;
        job = builder.job;
        content = builder.content;
        avatarResId = builder.avatarResId;
    }

    public String getName() {
        return name;
    }

    public String getJob() {
        return job;
    }

    public String getContent() {
        return content;
    }

    public int getAvatarResId() {
        return avatarResId;
    }

    public static final class Builder {
        private String name;
        private String job;
        private String content;
        private int avatarResId = -1;

        public Builder() {
        }

        public Builder name(String val) {
            name = val;
            return this;
        }

        public Builder job(String val) {
            job = val;
            return this;
        }

        public Builder content(String val) {
            content = val;
            return this;
        }

        public Builder avatarResId(int val) {
            avatarResId = val;
            return this;
        }

        public CommentBean build() {
            return new CommentBean(this);
        }
    }
}
