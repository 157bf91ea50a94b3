/*
 * Injection entry point; the activity's generated component is cast to this type before injecting.
 */
package com.dradalia.talsaro.presentation.mediaselect;

public interface MediaSelectActivityComponent {
    void injectMediaSelectActivity(MediaSelectActivity mediaSelectActivity);
}
