package com.solnero.androidpdfchanger.base

import android.view.View
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Binds [view] with the binding class that [owner]'s class hierarchy gives as the type argument
 * of [base] (the binding's static bind(View)).
 */
@Suppress("UNCHECKED_CAST")
internal fun <B : ViewBinding> bindByTypeArgument(owner: Any, base: Class<*>, view: View): B {
    var type: java.lang.reflect.Type? = owner.javaClass.genericSuperclass
    while (type != null) {
        if (type is ParameterizedType && type.rawType == base) {
            val bindingClass = type.actualTypeArguments[0] as Class<*>
            return bindingClass.getMethod("bind", View::class.java).invoke(null, view) as B
        }
        type = ((if (type is ParameterizedType) type.rawType else type) as Class<*>).genericSuperclass
    }
    throw IllegalStateException("${owner.javaClass.name} gives no binding class to ${base.simpleName}")
}
