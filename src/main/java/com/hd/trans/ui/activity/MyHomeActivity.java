/*
 * Runs the text-translation home screen: the user types text, picks a source and target language,
 * and the translation is shown, saved as a record and offered for copying, sharing, export,
 * full-screen view and speech playback. The from/to languages, translate state, record list and
 * currently shown record live in a HomeTextModel, and observers registered in setupListeners
 * redraw the screen whenever they change. Paid actions go through checkLimit followed by
 * consumeLimitCount, using the static listener set by open(). A countdown whose remaining time is
 * kept in preferences is resumed on each launch, and loadRecords refreshes the history on every
 * resume.
 */
package com.hd.trans.ui.activity;

import trans.lib.core.ui.share.ShareDialogParams;
import trans.lib.core.ui.bean.ShareItem;
import trans.lib.core.export.FileExporter;
import trans.lib.core.home.listener.CountDownTickListener;
import trans.lib.core.home.listener.RecordItemClickListener;
import trans.lib.core.util.KeyboardHeightHelper;
import trans.lib.core.util.PermissionCallback;
import trans.lib.core.util.PermissionHelper;
import trans.lib.core.util.ToastUtil;

import android.app.Application;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hd.trans.R;
import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.SolneRoLanguage;
import com.hd.trans.db.bean.Limit4UseBean;
import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.framework.click.XClickUtil;
import com.hd.trans.framework.dialog.SelectLanguageDialog;
import com.hd.trans.framework.dialog.ShareDialog;
import com.hd.trans.framework.languages.ShareResultAdapter;
import com.hd.trans.framework.tools.SolneRoEvent;
import com.hd.trans.homefun.HomeFun;
import com.hd.trans.limit4Use.Limit4UseListenner;
import com.hd.trans.network.PreferenceMgr;
import com.hd.trans.network.component.HdTranslateComponent;
import com.hd.trans.network.component.TranslateCallback;
import com.hd.trans.ui.adapter.RecordTextAdapter;
import com.hd.trans.ui.base.BaseActivity;
import com.hd.trans.ui.base.TransInit;
import com.hd.trans.ui.bean.HomeTextModel;
import com.hd.trans.utils.VoicePlayUtil;
import com.hd.trans.widgets.VoicePlayView;
import com.hd.trans.widgets.XCountDownTimer;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.Nullable;

import pl.droidsonroids.gif.GifImageView;

/**
 * Handles every clickable view through the single onClick below, which dispatches on the view id;
 * each view is registered in initViews.
 */
public class MyHomeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The three translate states are stored in the view model's state LiveData. updateViewState
     * turns each one into enabled controls and visible panels.
     */
    private static final int TRANSLATE_STATE_IDLE = 0;
    private static final int TRANSLATE_STATE_TRANSLATING = 1;
    private static final int TRANSLATE_STATE_LOADED = 2;

    /**
     * Created in initViews before setupListeners runs, because setupListeners observes and writes
     * this model straight away.
     */
    public HomeTextModel viewModel;

    public TextView fromLanguageText, toLanguageText;
    public EditText inputEdit;
    public ImageView exchangeIcon, clearTextIcon, settingIcon, newOvalImage;
    public RelativeLayout historyLayout;
    public LinearLayout moreLayout;
    public RecordTextAdapter recordAdapter;
    public RecyclerView textRecycler;
    /**
     * Written by loadRecords; while false, updateViewState keeps the history panel hidden in every
     * state.
     */
    public boolean hasHistory = true;
    public RelativeLayout resultContent, resultLayout, translateOpLayout;
    public RelativeLayout bannerLayout;
    public TextView resultText;
    public View beginButton;
    public TextView copyLayout, shareLayout, collectView, fullScreenView;
    public LinearLayout voiceSettingLayout;
    public HdTranslateComponent translateComponent;
    public Toast toast;
    public LinearLayout couponLayout;
    public ArrayList<ShareItem> shareItems;
    /**
     * Holds the code from the latest checkLimit call, which consumeLimitCount reads later. Each
     * consume must therefore follow its own check with no other check in between.
     */
    public int limitCode;
    public FileExporter fileExporter;

    public ShareDialog shareDialog;
    public TextView hourText, minuteText, secondText, millisecondText;
    public XCountDownTimer countDownTimer;
    /**
     * Static so that open() can hand it over before the activity exists. While it is null,
     * checkLimit allows everything and consumeLimitCount does nothing.
     */
    public static Limit4UseListenner limitListener;
    /**
     * Static flag read from the "is_nation" extra. It selects the default languages, backgrounds,
     * limit codes, share dialog style and which records are loaded.
     */
    public static boolean isNation;
    public ImageView backButton;
    public TextView titleText;
    public ImageView shareImage;
    /**
     * Refreshed in onResume and by the user-info event. It controls the banner, coupon and VIP
     * views, the free-use counter in translate and the auto-play after a result.
     */
    public boolean vip;
    public View photoButton, voiceButton, simultaneousButton,
            moreButton, mineButton, smCouponButton, alphaView;
    public KeyboardHeightHelper keyboardHelper;
    /**
     * lastSourceText, lastToCode and lastFromCode let translate spot a repeat of the previous
     * request. The text is set only on success, cleared to "" on failure and set to null when no
     * history exists.
     */
    public String lastSourceText;
    public String lastTranslation;
    public String lastToCode;
    public String lastFromCode;
    public GifImageView anniBanner;
    public ImageView vipIcon, filesIcon, couponCloseIcon;

    public boolean selectingFrom = true;  // 用于标记选择的语言类型（from 或 to）
    public VoicePlayView voiceFromView, voiceToView;

    public SimpleDateFormat dateFormat;
    public Calendar calendar;
    /**
     * Field initialisers fill calendar and read today's day of month. Only that number is saved
     * and compared, so the countdown resumes whenever the stored day number matches.
     */
    public int dayOfMonth = (calendar = Calendar.getInstance()).get(Calendar.DAY_OF_MONTH);
    /**
     * The playback view that is currently sounding, as returned by executeTtsPlay. It is cleared
     * by event 110 and stopped on text change and in onPause.
     */
    public VoicePlayView playingView;
    /**
     * The record last shown by showRecord. Collect, full-screen, export and playback all act on
     * it.
     */
    public TranslateRecord currentRecord;
    public TextView transJapaneseView, transTibetanView;

    /**
     * Stores the listener statically before starting the activity, so it is already in place when
     * the new screen runs its limit checks; the nation flag travels as an intent extra.
     */
    public static void open(Context context, Limit4UseListenner limit4UseListenner, boolean isNation) {
        limitListener = limit4UseListenner;
        Intent intent = new Intent(context, MyHomeActivity.class);
        intent.putExtra("is_nation", isNation);
        context.startActivity(intent);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_home;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // When TransInit does not report noneInvalid, this stores the application context and
        // sends the init broadcast. All of this happens before super.onCreate, and the home-fun
        // listener is told only after it.
        if (!TransInit.noneInvalid()) {
            TransInit.setTransApplicationContext(getApplicationContext());
            sendBroadcast(new Intent("android.intent.action.TRANS_INIT"));
        }
        super.onCreate(bundle);
        TransInit.getHomeFunListener().funType(this, HomeFun.FunType.fun_my_home_create);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        isNation = getIntent().getBooleanExtra("is_nation", false);
        translateComponent = new HdTranslateComponent();
        // Ties the translate component to this activity's lifecycle; onDestroy removes it again.
        getLifecycle().addObserver(translateComponent);
        // Sets up TTS and binds its service; onDestroy unbinds and releases them in the same
        // order.
        VoicePlayUtil.getInstance(MyHomeActivity.class).initTtsComponent(this);
        VoicePlayUtil.getInstance(MyHomeActivity.class).bindService(this);
        backButton = findViewById(R.id.back);
        titleText = findViewById(R.id.tv_title);
        fromLanguageText = findViewById(R.id.tv_from);
        toLanguageText = findViewById(R.id.tv_to);
        exchangeIcon = findViewById(R.id.icon_exchange);

        couponCloseIcon = findViewById(R.id.iv_coupon_close);
        settingIcon = findViewById(R.id.iv_setting);

        inputEdit = findViewById(R.id.input_edit);
        clearTextIcon = findViewById(R.id.clear_text);

        beginButton = findViewById(R.id.begin);


        historyLayout = findViewById(R.id.history_layout);
        moreLayout = findViewById(R.id.more_layout);
        TextView moreText = findViewById(R.id.more_text);
        ImageView moreArrow = findViewById(R.id.more_arrow);
        shareImage = findViewById(R.id.img_share);
        textRecycler = findViewById(R.id.text_recycler);

        resultContent = findViewById(R.id.result_content);

        resultLayout = findViewById(R.id.result_layout);
        voiceSettingLayout = findViewById(R.id.ll_voice_setting);
        translateOpLayout = findViewById(R.id.ly_translate_op);
        bannerLayout = findViewById(R.id.banner);
        resultText = findViewById(R.id.result_text);

        copyLayout = findViewById(R.id.copy_layout);
        shareLayout = findViewById(R.id.share_layout);
        collectView = findViewById(R.id.iv_menu_collect);
        fullScreenView = findViewById(R.id.iv_menu_full);

        couponLayout = findViewById(R.id.ll_coupon);
        hourText = findViewById(R.id.hour);
        minuteText = findViewById(R.id.minute);
        secondText = findViewById(R.id.second);
        millisecondText = findViewById(R.id.millisecond);

        photoButton = findViewById(R.id.btn_photo);
        voiceButton = findViewById(R.id.btn_voice);
        simultaneousButton = findViewById(R.id.btn_simultaneous);
        moreButton = findViewById(R.id.btn_more);
        mineButton = findViewById(R.id.btn_mine);
        smCouponButton = findViewById(R.id.iv_sm_coupon);
        vipIcon = findViewById(R.id.iv_right);
        anniBanner = findViewById(R.id.anni_banner);
        filesIcon = findViewById(R.id.iv_left);

        voiceFromView = findViewById(R.id.view_voice_from);
        voiceToView = findViewById(R.id.view_voice_to);

        alphaView = findViewById(R.id.view_alpha);
        newOvalImage = findViewById(R.id.iv_new_oval);

        transJapaneseView = findViewById(R.id.tv_zr_trans);
        transTibetanView = findViewById(R.id.tv_zc_trans);

        // This watcher handles panel visibility, and setupListeners adds a second watcher for
        // playback and button tint, so every text change fires both.
        inputEdit.addTextChangedListener(textWatcher);
        backButton.setVisibility(View.GONE);

        fromLanguageText.setOnClickListener(this);
        couponCloseIcon.setOnClickListener(this);
        toLanguageText.setOnClickListener(this);
        exchangeIcon.setOnClickListener(this);
        clearTextIcon.setOnClickListener(this);
        beginButton.setOnClickListener(this);
        moreLayout.setOnClickListener(this);
        copyLayout.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
        collectView.setOnClickListener(this);
        fullScreenView.setOnClickListener(this);
        photoButton.setOnClickListener(this);
        voiceButton.setOnClickListener(this);
        simultaneousButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        mineButton.setOnClickListener(this);
        vipIcon.setOnClickListener(this);
        smCouponButton.setOnClickListener(this);
        anniBanner.setOnClickListener(this);
        filesIcon.setOnClickListener(this);
        settingIcon.setOnClickListener(this);
        voiceFromView.setOnClickListener(this);
        voiceToView.setOnClickListener(this);
        transJapaneseView.setOnClickListener(this);
        transTibetanView.setOnClickListener(this);

        titleText.setText("智能翻译官");

        filesIcon.setImageResource(R.mipmap.icon_file_func);
        vipIcon.setImageResource(R.mipmap.ic_vip);

        // The provider scopes the model to this activity, so its LiveData values outlive the views
        // that observe them.
        viewModel = new ViewModelProvider(this).get(HomeTextModel.class);

        textRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty; loadRecords fills it with at most the newest record.
        recordAdapter = new RecordTextAdapter(null);
        recordAdapter.setOnItemClickListener(new RecordItemClickListener(this));
        textRecycler.setAdapter(recordAdapter);

        // The order of these three items matters: positions 0, 1 and 2 in the share dialog
        // callback export as .doc, plain timestamp name and .pdf.
        shareItems = new ArrayList<>();
        shareItems.add(new ShareItem(R.mipmap.text_icon_share_word, getResources().getString(R.string.export_word)));
        shareItems.add(new ShareItem(R.mipmap.text_icon_share_txt, getResources().getString(R.string.export_txt)));
        shareItems.add(new ShareItem(R.mipmap.text_icon_share_pdf, getResources().getString(R.string.export_pdf)));

        if (isNation) {
            resultContent.setBackgroundResource(R.drawable.shape_corner_ffffff_x10);
            resultLayout.setBackgroundResource(R.drawable.shape_corner_ffffff_x10);
            shareImage.setImageResource(R.mipmap.icon_text_share2);
        }

        setupListeners();
        // The default is a full day, 24*60*60*1000 = 86,400,000 ms. If the stored day matches
        // today, the remaining time is the stored remainder minus the time since the last show;
        // for example, 3,600,000 stored and 600,000 elapsed gives 3,000,000. The new show time,
        // day and remainder are then saved.
        long mainActivityTime = 24 * 60 * 60 * 1000L;
        long mainActivityDate = PreferenceMgr.getInstance().getMainActivityDate();
        if (mainActivityDate == dayOfMonth) {
            long currentTimeStamp = System.currentTimeMillis();
            long beforeTimeStamp = PreferenceMgr.getInstance().getMainActivityShowTime();
            long passTime = currentTimeStamp - beforeTimeStamp;
            mainActivityTime = PreferenceMgr.getInstance().getMainActivityTime() - passTime;
        }
        PreferenceMgr.getInstance().saveMainActivityShowTime(System.currentTimeMillis());
        PreferenceMgr.getInstance().saveMainActivityDate(dayOfMonth);
        PreferenceMgr.getInstance().saveMainActivityTime(mainActivityTime);
        // A timer that ticks every 100 ms is created only when time remains. At zero or below
        // nothing is created, so start is skipped.
        if (countDownTimer == null && mainActivityTime > 0) {
            countDownTimer = new XCountDownTimer(mainActivityTime, 100);
            countDownTimer.setTimerListener(new CountDownTickListener(this));
        }
        if (countDownTimer != null) {
            countDownTimer.start();
        }
        // Only Boolean payloads are used: they update vip and the VIP-dependent views, and any
        // other payload is ignored.
        LiveEventBus.get("KEY_USER_INFO_CHANGED").observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                if (o instanceof Boolean) {
                    vip = (boolean) o;
                    updateVipViews(vip);
                }
            }
        });
        // A TranslateRecord payload becomes the operated record, and the model's observer then
        // displays it through showRecord.
        LiveEventBus.get("COLLECTION_SHOW").observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                if (o instanceof TranslateRecord) {
                    TranslateRecord translateRecord = (TranslateRecord) o;
                    if (translateRecord != null) {
                        viewModel.setOperateRecord(translateRecord);
                    }
                }
            }
        });
    }

    /**
     * Shows the VIP entry icon, the banner and the coupon strip only to users who are not VIP.
     */
    public final void updateVipViews(boolean vip) {
        vipIcon.setVisibility(vip ? View.GONE : View.VISIBLE);
        bannerLayout.setVisibility(vip ? View.GONE : View.VISIBLE);
        couponLayout.setVisibility(vip ? View.GONE : View.VISIBLE);
    }


    public final void setupListeners() {
        // Stops any speech on every edit and tints the start button with the primary colour while
        // text is present. On empty text it removes the tints but keeps the button enabled,
        // because all three controls are re-enabled in either case.
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (playingView != null && playingView.isPlaying()) {
                    playingView.stopPlay();
                }
                VoicePlayUtil.getInstance(MyHomeActivity.class).stopPlay();
                if (!TextUtils.isEmpty(s)) {
                    if (s.length() > 0) {
                        beginButton.setBackgroundTintList(ColorStateList.valueOf(TransInit.getPrimaryColor()));
                    }
                } else {
                    beginButton.setBackgroundTintList(null);
                    clearTextIcon.setBackgroundTintList(null);
                }
                beginButton.setEnabled(true);
                clearTextIcon.setEnabled(true);
                inputEdit.setEnabled(true);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Shows the input cursor only while the soft keyboard is open.
        if (keyboardHelper == null) {
            keyboardHelper = new KeyboardHeightHelper(this);
        }
        keyboardHelper.setListener(new KeyboardHeightHelper.Listener() {
            @Override
            public void onKeyboardShow(int height) {
                inputEdit.setCursorVisible(true);
            }

            @Override
            public void onKeyboardHide(int height) {
                inputEdit.setCursorVisible(false);
            }
        });
        // Observers are registered before the values below are set, and LiveData hands them the
        // latest value once the activity is active.
        viewModel.getLanguageFrom().observe(this, this::updateFromLanguage);
        viewModel.getLanguageTo().observe(this, this::updateToLanguage);
        viewModel.getTranslateState().observe(this, this::updateViewState);
        // The database must be ready before the language lookups that follow.
        if (DataBaseMgr.getInstance().getDaoSession() == null) {
            DataBaseMgr.init(this);
        }
        // Nation mode always starts with a fixed pair of languages looked up by name. Otherwise
        // the names saved in the translate preference are used.
        if (isNation) {
            viewModel.setLanguageFrom(DataBaseMgr.getInstance().getLanguageByName("中文"));
            viewModel.setLanguageTo(DataBaseMgr.getInstance().getLanguageByName("藏语"));
        } else {
            String from = PreferenceMgr.getInstance().getTranslatePreference().getTansFromLanguage();
            String to = PreferenceMgr.getInstance().getTranslatePreference().getTansToLanguage();
            viewModel.setLanguageFrom(DataBaseMgr.getInstance().getLanguageByName(from));
            viewModel.setLanguageTo(DataBaseMgr.getInstance().getLanguageByName(to));

        }
        viewModel.setTranslateState(TRANSLATE_STATE_IDLE);
        // Registered last, so showRecord runs only for records set after setup.
        viewModel.getOperateRecord().observe(this, this::showRecord);

    }

    /**
     * Non-empty text shows the operation bar and hides the banner, overlay and source-playback
     * button. Empty text hides the bar and puts the state back to IDLE.
     */
    public final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!TextUtils.isEmpty(s)) {
                translateOpLayout.setVisibility(View.VISIBLE);
                bannerLayout.setVisibility(View.GONE);
                alphaView.setVisibility(View.GONE);
                voiceFromView.setVisibility(View.GONE);
            } else {
                // s is empty in this branch, so the check depends on vip alone. Non-VIP users see
                // the banner; VIP users hide it and have the stored countdown reset to 86,400,000
                // ms.
                if (!vip && TextUtils.isEmpty(inputEdit.getText().toString())) {
                    bannerLayout.setVisibility(View.VISIBLE);
                } else {
                    bannerLayout.setVisibility(View.GONE);
                    PreferenceMgr.getInstance().saveMainActivityTime(24 * 60 * 60 * 1000L);
                }
                translateOpLayout.setVisibility(View.GONE);
                int translateState = viewModel.getTranslateState().getValue();
                if (translateState != TRANSLATE_STATE_IDLE) {
                    viewModel.setTranslateState(TRANSLATE_STATE_IDLE);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    public ActivityResultLauncher<Intent> activityLauncher;

    {
        activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Only result code 10101 is handled. The "History_index" extra (default 0)
                        // indexes the view model's record list that loadRecords stored, and the
                        // chosen record is then displayed.
                        if (result.getResultCode() == 10101) {
                            Intent data = result.getData();
                            if (data != null) {
                                int positionData = data.getIntExtra("History_index", 0);
                                TranslateRecord operateRecord = viewModel.getListTranslateRecord().getValue().get(positionData);
                                viewModel.setOperateRecord(operateRecord);
                            }
                        }
                    }


                });

    }

    /**
     * Reads all records for the current nation mode on an IO thread and delivers them on the main
     * thread, bound to the activity lifecycle. The full list goes to the view model, while the
     * adapter shows only the first record. Errors are ignored, which leaves the previous list in
     * place.
     */
    public final void loadRecords() {
        Observable.create(emitter -> {
                    List<TranslateRecord> allRecords = DataBaseMgr.getInstance().
                            getAllRecords(false, isNation);
                    emitter.onNext(allRecords);
                    emitter.onComplete();
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle())
                .subscribe(new DisposableObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        List<TranslateRecord> list = (List<TranslateRecord>) o;
                        viewModel.setListTranslateRecord(list);
                        if (list != null && list.size() > 0) {
                            hasHistory = true;
                            if (list.size() > 1) {
                                // subList(0, 1) is a view over the first element, so the history
                                // panel shows exactly one record even when more exist.
                                List<TranslateRecord> showList = list.subList(0, 1);
                                recordAdapter.setNewInstance(showList);
                            } else {
                                recordAdapter.setNewInstance(list);
                            }
                        } else {
                            // With no records, clearing lastSourceText means the next translate
                            // cannot be treated as a repeat.
                            lastSourceText = null;
                            hasHistory = false;
                            recordAdapter.setNewInstance(null);
                        }
                        // Any state other than LOADED, including TRANSLATING, is reset to IDLE
                        // after a refresh.
                        if (viewModel.getTranslateState().getValue() != TRANSLATE_STATE_LOADED) {
                            viewModel.setTranslateState(TRANSLATE_STATE_IDLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * A null language leaves the previous label in place.
     */
    private void updateFromLanguage(SolneRoLanguage language) {
        if (language != null) {
            fromLanguageText.setText(language.getName());
        }
    }

    private void updateToLanguage(SolneRoLanguage language) {
        if (language != null) {
            toLanguageText.setText(language.getName());
        }
    }

    /**
     * IDLE enables input and hides the result and voice panels; TRANSLATING locks the start, clear
     * and input controls; LOADED shows the result and hides history. The final check hides history
     * whenever no records exist, overriding IDLE.
     */
    public final void updateViewState(int state) {
        switch (state) {
            case TRANSLATE_STATE_IDLE:
                beginButton.setEnabled(true);
                clearTextIcon.setEnabled(true);
                inputEdit.setEnabled(true);
                resultLayout.setVisibility(View.GONE);
                voiceSettingLayout.setVisibility(View.GONE);
                alphaView.setVisibility(View.GONE);
                if (recordAdapter != null && hasHistory) {
                    historyLayout.setVisibility(View.VISIBLE);
                }
                break;
            case TRANSLATE_STATE_TRANSLATING:
                beginButton.setEnabled(false);
                clearTextIcon.setEnabled(false);
                inputEdit.setEnabled(false);
                break;
            case TRANSLATE_STATE_LOADED:
                beginButton.setEnabled(true);
                inputEdit.setEnabled(true);
                clearTextIcon.setEnabled(true);
                resultLayout.setVisibility(View.VISIBLE);
                voiceSettingLayout.setVisibility(View.VISIBLE);
                historyLayout.setVisibility(View.GONE);
                break;
        }
        if (recordAdapter == null || !hasHistory) {
            historyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Runs for each operated-record change. Setting the input text fires both watchers before the
     * state becomes LOADED, so an empty original briefly resets the state to IDLE and LOADED then
     * wins. The top compound drawable gets level 2 when collected and 1 otherwise, and is set
     * again so the view redraws.
     */
    private void showRecord(TranslateRecord record) {
        currentRecord = record;
        viewModel.setLanguageFrom(record.getLanguageFrom());
        viewModel.setLanguageTo(record.getLanguageTo());
        inputEdit.setText(record.getContentOrig());
        resultText.setText(record.getContentTranslate());
        viewModel.setTranslateState(TRANSLATE_STATE_LOADED);
        lastTranslation = record.getContentTranslate();
        alphaView.setVisibility(View.VISIBLE);
        voiceFromView.setVisibility(View.VISIBLE);
        Drawable drawable = collectView.getCompoundDrawables()[1];
        if (record.getIsCollected()) {
            drawable.setLevel(2);
        } else {
            drawable.setLevel(1);
        }
        collectView.setCompoundDrawables(null, drawable, null, null);
    }

    public final void showLanguageDialog() {
        SolneRoLanguage currentFrom = viewModel.getLanguageFrom().getValue();
        SolneRoLanguage currentTo = viewModel.getLanguageTo().getValue();

        // Passes the current pair and selectingFrom, so the dialog knows which side is being
        // changed; the callback forwards the chosen language to setLanguage.
        SelectLanguageDialog dialog = SelectLanguageDialog.newInstance(
                currentFrom,
                currentTo,
                selectingFrom, false, isNation);

        dialog.onLanguageSelectedListener = (language, isFrom) -> {
            if (isFrom) {
                setLanguage(language, true);
            } else {
                setLanguage(language, false);
            }
        };

        dialog.show(getSupportFragmentManager(), "TextHomeActivity");
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // A second tap within the interval is only tracked and then dropped, so no action runs for
        // it.
        if (XClickUtil.isFastDoubleClick(v, XClickUtil.INTERVAL_MILLIS)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (v.getId() == R.id.tv_from) {
            // Sets selectingFrom before opening the dialog, because showLanguageDialog reads it.
            selectingFrom = true;
            showLanguageDialog();
            viewModel.setTranslateState(TRANSLATE_STATE_IDLE);
        } else if (v.getId() == R.id.iv_coupon_close) {
            couponLayout.setVisibility(View.GONE);
        } else if (v.getId() == R.id.iv_setting) {
            TransInit.getTrackerListener().click("首页", "发音设置");
            Intent intent = new Intent(this, VoicePlaySettingActivity.class);
            intent.putExtra("isTitleVisible", false);
            activityLauncher.launch(intent, null);
        } else if (v.getId() == R.id.tv_to) {
            selectingFrom = false;
            showLanguageDialog();
            viewModel.setTranslateState(TRANSLATE_STATE_IDLE);
        } else if (v.getId() == R.id.icon_exchange) {
            // Swaps by writing the two LiveData values directly, so no language record is stored
            // for the swap.
            SolneRoLanguage from = viewModel.getLanguageFrom().getValue();
            SolneRoLanguage to = viewModel.getLanguageTo().getValue();
            viewModel.getLanguageFrom().setValue(to);
            viewModel.getLanguageTo().setValue(from);
            viewModel.setTranslateState(TRANSLATE_STATE_IDLE);
        } else if (v.getId() == R.id.clear_text) {
            inputEdit.setText("");
            resultText.setText("");
            viewModel.setTranslateState(TRANSLATE_STATE_IDLE);
        } else if (v.getId() == R.id.begin) {
            // For non-VIP users the stored count must be above 1 to translate, so 2 proceeds and 1
            // goes to intercept with code 1025. VIP users always translate.
            if (!vip) {
                long transTimes = PreferenceMgr.getInstance().getTransTimes();
                if (transTimes > 1) {
                    translate(inputEdit.getText().toString());
                } else {
                    limitListener.intercept(1025);
                }
            } else {
                translate(inputEdit.getText().toString());
            }
        } else if (v.getId() == R.id.more_layout) {
            Intent intent = new Intent(this, TextHistoryActivity.class);
            intent.putExtra("is_nation", isNation);
            intent.putExtra("title_name", getString(R.string.history_text2));
            // Nation mode uses limit code 1038 instead of 1026. The history screen opens only when
            // the check passes, and one use is consumed right after launching.
            int code = 1026;
            if (isNation) {
                code = 1038;
            }
            if (checkLimit(code)) {
                activityLauncher.launch(intent, null);
                consumeLimitCount();
            }
        } else if (v.getId() == R.id.copy_layout) {
            TransInit.getTrackerListener().click("首页", "复制");
            int code = 1020;
            if (isNation) {
                code = 1039;
            }
            if (checkLimit(code)) {
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies lastTranslation, which translate sets on success and showRecord sets for
                // every displayed record.
                ClipData clipData = ClipData.newPlainText("翻译结果", lastTranslation);
                clipboardManager.setPrimaryClip(clipData);
                ToastUtil.show(getResources().getString(R.string.copy_success_tips));
                consumeLimitCount();
            }
        } else if (v.getId() == R.id.share_layout) {
            TransInit.getTrackerListener().click("首页", "分享");
            // The share dialog is built on first use and cached, so the items and callback created
            // here are reused for the rest of the activity's life.
            if (shareDialog != null) {
                shareDialog.show(getSupportFragmentManager(), "MyHomeActivity");
            } else {
                ShareDialogParams params = new ShareDialogParams();

                if (shareItems != null) {
                    params.items = shareItems;
                }
                params.primaryColor = TransInit.getPrimaryColor();
                params.listener = new ShareDialog.OnShareItemClickListener() {
                    @Override
                    public void onItemClick(Dialog dialog, ShareResultAdapter adapter, int position) {
                        // Created lazily on the first export, with the application context that
                        // TransInit holds.
                        if (fileExporter == null)
                            fileExporter = new FileExporter((Application) TransInit.getTransApplicationContext(),
                                    Objects.requireNonNull(MyHomeActivity.this));
                        switch (position) {
                            case 0:
                                if (checkLimit(1021)) {
                                    // The export uses the shown record's original text when one
                                    // exists and otherwise lastSourceText. The .doc and .pdf cases
                                    // add an extension, while the plain-text case passes the bare
                                    // timestamp.
                                    fileExporter.export(formatExportContent(currentRecord != null ? currentRecord.getContentOrig() : lastSourceText, lastTranslation),
                                            currentTimeStamp() + ".doc", 2);
                                    consumeLimitCount();
                                }
                                break;
                            case 1:
                                if (checkLimit(1022)) {
                                    fileExporter.export(formatExportContent(currentRecord != null ? currentRecord.getContentOrig() : lastSourceText, lastTranslation),
                                            currentTimeStamp(), 7);
                                    consumeLimitCount();
                                }
                                break;
                            case 2:
                                if (checkLimit(1023)) {
                                    fileExporter.export(formatExportContent(currentRecord != null ? currentRecord.getContentOrig() : lastSourceText, lastTranslation),
                                            currentTimeStamp() + ".pdf", 6);
                                    consumeLimitCount();
                                }
                                break;
                        }
                        dialog.dismiss();
                    }
                };
                shareDialog = new ShareDialog(params, isNation);
                shareDialog.show(getSupportFragmentManager(), "MyHomeActivity");
            }
        } else if (v.getId() == R.id.iv_menu_collect) {
            TransInit.getTrackerListener().click("首页", "收藏");
            // Toggles the flag on the shown record, saves it and sets it again as the operated
            // record, so showRecord redraws the collect icon. Nothing happens when no record is
            // shown.
            if (currentRecord != null) {
                if (currentRecord.getIsCollected()) {
                    currentRecord.setIsCollected(false);
                    ToastUtil.show(R.string.collection_cancel);
                } else {
                    currentRecord.setIsCollected(true);
                    ToastUtil.showSuccess(R.string.collection_success);
                }
                DataBaseMgr.getInstance().updateTranslateRecord(currentRecord);
                viewModel.setOperateRecord(currentRecord);
            }
        } else if (v.getId() == R.id.iv_menu_full) {
            TransInit.getTrackerListener().click("首页", "全屏");
            // Passes the shown record's translated text to the full-screen activity.
            Intent intent = new Intent(this, FullScreenActivity.class);
            intent.putExtra("content", currentRecord.getContentTranslate());
            startActivity(intent);
        } else if (v.getId() == R.id.btn_photo) {
            // The feature buttons below only report their type to the home-fun listener, which
            // decides what to open.
            TransInit.getHomeFunListener().clickType(this, HomeFun.FunType.fun_pzfy);
        } else if (v.getId() == R.id.btn_voice) {
            TransInit.getHomeFunListener().clickType(this, HomeFun.FunType.fun_yyfy);
        } else if (v.getId() == R.id.btn_simultaneous) {
            TransInit.getHomeFunListener().clickType(this, HomeFun.FunType.fun_tscy);
        } else if (v.getId() == R.id.btn_more) {
            TransInit.getHomeFunListener().clickType(this, HomeFun.FunType.fun_gdgn);
        } else if (v.getId() == R.id.btn_mine) {
            TransInit.getHomeFunListener().clickType(this, HomeFun.FunType.fun_wode);
        } else if (v.getId() == R.id.iv_right) {
            TransInit.getHomeFunListener().clickType(this, HomeFun.FunType.click_vip);
        } else if (v.getId() == R.id.iv_sm_coupon) {
            TransInit.getHomeFunListener().clickType(this, HomeFun.FunType.click_yhq);
        } else if (v.getId() == R.id.anni_banner) {
            TransInit.getHomeFunListener().clickType(this, HomeFun.FunType.click_banner);
        } else if (v.getId() == R.id.iv_left) {
            TransInit.getHomeFunListener().clickType(this, HomeFun.FunType.click_files);
        } else if (v.getId() == R.id.view_voice_from) {
            TransInit.getTrackerListener().click("首页", "原文播放");
            // Source playback passes false and limit code 1040; target playback passes true and
            // 1041.
            playVoice(voiceFromView, false, 1040);
        } else if (v.getId() == R.id.view_voice_to) {
            TransInit.getTrackerListener().click("首页", "译文播放");
            playVoice(voiceToView, true, 1041);
        } else if (v.getId() == R.id.tv_zr_trans) {
            TransInit.getTrackerListener().click("首页", transJapaneseView.getText().toString());
            // These shortcut pairs set the model directly, so unlike setLanguage they store no
            // language record. The state returns to IDLE.
            viewModel.setLanguageFrom(DataBaseMgr.getInstance().getLanguageByName("中文"));
            viewModel.setLanguageTo(DataBaseMgr.getInstance().getLanguageByName("日语"));
            viewModel.setTranslateState(TRANSLATE_STATE_IDLE);
        } else if (v.getId() == R.id.tv_zc_trans) {
            TransInit.getTrackerListener().click("首页", transTibetanView.getText().toString());
            viewModel.setLanguageFrom(DataBaseMgr.getInstance().getLanguageByName("中文"));
            viewModel.setLanguageTo(DataBaseMgr.getInstance().getLanguageByName("藏语"));
            viewModel.setTranslateState(TRANSLATE_STATE_IDLE);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Updates the chosen side and records the language in the database, so dialog picks are
     * remembered and swaps and shortcuts are not.
     */
    private void setLanguage(SolneRoLanguage language, boolean isFrom) {
        if (isFrom) {
            viewModel.setLanguageFrom(language);
        } else {
            viewModel.setLanguageTo(language);
        }
        DataBaseMgr.getInstance().addLanguageRecord(language, false);
    }

    public final void translate(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // A request with the same text and the same two codes is not sent again. Instead the first
        // history record is shown with a notice, or nothing happens when the history is empty.
        if (text.equals(lastSourceText)) {
            if (viewModel.getLanguageTo().getValue().getTranslateCode().equals(lastToCode)
                    && viewModel.getLanguageFrom().getValue().getTranslateCode().equals(lastFromCode)) {
                if (recordAdapter.getData().size() < 1) {
                    return;
                }
                TranslateRecord translateRecord = recordAdapter.getData().get(0);
                if (translateRecord != null) {
                    viewModel.setOperateRecord(translateRecord);
                }
                Toast.makeText(this, "已完成对应翻译", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // The codes are saved before the request, so they change even on failure; a retry still
        // goes through because failure sets lastSourceText to "", which no non-empty text equals.
        lastToCode = viewModel.getLanguageTo().getValue().getTranslateCode();
        lastFromCode = viewModel.getLanguageFrom().getValue().getTranslateCode();
        startTime = SystemClock.elapsedRealtime();
        loadingDialog.show("翻译中...", null, null);
        translateComponent.translationText(
                text,
                viewModel.getLanguageFrom().getValue().getTranslateCode(),
                viewModel.getLanguageTo().getValue().getTranslateCode(),
                new TranslateCallback() {
                    @Override
                    public void onTranslateCompleted(String translationText) {
                        // On success the record is built from the current pair and saved. Non-VIP
                        // users then see the stored count minus one, floored at zero, so a count
                        // of 1 shows 0.
                        lastSourceText = text;
                        hideLoading();
                        viewModel.setTranslateState(TRANSLATE_STATE_LOADED);
                        TranslateRecord translateRecord = new TranslateRecord();
                        translateRecord.setIsVoice(false);
                        translateRecord.setIsNation(isNation);
                        translateRecord.setIsCollected(false);
                        translateRecord.setLanguageFrom(viewModel.getLanguageFrom().getValue());
                        translateRecord.setLanguageTo(viewModel.getLanguageTo().getValue());
                        translateRecord.setContentOrig(text);
                        translateRecord.setContentTranslate(translationText);
                        translateRecord.setTriggerTime(System.currentTimeMillis());
                        DataBaseMgr.getInstance().isContain(translateRecord);
                        DataBaseMgr.getInstance().addTranslateRecord(translateRecord);
                        if (!vip) {
                            PreferenceMgr.getInstance().saveTransTimes();
                            ToastUtil.show("剩余免费次数："
                                    + Math.max((PreferenceMgr.getInstance().getTransTimes() - 1), 0) + "次");
                        }
                        TransInit.getTrackerListener().view((isNation ? "民族语言翻译" : "首页") + "结果");
                        // Putting the new record at index 0 keeps index-based history lookups
                        // pointing at it until the reload that follows replaces the list.
                        viewModel.getListTranslateRecord().getValue().add(0, translateRecord);
                        viewModel.setOperateRecord(translateRecord);
                        loadRecords();
                        // After 100 ms any playback is stopped. If auto-voice is on, the user is
                        // VIP and storage permissions are held, the translation plays through a
                        // click on the target playback view, so onClick's guards and limit check
                        // apply.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (playingView != null && playingView.isPlaying()) {
                                    playingView.stopPlay();
                                }
                                VoicePlayUtil.getInstance(MyHomeActivity.class).stopPlay();
                                if (PreferenceMgr.getInstance().getTranslatePreference().getVoiceAuto()) {
                                    String[] permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
                                            "android.permission.READ_EXTERNAL_STORAGE"};
                                    if (vip && permissionHelper.hasPermissions(MyHomeActivity.this, permissions)) {
                                        voiceToView.performClick();
                                    }
                                }
                            }
                        }, 100);
                    }

                    @Override
                    public void onTranslateFailed(int code, String message) {
                        // Clearing the last text lets the same input be retried, and the single
                        // cached toast is reused across failures.
                        lastSourceText = "";
                        hideLoading();
                        viewModel.setTranslateState(TRANSLATE_STATE_IDLE);
                        if (toast == null) {
                            toast = Toast.makeText(MyHomeActivity.this, R.string.fanyi_faith_tip, Toast.LENGTH_SHORT);
                        }
                        toast.show();
                    }
                }
        );
    }

    /**
     * Saves the code for consumeLimitCount. The action is allowed when there is no listener or its
     * rule accepts the code; otherwise it is allowed only while the database entry for the code
     * has a count above zero, and the listener's intercept is called when it does not.
     */
    public final boolean checkLimit(int code) {
        limitCode = code;
        if (limitListener != null) {
            if (!limitListener.rule(code)) {
                Limit4UseBean limit2Code = DataBaseMgr.getInstance().getLimit2Code(code);
                if (limit2Code != null && limit2Code.getCount() > 0) {
                    return true;
                } else {
                    limitListener.intercept(code);
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Repeats the rule check for the saved code and, when a positive count exists, decrements it
     * and reports the re-read count with 0 to the listener's success.
     */
    public final void consumeLimitCount() {
        if (limitListener != null) {
            if (!limitListener.rule(limitCode)) {
                Limit4UseBean limit2Code = DataBaseMgr.getInstance().getLimit2Code(limitCode);
                if (limit2Code != null && limit2Code.getCount() > 0) {
                    DataBaseMgr.getInstance().subLimitCount(limit2Code);
                    Limit4UseBean limitBean = DataBaseMgr.getInstance().getLimit2Code(limitCode);
                    limitListener.success(limitCode, limitBean.getCount(), 0);
                }
            }
        }
    }

    @Override
    public void onEvent(SolneRoEvent<?> event) {
        int eventCode = event.getEventCode();
        // Code 107 carries a record to display; code 110 stops and forgets the current playback
        // view; all other codes are ignored.
        switch (eventCode) {
            case 107:
                TranslateRecord translateRecord = (TranslateRecord) event.getData();
                if (translateRecord != null) {
                    viewModel.setOperateRecord(translateRecord);
                }
                break;
            case 110:
                if (playingView != null) {
                    playingView.stopPlay();
                }
                playingView = null;
                break;
            default:
                break;
        }
    }

    /**
     * Playback needs both storage permissions. When they are held, the callback runs at once;
     * otherwise they are requested with code 9988 and the result handler calls the callback once
     * they are granted.
     */
    public final void playVoice(VoicePlayView playView, boolean from2To, int code) {
        String[] permissions = new String[]{
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE"
        };
        PermissionHelper helper = permissionHelper;
        PermissionCallback callback = new PermissionCallback() {
            @Override
            public void onGranted() {
                if (checkLimit(code)) {
                    // Passes the new view, the previous playing view, the shown record and the
                    // direction, and keeps whatever view comes back as the one now playing.
                    playingView = VoicePlayUtil.getInstance(MyHomeActivity.class).executeTtsPlay(
                            playView,
                            playingView,
                            currentRecord,
                            from2To);
                    consumeLimitCount();
                }
            }
        };
        if (helper.hasPermissions(this, permissions)) {
            callback.onGranted();
        } else {
            requestPermissions(permissions, 9988, new PermissionHelper.ResultHandler(helper, callback, this));
        }
    }

    @Override
    public void onResume() {
        // Reloads the history, refreshes vip from the listener and updates the new-item badge
        // before super.onResume.
        loadRecords();
        updateVipViews(vip = TransInit.getHomeFunListener().isVip());
        newOvalImage.setVisibility(PreferenceMgr.getInstance().isShowNewOval() ? View.VISIBLE : View.GONE);
        TransInit.getHomeFunListener().funType(this, HomeFun.FunType.fun_my_home_resume);

        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops both the view-level playback and the shared voice player when the screen leaves
        // the foreground.
        if (playingView != null && playingView.isPlaying()) {
            playingView.stopPlay();
        }
        VoicePlayUtil.getInstance(MyHomeActivity.class).stopPlay();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the setup done in initViews: the toast, the timer, observers on three LiveData,
        // the lifecycle observer, and the TTS service and component.
        if (toast != null) {
            toast.cancel();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        viewModel.getTranslateState().removeObservers(this);
        viewModel.getLanguageFrom().removeObservers(this);
        viewModel.getLanguageTo().removeObservers(this);
        getLifecycle().removeObserver(translateComponent);
        VoicePlayUtil.getInstance(MyHomeActivity.class).unBindService(this);
        VoicePlayUtil.getInstance(MyHomeActivity.class).releaseTtsComponent(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        TransInit.getTrackerListener().view("首页");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only delegates; results from activityLauncher arrive through its callback instead.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Joins the two texts under labelled lines with CRLF breaks, so ("a", "b") gives
     * "原文:\r\na\r\n译文:\r\nb". A null source appears as the text "null".
     */
    public String formatExportContent(String source, String translation) {
        return "原文:\r\n" + source + "\r\n译文:\r\n" + translation;
    }

    /**
     * The formatter is created once and reused. The pattern yields a 15-character name in the
     * default time zone: 8 date digits, an underscore and 6 time digits.
     */
    public String currentTimeStamp() {
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        }
        Date date = new Date();
        return dateFormat.format(date.getTime());
    }
}
