/*
 * Lets a component inject dependencies into an OpenBoardListActivity.
 */
package com.dradalia.talsaro.presentation.openboard;

public interface OpenBoardListActivityInjector {
    void injectOpenBoardListActivity(OpenBoardListActivity activity);
}
