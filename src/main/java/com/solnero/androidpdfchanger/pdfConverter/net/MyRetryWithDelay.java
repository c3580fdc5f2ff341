/*
 * Supplies the retry schedule for RxJava retryWhen: each upstream error is either passed on, which
 * ends the stream, or turned into a one-shot timer whose emission triggers a resubscribe. Errors
 * the filter rejects fail at once, without a delay.
 */
package com.solnero.androidpdfchanger.pdfConverter.net;

import android.util.Log;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Function;

public class MyRetryWithDelay  implements Function<Observable<? extends Throwable>, Observable<?>> {

    private static final String TAG = "RetryWithDelay";
    private final int maxRetries;
    private final int retryDelayMillis;
    /**
     * Counts retries on the instance across every error it sees, including across subscriptions
     * that share this instance.
     */
    private int retryCount;
    private FilterSpecialError mFilterSpecialError;

    public MyRetryWithDelay(final int maxRetries, final int retryDelayMillis, FilterSpecialError filterSpecialError) {
        this.retryCount = 0;
        this.maxRetries = maxRetries;
        this.retryDelayMillis = retryDelayMillis;
        this.mFilterSpecialError = filterSpecialError;
    }

    @Override
    public Observable<?> apply(Observable<? extends Throwable> attempts) throws Exception {
        return attempts.flatMap(new Function<Throwable, Observable<?>>() {
            @Override
            public Observable<?> apply(final Throwable throwable) {
                Log.v(TAG,"RetryWithDelay " + retryCount + throwable);
                // With no filter every error is retried; with a filter, only errors it marks as
                // special are retried.
                if(mFilterSpecialError != null && !mFilterSpecialError.isSpecialError(throwable)){
                    return Observable.error(throwable);
                }
                // Pre-increment means a maxRetries of 3 yields timers for errors one to three, and
                // the fourth error, which makes the count 4, is passed on.
                if (++retryCount <= maxRetries) {
                    // When this Observable calls onNext, the original
                    // Observable will be retried (i.e. re-subscribed).
                    return Observable.timer(retryDelayMillis,
                            TimeUnit.MILLISECONDS);
                }
                // Max retries hit. Just pass the error along.
                return Observable.error(throwable);
            }
        });
    }

    public interface FilterSpecialError {
        boolean isSpecialError(Throwable throwable);
    }

}
