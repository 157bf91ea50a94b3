/*
 * Assigns each of AdSchemeActivity's five dependency fields straight from a static method, one
 * method per field, so those fields must stay visible to this package rather than private. The
 * methods share no state and need no order among themselves, and each call overwrites whatever the
 * field held before.
 */
package ads;

import app.local.RemoteConfig;
import board.cache.DebugPreference;
import com.dradalia.talsaro.ads.AdSchemeActivity;
import com.dradalia.talsaro.domain.usecase.AdLeadFormUseCase;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.repository.UserSession;

/**
 * Sets AdSchemeActivity's five injected fields.
 */
public final class AdSchemeActivity_MembersInjector {

    /**
     * The private constructor keeps the class static-only, so it is never instantiated.
     */
    private AdSchemeActivity_MembersInjector() {
    }

    /**
     * A null argument is stored as null, since nothing here checks it.
     */
    public static void injectAdLeadFormUseCase(AdSchemeActivity instance, AdLeadFormUseCase adLeadFormUseCase) {
        instance.adLeadFormUseCase = adLeadFormUseCase;
    }

    public static void injectDebugPreference(AdSchemeActivity instance, DebugPreference debugPreference) {
        instance.debugPreference = debugPreference;
    }

    public static void injectMemberInfoRepository(AdSchemeActivity instance, UserSession memberInfoRepository) {
        instance.memberInfoRepository = memberInfoRepository;
    }

    public static void injectRoleInfoRepository(AdSchemeActivity instance, UserRoleState roleInfoRepository) {
        instance.roleInfoRepository = roleInfoRepository;
    }

    public static void injectRemoteConfigRepository(AdSchemeActivity instance, RemoteConfig remoteConfigRepository) {
        instance.remoteConfigRepository = remoteConfigRepository;
    }
}
