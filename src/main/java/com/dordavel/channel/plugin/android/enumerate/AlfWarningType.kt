package com.dordavel.channel.plugin.android.enumerate

/**
 * Auto defers to the installation; Show and Hide override it.
 */
enum class AlfWarningType {
    // Show or hide alf warning automatically
    // When widget is installed to web using script
    Auto,

    /* Priority written in admin:
        1. Show
        2. Hide */

    // Whenever alf warning is needed (Chat opens, chat message is received)
    // Show alf warning no matter its setting
    Show,

    // Never show alf warning
    Hide
}
