// Stand-in for PictureSelector 2.x (com.luck.picture.lib.style): PictureWindowAnimationStyle, the picker window's enter/exit animations.
package com.luck.picture.lib.style;

public class PictureWindowAnimationStyle {
    public int activityEnterAnimation;
    public int activityExitAnimation;

    public void ofAllAnimation(int enterAnimation, int exitAnimation) {
        activityEnterAnimation = enterAnimation;
        activityExitAnimation = exitAnimation;
    }
}
