// Stand-in for JiaoZiVideoPlayer (cn.jzvd): Jzvd, a player view with states, a start button, a seek bar and time labels, playing through a JZMediaInterface (the obfuscated members are the names the callers use).
package cn.jzvd;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.lang.reflect.Constructor;
import java.util.Locale;

public abstract class Jzvd extends FrameLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    public static final int STATE_IDLE = -1;
    public static final int STATE_NORMAL = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARING_CHANGE_URL = 2;
    public static final int STATE_PREPARING_PLAYING = 3;
    public static final int STATE_PLAYING = 4;
    public static final int STATE_PAUSE = 5;
    public static final int STATE_AUTO_COMPLETE = 6;
    public static final int STATE_ERROR = 7;

    public static Jzvd CURRENT_JZVD;

    /** Player state (STATE_*). */
    public int 焮縂 = STATE_IDLE;
    /** Media engine. */
    public JZMediaInterface 聡藄泹墻濃坃陋饁;
    /** Start / pause button. */
    public ImageView 镖鑈嚝擟;
    public SeekBar progressBar;
    public TextView currentTimeTextView;
    public TextView totalTimeTextView;

    protected String url;
    protected String title;
    protected int screen;
    protected Class<? extends JZMediaInterface> mediaInterfaceClass = JZMediaSystem.class;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable progressTicker = new Runnable() {
        @Override
        public void run() {
            if (焮縂 == STATE_PLAYING || 焮縂 == STATE_PAUSE) {
                long pos = getCurrentPositionWhenPlaying();
                long dur = getDuration();
                int progress = dur > 0 ? (int) (pos * 100 / dur) : 0;
                怅胛蓞阴嘝誥庡爬膗(progress, pos, dur);
                handler.postDelayed(this, 300);
            }
        }
    };

    public Jzvd(Context context) {
        this(context, null);
    }

    public Jzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
        谝伟雖萰螑覒謰醠霆醉(context);
    }

    public abstract int getLayoutId();

    /** init: inflates the layout and finds (or makes) the start button, seek bar and time labels. */
    public void 谝伟雖萰螑覒謰醠霆醉(Context context) {
        int layout = getLayoutId();
        if (layout != 0) LayoutInflater.from(context).inflate(layout, this);
        镖鑈嚝擟 = find("start", ImageView.class, new ImageView(context));
        progressBar = find("bottom_seek_progress", SeekBar.class, new SeekBar(context));
        currentTimeTextView = find("current", TextView.class, new TextView(context));
        totalTimeTextView = find("total", TextView.class, new TextView(context));
        镖鑈嚝擟.setOnClickListener(this);
        progressBar.setOnSeekBarChangeListener(this);
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T find(String idName, Class<T> type, T fallback) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        View v = id != 0 ? findViewById(id) : null;
        if (type.isInstance(v)) return (T) v;
        fallback.setVisibility(GONE);
        addView(fallback);
        return fallback;
    }

    public void setUp(String url, String title, int screen, Class<? extends JZMediaInterface> mediaInterfaceClass) {
        this.url = url;
        this.title = title;
        this.screen = screen;
        if (mediaInterfaceClass != null) this.mediaInterfaceClass = mediaInterfaceClass;
        onStateNormal();
    }

    public void setUp(String url, String title) {
        setUp(url, title, 0, JZMediaSystem.class);
    }

    public String getUrl() {
        return url;
    }

    public boolean isPlaying() {
        return 焮縂 == STATE_PLAYING;
    }

    public long getDuration() {
        return 聡藄泹墻濃坃陋饁 == null ? 0 : 聡藄泹墻濃坃陋饁.getDuration();
    }

    public long getCurrentPositionWhenPlaying() {
        return 聡藄泹墻濃坃陋饁 == null ? 0 : 聡藄泹墻濃坃陋饁.getCurrentPosition();
    }

    @Override
    public void onClick(View v) {
        if (v != 镖鑈嚝擟) return;
        if (焮縂 == STATE_NORMAL || 焮縂 == STATE_IDLE || 焮縂 == STATE_ERROR || 焮縂 == STATE_AUTO_COMPLETE) {
            婔焼漅();
        } else if (焮縂 == STATE_PLAYING) {
            聡藄泹墻濃坃陋饁.pause();
            歛唇藇滁();
        } else if (焮縂 == STATE_PAUSE) {
            聡藄泹墻濃坃陋饁.start();
            瀪娦驩鎤总莟();
        }
    }

    /** startVideo: makes the engine and prepares the media. */
    public void 婔焼漅() {
        if (url == null) return;
        if (CURRENT_JZVD != null && CURRENT_JZVD != this) CURRENT_JZVD.reset();
        CURRENT_JZVD = this;
        try {
            Constructor<? extends JZMediaInterface> c = mediaInterfaceClass.getConstructor(Jzvd.class);
            聡藄泹墻濃坃陋饁 = c.newInstance(this);
        } catch (Exception e) {
            聡藄泹墻濃坃陋饁 = new JZMediaSystem(this);
        }
        諊斱縆漲怿頔();
        聡藄泹墻濃坃陋饁.prepare();
    }

    /** onPrepared: called by the engine when the media is ready; starts it. */
    public void onPrepared() {
        磙陮塨崬皽抛齂柠();
    }

    /** Start after preparation (state playing, engine started). */
    public void 磙陮塨崬皽抛齂柠() {
        焮縂 = STATE_PLAYING;
        聡藄泹墻濃坃陋饁.start();
        瀪娦驩鎤总莟();
    }

    public void onCompletion() {
        镖鑈嚝擟();
    }

    public void onError(int what, int extra) {
        捓膕();
    }

    public void reset() {
        handler.removeCallbacks(progressTicker);
        if (聡藄泹墻濃坃陋饁 != null) 聡藄泹墻濃坃陋饁.release();
        if (CURRENT_JZVD == this) CURRENT_JZVD = null;
        onStateNormal();
    }

    public void onStateNormal() {
        焮縂 = STATE_NORMAL;
        handler.removeCallbacks(progressTicker);
    }

    /** onStatePreparing (preparing to play). */
    public void 諊斱縆漲怿頔() {
        焮縂 = STATE_PREPARING_PLAYING;
        犦潵頽郟();
    }

    /** onStatePlaying. */
    public void 瀪娦驩鎤总莟() {
        焮縂 = STATE_PLAYING;
        handler.removeCallbacks(progressTicker);
        handler.post(progressTicker);
    }

    /** onStatePause. */
    public void 歛唇藇滁() {
        焮縂 = STATE_PAUSE;
        handler.removeCallbacks(progressTicker);
    }

    /** onStateError. */
    public void 捓膕() {
        焮縂 = STATE_ERROR;
        handler.removeCallbacks(progressTicker);
    }

    /** onStateAutoComplete. */
    public void 媃坐驐箭猲姧澈螔涰溼() {
        焮縂 = STATE_AUTO_COMPLETE;
        handler.removeCallbacks(progressTicker);
    }

    /** onAutoCompletion: the media played to its end. */
    public void 镖鑈嚝擟() {
        媃坐驐箭猲姧澈螔涰溼();
        long dur = getDuration();
        怅胛蓞阴嘝誥庡爬膗(100, dur, dur);
    }

    /** onProgress: moves the seek bar and time labels. */
    public void 怅胛蓞阴嘝誥庡爬膗(int progress, long position, long duration) {
        if (progress != 0) progressBar.setProgress(progress);
        if (position != 0) currentTimeTextView.setText(stringForTime(position));
        totalTimeTextView.setText(stringForTime(duration));
    }

    /** resetProgressAndTime. */
    public void 犦潵頽郟() {
        progressBar.setProgress(0);
        currentTimeTextView.setText(stringForTime(0));
        totalTimeTextView.setText(stringForTime(0));
    }

    public static String stringForTime(long timeMs) {
        if (timeMs <= 0 || timeMs >= 24L * 60 * 60 * 1000) return "00:00";
        long total = timeMs / 1000;
        long s = total % 60, m = (total / 60) % 60, h = total / 3600;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s) : String.format(Locale.US, "%02d:%02d", m, s);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) currentTimeTextView.setText(stringForTime(progress * getDuration() / 100));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        handler.removeCallbacks(progressTicker);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (焮縂 != STATE_PLAYING && 焮縂 != STATE_PAUSE) return;
        聡藄泹墻濃坃陋饁.seekTo(seekBar.getProgress() * getDuration() / 100);
        if (焮縂 == STATE_PLAYING) handler.post(progressTicker);
    }

    /** Back press: nothing is full screen here, so there is nothing to leave. */
    public static boolean backPress() {
        return false;
    }

    public static boolean 捁媎誨藍卬奾纜摻撃罜璺狻() {
        return backPress();
    }

    public static void releaseAllVideos() {
        if (CURRENT_JZVD != null) CURRENT_JZVD.reset();
    }

    public static void 摔媪竓鸣() {
        releaseAllVideos();
    }
}
