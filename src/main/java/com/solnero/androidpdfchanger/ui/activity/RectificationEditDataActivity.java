/*
 * Shows and edits the signed-in user's avatar, nickname, gender and birthday. On start it fills
 * the rows from the locally stored LibProfile. It then asks the repository for fresh data, and the
 * repository callback overwrites both the rows and the profile. Taps go through onViewClick, which
 * opens bottom dialogs for gender and birthday. Only under phone-number login does it also offer
 * avatar picking, behind a storage permission check, and a rename dialog. A picked avatar comes
 * back through onActivityResult under request code 1001 and is uploaded.
 */
package com.solnero.androidpdfchanger.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.hd.rectificationlib.R;
import com.solnero.framework.utils.AppManager;
import com.hd.rectificationlib.config.AppConfig;
import com.hd.rectificationlib.config.LibProfile;
import com.hd.rectificationlib.config.RectificationConfig;
import com.hd.rectificationlib.model.PersonalInfo;
import com.hd.rectificationlib.model.UserInfoApi;
import com.hd.rectificationlib.repository.UserRepository;
import pub.devrel.easypermissions.EasyPermissions;
import com.hd.rectificationlib.util.ProjectUtil;
import com.hd.rectificationlib.view.MyDialog;
import com.hd.rectificationlib.view.RectificationCommItemView;
import com.solnero.androidpdfchanger.utils.PermissionHelper;
import com.obrodex.frame.base.BetterBaseActivity;

import java.util.ArrayList;
import java.util.Date;

import com.solnero.androidpdfchanger.ui.activity.DialogCancelListener;
import com.solnero.androidpdfchanger.ui.activity.SelectMaleListener;
import com.solnero.androidpdfchanger.ui.activity.DialogCancelListener;
import com.solnero.androidpdfchanger.ui.activity.ConfirmNameListener;
import com.solnero.androidpdfchanger.ui.activity.ConfirmBirthdayListener;
import com.solnero.androidpdfchanger.ui.activity.DialogCancelListener;
import com.solnero.androidpdfchanger.ui.activity.SelectFemaleListener;
import com.solnero.androidpdfchanger.ui.activity.HeadImagePicker;
import com.solnero.androidpdfchanger.ui.activity.PermissionPayload;
import com.solnero.androidpdfchanger.ui.activity.NameFilter;
import com.solnero.androidpdfchanger.ui.activity.NickNameFilter;
import com.solnero.androidpdfchanger.ui.dialog.BottomPermissionDialog;
import com.solnero.androidpdfchanger.image.ImageLoader;

/**
 * 编辑个人信息界面
 */
public class RectificationEditDataActivity extends BetterBaseActivity {

    public static final int DEFAULT_FLAG = 0;
    public ImageView headImage;//头像
    public TextView headLabel;
    /**
     * Container whose id, cv_head, starts avatar picking when tapped; hidden unless login type is
     * phone number.
     */
    public View headContainer;
    public RectificationCommItemView nameItem;//昵称
    public RectificationCommItemView genderItem;//性别
    public RectificationCommItemView birthdayItem;//生日

    /**
     * Local profile store. It is read at start so cached values show before the repository
     * replies, and it is written back by the repository callbacks and by a successful avatar
     * upload.
     */
    public LibProfile profile;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rectification_edit_data);
        Window window = getWindow();
        // Dropping translucent status and drawing the system bar background with a transparent
        // color, plus fullscreen layout and light status bar, lets content sit under the status
        // bar with dark icons.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        AppManager.getInstance().addActivity(this);
        // Must be created before initView, which reads from it.
        profile = new LibProfile(this);
        initView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so a request started through EasyPermissions gets its answer.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Binds the views, sets which rows show for the login type, fills the rows from the cached
     * profile, then starts the repository requests.
     */
    public void initView() {

        headImage = findViewById(R.id.iv_head);
        headLabel = findViewById(R.id.textView);
        headContainer = findViewById(R.id.cv_head);
        nameItem = findViewById(R.id.civ_name);
        genderItem = findViewById(R.id.civ_gender);
        birthdayItem = findViewById(R.id.civ_birthday);

        // Only phone-number login shows the avatar and nickname rows; onViewClick also ignores
        // taps on them for other login types.
        if(AppConfig.getLoginType()== RectificationConfig.LoginType.PHONE_NUMBER){
            headContainer.setVisibility(View.VISIBLE);
            headLabel.setVisibility(View.VISIBLE);
            nameItem.setVisibility(View.VISIBLE);
        }else{
            headContainer.setVisibility(View.GONE);
            headLabel.setVisibility(View.GONE);
            nameItem.setVisibility(View.GONE);
        }

        // Empty cached values leave the row's layout default in place instead of blanking it.
        String birthday = profile.getBirthday();
        if (!TextUtils.isEmpty(birthday)) birthdayItem.setItem_right(birthday);
        String nickName = profile.getNickName();
        if (!TextUtils.isEmpty(nickName)) nameItem.setItem_right(nickName);
        String sex = profile.getSex();
        if (!TextUtils.isEmpty(sex)) {
            genderItem.setItem_right(sex);
        }
        String headUrl = profile.getHeadUrl();
        if (!TextUtils.isEmpty(headUrl)) {
            ImageLoader.with(this).load(headUrl)
                    .into(headImage);
        }
        Toolbar toolBar = findViewById(R.id.toolbar);
        // Each getUserRepository() call builds a separate repository with the same callback, so
        // these three calls use three instances, issued in this order.
        getUserRepository().gainTimeStamp();
        getUserRepository().getPersonalInfo();
        getUserRepository().getUserInfo();
        toolBar.setBackgroundColor(AppConfig.getThemeColor());
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results or results without data are ignored for every request code.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 1001:
                    ArrayList<String> output = data.getStringArrayListExtra("AlbumCrop.KEY_OUTPUT_IMAGE_LIST");
                    if (output != null && output.size() > 0) {//只使用第一张图片
                        getUserRepository().changephoto(output.get(0), new UserRepository.OnUploadImage() {
                            @Override
                            public void onFailure() {
                                Toast.makeText(RectificationEditDataActivity.this, "上传头像失败", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onSucceed(String fileId) {
                                // The id returned by the upload is saved as the head URL and also
                                // used directly as the image source.
                                profile.setHeadUrl(fileId);
                                ImageLoader.with(RectificationEditDataActivity.this)
                                        .load(fileId).into(headImage);
                            }
                        });
                    }
                    break;

            }
        }
    }
    /**
     * The fast-click guard runs first, so a rapid second tap does nothing. The view ids are
     * distinct, so at most one branch below acts.
     */
    public void onViewClick(View view) {
        if (!ProjectUtil.isNotFastClick()) return;
        int id = view.getId();
        if (id == R.id.left_image) {
            finish();
        } else if (id == R.id.civ_gender) {
            MyDialog genderDialog = new MyDialog(this, R.style.Rectification_dialog_style_bottom);
            View genderView = LayoutInflater.from(this).inflate(R.layout.rectification_dialog_gender, null);
            TextView tv_man = genderView.findViewById(R.id.tv_man);
            TextView tv_woman = genderView.findViewById(R.id.tv_woman);
            // Each listener receives this activity and the dialog, so choosing an option or
            // cancelling can act on both.
            tv_man.setOnClickListener(new SelectMaleListener(this, genderDialog));
            tv_woman.setOnClickListener(new SelectFemaleListener(this, genderDialog));
            TextView tv_cancel = genderView.findViewById(R.id.tv_cancel);
            tv_cancel.setOnClickListener(new DialogCancelListener(this, genderDialog));
            genderDialog.setContentView(genderView);
            genderDialog.show();
            //解决dialog宽度不充满父布局的情况
            Window gDialogWindow = genderDialog.getWindow();
            // Male is highlighted only when the stored sex is exactly "男"; any other value,
            // including empty, highlights female.
            if("男".equals(profile.getSex())){
                tv_man.setTextColor(ContextCompat.getColor(this, R.color.colorSexSelect));
                tv_woman.setTextColor(ContextCompat.getColor(this,R.color.colorSexUnSelect));
            }else {
                tv_man.setTextColor(ContextCompat.getColor(this, R.color.colorSexUnSelect));
                tv_woman.setTextColor(ContextCompat.getColor(this,R.color.colorSexSelect));
            }
            // Width is set after show() from the system display metrics, so the dialog spans the
            // full screen width, e.g. 1080 px on a 1080 px wide display.
            gDialogWindow.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams gLayoutParams = gDialogWindow.getAttributes();
            gLayoutParams.width = Resources.getSystem().getDisplayMetrics().widthPixels;
            genderDialog.getWindow().setAttributes(gLayoutParams);
        } else if (id == R.id.civ_birthday) {
            MyDialog birDialog = new MyDialog(this, R.style.Rectification_dialog_style_bottom);
            View birView = LayoutInflater.from(this).inflate(R.layout.rectification_dialog_birthday, null);
            DatePicker datePicker = birView.findViewById(R.id.date_picker);
            // Capping the picker at the current time keeps future birthdays from being chosen.
            datePicker.setMaxDate(new Date().getTime());
            // The row text is read as year-month-day joined by "-", and must have three numeric
            // parts. For example "1990-05-17" gives init(1990, 4, 17), since DatePicker months
            // start at 0. Empty text leaves the picker on its default date.
            String s = birthdayItem.itemRight();
            if (!s.isEmpty()) {
                String[] split = s.split("-");
                datePicker.init(Integer.parseInt(split[0]), Integer.parseInt(split[1]) - 1, Integer.parseInt(split[2]), null);
            }

            TextView tv_cancel = birView.findViewById(R.id.tv_cancel);
            tv_cancel.setOnClickListener(new DialogCancelListener(this, birDialog));
            TextView tv_confirm = birView.findViewById(R.id.tv_confirm);
            // The confirm listener is given the picker so it can read the chosen date.
            tv_confirm.setOnClickListener(new ConfirmBirthdayListener(this, birDialog, datePicker));
            birDialog.setContentView(birView);
            birDialog.show();
            //解决dialog宽度不充满父布局的情况
            Window dialogWindow = birDialog.getWindow();
            dialogWindow.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            layoutParams.width = Resources.getSystem().getDisplayMetrics().widthPixels;
            birDialog.getWindow().setAttributes(layoutParams);
        }
        // Avatar and nickname taps are handled only under phone-number login.
        if(AppConfig.getLoginType()== RectificationConfig.LoginType.PHONE_NUMBER) {
            if (id == R.id.cv_head) {
                HeadImagePicker headImagePicker = new HeadImagePicker(this);
                PermissionPayload payload = PermissionPayload.INSTANCE;
                String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                // 权限都已授予时直接执行，否则先弹出权限说明对话框
                boolean allGranted = true;
                // Stops at the first permission that isn't granted.
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                        allGranted = false;
                        break;
                    }
                }
                if (allGranted) {
                    // With every permission already held, the picker runs at once and no dialog is
                    // shown.
                    headImagePicker.invoke();
                    return;
                }
                // Otherwise a bottom permission dialog is shown, carrying the permission list, the
                // shared payload and the description dialog built by PermissionHelper for this
                // picker; the picker is not invoked here.
                new BottomPermissionDialog(this, permissions, false,
                        PermissionHelper.INSTANCE.showPermissionDescriptionDialog(this, headImagePicker, permissions, payload),
                        payload).showFromBottom();
                return;

            } else if (id == R.id.civ_name) {
                MyDialog renameDialog = new MyDialog(this, R.style.Rectification_dialog_style);
                View renameView = LayoutInflater.from(this).inflate(R.layout.rectification_dialog_name_rename, null);
                EditText et_rename = renameView.findViewById(R.id.et_rename);
                if (et_rename!=null)
                et_rename.setFilters(new InputFilter[]{NameFilter.INSTANCE, NickNameFilter.INSTANCE, new InputFilter.LengthFilter(12)});//字数限制
                et_rename.setText(profile.getNickName());
                TextView tv_cancel2 = renameView.findViewById(R.id.tv_cancel);
                tv_cancel2.setOnClickListener(new DialogCancelListener(this, renameDialog));
                TextView tv_confirm = renameView.findViewById(R.id.tv_confirm);
                // The confirm listener gets the edit text so it can read the entered name.
                tv_confirm.setOnClickListener(new ConfirmNameListener(this, renameDialog, et_rename));
                renameDialog.setContentView(renameView);
                renameDialog.show();
                WindowManager.LayoutParams rLayoutParams = renameDialog.getWindow().getAttributes();
                // Uses 85 percent of the screen width, e.g. 1080 px gives 918 px after the int
                // cast.
                rLayoutParams.width = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 0.85);
                renameDialog.getWindow().setAttributes(rLayoutParams);
            }
        }
    }
    /**
     * Returns a new repository on every call, bound to the base URL and to a callback that pushes
     * fetched values into the rows and the profile.
     */
    public final UserRepository getUserRepository(){
        return new UserRepository(this, AppConfig.getBaseUrl(), new UserRepository.OnUserRepository() {
            @Override
            public void getPersonalInfo(PersonalInfo.BasicInfo info) {
                if (info != null) {
                    String sex;
                    // Gender code 1 maps to "男"; every other code, including 0, maps to "女".
                    if (info.getGender() == 1) {
                        sex = "男";
                    } else {
                        sex = "女";
                    }
                    genderItem.setItem_right(sex);
                    if(!TextUtils.isEmpty(info.getBirthday())){
                        birthdayItem.setItem_right(info.getBirthday());
                    }else {
                        birthdayItem.setItem_right( "");
                    }
                    profile.setSex(sex);
                    profile.setBirthday(info.getBirthday());
                }
            }

            @Override
            public void getUserInfo(UserInfoApi.UserInfo info) {
                if(info!=null){
                    // Nickname and portrait are applied and saved without empty checks, so an
                    // empty server value replaces the cached one.
                    nameItem.setItem_right(info.getNickname());
                    ImageLoader.with(RectificationEditDataActivity.this).load(info.getHead_portrait())
                            .into(headImage);
                    profile.setNickName(info.getNickname());
                    profile.setHeadUrl(info.getHead_portrait());

                }
            }
        });
    }

}
