/*
 * Extends the root graph and a user component with referral use cases for ReferralActivity. The
 * constructor builds a memoized referral service over the parent's API, plus verify and authorize
 * use cases that share it. It also builds a view-model factory that draws brand theme, campaign
 * and user id from the user component. inject then hands that factory and a fresh local user data
 * source to the activity.
 */
package app.di.user;

import com.zenvitec.booster.internal.feature.campaign.di.ReferralComponent;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.AuthorizeReferral_Factory;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.VerifyReferral_Factory;
import com.zenvitec.booster.internal.feature.campaign.infrastructure.service.ReferralServiceImpl_Factory;
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralActivity;
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralActivity_MembersInjector;
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralViewModelFactory;
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralViewModelFactory_Factory;
import com.zenvitec.booster.internal.feature.notification.presentation.NotificationEntryActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class ReferralComponentImpl implements ReferralComponent {
  /**
   * Only the root graph is kept; the user component is read once in initialize and not retained.
   */
  public final BuzzBoosterComponentImpl component;

  public Provider referralServiceImplProvider;

  public Provider verifyReferralProvider;

  public Provider referralViewModelFactoryProvider;

  public ReferralComponentImpl(BuzzBoosterComponentImpl component,
      UserComponentImpl userComponentImpl) {
    this.component = component;

    initialize(userComponentImpl);

  }

  @SuppressWarnings("unchecked")
  private void initialize(UserComponentImpl userComponentImpl) {
    this.referralServiceImplProvider = DoubleCheck.provider((Provider) ReferralServiceImpl_Factory.create(component.buzzBoosterApiProvider));
    this.verifyReferralProvider = DoubleCheck.provider((Provider) VerifyReferral_Factory.create(referralServiceImplProvider));
    // Held in a local variable because only the view-model factory needs it. It shares
    // referralServiceImplProvider with verifyReferralProvider, so both use cases work against one
    // service object.
    Provider authorizeReferralProvider = DoubleCheck.provider((Provider) AuthorizeReferral_Factory.create(referralServiceImplProvider));
    this.referralViewModelFactoryProvider = DoubleCheck.provider((Provider) ReferralViewModelFactory_Factory.create(userComponentImpl.fetchBrandColorThemeFactory, userComponentImpl.fetchCampaignProvider, verifyReferralProvider, authorizeReferralProvider, userComponentImpl.userIdFactory));
  }

  @Override
  public void inject(ReferralActivity referralActivity) {
    injectReferralActivity(referralActivity);
  }

  /**
   * The local user data source comes from the root graph and is new per call. The view-model
   * factory is memoized, so every activity injected by this component shares it.
   */
  private ReferralActivity injectReferralActivity(ReferralActivity instance) {
    NotificationEntryActivity_MembersInjector.injectLocalUserDataSource(instance, component.localUserDataSource());
    ReferralActivity_MembersInjector.injectViewModelFactory(instance, (ReferralViewModelFactory) referralViewModelFactoryProvider.get());
    return instance;
  }
}
