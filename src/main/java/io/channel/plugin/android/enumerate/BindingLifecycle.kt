package io.channel.plugin.android.enumerate

/**
 * How long what a [io.channel.plugin.android.base.view.BaseView] binds stays bound: VIEW, while
 * the view is attached to a window.
 */
enum class BindingLifecycle {
    VIEW,
}
