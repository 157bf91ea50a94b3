package com.dradalia.talsaro

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.dradalia.talsaro.presentation.core.BaseActivity2
import java.lang.reflect.ParameterizedType

/**
 * The older screens' view-binding base: BaseActivity2 with the binding class named as the type
 * argument inflated through its static inflate(LayoutInflater), since these screens name no
 * bindingInflater of their own.
 */
abstract class BaseBindingActivity<B : ViewBinding> : BaseActivity2<B>() {

    override val bindingInflater: (LayoutInflater) -> B
        get() = ::inflateBinding

    /** The first ViewBinding type argument found up the class chain names the binding to inflate. */
    @Suppress("UNCHECKED_CAST")
    private fun inflateBinding(inflater: LayoutInflater): B {
        var type: Class<*>? = javaClass
        while (type != null) {
            val superType = type.genericSuperclass
            if (superType is ParameterizedType) {
                val bindingClass = superType.actualTypeArguments
                    .filterIsInstance<Class<*>>()
                    .firstOrNull { ViewBinding::class.java.isAssignableFrom(it) }
                if (bindingClass != null) {
                    return bindingClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as B
                }
            }
            type = type.superclass
        }
        throw IllegalStateException("${javaClass.name} names no ViewBinding type argument")
    }
}
