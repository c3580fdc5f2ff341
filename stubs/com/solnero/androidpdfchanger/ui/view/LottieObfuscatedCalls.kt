// Stand-in for the obfuscated Lottie (com.airbnb.lottie) members CustomAudioPlayer calls: same-package extensions onto the served LottieAnimationView (play / pause).
package com.solnero.androidpdfchanger.ui.view

import com.airbnb.lottie.LottieAnimationView

/** playAnimation under the obfuscated name the caller uses. */
internal fun LottieAnimationView.聡藄泹墻濃坃陋饁() = playAnimation()

/** pauseAnimation under the obfuscated name the caller uses. */
internal fun LottieAnimationView.賍螠稺抬郺譈见覿蚞迻鸵沘() = pauseAnimation()
