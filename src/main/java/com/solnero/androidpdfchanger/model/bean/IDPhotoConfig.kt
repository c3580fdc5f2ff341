package com.solnero.androidpdfchanger.model.bean

import javax.inject.Inject
import javax.inject.Singleton

/** Settings shared by the ID-photo pages: the chosen specification, none until one is picked. */
@Singleton
class IDPhotoConfig @Inject constructor() {
    var specInfo: SpecInfo? = null
}
