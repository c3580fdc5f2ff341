/*
 * Observer of InputStream whose four callbacks are all empty, so subscribing it consumes a
 * stream's items, completion and errors without acting on any of them.
 */
package com.hd.trans.network.download;

import java.io.InputStream;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class DownloadObserver implements Observer<InputStream> {
    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(InputStream value) {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }
}
