// Stand-in for Guava's listenablefuture (com.google.guava:listenablefuture): the future type CameraX returns.
package com.google.common.util.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture<V> extends Future<V> {
    void addListener(Runnable listener, Executor executor);
}
