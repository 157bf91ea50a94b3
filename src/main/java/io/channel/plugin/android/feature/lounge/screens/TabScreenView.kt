/*
 * Base for lounge tab views that runs the subclass setup only once and ignores pause and resume
 * until that setup has happened.
 */
package io.channel.plugin.android.feature.lounge.screens

import android.content.Context
import androidx.viewbinding.ViewBinding
import io.channel.plugin.android.base.contract.BasePresenterContract
import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.enumerate.BindingLifecycle

internal abstract class TabScreenView<T : ViewBinding>(context: Context)
    : BaseView<T>(context = context, requestInactivateOnDetached = true) {

    private var initialized: Boolean = false
    abstract val presenter: BasePresenterContract

    override val bindingLifecycle: BindingLifecycle
        get() = BindingLifecycle.VIEW

    fun initialize() {
        if (initialized) {
            return
        }
        onInitialized()
        initialized = true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // The presenter is released every time the view leaves the window, after the base class
        // has handled detachment.
        presenter.release()
    }

    fun pause() {
        // Before initialize has run, pause and resume do nothing.
        if (!initialized) return
        onPause()
    }

    fun resume() {
        if (!initialized) return
        onResume()
    }

    abstract fun onInitialized()
    open fun onPause() { }
    open fun onResume() { }
}
