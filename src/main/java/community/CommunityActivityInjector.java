package community;

import com.dradalia.talsaro.presentation.community.CommunityActivity;

/**
 * Component entry point that member-injects a CommunityActivity.
 */
public interface CommunityActivityInjector {
    void injectCommunityActivity(CommunityActivity communityActivity);
}
