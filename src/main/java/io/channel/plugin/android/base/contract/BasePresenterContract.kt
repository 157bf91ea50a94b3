package io.channel.plugin.android.base.contract

/**
 * What every chat screen presenter offers its view: [release], which stops the presenter's bound
 * jobs and store bindings when the view goes away.
 */
interface BasePresenterContract {
    fun release()
}
