package com.obrodex.album.camerax

/**
 * 屏幕旋转
 *
 * @property fragment the camera whose saved photos follow the rotation
 */
class OrientationCallback(private val fragment: CameraFragment) :
    (Int) -> Unit {

    /**
     * Sets the fragment's targetRotation, which decides how a saved photo is rotated.
     */
    override fun invoke(rotation: Int) {
        fragment.targetRotation = rotation
    }
}
