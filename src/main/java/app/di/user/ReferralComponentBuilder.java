/*
 * Carries the root graph and a user component into a new ReferralComponentImpl. Each build() call
 * yields a separate component with its own memoized referral providers.
 */
package app.di.user;

import com.zenvitec.booster.internal.feature.campaign.di.ReferralComponent;

public final class ReferralComponentBuilder implements ReferralComponent.Builder {
  public final BuzzBoosterComponentImpl component;

  public final UserComponentImpl userComponentImpl;

  public ReferralComponentBuilder(BuzzBoosterComponentImpl component,
      UserComponentImpl userComponentImpl) {
    this.component = component;
    this.userComponentImpl = userComponentImpl;
  }

  @Override
  public ReferralComponent build() {
    return new ReferralComponentImpl(component, userComponentImpl);
  }
}
