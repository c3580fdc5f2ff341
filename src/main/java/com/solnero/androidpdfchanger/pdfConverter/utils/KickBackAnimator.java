/*
 * Maps animation progress onto a curve that first passes the end value and then settles back onto
 * it, for use as a float evaluator.
 */
package com.solnero.androidpdfchanger.pdfConverter.utils;

import android.animation.TypeEvaluator;
import android.annotation.TargetApi;

// 回弹动画估值器：数值先越过终点，再回落到终点（easeOutBack 曲线）

@TargetApi(11)
public class KickBackAnimator implements TypeEvaluator<Float> {
	public float mDuration = 0.0f;
	private final float overshoot = 1.70158f;

	public KickBackAnimator() {
	}

	/**
	 * With u = t/d - 1 this returns b + c*(u*u*((overshoot+1)*u + overshoot) + 1); u = -1 gives b,
	 * and u = 0 gives b + c.
	 */
	public Float calculate(float t, float b, float c, float d) {
		return c * ((t = t / d - 1) * t * ((overshoot + 1) * t + overshoot) + 1) + b;
	}

	public void setDuration(float duration) {
		mDuration = duration;
	}

	@Override
	public Float evaluate(float fraction, Float startValue,
			Float endValue) {
		// Here t/d reduces to fraction, so mDuration only has to be non-zero and its size does not
		// change the result.
		float t = mDuration * fraction;
		float b = startValue.floatValue();
		float c = endValue.floatValue() - startValue.floatValue();
		float d = mDuration;
		float result = calculate(t, b, c, d);

		return result;
	}
}
