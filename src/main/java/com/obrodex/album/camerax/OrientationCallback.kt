package com.obrodex.album.camerax

/**
 * 屏幕旋转
 *
 * @property owner OrientationListenerHolder
 */
class OrientationCallback(private val owner: OrientationListenerHolder) :
    (Int) -> Unit {

    /**
     * Sets the fragment's targetRotation, which decides how a saved photo is rotated.
     */
    override fun invoke(rotation: Int) {
        owner.fragment.targetRotation = rotation
    }
}
