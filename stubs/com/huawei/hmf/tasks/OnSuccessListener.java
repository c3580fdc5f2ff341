// Stand-in for Huawei HMS tasks (com.huawei.hmf.tasks): OnSuccessListener.
package com.huawei.hmf.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
