package com.hd.rectificationlib.base;

import com.google.gson.Gson;
import com.hd.rectificationlib.R;
import com.solnero.framework.utils.AppManager;
import com.solnero.framework.utils.NetUtil;
import com.hd.rectificationlib.view.MyDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Shows a loading dialog that cannot be cancelled while a request runs, and closes it on error or
 * completion. onNext keeps only a JSON copy of the last item.
 */
public class BaseSubscriber<T> implements Observer<T> {
    private String stringjson = "";
    private MyDialog loadingDialog = null;

    @Override
    public void onSubscribe(Disposable disposable) {
        boolean networkstate = NetUtil.INSTANCE.isNetworkAvailable(AppManager.getInstance().currentActivity());
        // Without network the subscription is dropped before any dialog exists, so loadingDialog
        // stays null.
        if (!networkstate) {
            disposable.dispose();
        } else {
            loadingDialog = new MyDialog(AppManager.getInstance().currentActivity(), R.style.Rectification_loading_dialog);
            loadingDialog.setContentView(R.layout.rectification_dialog_loading_layout);
            // The user cannot close the dialog, so only onError or onComplete dismiss it.
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        }

    }

    @Override
    public void onNext(T t) {
        stringjson = new Gson().toJson(t);
    }


    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onComplete() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
