/*
 * Declares the one method a component implements to fill an OpenBoardArchiveListActivity's
 * injected fields.
 */
package com.dradalia.talsaro.presentation.openboard;

public interface OpenBoardArchiveListActivityInjector {
  void injectOpenBoardArchiveListActivity(OpenBoardArchiveListActivity openboardArchiveListActivity);
}
