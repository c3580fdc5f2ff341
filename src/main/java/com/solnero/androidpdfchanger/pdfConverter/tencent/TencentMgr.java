/*
 * Holds process-wide QQ and WeChat SDK clients, each built lazily from the application context. A
 * separate WeChat client for payments takes its app id at runtime. The synchronized getters create
 * each client on first use, but getWXInstanceForPay returns null until initWXInstanceForPay has
 * run. Helper methods check whether QQ or WeChat is installed and open a QQ group link. They show
 * a toast when QQ is missing or when nothing can handle the link.
 */
package com.solnero.androidpdfchanger.pdfConverter.tencent;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import com.solnero.androidpdfchanger.AppHelper;

public final class TencentMgr {

    /**
     * Null until the first getQQInstance call.
     */
    private static Tencent mTencent;
    private static IWXAPI wxApi;
    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";

    /**
     * Replaced on every initWXInstanceForPay call and read by getWXInstanceForPay.
     */
    private static IWXAPI wxApiPay;

    private TencentMgr(){

    }

    public static synchronized Tencent getQQInstance(){
        if (mTencent == null) {
            mTencent = Tencent.createInstance(QQ_APP_ID, AppHelper.application.getApplicationContext());
        }
        return mTencent;
    }

    public static synchronized IWXAPI getWXInstance() {
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(AppHelper.application.getApplicationContext(), WX_APP_ID, false);
            // Registration runs once, together with creating the client.
            wxApi.registerApp(WX_APP_ID);
        }
        return wxApi;
    }

    public static synchronized IWXAPI getWXInstanceForPay() {
        return wxApiPay;
    }

    /**
     * Each call builds and registers a new client, discarding the previous one.
     */
    public static synchronized void initWXInstanceForPay(String wxAppId) {
        wxApiPay = WXAPIFactory.createWXAPI(AppHelper.application.getApplicationContext(),
                wxAppId, false);
        wxApiPay.registerApp(wxAppId);
    }

    /**
     * 是否安装QQ
     *
     * @return 是否安装QQ
     */
    public static boolean isQQInstalled(Context aContext) {
        PackageManager pm = aContext.getPackageManager();
        boolean installed = false;
        try {
            // A NameNotFoundException leaves installed as false.
            PackageInfo info = pm.getPackageInfo("com.tencent.mobileqq",
                    PackageManager.GET_GIDS);
            installed = info != null;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return installed;
    }

    /**
     * 是否安装微信
     *
     * @return 是否安装微信
     */
    public static boolean isWXInstalled() {
        // Creates and registers the shared WeChat client if no earlier call has done so.
        IWXAPI iwxapi = TencentMgr.getWXInstance();
        return iwxapi.isWXAppInstalled();
    }

    public static void toServiceQQGroup(Context activity, String key) {
        if (!isQQInstalled(activity)) {
            AppHelper.showToast(AppHelper.application.getString(2131821975));
            return;
        }
        try {
            // key is appended after k= without further encoding, so callers pass it ready to use.
            String url = "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq" +
                    ".com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key;
            // The intent carries only a data URI, so the system resolves the target from the
            // scheme. If nothing matches, the catch below shows a toast.
            Intent intent1 = new Intent();
            intent1.setData(Uri.parse(url));
            activity.startActivity(intent1);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            AppHelper.showToast(AppHelper.application.getString(2131820882));
        }

    }
}
