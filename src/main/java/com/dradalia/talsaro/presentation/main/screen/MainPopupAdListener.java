/*
 * Reports an ad request to GoogleAnalyticsTracker whenever the main popup ad is requested, and
 * does nothing with the response.
 */
package com.dradalia.talsaro.presentation.main.screen;

import analytics.AdListener;
import analytics.GoogleAnalyticsTracker;
import analytics.ParamAdEvent;
import com.talsaro.data.model.ad.v2.PopupModel;

public final class MainPopupAdListener implements AdListener<PopupModel> {
  @Override
  public void onRequest() {
    // The ParamAdEvent carries a label, seven null fields and the GOLDEN_GOOSE_IMP_PROVIDER
    // constant; only the label differs from EndPopupAdListener's.
    GoogleAnalyticsTracker.INSTANCE.reportEventAdRequest("\ud648", new ParamAdEvent("\ud648_\uba54\uc778\ud31d\uc5c5", null, null, null, null, null, null, null, ParamAdEvent.GOLDEN_GOOSE_IMP_PROVIDER));
  }

  @Override
  public void onResponse(PopupModel popup) {
  }
}
