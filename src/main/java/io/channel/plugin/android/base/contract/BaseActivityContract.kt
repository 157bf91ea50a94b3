package io.channel.plugin.android.base.contract

/**
 * The view side of a chat screen that is an activity; its presenter drives it through the
 * screen's own contract.
 */
interface BaseActivityContract
