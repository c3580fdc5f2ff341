/*
 * Scans the device media store for PDF files on a background thread and stores them in the wifi
 * library's file database, then lets the user switch an HTTP service on the fixed Bookmarks port
 * on and off from one button. Taps go through doWifi, which asks for storage permissions before
 * calling start() and shows the device's local address and port. A WifiReceiver registered in
 * initData reports back through the NetworkListener callback wifiStop, which resets the service
 * and the screen to the off state. mStopService holds the on/off state shared by these paths, and
 * onBackPressed and onDestroy stop the service and unregister the receiver.
 */
package com.solnero.androidpdfchanger.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solnero.androidpdfchanger.R;
import com.solnero.androidpdfchanger.pdfConverter.aty.BaseHdAty;
import com.solnero.androidpdfchanger.databinding.ActivityWifiBinding;
import com.solnero.androidpdfchanger.model.localbean.FileEntity;
import com.solnero.androidpdfchanger.utils.ProjectUtil;
import com.solnero.wifilibrary.DBManger;
import com.solnero.wifilibrary.bean.FileItem;
import com.solnero.wifilibrary.broadcast.WifiReceiver;
import com.solnero.wifilibrary.config.Bookmarks;
import com.solnero.wifilibrary.listener.NetworkListener;
import com.solnero.wifilibrary.util.HttpServiceUtil;
import com.solnero.wifilibrary.util.NetworkUtil;
import com.solnero.wifilibrary.util.Util;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

public class WifiServiceActivity extends BaseHdAty<ActivityWifiBinding> implements NetworkListener {

  private TextView wifi_start_icon, wifi_ip_text;
  protected TextView no_internet_textview;
  private LinearLayout head_back;
  private ImageView wifi_state_icon;
  private TextView wifi_description;
  protected View status_bar;

  protected IntentFilter intentFilter;
  protected WifiReceiver wifiReceiver;
  protected HttpServiceUtil httpServiceUtil;
  /**
   * True while the service is started; doWifi reads it to choose between starting and stopping.
   */
  protected Boolean mStopService = false;

  /**
   * Filled by the media scan in initData; it is not cleared, so it holds every row the scan added.
   */
  private ArrayList<FileEntity> fileEntityList = new ArrayList<>();

  @Override
  protected ActivityWifiBinding getBinding() {
    return ActivityWifiBinding.inflate(getLayoutInflater());
  }

  @Override
  protected void initViewsAndEvents(Bundle savedInstanceState) {
    // The retained instance is reused only when the activity is being recreated; otherwise a new
    // one is built on Bookmarks.PORT.
    if (savedInstanceState != null && getLastNonConfigurationInstance() instanceof HttpServiceUtil) {
      httpServiceUtil = (HttpServiceUtil) getLastNonConfigurationInstance();
    }
    if (httpServiceUtil == null) {
      httpServiceUtil = new HttpServiceUtil(Bookmarks.PORT, this);
    }
    // The views must be looked up first, because initData, initListener and whenStatusTranslation
    // all use the fields that initView sets.
    initView();
    initData();
    initListener();
    whenStatusTranslation();
  }

  private void initView() {
    wifi_start_icon = findViewById(R.id.wifi_start_icon);
    wifi_ip_text = findViewById(R.id.wifi_ip_text);
    head_back = findViewById(R.id.head_back);
    no_internet_textview = findViewById(R.id.no_internet_textview);
    wifi_state_icon = findViewById(R.id.wifi_state_icon);
    status_bar = findViewById(R.id.status_bar);
    wifi_description = findViewById(R.id.wifi_description);
  }


  @SuppressLint("CheckResult")
  private void initData() {
    // Puts the app name into the ip_hint format string.
    wifi_description.setText(String.format(getResources().getString(R.string.ip_hint), getResources().getString(R.string.app_name)));
    intentFilter = new IntentFilter(Util.INSTANCE.getWIFI_ACTION());
    wifiReceiver = new WifiReceiver();
    wifiReceiver.setNetworkListener(this);
    // Paired with unregisterReceiver in onBackPressed and onDestroy.
    registerReceiver(wifiReceiver, intentFilter);
    // Scan the media store for PDF files and store them in the local file database
    Single.create((SingleOnSubscribe<Boolean>) emitter -> {
      // Notifies observers of the external files URI before the query runs.
      getContentResolver().notifyChange(Uri.parse("content://media/external/file"), null);
      String[] projection = {MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.SIZE};
      // The selection keeps rows whose DATA path ends in ".pdf"; SQLite LIKE ignores ASCII case,
      // so ".PDF" also matches.
      Cursor cursor = getContentResolver().query(Uri.parse("content://media/external/file"), projection, MediaStore.Files.FileColumns.DATA + " like ?", new String[]{"%.pdf"}, null);
      if (null != cursor) {
        if (cursor.moveToFirst()) {
          int idIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns._ID);
          int pathIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA);
          int sizeIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE);
          do {
            String _id = cursor.getString(idIndex);
            String _path = cursor.getString(pathIndex);
            long _size = cursor.getLong(sizeIndex);
            // The name is the text after the last slash, and the type is the text after the last
            // dot: "/docs/report.v2.pdf" gives the name "report.v2.pdf", which splits into 3
            // parts, so the type is "pdf".
            String _name = _path.substring(_path.lastIndexOf("/") + 1);
            int split = _name.split("\\.").length;
            String _type = _name.split("\\.")[split - 1];
            File file = new File(_path);
            long time = file.lastModified();
            // Rows with size 0 are dropped, as are files whose lastModified is 0, which File
            // returns for a missing file, and directories.
            if (_size != 0 && time != 0) {
              if (!file.isDirectory()) {
                fileEntityList.add(new FileEntity(_id, _name, _size, _path, time, _type));
              }
            }
          } while (cursor.moveToNext());
        }
        cursor.close();
      }
      // The database is emptied first, so it holds only the files from this scan.
      DBManger.getInstance(this).clear();
      for (int i = 0; i < fileEntityList.size(); i++) {
        FileEntity fileEntity = fileEntityList.get(i);
        FileItem fileItem = new FileItem();
        fileItem.fileName = fileEntity.getName();
        fileItem.filePath = fileEntity.getPath();
        fileItem.size = fileEntity.getSize();
        fileItem.time = fileEntity.getTime();
        // Ids are random numbers from 1 to 100, drawn separately for each file.
        fileItem.id = (new Random().nextInt(100)) + 1;
        fileItem.setSelected(true);
        DBManger.getInstance(this).addFile(fileItem);
      }
    }).subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new DisposableSingleObserver<Boolean>() {
        @Override
        public void onSuccess(Boolean value) {
          // The observer disposes itself whether the scan succeeds or fails.
          dispose();
        }

        @Override
        public void onError(Throwable e) {
          dispose();
        }
      });
  }

  private void initListener() {
    head_back.setOnClickListener(v -> {
      onBackPressed();
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    });
    wifi_start_icon.setOnClickListener(v -> {
      doWifi();
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    });
  }

  private void doWifi() {
    try {
      if (!mStopService) {
        // Start branch: the lambdas return null because the permission callback expects a value.
        // The UI is only switched to the on state after permission is granted.
        appRequestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, permissions -> null, () -> {
          if (httpServiceUtil != null) {
            try {
              httpServiceUtil.start();
            } catch (IOException e) {
              e.printStackTrace();
              // If start() throws, the method returns before the UI and the flag change, so the
              // screen stays in the off state.
              return null;
            }
          }
          wifi_state_icon.setImageResource(R.mipmap.wifi_ok);
          wifi_start_icon.setText(R.string.close_wifi);
          wifi_ip_text.setText(NetworkUtil.getLocalIpAddress(this) + ":" + Bookmarks.PORT);
          // Flipped only once start() has not thrown, so the next tap goes to the stop branch.
          mStopService = !mStopService;
          return null;
        });
      } else {
        // Stop branch: restores the off icon, the open label and the hint text, then stops the
        // service.
        wifi_state_icon.setImageResource(R.mipmap.wifi_icon);
        wifi_start_icon.setText(R.string.open_wifi);
        wifi_ip_text.setText(R.string.close_service_hint);
        if (httpServiceUtil != null) {
          httpServiceUtil.stop();
        }
        mStopService = !mStopService;
      }
    } catch (Exception e) {
      // Any exception from either branch is only logged, so a tap never crashes the screen.
      Log.e("TAG", "==doWifi " + e.toString());
    }
  }

  @Override
  public void wifiStop() {
    if (httpServiceUtil != null) {
      httpServiceUtil.stop();
    }
    wifi_state_icon.setImageResource(R.mipmap.wifi_icon);
    wifi_start_icon.setText(R.string.open_wifi);
    wifi_ip_text.setText(R.string.close_service_hint);
    mStopService = false;
  }

  @Override
  public void onBackPressed() {
    if (mStopService) {
      if (httpServiceUtil != null) {
        httpServiceUtil.stop();
      }
    }
    // Clearing the reference makes the stop check in onDestroy skip, since the service was already
    // stopped here.
    httpServiceUtil = null;
    mStopService = false;
    try {
      if (null != wifiReceiver) {
        // onDestroy unregisters the same receiver again; the second call throws
        // IllegalArgumentException, which the try there catches and logs.
        unregisterReceiver(wifiReceiver);
      }
    } catch (Exception e) {
      Log.e("TAG", "==onBackPressed " + e.toString());
    }
    super.onBackPressed();
  }

  @Override
  protected void onDestroy() {
    // Stops the service only if it is still on and was not already released by onBackPressed.
    if (mStopService && httpServiceUtil != null) {
      httpServiceUtil.stop();
    }
    try {
      if (null != wifiReceiver) {
        unregisterReceiver(wifiReceiver);
      }
    } catch (Exception e) {
      Log.e("TAG", "==onDestroy " + e.toString());
    }
    super.onDestroy();
  }

  private void whenStatusTranslation() {
    // The cast requires status_bar to sit in a RelativeLayout. Its height is set to the system
    // status bar height from ProjectUtil.
    RelativeLayout.LayoutParams statusBarParams = (RelativeLayout.LayoutParams) status_bar.getLayoutParams();
    statusBarParams.height = ProjectUtil.INSTANCE.getStateBar(this);
    status_bar.setLayoutParams(statusBarParams);
    status_bar.setVisibility(View.VISIBLE);
    no_internet_textview.setVisibility(View.GONE);
  }

  @Override
  public String getPageName() {
    return "WIFI传输界面";
  }
}
