package com.hd.trans.network.component;

import com.hd.trans.network.bean.MultDataResponse;
import com.hd.trans.network.bean.TranslationResponse;

import io.reactivex.functions.Function;

/**
 * Tags the response of one piece of a split text with the piece's index.
 */
public class PdfSelectPageAdapter implements Function<TranslationResponse, MultDataResponse> {
    private final int index;

    public PdfSelectPageAdapter(int index) {
        this.index = index;
    }

    @Override
    public MultDataResponse apply(TranslationResponse response) {
        return new MultDataResponse(String.valueOf(index), response);
    }
}
