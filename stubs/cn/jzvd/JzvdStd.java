// Stand-in for JiaoZiVideoPlayer (cn.jzvd): JzvdStd, the standard player (adds a poster image; the obfuscated member is the name the callers use).
package cn.jzvd;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class JzvdStd extends Jzvd {
    public ImageView posterImageView;

    public JzvdStd(Context context) {
        super(context);
    }

    public JzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        posterImageView = find("poster", ImageView.class, new ImageView(context));
    }

    /** A UI hook subclasses may override (CustomAudioPlayer leaves it empty); it does nothing here. */
    public void 賍螠稺抬郺譈见覿蚞迻鸵沘() {}
}
