/*
 * Fills the centerInfoRepository field of BodyTemperatureRecordUserGuideActivity from a Provider.
 * Each injectMembers call asks the provider again, so whether activities share one CenterCache
 * depends on how the provider is scoped.
 */
package bodytemperature;

import com.talsaro.data.repository.CenterCache;
import com.dradalia.talsaro.body.temperature.guide.BodyTemperatureRecordUserGuideActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserGuideMembersInjector implements MembersInjector {
    /**
     * Its get() result is cast to CenterCache on each injection.
     */
    public final Provider activityProvider;

    public UserGuideMembersInjector(Provider provider) {
        this.activityProvider = provider;
    }

    public static MembersInjector create(Provider provider) {
        return new UserGuideMembersInjector(provider);
    }

    public static void injectCenterInfoRepository(
            BodyTemperatureRecordUserGuideActivity activity,
            CenterCache centerCache) {
        activity.centerInfoRepository = centerCache;
    }

    @Override
    public void injectMembers(Object activity) {
        // The untyped overload casts and then delegates, so an object of the wrong type fails with
        // ClassCastException.
        injectMembers((BodyTemperatureRecordUserGuideActivity) activity);
    }

    public void injectMembers(BodyTemperatureRecordUserGuideActivity activity) {
        injectCenterInfoRepository(activity, (CenterCache) this.activityProvider.get());
    }
}
