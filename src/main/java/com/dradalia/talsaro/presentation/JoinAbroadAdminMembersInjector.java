/*
 * Dagger members injector for JoinAbroadAdminActivity holding six untyped providers. The
 * constructor and create only store them. Each injectMembers call fetches one value per provider,
 * casts it and assigns it through a static setter, in a fixed order from the join repository to
 * the all-info use case. The field names do not follow the types, so the wiring must match: for
 * example, the join provider has to yield a CenterService and the center provider a CenterApi.
 */
package com.dradalia.talsaro.presentation;

import dagger.MembersInjector;

import com.talsaro.data.repository.CenterApi;
import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.CenterService;
import com.talsaro.data.repository.UserSession;
import com.talsaro.data.usecase.ChildUseCase;
import com.talsaro.data.usecase.ContactInfoProvider;
import javax.inject.Provider;

/*
 * Field injector of JoinAbroadAdminActivity: sets each repository and use case from its provider.
 */
public final class JoinAbroadAdminMembersInjector implements MembersInjector {

    /**
     * Must supply a CenterService; the value is cast at injection.
     */
    public final Provider joinRepositoryProvider;

    /**
     * Must supply a CenterApi.
     */
    public final Provider centerRepositoryProvider;

    /**
     * Must supply a UserSession.
     */
    public final Provider memberInfoRepositoryProvider;

    /**
     * Must supply a CenterCache.
     */
    public final Provider centerInfoRepositoryProvider;

    /**
     * Must supply a ContactInfoProvider.
     */
    public final Provider contactUseCaseProvider;

    /**
     * Must supply a ChildUseCase.
     */
    public final Provider allInfoUseCaseProvider;

    /**
     * The arguments are stored by position. Since every Provider is raw, swapping two of them
     * still compiles and fails only later, as a ClassCastException during injection.
     */
    public JoinAbroadAdminMembersInjector(Provider joinRepositoryProvider0,
            Provider centerRepositoryProvider0, Provider memberInfoRepositoryProvider0,
            Provider centerInfoRepositoryProvider0, Provider contactUseCaseProvider0,
            Provider allInfoUseCaseProvider0) {
        this.joinRepositoryProvider = joinRepositoryProvider0;
        this.centerRepositoryProvider = centerRepositoryProvider0;
        this.memberInfoRepositoryProvider = memberInfoRepositoryProvider0;
        this.centerInfoRepositoryProvider = centerInfoRepositoryProvider0;
        this.contactUseCaseProvider = contactUseCaseProvider0;
        this.allInfoUseCaseProvider = allInfoUseCaseProvider0;
    }

    @Override
    public void injectMembers(Object in) {
        // Casts its argument, so any object other than a JoinAbroadAdminActivity throws
        // ClassCastException.
        this.injectMembers((JoinAbroadAdminActivity) in);
    }

    public void injectMembers(JoinAbroadAdminActivity instance) {
        // Each get runs just before its setter. If a provider throws or yields the wrong type, the
        // fields already written stay set and the later ones remain untouched.
        injectJoinRepository(instance, (CenterService) joinRepositoryProvider.get());
        injectCenterRepository(instance, (CenterApi) centerRepositoryProvider.get());
        injectMemberInfoRepository(instance, (UserSession) memberInfoRepositoryProvider.get());
        injectCenterInfoRepository(instance, (CenterCache) centerInfoRepositoryProvider.get());
        injectContactUseCase(instance, (ContactInfoProvider) contactUseCaseProvider.get());
        injectAllInfoUseCase(instance, (ChildUseCase) allInfoUseCaseProvider.get());
    }

    /**
     * Takes the same parameter order as the constructor, which it calls directly.
     */
    public static MembersInjector create(Provider joinRepositoryProvider0,
            Provider centerRepositoryProvider0, Provider memberInfoRepositoryProvider0,
            Provider centerInfoRepositoryProvider0, Provider contactUseCaseProvider0,
            Provider allInfoUseCaseProvider0) {
        return new JoinAbroadAdminMembersInjector(joinRepositoryProvider0,
        centerRepositoryProvider0,
        memberInfoRepositoryProvider0,
        centerInfoRepositoryProvider0,
        contactUseCaseProvider0,
        allInfoUseCaseProvider0);
    }

    /**
     * Plain field writes with no checks: null is stored as given, and these setters can be called
     * without an injector instance.
     */
    public static void injectJoinRepository(JoinAbroadAdminActivity instance,
            CenterService joinRepository) {
        instance.joinRepository = joinRepository;
    }

    public static void injectCenterRepository(JoinAbroadAdminActivity instance,
            CenterApi centerRepository) {
        instance.centerRepository = centerRepository;
    }

    public static void injectMemberInfoRepository(JoinAbroadAdminActivity instance,
            UserSession memberInfoRepository) {
        instance.memberInfoRepository = memberInfoRepository;
    }

    public static void injectCenterInfoRepository(JoinAbroadAdminActivity instance,
            CenterCache centerInfoRepository) {
        instance.centerInfoRepository = centerInfoRepository;
    }

    public static void injectContactUseCase(JoinAbroadAdminActivity instance,
            ContactInfoProvider contactUseCase) {
        instance.contactUseCase = contactUseCase;
    }

    public static void injectAllInfoUseCase(JoinAbroadAdminActivity instance,
            ChildUseCase allInfoUseCase) {
        instance.allInfoUseCase = allInfoUseCase;
    }
}
