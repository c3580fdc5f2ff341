// Stand-in for android-gif-drawable (pl.droidsonroids.gif), whose GIF decoder is native code: shows the
// image's first frame (decoded by Android) and keeps the animation's running state.
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;

public class GifDrawable extends BitmapDrawable implements Animatable {

    private boolean running = true;

    public GifDrawable(Resources res, int id) {
        this(res, BitmapFactory.decodeResource(res, id));
    }

    public GifDrawable(Resources res, Bitmap firstFrame) {
        super(res, firstFrame);
    }

    @Override
    public void start() {
        running = true;
    }

    @Override
    public void stop() {
        running = false;
    }

    @Override
    public boolean isRunning() {
        return running;
    }
}
