package com.hd.trans.network.bean;

/**
 * The translated text of one quickfanyi request.
 */
public class TranslationResponse extends DataResponse {

    private String txtcontent;

    public String getTxtcontent() {
        return txtcontent;
    }

    public void setTxtcontent(String txtcontent) {
        this.txtcontent = txtcontent;
    }
}
