package com.hd.trans.network.bean;

import java.util.List;

/**
 * The text recognised on one image (quickocr), with the words and where they stand.
 */
public class OCRResponse extends DataResponse {

    private List<OCRImageResult> wordpostion;

    private String txtcontent;

    public List<OCRImageResult> getWordpostion() {
        return wordpostion;
    }

    public void setWordpostion(List<OCRImageResult> wordpostion) {
        this.wordpostion = wordpostion;
    }

    public String getTxtcontent() {
        return txtcontent;
    }

    public void setTxtcontent(String txtcontent) {
        this.txtcontent = txtcontent;
    }
}
