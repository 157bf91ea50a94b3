package component;

import com.zenvitec.buzzad.benefit.feed.di.FeedComponent;
import com.zenvitec.buzzad.benefit.feed.optinpop.OptInAndShowCommand;
import com.zenvitec.buzzad.benefit.feed.optinpop.OptInPopUseCase_Factory;
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubFragment;
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubFragment_MembersInjector;

/**
 * The feed component over the opt-in pop command it was built with (none when pop is not set up).
 */
public final class FeedComponentImpl implements FeedComponent {
    private final OptInAndShowCommand optInAndShowCommand;

    public FeedComponentImpl(OptInAndShowCommand optInAndShowCommand) {
        this.optInAndShowCommand = optInAndShowCommand;
    }

    @Override
    public void inject(BuzzBenefitHubFragment buzzBenefitHubFragment) {
        BuzzBenefitHubFragment_MembersInjector.injectOptInPopUseCase(buzzBenefitHubFragment,
                OptInPopUseCase_Factory.newInstance(optInAndShowCommand));
    }
}
