/*
 * Holds one shared Rx transformer that subscribes upstream work on the IO scheduler and delivers
 * results on the Android main thread.
 */
package com.hd.trans.network;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxSchedulers {

    /**
     * Returns the same raw instance for every T through an unchecked conversion.
     */
    public static  <T> ObservableTransformer<T,T> applySchedulers(){
        return schedulersTransformer;
    }

    public  final static ObservableTransformer schedulersTransformer = new ObservableTransformer() {
        @Override
        public ObservableSource apply(Observable upstream) {

            return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
    };
}
