package com.dradalia.talsaro.presentation.main.menuiconview;

import analytics.AdListener;

import com.talsaro.data.model.ad.v2.IconModel;

import java.util.ArrayList;

/**
 * Forwards icon ad callbacks from ExtraMenusView: request events go to its analytics logger and
 * the response goes to AdListener's default.
 */
public final class IconListCallback implements AdListener {
  public final ExtraMenusView extraMenusView;

  public IconListCallback(ExtraMenusView extraMenusView) {
    this.extraMenusView = extraMenusView;
  }

  @Override
  public void onRequest() {
    AdListener analyticsApiLogger = extraMenusView.getAnalyticsApiLogger();
    // The logger may be null, in which case the request event is dropped silently.
    if (analyticsApiLogger != null) {
      analyticsApiLogger.onRequest();
    }
  }

  @Override
  public void onResponse(Object payload) {
    // The payload is cast unchecked; a non-list value fails here, while wrong element types only
    // fail when an element is read.
    this.onResponse((ArrayList<IconModel>) payload);
  }

  public void onResponse(ArrayList<IconModel> payload) {
    AdListener.DefaultImpls.onResponse(this, payload);
  }
}
