/*
 * Sends user-profile requests to the server and passes the results to callbacks. Most methods put
 * the stored account and/or token into a map, run it through ProjectUtil.initParam and serialize
 * the result into a JSON request body. They then call an ApiService proxy from the base class.
 * Each request runs on the io scheduler and its result is delivered on the Android main thread.
 * Only responses whose code is 10000 take the success path: fetched data goes to the
 * OnUserRepository given at construction, and writes report to a per-call GeneralCallback or
 * OnUploadImage. gainTimeStamp instead stores the offset between the server clock and the local
 * clock in AppConfig.
 */
package com.hd.rectificationlib.repository;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.hd.rectificationlib.api.ApiService;
import com.hd.rectificationlib.base.BaseSubscriber;
import com.hd.rectificationlib.config.AppConfig;
import com.hd.rectificationlib.model.ApiEntity;
import com.hd.rectificationlib.model.PersonalInfo;
import com.hd.rectificationlib.model.UploadImage;
import com.hd.rectificationlib.model.UserInfoApi;
import com.hd.rectificationlib.model.UtcTimeEntity;
import com.hd.rectificationlib.util.ProjectUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 用户中心-个人信息
 */
public class UserRepository extends BaseRemoteRepository {

    /**
     * Receives the parsed payloads of the fetch methods on the main thread, and only for code
     * 10000. Other codes produce no call at all.
     */
    public interface OnUserRepository {
        void getPersonalInfo(PersonalInfo.BasicInfo info);
        void getUserInfo(UserInfoApi.UserInfo info);
    }

    /**
     * Set once in the constructor and shared by getUserInfo, getPersonalInfo and getPersonalInfo2.
     * It is not null-checked, so it must be non-null before any of those methods is used.
     */
    private final OnUserRepository onUserRepository;

    /**
     * onFailure fires for a response whose code is not 10000 and for a network or parse error.
     */
    public interface OnUploadImage {
        /**
         * url is the getDownurl value of a response whose code is 10000.
         */
        void onSucceed(String url);
        void onFailure();
    }

    /**
     * Used only by the log line in changenick.
     */
    private final String TAG = "hd/UserRepository";

    /**
     * The base class builds the Retrofit client for baseUrl, and activity is passed straight
     * through to it.
     */
    public UserRepository(AppCompatActivity activity, String baseUrl, OnUserRepository onUserRepository) {
        super(activity, baseUrl);
        this.onUserRepository = onUserRepository;
    }

    /**
     * Sends both account and token. A successful result reaches OnUserRepository.getUserInfo.
     */
    public final void getUserInfo() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("account", AppConfig.getAccount());
        map.put("usertoken", AppConfig.getUserToken());

        // The map returned by initParam is what gets serialized, not the raw map. For example,
        // {account, usertoken} plus whatever initParam adds becomes the JSON object.
        String jsonValue = new Gson().toJson(ProjectUtil.initParam(map));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonValue);

        final ApiService userRepositoryApi = (ApiService) getService(ApiService.class);
        Observable<UserInfoApi> observable = userRepositoryApi.getUserInfo(body);
        // subscribeOn(io) keeps the HTTP call off the main thread, and observeOn(mainThread) lets
        // the callbacks touch UI. unsubscribeOn(io) runs disposal on the io scheduler as well.
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<UserInfoApi>() {

                    // Delegates only to BaseSubscriber. OnUserRepository has no error method, so
                    // nothing is forwarded.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }

                    @Override
                    public void onNext(UserInfoApi userInfoApi) {
                        super.onNext(userInfoApi);

                        // Any code other than 10000 is dropped here without a callback.
                        if (userInfoApi.getCode() == 10000) {
                            onUserRepository.getUserInfo(userInfoApi.getUserinfo());
                        }
                    }
                });
    }

    public final OnUserRepository getOnUserRepository() {
        return onUserRepository;
    }

    /**
     * Generic field edit: infoTitle names the field and infoValue holds its new value. Only the
     * token is sent, without the account.
     */
    public final void modifyBasicInfo(String infoTitle, String infoValue, GeneralCallback callback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("usertoken", AppConfig.getUserToken());
        map.put("infotitle", infoTitle);
        map.put("infovalue", infoValue);

        String jsonValue = new Gson().toJson(ProjectUtil.initParam(map));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonValue);

        final ApiService userRepositoryApi = (ApiService) getService(ApiService.class);
        Observable<ApiEntity> observable = userRepositoryApi.changeBasicInfo(body);
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ApiEntity>() {
                    // Only onNext is overridden, so callback hears only about responses that
                    // arrive and parse. Network or parse errors stop at BaseSubscriber.
                    @Override
                    public void onNext(ApiEntity baseApi) {
                        super.onNext(baseApi);

                        // For example, code 10000 calls onSucceed(), and code 20001 calls
                        // onFailure(20001).
                        if (baseApi.getCode() == 10000) {
                            callback.onSucceed();
                        } else {
                            callback.onFailure(baseApi.getCode());
                        }
                    }
                });
    }

    /**
     * Sends only the token. On code 10000 it forwards getBasicinfo to the listener.
     */
    public final void getPersonalInfo() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("usertoken", AppConfig.getUserToken());

        String jsonValue = new Gson().toJson(ProjectUtil.initParam(map));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonValue);

        final ApiService userRepositoryApi = (ApiService) getService(ApiService.class);
        Observable<PersonalInfo> observable = userRepositoryApi.getPersonalInfo(body);
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<PersonalInfo>() {
                    @Override
                    public void onNext(PersonalInfo personalInfo) {
                        super.onNext(personalInfo);
                        if (personalInfo.getCode() == 10000) {
                            onUserRepository.getPersonalInfo(personalInfo.getBasicinfo());
                        }
                    }
                });
    }

    /**
     * Same flow as modifyBasicInfo, but it sends the account as well. On a non-success code it
     * logs the server message before reporting.
     */
    public final void changenick(String nickname, GeneralCallback callback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("account", AppConfig.getAccount());
        map.put("usertoken", AppConfig.getUserToken());
        map.put("nickname", nickname);

        String jsonValue = new Gson().toJson(ProjectUtil.initParam(map));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonValue);

        final ApiService userRepositoryApi = (ApiService) getService(ApiService.class);
        Observable<ApiEntity> observable = userRepositoryApi.changenick(body);
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ApiEntity>() {
                    @Override
                    public void onNext(ApiEntity baseApi) {
                        super.onNext(baseApi);

                        if (baseApi.getCode() == 10000) {
                            callback.onSucceed();
                        } else {
                            Log.d(TAG, "changenick " + baseApi.getMessage() + " code" + baseApi.getCode());
                            callback.onFailure(baseApi.getCode());
                        }
                    }
                });
    }

    /**
     * Unlike the JSON methods, the parameter map goes to the service as its own argument. The
     * image file goes as a raw octet-stream body.
     */
    public final void changephoto(String picPath, OnUploadImage onUploadImage) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("account", AppConfig.getAccount());
        map.put("usertoken", AppConfig.getUserToken());
        Map<String, Object> param = ProjectUtil.initParam(map);

        // The path is not checked here; OkHttp opens the file when the request is written, so a
        // missing file fails on the io thread and reaches onUploadImage.onFailure.
        File file = new File(picPath);
        //创建 RequestBody，用于封装构建RequestBody
        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), file);

        final ApiService userRepositoryApi = (ApiService) getService(ApiService.class);
        Observable<UploadImage> observable = userRepositoryApi.changephoto(param, body);
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<UploadImage>() {
                    // Calling onFailure here as well as in onNext means the listener hears of both
                    // network errors and rejected responses.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onUploadImage.onFailure();
                    }

                    @Override
                    public void onNext(UploadImage uploadImage) {
                        super.onNext(uploadImage);

                        // Success needs code 10000. The download URL of the stored image is then
                        // handed to the listener.
                        if (uploadImage.getCode() == 10000) {
                            onUploadImage.onSucceed(uploadImage.getDownurl());
                        } else {
                            onUploadImage.onFailure();
                        }
                    }
                });
    }

    /**
     * Takes no request body or token, only the server's UTC time.
     */
    public final void gainTimeStamp() {
        final ApiService userRepositoryApi = (ApiService) getService(ApiService.class);
        Observable<UtcTimeEntity> observable = userRepositoryApi.getUTCTime();
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UtcTimeEntity>() {
                    @Override
                    public void onNext(UtcTimeEntity utcTimeEntity) {

                        // The local milliseconds are truncated to whole seconds before
                        // subtracting. For example, utctime 5000 and currentTimeMillis 4997800
                        // give 4997, so 3 is stored.
                        long stamp = utcTimeEntity.getUtctime() - System.currentTimeMillis() / 1000;
                        AppConfig.setTimeDifference(stamp);
                    }

                    @Override
                    public void onComplete() {}

                    @Override
                    public void onError(Throwable e) {}

                    @Override
                    public void onSubscribe(Disposable disposable) {}
                });
    }

    /**
     * Sends the same request as getPersonalInfo but subscribes with a plain Observer, so none of
     * BaseSubscriber's handling runs and errors are discarded.
     */
    public final void getPersonalInfo2() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("usertoken", AppConfig.getUserToken());

        String jsonValue = new Gson().toJson(ProjectUtil.initParam(map));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonValue);

        final ApiService userRepositoryApi = (ApiService) getService(ApiService.class);
        Observable<PersonalInfo> observable = userRepositoryApi.getPersonalInfo(body);
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PersonalInfo>() {
                    @Override
                    public void onNext(PersonalInfo personalInfo) {
                        // As in getPersonalInfo, only code 10000 reaches the listener.
                        if (personalInfo.getCode() == 10000) {
                            onUserRepository.getPersonalInfo(personalInfo.getBasicinfo());
                        }
                    }

                    @Override
                    public void onComplete() {}

                    @Override
                    public void onError(Throwable e) {}

                    @Override
                    public void onSubscribe(Disposable disposable) {}
                });
    }
}
