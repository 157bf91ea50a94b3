/*
 * Lets a component inject dependencies into an OpenBoardReadActivity.
 */
package com.dradalia.talsaro.presentation.openboard;

public interface OpenBoardReadActivityInjector {
    void injectOpenBoardReadActivity(OpenBoardReadActivity activity);
}
