package io.channel.plugin.android.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.dordavel.channel.plugin.android.bind.Binder
import io.channel.plugin.android.enumerate.BindingLifecycle

/**
 * A chat SDK view that inflates its layout through [initBinding] while it is constructed, so a
 * subclass's init blocks can already use [binding]. Children added later (from the XML that uses
 * the view) go to [onChildViewAdd], which by default adds them to this view.
 */
abstract class BaseView<B : ViewBinding> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    protected val requestInactivateOnDetached: Boolean = false,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var bound = false

    private val binders = mutableListOf<Binder>()

    val binding: B = initBinding()

    open val bindingLifecycle: BindingLifecycle
        get() = BindingLifecycle.VIEW

    init {
        bound = true
    }

    abstract fun initBinding(): B

    /**
     * Keeps [binder] bound until this view is detached from its window.
     */
    fun addBinder(binder: Binder) {
        binders.add(binder)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binders.forEach { it.unbind() }
        binders.clear()
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (bound && child != null && params != null) {
            onChildViewAdd(child, params)
        } else {
            super.addView(child, index, params)
        }
    }

    open fun onChildViewAdd(child: View, params: ViewGroup.LayoutParams) {
        super.addView(child, -1, params)
    }
}
