/*
 * Builds JSON keyed by the given scene with baike_num 1, inserting the scene unescaped.
 */
package com.solnero.androidpdfchanger.model.bean

object RecognitionConfigProvider {
    fun get(scenes:String):String =
"""{"$scenes":{"baike_num":1}}"""
}
