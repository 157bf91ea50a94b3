/*
 * Declares the one call that fills an OpenBoardArchiveListFragment's injected members.
 */
package com.dradalia.talsaro.presentation.openboard;

public interface OpenBoardArchiveListFragmentInjector {
  void injectOpenBoardArchiveListFragment(OpenBoardArchiveListFragment arg0);
}
