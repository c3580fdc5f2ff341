/*
 * Gathers scene name strings as compile-time constants in the companion object of an annotation.
 */
package com.solnero.androidpdfchanger.model.bean

/**
 * With SOURCE retention the annotation is dropped after compiling, while the const strings are
 * inlined wherever they are used.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class RecognitionScenes {
    companion object {
        const val animal = "animal"
        const val plant ="plant"
        const val dish_search = "dish_search"
        const val currency = "currency"
        const val landmark = "landmark"
        const val logo_search = "logo_search"
        const val advanced_general = "advanced_general"
        const val object_detect = "object_detect"
        const val multi_object_detect = "multi_object_detect"
        const val red_wine = "red_wine"
        const val ingredient = "ingredient"
        const val dishs = "dishs"
    }
}
