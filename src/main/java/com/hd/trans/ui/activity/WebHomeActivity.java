/*
 * Screen that takes a web address, turns the page into plain text and translates it, showing the
 * result with a toggle back to the original. Two paths lead to translation: startTranslate either
 * hands a cached value straight to requestTranslation, or fetches the page on a background thread
 * and posts its cleaned text through PageTextTask on the UI thread. A HomeTextModel ViewModel
 * holds the languages, a numeric translate state and the latest record, and the observers set up
 * in initViewModel push each change into the views, so most handlers only write to the model.
 * Quotas go through the static limitListener: checkLimit stores a code and decides whether to
 * proceed, and consumeLimit later charges that same stored code.
 */
package com.hd.trans.ui.activity;

import lib.trans.common.base.loading.LoadingTimeout;
import lib.trans.common.base.share.ShareConfig;
import lib.trans.common.base.thread.TaskExecutor;
import lib.trans.common.export.FileSaver;
import lib.trans.common.net.callback.FetchCallback;
import lib.trans.common.ui.activity.PageErrorTask;
import lib.trans.common.ui.activity.PageTextTask;
import lib.trans.common.util.HttpUtils;
import com.solnero.framework.utils.ToastUtils;

import android.app.Application;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.hd.trans.R;
import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.SolneRoLanguage;
import com.hd.trans.db.bean.Limit4UseBean;
import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.framework.dialog.SelectLanguageDialog;
import com.hd.trans.framework.dialog.ShareDialog;
import com.hd.trans.framework.languages.ShareResultAdapter;
import com.hd.trans.limit4Use.Limit4UseListenner;
import com.hd.trans.network.PreferenceMgr;
import com.hd.trans.network.component.HdTranslateComponent;
import com.hd.trans.network.component.TranslateCallback;
import com.hd.trans.ui.base.BaseActivity;
import com.hd.trans.ui.base.TransInit;
import com.hd.trans.ui.bean.HomeTextModel;
import com.solnero.framework.widget.ImageTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WebHomeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Code from the latest checkLimit call. consumeLimit charges this code, so a check must come
     * before its matching consume.
     */
    public int limitCode;
    public String titleName;

    public TextView toLanguageView;
    public TextView fromLanguageView;
    /**
     * Set by the language labels before the dialog opens, to tell the dialog which side is being
     * picked.
     */
    public boolean selectingFrom = true;
    public TextView clearButton;
    public ImageTextView contentSwitchView;
    public EditText inputEdit;
    public View exchangeIcon;
    public View closeButton;
    public View alphaView;

    public View beginButton;
    public TextView resultText;
    public TextView startTransView;
    public View resultLayout;

    public FileSaver fileSaver;
    public HomeTextModel homeModel;
    public SimpleDateFormat dateFormat;
    public HdTranslateComponent translateComponent;
    public ShareDialog shareDialog;
    /**
     * Keyed by the entered text in startTranslate. A hit skips the page fetch and passes the
     * stored value to requestTranslation. It is cleared in onDestroy.
     */
    public HashMap<String, String> translationCache;
    /**
     * lastFromCode, lastToCode and lastText together form the key for skipping a repeated request.
     */
    public String lastFromCode;
    public String lastToCode;
    /**
     * The record currently shown, set by showRecord. The original/translation toggle reads both
     * texts from it.
     */
    public TranslateRecord lastRecord;
    public String lastText;

    /**
     * Static, so it outlives a single screen and is shared by all instances. open sets it, and a
     * null value makes every quota check pass.
     */
    public static Limit4UseListenner limitListener;

    /**
     * Saves the shown text under a bare timestamp name. When there is nothing to save it returns
     * false, after getInputText's toast, so the caller charges no quota.
     */
    public static boolean saveAsTxt(WebHomeActivity webHomeActivity) {
        String inputText = webHomeActivity.getInputText();
        if (TextUtils.isEmpty(inputText)) {
            return false;
        } else {
            webHomeActivity.fileSaver.save(inputText, webHomeActivity.createTimestamp(), 7);
            return true;
        }
    }

    /**
     * Same as saveAsTxt, but it adds a .doc extension to the name and passes a different type
     * number to FileSaver.
     */
    public static boolean saveAsDoc(WebHomeActivity webHomeActivity) {
        String inputText = webHomeActivity.getInputText();
        if (TextUtils.isEmpty(inputText)) {
            return false;
        } else {
            webHomeActivity.fileSaver.save(inputText, webHomeActivity.createTimestamp() + ".doc", 2);
            return true;
        }
    }

    /**
     * A null language is ignored, so the label keeps its old text.
     */
    private void showToLanguage(SolneRoLanguage languages) {
        if (languages != null) {
            toLanguageView.setText(languages.getName());
        }
    }

    // 抓取网页并提取其中的纯文本
    private void fetchWebPage(String url) {
        // Runs on the executor thread started by startTranslate, so each outcome is posted back
        // with runOnUiThread. The callback is an empty anonymous subclass that is handed to each
        // posted task.
        FetchCallback callback = new FetchCallback(){};
        // Any address that does not begin with the letters http gets an error task. Both http and
        // https addresses pass.
        if (!url.startsWith("http")) {
            runOnUiThread(new PageErrorTask(callback, "请输入正确的网址"));
        } else {
            // A null or empty result posts nothing, so no text task follows.
            String result = HttpUtils.fetch(url, true, callback);
            String cleaned = "";
            if (!TextUtils.isEmpty(result)) {
                // These patterns remove whole script and style blocks, tags and contents,
                // case-insensitively. They are lazy, so each match ends at the first closing tag.
                String regex = "<[\\s]*?script[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?script[\\s]*?>"; // 定义script的正则表达式
                String regex2 = "<[\\s]*?style[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?style[\\s]*?>"; // 定义style的正则表达式
                String regex3 = "\\s+"; // 定义空格回车换行符
                String input = result;
                try {
                    Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
                    Matcher matcher = pattern.matcher(input);
                    input = matcher.replaceAll(""); // 移除JS
                    pattern = Pattern.compile(regex2, Pattern.CASE_INSENSITIVE);
                    matcher = pattern.matcher(input);
                    input = matcher.replaceAll(""); // 移除style
                    cleaned = input.toString();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Tabs become newlines, but the next step collapses every whitespace run, newlines
                // included, to one space. For example, a, tab, b, newline, two spaces, c becomes a
                // b c.
                String replace = cleaned.replace('\t', '\n');
                Pattern pattern = Pattern.compile(regex3);
                Matcher matcher = pattern.matcher(replace);
                replace = matcher.replaceAll(" ");
                // These entities are deleted outright, not decoded. Any others are left for
                // Html.fromHtml.
                replace = Pattern.compile("(&nbsp;)|(&quot;)|(&raquo;)|(&bull;)|(&lt;)|(&gt;)|(&ldquo;)")
                        .matcher(replace)
                        .replaceAll("");
                // Line breaks are added after each semicolon, each ideographic full stop and each
                // closing angle bracket. Html.fromHtml then strips the tags and produces plain
                // text.
                replace = Pattern.compile(";").matcher(replace).replaceAll(";\n");
                replace = Pattern.compile("\u3002").matcher(replace).replaceAll("\u3002\n");
                replace = Html.fromHtml(Pattern.compile(">").matcher(replace).replaceAll(">\n")).toString();
                // The text is capped at 10000 characters, so a 12000-character page keeps only its
                // first 10000.
                if (replace.length() > 10000){
                    replace = replace.substring(0, 10000);
                }
                // This is a single left-to-right pass, so three newlines in a row become two, not
                // one.
                replace = replace.replace("\n\n", "\n");
                final String pageText = replace;
                runOnUiThread(new PageTextTask(callback, pageText));
            }
        }
    }

    /**
     * Same as saveAsTxt, with a .pdf extension and its own type number.
     */
    public static boolean saveAsPdf(WebHomeActivity webHomeActivity) {
        String inputText = webHomeActivity.getInputText();
        if (TextUtils.isEmpty(inputText)) {
            return false;
        } else {
            webHomeActivity.fileSaver.save(inputText, webHomeActivity.createTimestamp() + ".pdf", 6);
            return true;
        }
    }

    /**
     * Stores the listener in the static field before launching. The name travels in the title_name
     * extra, which initView reads and replaces with a default title when it is null.
     */
    public static void open(Context context, Limit4UseListenner listener, String name) {
        limitListener = listener;
        Intent intent = new Intent(context, WebHomeActivity.class);
        intent.putExtra("title_name", name);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_home;
    }

    /**
     * Shows the loading dialog and records its start time. It then either resolves from
     * translationCache on the calling thread or fetches the page on TaskExecutor's executor. The
     * timeout is an empty anonymous subclass built with 5000.
     */
    public final void startTranslate(String text) {
        LoadingTimeout timeout = new LoadingTimeout(5000L){};
        loadingStartTime = SystemClock.elapsedRealtime();
        loadingDialog.show("处理中...", timeout, null);
        if(translationCache.containsKey(text)){
            requestTranslation(translationCache.get(text));
        }else {
            // Its return value is unused; the call comes before the static executor field is read.
            TaskExecutor.getInstance();
            TaskExecutor.executor.execute(() -> fetchWebPage(text));
        }
    }

    /**
     * Reads the result view, not the input box, so copy, export and full screen act on whichever
     * text the toggle currently shows. An empty value shows a toast and is still returned.
     */
    public final String getInputText() {
        String textStr = resultText.getText().toString();
        if (TextUtils.isEmpty(textStr)) {
            ToastUtils.show("文本内容为空");
        }
        return textStr;
    }

    /**
     * Observers are registered first, so the language and state values set at the end reach the
     * views. The database is opened if needed before languages are looked up by the names saved in
     * preferences.
     */
    public final void initViewModel() {
        homeModel = new ViewModelProvider(this).get(HomeTextModel.class);
        homeModel.getLanguageFrom().observe(this, this::showFromLanguage);
        homeModel.getLanguageTo().observe(this, this::showToLanguage);
        homeModel.getTranslateState().observe(this, this::updateTranslateState);
        if (DataBaseMgr.getInstance().getDaoSession() == null) {
            DataBaseMgr.init(this);
        }
        homeModel.getOperateRecord().observe(this, this::showRecord);
        String fromName = PreferenceMgr.getInstance().getTranslatePreference().getTansFromLanguage();
        String toName = PreferenceMgr.getInstance().getTranslatePreference().getTansToLanguage();
        homeModel.setLanguageFrom(DataBaseMgr.getInstance().getLanguageByName(fromName));
        homeModel.setLanguageTo(DataBaseMgr.getInstance().getLanguageByName(toName));
        homeModel.setTranslateState(0);
    }

    /**
     * Builds the formatter once and reuses it. The pattern yields 15 characters: eight digits, an
     * underscore and six digits.
     */
    public String createTimestamp() {
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        }
        return dateFormat.format(System.currentTimeMillis());
    }

    private void showFromLanguage(SolneRoLanguage languages) {
        if (languages != null) {
            fromLanguageView.setText(languages.getName());
        }
    }

    /**
     * Called for every record posted to the model, whether new or repeated. It switches the
     * languages to the record's, sets state 2 to show the result, and resets the toggle label so
     * it offers the original text.
     */
    private void showRecord(TranslateRecord translateRecord) {
        lastRecord = translateRecord;
        homeModel.setLanguageFrom(translateRecord.getLanguageFrom());
        homeModel.setLanguageTo(translateRecord.getLanguageTo());
        homeModel.setTranslateState(2);
        alphaView.setVisibility(View.VISIBLE);
        resultText.setText(translateRecord.getContentTranslate());
        contentSwitchView.setText(getResources().getString(R.string.view_original_text));
    }

    /**
     * The dialog's callback receives its own side flag, which it passes on to selectLanguage.
     */
    public final void showLanguageDialog() {
        SelectLanguageDialog dialog = SelectLanguageDialog.newInstance(homeModel.getLanguageFrom().getValue(), homeModel.getLanguageTo().getValue(), selectingFrom, false, false);
        dialog.onLanguageSelectedListener = this::selectLanguage;
        dialog.show(getSupportFragmentManager(), "TextHomeActivity");
    }

    /**
     * Any language change resets the state to 0, hiding the old result. The choice is also stored
     * in the database.
     */
    private void selectLanguage(SolneRoLanguage lan, boolean selectingFrom) {
        if (selectingFrom) {
            homeModel.setLanguageFrom(lan);
        } else {
            homeModel.setLanguageTo(lan);
        }
        homeModel.setTranslateState(0);
        DataBaseMgr.getInstance().addLanguageRecord(lan, false);
    }

    /**
     * Returns true when there is no listener or the listener's rule accepts the code. Otherwise
     * the stored count must be above zero: a missing record, or a count of 0, calls intercept and
     * returns false. For example, a count of 3 passes and a count of 0 is blocked.
     */
    public final boolean checkLimit(int code) {
        limitCode = code;
        Limit4UseListenner listenner = limitListener;
        if (listenner == null) {
            return true;
        } else {
            if (!listenner.rule(code)) {
                Limit4UseBean limit = DataBaseMgr.getInstance().getLimit2Code(code);
                if (limit == null || limit.getCount() <= 0) {
                    limitListener.intercept(code);
                    return false;
                }
                return true;
            }
            return true;
        }
    }

    /**
     * Charges limitCode, the code of the last checkLimit, not a passed value. It acts only when
     * the rule rejects the code and a record with a positive count exists. It then passes the
     * record to subLimitCount, re-reads it and reports the new count to success.
     */
    public final void consumeLimit() {
        Limit4UseListenner listenner = limitListener;
        if (listenner == null) {
            return;
        }
        if (!listenner.rule(limitCode)) {
            Limit4UseBean limit = DataBaseMgr.getInstance().getLimit2Code(limitCode);
            if (limit != null && limit.getCount() > 0) {
                DataBaseMgr.getInstance().subLimitCount(limit);
                limitListener.success(limitCode, DataBaseMgr.getInstance().getLimit2Code(limitCode).getCount(), 0L);
            }
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Every path, early returns included, ends in exactly one click-tracking call.
        int clickId = view.getId();
        if (clickId == R.id.iv_left) { // 返回
            finish();
        } else if (clickId == R.id.tv_from) { // 选择原始语言
            selectingFrom = true;
            showLanguageDialog();
        } else if (clickId == R.id.tv_to) { // 选择翻译的语言
            selectingFrom = false;
            showLanguageDialog();
        } else if (clickId == R.id.icon_exchange) { // 语言切换
            // Swaps the two languages through a temporary by setting the LiveData values directly,
            // then resets the state so the old result is hidden.
            SolneRoLanguage temp = homeModel.getLanguageFrom().getValue();
            homeModel.getLanguageFrom().setValue(homeModel.getLanguageTo().getValue());
            homeModel.getLanguageTo().setValue(temp);
            homeModel.setTranslateState(0);
        } else if (clickId == R.id.begin) { // 开始翻译
            // The quota is only checked here. It is charged in requestTranslation's success
            // callback.
            if (checkLimit(1042)) { // 配额
                String text = inputEdit.getText().toString().trim();
                text = text.replace("\\S", "");
                startTranslate(text);
            }
        } else if (clickId == R.id.clear_text) { // 清空
            inputEdit.setText("");
            resultText.setText("");
            homeModel.setTranslateState(0);
        } else if (clickId == R.id.iv_content_switch) {
            if (lastRecord == null) { // 对内容进行切换 (原文 / 译文)
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // The label text itself holds the toggle state. If it offers the original, the
            // original is shown and the label then offers the translation.
            if (contentSwitchView.getText().equals(getResources().getString(R.string.view_original_text))) {
                contentSwitchView.setText(getResources().getString(R.string.view_trans_text));
                resultText.setText(lastRecord.getContentOrig());
            } else {
                resultText.setText(lastRecord.getContentTranslate());
                contentSwitchView.setText(getResources().getString(R.string.view_original_text));
            }
        } else if (clickId == R.id.iv_menu_full) {
            String inputText = getInputText();
            if (TextUtils.isEmpty(inputText)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            TransInit.getTrackerListener().click("网页翻译编辑页面", "全屏");
            Intent intent = new Intent(this, FullScreenActivity.class);
            intent.putExtra("content", inputText);
            startActivity(intent);
        } else if (clickId == R.id.share_layout) { // 分享
            TransInit.getTrackerListener().click("网页翻译编辑页面", "分享");
            // The dialog and its listener are built on first use and then reused.
            if (shareDialog == null) {
                ShareConfig viewParams = new ShareConfig();
                viewParams.primaryColor = TransInit.getPrimaryColor();
                viewParams.listener = new ShareDialog.OnShareClickListener() {
                    @Override
                    public void onShareClick(Dialog dialog, ShareResultAdapter adapter, int position) {
                        // FileSaver is created lazily here, so the save methods rely on a share
                        // click having run first.
                        if (fileSaver == null) {
                            fileSaver = new FileSaver((Application) TransInit.getTransApplicationContext(), Objects.requireNonNull(WebHomeActivity.this));
                        }
                        switch (position) {
                            case 0:
                                // The short-circuit order matters: a failed check skips the save,
                                // and the quota is charged only when the save found text.
                                if (checkLimit(1021) && saveAsDoc(WebHomeActivity.this)) {
                                    consumeLimit();
                                }
                                break;
                            case 1:
                                if (checkLimit(1022) && saveAsTxt(WebHomeActivity.this)) {
                                    consumeLimit();
                                }
                                break;
                            case 2:
                                if (checkLimit(1023) && saveAsPdf(WebHomeActivity.this)) {
                                    consumeLimit();
                                }
                                break;
                        }
                        // The dialog closes for any position, including positions with no case.
                        dialog.dismiss();
                    }
                };
                shareDialog = new ShareDialog(viewParams, false);
            }
            shareDialog.show(getSupportFragmentManager(), "WebHomeActivity");
        } else if (clickId == R.id.copy_layout) { // 复制
            TransInit.getTrackerListener().click("网页翻译编辑页面", "复制");
            // An empty result returns without charging, after getInputText has shown its toast.
            if (checkLimit(1020)) {
                String text = getInputText();
                if (TextUtils.isEmpty(text)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("翻译结果", text));
                ToastUtils.show(getResources().getString(R.string.copy_success_tips));
                consumeLimit();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Reverses initView's setup: it drops the cache, detaches the observers of the three LiveData
     * and removes the translate component from the lifecycle.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        translationCache.clear();
        homeModel.getTranslateState().removeObservers(this);
        homeModel.getLanguageFrom().removeObservers(this);
        homeModel.getLanguageTo().removeObservers(this);
        getLifecycle().removeObserver(this.translateComponent);
    }

    @Override
    public void onStart() {
        super.onStart();
        TransInit.getTrackerListener().view("网页翻译编辑页面");
    }

    /**
     * The cache and the translate component are created before any click can reach startTranslate,
     * and the component is tied to the activity lifecycle. Views are bound before initViewModel,
     * whose observers write to them, so that call comes last.
     */
    @Override
    public void initView(Bundle bundle) {
        titleName = getIntent().getStringExtra("title_name");
        translationCache = new HashMap<>();
        translateComponent = new HdTranslateComponent();
        getLifecycle().addObserver(this.translateComponent);
        resultLayout = findViewById(R.id.result_layout);
        beginButton = findViewById(R.id.begin);
        alphaView = findViewById(R.id.view_alpha);
        resultText = (TextView) findViewById(R.id.result_text);
        fromLanguageView = (TextView) findViewById(R.id.tv_from);
        toLanguageView = (TextView) findViewById(R.id.tv_to);
        clearButton = (TextView) findViewById(R.id.clear_text);
        closeButton = findViewById(R.id.iv_left);
        exchangeIcon = findViewById(R.id.icon_exchange);
        inputEdit = (EditText) findViewById(R.id.input_edit);
        contentSwitchView = findViewById(R.id.iv_content_switch);
        startTransView = findViewById(R.id.tv_start_trans);
        inputEdit.addTextChangedListener(textWatcher);
        // The result panel starts hidden; state 2 shows it.
        resultLayout.setVisibility(View.GONE);

        findViewById(R.id.back).setVisibility(View.GONE);
        ((TextView)findViewById(R.id.tv_title)).setText(titleName == null ? "网页翻译" : titleName);
        findViewById(R.id.copy_layout).setOnClickListener(this);
        findViewById(R.id.iv_menu_full).setOnClickListener(this);
        findViewById(R.id.share_layout).setOnClickListener(this);
        fromLanguageView.setOnClickListener(this);
        toLanguageView.setOnClickListener(this);
        exchangeIcon.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        beginButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        contentSwitchView.setOnClickListener(this);
        initViewModel();
    }

    /**
     * The clear button's text color doubles as its active cue. It switches between two color
     * resources as the input fills or empties, and each color check avoids resetting a color that
     * is already in place.
     */
    public final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            if (!TextUtils.isEmpty(charSequence)) {
                if (clearButton.getCurrentTextColor() == getResources().getColor(R.color.color_9DA9B9)) {
                    clearButton.setTextColor(getResources().getColor(R.color.color_282A43));
                }
                alphaView.setVisibility(View.GONE);
            } else {
                // Emptying the input resets the state to 0, which hides any result.
                if (homeModel.getTranslateState().getValue() != 0) {
                    homeModel.setTranslateState(0);
                }
                if (clearButton.getCurrentTextColor() == getResources().getColor(R.color.color_282A43)) {
                    clearButton.setTextColor(getResources().getColor(R.color.color_9DA9B9));
                }
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    /**
     * State 0 is idle with the result hidden. State 1 locks the button, clear and input. State 2
     * unlocks them and shows the result. Other values change nothing. The start/restart label swap
     * fires only when the label holds the opposite string.
     */
    public final void updateTranslateState(int state) {
        switch (state) {
            case 0:
                beginButton.setEnabled(true);
                clearButton.setEnabled(true);
                inputEdit.setEnabled(true);
                resultLayout.setVisibility(View.GONE);
                alphaView.setVisibility(View.GONE);
                if (startTransView.getText().toString().equals(getResources().getString(R.string.restart_translating))){
                    startTransView.setText(getResources().getString(R.string.start_translating));
                }
                break;
            case 1:
                beginButton.setEnabled(false);
                clearButton.setEnabled(false);
                inputEdit.setEnabled(false);
                break;
            case 2:
                beginButton.setEnabled(true);
                inputEdit.setEnabled(true);
                clearButton.setEnabled(true);
                resultLayout.setVisibility(View.VISIBLE);
                if (startTransView.getText().toString().equals(getResources().getString(R.string.start_translating))){
                    startTransView.setText(getResources().getString(R.string.restart_translating));
                }
                break;
        }
    }
/**
 * Skips the network when the text and both language codes match the last success, reposting
 * lastRecord instead so showRecord redraws it. For example, translating abc twice with the same
 * pair makes one request, while changing the target makes a new one.
 */
public final void requestTranslation(final String text) {
        // Null/empty check
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (text.equals(this.lastText) && homeModel.getLanguageTo().getValue().getTranslateCode().equals(this.lastToCode) && homeModel.getLanguageFrom().getValue().getTranslateCode().equals(this.lastFromCode)) {
            hideLoading();
            homeModel.setOperateRecord(this.lastRecord);
            ToastUtils.show(R.string.fanyi_success_tip);
            return;
        } else {
            // The codes are stored before the request, but lastText only on success. A failure
            // resets lastText, so a failed request never matches the repeat check.
            lastToCode = homeModel.getLanguageTo().getValue().getTranslateCode();
            lastFromCode = homeModel.getLanguageFrom().getValue().getTranslateCode();
            translateComponent.translationText(
                    text, homeModel.getLanguageFrom().getValue().getTranslateCode(),
                    homeModel.getLanguageTo().getValue().getTranslateCode(),
                    new TranslateCallback() {
                        @Override
                        public void onTranslateCompleted(String resultText) {
                            lastText = text;
                            hideLoading();
                            TranslateRecord record = new TranslateRecord();
                            // Voice, is a country, collected or not
                            record.setIsVoice(false);
                            record.setIsNation(false);
                            record.setIsCollected(false);
                            // languages from, languages to
                            record.setLanguageFrom(homeModel.getLanguageFrom().getValue());
                            record.setLanguageTo(homeModel.getLanguageTo().getValue());
                            // original text, translated text
                            record.setContentOrig(text);
                            record.setContentTranslate(resultText);
                            // The record takes the languages as they are when the result arrives,
                            // not as they were when the request was made.
                            record.setTriggerTime(System.currentTimeMillis());
                            DataBaseMgr.getInstance().isContain(record);
                            DataBaseMgr.getInstance().addTranslateRecord(record);
                            // This charges whatever limitCode holds now. That is the begin
                            // button's 1042 unless another checked action ran while the request
                            // was pending.
                            consumeLimit();
                            TransInit.getTrackerListener().click("网页翻译编辑页面", "翻译结果");
                            // Posting the record triggers showRecord, which sets state 2 and shows
                            // the translation.
                            homeModel.setOperateRecord(record);
                        }

                        @Override
                        public void onTranslateFailed(int i, String str) {
                            // Translation failed
                            lastText = "";
                            hideLoading();
                            // Resetting to state 0 hides the result area and re-enables input.
                            homeModel.setTranslateState(0);
                            ToastUtils.showError(R.string.fanyi_faith_tip);
                        }
                    }
            );
        }
    }


}
