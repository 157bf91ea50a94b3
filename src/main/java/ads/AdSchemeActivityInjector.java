package ads;

import com.dradalia.talsaro.ads.AdSchemeActivity;

/**
 * Component entry point that member-injects an AdSchemeActivity.
 */
public interface AdSchemeActivityInjector {
    void injectAdSchemeActivity(AdSchemeActivity adSchemeActivity);
}
