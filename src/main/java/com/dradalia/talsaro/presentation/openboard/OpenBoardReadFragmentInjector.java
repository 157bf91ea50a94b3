/*
 * Lets a component inject dependencies into an OpenBoardReadFragment.
 */
package com.dradalia.talsaro.presentation.openboard;

public interface OpenBoardReadFragmentInjector {
    void injectOpenBoardReadFragment(OpenBoardReadFragment fragment);
}
