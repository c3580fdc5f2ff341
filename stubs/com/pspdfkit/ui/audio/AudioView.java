// Stand-in for PSPDFKit's com.pspdfkit.ui.audio.AudioView (sound annotation player; a plain view here).
package com.pspdfkit.ui.audio;

import android.content.Context;
import android.util.AttributeSet;

public class AudioView extends android.widget.FrameLayout {
    public AudioView(Context context) {
        super(context);
    }

    public AudioView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
