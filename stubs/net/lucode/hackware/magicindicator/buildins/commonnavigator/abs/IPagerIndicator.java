// Stand-in for MagicIndicator (hackware1993): IPagerIndicator, the mark under the current title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Bounds of each title view (outer) and of its text (content), in the navigator's coordinates. */
    void onPositionDataProvide(List<Rect> outer, List<Rect> content);
}
