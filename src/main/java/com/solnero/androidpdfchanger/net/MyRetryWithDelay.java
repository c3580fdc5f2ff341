/*
 * A retryWhen handler. For each upstream error it either returns a timer, whose emission makes
 * RxJava resubscribe to the source after retryDelayMillis, or returns the error to end the stream.
 * An error is retried only when no filter is set or the filter accepts it, and only while the
 * shared retryCount stays within maxRetries.
 */
package com.solnero.androidpdfchanger.net;

import com.solnero.androidpdfchanger.utils.LogUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * 重试机制
 */

public class MyRetryWithDelay implements Function<Observable<? extends Throwable>, Observable<?>> {
    private static final String TAG = "RetryWithDelay";
    private final int maxRetries;
    private final int retryDelayMillis;
    /**
     * Incremented only for errors that pass the filter, and never reset, so one instance allows
     * maxRetries retries in total across all the errors it sees. For example, with maxRetries 3,
     * accepted errors one to three are retried and the fourth is passed on.
     */
    private int retryCount;
    private FilterSpecialError mFilterSpecialError;

    public MyRetryWithDelay(final int maxRetries, final int retryDelayMillis, FilterSpecialError filterSpecialError) {
        this.maxRetries = maxRetries;
        this.retryDelayMillis = retryDelayMillis;
        this.retryCount = 0;
        this.mFilterSpecialError = filterSpecialError;
    }

    @Override
    public Observable<?> apply(Observable<? extends Throwable> observable) throws Exception {
        return observable
                .flatMap(new Function<Throwable, Observable<?>>() {
                    @Override
                    public Observable<?> apply(Throwable throwable) {
                        LogUtil.d(TAG, TAG + " " + retryCount + throwable);
                        // A null filter makes every error type retryable; rejected errors end the
                        // stream without using up the count.
                        if (mFilterSpecialError == null || (mFilterSpecialError != null && mFilterSpecialError.isSpecialError(throwable))) {
                            if (++retryCount <= maxRetries) {
                                // When this Observable calls onNext, the original
                                // Observable will be retried (i.e. re-subscribed).
                                return Observable.timer(retryDelayMillis,
                                        TimeUnit.MILLISECONDS);
                            }
                        }

                        // Max retries hit or error not retryable. Just pass the error along.
                        return Observable.error(throwable);
                    }
                });
    }

    public interface FilterSpecialError {
        boolean isSpecialError(Throwable throwable);
    }
}
