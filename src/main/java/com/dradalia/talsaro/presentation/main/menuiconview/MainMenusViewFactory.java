/*
 * Builds one of two objects bound to a MainMenusView, chosen by callerKey. Key 0 gives a page
 * change callback that moves the menu indicator, and any other key gives an
 * ArchiveListFragmentImpl wrapping a MenuItemClickForwarder with key 1.
 */
package com.dradalia.talsaro.presentation.main.menuiconview;

import com.dradalia.talsaro.ArchiveListFragmentImpl;

import kotlin.jvm.functions.Function0;

public final class MainMenusViewFactory implements Function0 {
  public final MainMenusView view;

  public final int callerKey;

  public MainMenusViewFactory(MainMenusView view, int callerKey) {
    this.callerKey = callerKey;
    this.view = view;
  }

  @Override
  public final Object invoke() {
    MainMenusView view = this.view;
    switch (callerKey) {
      case 0: {
        MainMenusCompanion companion = MainMenusView.Companion;
        return new MainMenuPageChangeCallback(view);
      }
      // Every key other than 0, negative ones included, lands here.
      default: {
        MainMenusCompanion companion = MainMenusView.Companion;
        return new ArchiveListFragmentImpl(new MenuItemClickForwarder(view, 1));
      }
    }
  }
}
