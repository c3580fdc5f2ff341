// Stand-in for Qiyu customer service SDK (com.qiyukf.unicorn.api): ConsultSource, where a consultation starts from.
package com.qiyukf.unicorn.api;

public class ConsultSource {
    public String uri;
    public String title;
    public String custom;
    public Object productDetail;
    public long groupId;
    public long robotId;
    public boolean robotFirst;

    public ConsultSource(String uri, String title, String custom) {
        this.uri = uri;
        this.title = title;
        this.custom = custom;
    }
}
