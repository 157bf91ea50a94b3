/*
 * Declares three constants for an idle, a visible and a not visible state.
 */
package com.iab.omid.library.covi.publisher;

enum AdSessionStatePublisher$a {
    AD_STATE_IDLE,
    AD_STATE_VISIBLE,
    AD_STATE_NOTVISIBLE
}
