// Stand-in for JiaoZiVideoPlayer (cn.jzvd): JZMediaSystem, the default engine over android.media.MediaPlayer.
package cn.jzvd;

import android.media.MediaPlayer;
import android.media.PlaybackParams;

public class JZMediaSystem extends JZMediaInterface {
    private MediaPlayer player;

    public JZMediaSystem(Jzvd jzvd) {
        super(jzvd);
    }

    @Override
    public void prepare() {
        release();
        player = new MediaPlayer();
        try {
            player.setDataSource(jzvd.getUrl());
            player.setOnPreparedListener(mp -> jzvd.onPrepared());
            player.setOnCompletionListener(mp -> jzvd.onAutoCompletion());
            player.setOnErrorListener((mp, what, extra) -> {
                jzvd.onError(what, extra);
                return true;
            });
            player.prepareAsync();
        } catch (Exception e) {
            jzvd.onError(-1, 0);
        }
    }

    @Override
    public void start() {
        if (player != null) player.start();
    }

    @Override
    public void pause() {
        if (player != null) player.pause();
    }

    @Override
    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    @Override
    public void seekTo(long timeMs) {
        if (player != null) player.seekTo((int) timeMs);
    }

    @Override
    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public long getCurrentPosition() {
        return player == null ? 0 : player.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return player == null ? 0 : player.getDuration();
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        if (player != null) player.setVolume(leftVolume, rightVolume);
    }

    @Override
    public void setSpeed(float speed) {
        if (player != null) player.setPlaybackParams(new PlaybackParams().setSpeed(speed));
    }
}
