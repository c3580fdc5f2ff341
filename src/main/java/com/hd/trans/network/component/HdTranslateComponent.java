/*
 * Translates text by splitting it into pieces with a limit of 2000 passed to StringSplitter,
 * sending one translation request per piece, and joining the results back in piece order. Each
 * request is mapped with PdfSelectPageAdapter built from the piece index. All requests run through
 * one merged stream on the io scheduler. The callback object stores each result in a SparseArray
 * keyed by the parsed request tag, and onComplete joins them. The isDestroy flag, set when the
 * lifecycle is destroyed, stops every later callback to the caller.
 */
package com.hd.trans.network.component;

import com.hd.trans.network.StringSplitter;

import android.util.SparseArray;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.hd.trans.network.MultNetDisposableObserver;
import com.hd.trans.network.ParamJson;
import com.hd.trans.network.RetrofitManager;
import com.hd.trans.network.RxSchedulers;
import com.hd.trans.network.bean.MultDataResponse;
import com.hd.trans.network.bean.TranslationResponse;

import io.reactivex.Observable;

import com.hd.trans.network.component.PdfSelectPageAdapter;
import io.reactivex.schedulers.Schedulers;

/**
 * Implements LifecycleObserver so that an ON_DESTROY event from whatever lifecycle it is
 * registered with calls destroy().
 */
public class HdTranslateComponent implements TranslateComponent, LifecycleObserver {
    /**
     * Once true it is never reset, so an instance that has been destroyed reports nothing for any
     * later or in-flight translation.
     */
    private boolean isDestroy = false;

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        isDestroy = true;
    }

    @Override
    public void translationText(String text, String originLanguage,
                                String targetLanguage, TranslateCallback callback) {
        // If the split yields null or no pieces, no request is sent and the callback is never
        // called.
        String[] splitText = StringSplitter.split(text, 2000);
        if (splitText != null && splitText.length > 0) {
            final int size = splitText.length;
            Observable[] observables = new Observable[size];
            // Index i is both the array slot and the argument to the mapper, which is what lets
            // results be matched to their piece later.
            for (int i = size - 1; i >= 0; i--) {
                observables[i] = RetrofitManager.getInstance().getHttpService()
                        .translationText(new ParamJson.TranslationParam.Builder()
                                .fanyicon(splitText[i])
                                .fanyifrom(originLanguage)
                                .fanyito(targetLanguage)
                                .build())
                        .map(new PdfSelectPageAdapter(i));
            }
            // mergeArray subscribes to every request at once and emits responses in arrival order,
            // not array order, which is why results are keyed by index instead of appended as they
            // come.
            Observable.mergeArray(observables)
                    .subscribeOn(Schedulers.io())
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new MultNetDisposableObserver(
                            new MultNetDisposableObserver.NetCallBack() {
                                // Belongs to this one translation call and is shared by
                                // onResponse, which fills it, and onComplete, which reads it.
                                private SparseArray<String> stringMap = new SparseArray<>();

                                @Override
                                public void onError(int errorCode, String message) {
                                    if (callback != null && !isDestroy) {
                                        callback.onTranslateFailed(errorCode, message);
                                    }
                                }

                                @Override
                                public void onComplete() {
                                    if (!isDestroy) {
                                        StringBuilder builder = new StringBuilder();
                                        // An empty map means no response yielded a usable index,
                                        // so the whole call is reported as failed with code 500.
                                        if (stringMap.size() > 0) {
                                            // join the chunk translations in their original order
                                            int i = 0;
                                            // Every index from 0 to size-1 is visited and followed
                                            // by a space, even when its piece is missing. For
                                            // example, with size 3 and results only for 0 ("a")
                                            // and 2 ("c"), the output is "a  c " with a trailing
                                            // space.
                                            while (i < size) {
                                                int j = i + 1;
                                                String piece = stringMap.get(i);
                                                if (piece != null) {
                                                    builder.append(piece);
                                                }
                                                builder.append(" ");
                                                i = j;
                                            }
                                            if (callback != null) {
                                                callback.onTranslateCompleted(builder.toString());
                                            }
                                        } else if (callback != null) {
                                            callback.onTranslateFailed(500, "翻译失败");
                                        }
                                    }
                                }

                                @Override
                                public void onResponse(Object data) {
                                    if (data instanceof MultDataResponse) {
                                        MultDataResponse dataResponse = (MultDataResponse) data;
                                        String requestTag = dataResponse.getRequestTag();
                                        int limit = StringSplitter.limit;
                                        // the request tag holds the chunk index
                                        int requestTagInt = -1;
                                        try {
                                            // A tag that is not an integer leaves requestTagInt at
                                            // -1, so that response is dropped.
                                            requestTagInt = Integer.parseInt(requestTag);
                                        } catch (Exception e) {
                                        }
                                        TranslationResponse response = (TranslationResponse) dataResponse.getDataResponse();
                                        if (requestTagInt != -1 && response != null) {
                                            // A repeated index overwrites the earlier text for
                                            // that piece.
                                            stringMap.put(requestTagInt, response.getTxtcontent());
                                        }
                                    }
                                }

                                @Override
                                public void onTokenInvalid(String msg) {
                                    if (callback != null && !isDestroy) {
                                        // A token that is no longer valid is reported to the
                                        // caller as an ordinary failure with code 10060.
                                        callback.onTranslateFailed(10060, msg);
                                    }
                                }
                            }));
        }
    }
}
