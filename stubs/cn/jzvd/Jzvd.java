// Stand-in for JiaoZiVideoPlayer (cn.jzvd): Jzvd, a player view with states, a start button, a seek bar and time labels, playing through a JZMediaInterface.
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
    public int state = STATE_IDLE;
    /** Media engine. */
    public JZMediaInterface mediaInterface;
    /** Start / pause button. */
    public ImageView startButton;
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
            if (state == STATE_PLAYING || state == STATE_PAUSE) {
                long pos = getCurrentPositionWhenPlaying();
                long dur = getDuration();
                int progress = dur > 0 ? (int) (pos * 100 / dur) : 0;
                onProgress(progress, pos, dur);
                handler.postDelayed(this, 300);
            }
        }
    };

    public Jzvd(Context context) {
        this(context, null);
    }

    public Jzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    /** Inflates the layout and finds (or makes) the start button, seek bar and time labels. */
    public void init(Context context) {
        int layout = getLayoutId();
        if (layout != 0) LayoutInflater.from(context).inflate(layout, this);
        startButton = find("start", ImageView.class, new ImageView(context));
        progressBar = find("bottom_seek_progress", SeekBar.class, new SeekBar(context));
        currentTimeTextView = find("current", TextView.class, new TextView(context));
        totalTimeTextView = find("total", TextView.class, new TextView(context));
        startButton.setOnClickListener(this);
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
        return state == STATE_PLAYING;
    }

    public long getDuration() {
        return mediaInterface == null ? 0 : mediaInterface.getDuration();
    }

    public long getCurrentPositionWhenPlaying() {
        return mediaInterface == null ? 0 : mediaInterface.getCurrentPosition();
    }

    @Override
    public void onClick(View v) {
        if (v != startButton) return;
        if (state == STATE_NORMAL || state == STATE_IDLE || state == STATE_ERROR || state == STATE_AUTO_COMPLETE) {
            startVideo();
        } else if (state == STATE_PLAYING) {
            mediaInterface.pause();
            onStatePause();
        } else if (state == STATE_PAUSE) {
            mediaInterface.start();
            onStatePlaying();
        }
    }

    /** Makes the engine and prepares the media. */
    public void startVideo() {
        if (url == null) return;
        if (CURRENT_JZVD != null && CURRENT_JZVD != this) CURRENT_JZVD.reset();
        CURRENT_JZVD = this;
        try {
            Constructor<? extends JZMediaInterface> c = mediaInterfaceClass.getConstructor(Jzvd.class);
            mediaInterface = c.newInstance(this);
        } catch (Exception e) {
            mediaInterface = new JZMediaSystem(this);
        }
        onStatePreparing();
        mediaInterface.prepare();
    }

    /** Called by the engine when the media is ready: state playing, engine started. */
    public void onPrepared() {
        state = STATE_PLAYING;
        mediaInterface.start();
        onStatePlaying();
    }

    public void onError(int what, int extra) {
        onStateError();
    }

    public void reset() {
        handler.removeCallbacks(progressTicker);
        if (mediaInterface != null) mediaInterface.release();
        if (CURRENT_JZVD == this) CURRENT_JZVD = null;
        onStateNormal();
    }

    public void onStateNormal() {
        state = STATE_NORMAL;
        handler.removeCallbacks(progressTicker);
    }

    /** Preparing to play. */
    public void onStatePreparing() {
        state = STATE_PREPARING_PLAYING;
        resetProgressAndTime();
    }

    public void onStatePlaying() {
        state = STATE_PLAYING;
        handler.removeCallbacks(progressTicker);
        handler.post(progressTicker);
    }

    public void onStatePause() {
        state = STATE_PAUSE;
        handler.removeCallbacks(progressTicker);
    }

    public void onStateError() {
        state = STATE_ERROR;
        handler.removeCallbacks(progressTicker);
    }

    public void onStateAutoComplete() {
        state = STATE_AUTO_COMPLETE;
        handler.removeCallbacks(progressTicker);
    }

    /** The media played to its end. */
    public void onAutoCompletion() {
        onStateAutoComplete();
        long dur = getDuration();
        onProgress(100, dur, dur);
    }

    /** Moves the seek bar and time labels. */
    public void onProgress(int progress, long position, long duration) {
        if (progress != 0) progressBar.setProgress(progress);
        if (position != 0) currentTimeTextView.setText(stringForTime(position));
        totalTimeTextView.setText(stringForTime(duration));
    }

    public void resetProgressAndTime() {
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
        if (state != STATE_PLAYING && state != STATE_PAUSE) return;
        mediaInterface.seekTo(seekBar.getProgress() * getDuration() / 100);
        if (state == STATE_PLAYING) handler.post(progressTicker);
    }

    /** Back press: nothing is full screen here, so there is nothing to leave. */
    public static boolean backPress() {
        return false;
    }

    public static void releaseAllVideos() {
        if (CURRENT_JZVD != null) CURRENT_JZVD.reset();
    }
}
