package com.dradalia.talsaro

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivity
import java.lang.reflect.ParameterizedType

/**
 * The older screens' view-binding base: the binding class named as the type argument is inflated
 * (its static inflate(LayoutInflater)) and set as the content view, then the screen fills itself in
 * initializeData, initializeViews and initializeListener, in that order.
 */
abstract class BaseBindingActivity<B : ViewBinding> : TemplateAppCompatActivity() {

    private var _binding: B? = null

    /** Set in bindContentView, which TemplateAppCompatActivity.onCreate calls after super.onCreate. */
    @Suppress("UNCHECKED_CAST")
    val binding: B
        get() = _binding as B

    override fun bindContentView() {
        val inflated = inflateBinding(layoutInflater)
        _binding = inflated
        setContentView(inflated.root)
    }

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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeData()
        initializeViews()
        initializeListener()
    }

    open fun initializeData() {}

    open fun initializeViews() {}

    open fun initializeListener() {}
}
