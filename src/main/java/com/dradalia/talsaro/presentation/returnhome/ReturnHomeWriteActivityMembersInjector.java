/*
 * Dagger members injector for ReturnHomeWriteActivity that holds six providers. injectMembers
 * pulls one value from each provider and writes it into the activity's matching field through a
 * static setter, in a fixed order that starts with the ReturnHomeApi. create builds the injector,
 * and the Object overload lets it serve the raw MembersInjector interface.
 */
package com.dradalia.talsaro.presentation.returnhome;

import com.talsaro.data.repository.ReturnHomeApi;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.repository.UserSession;
import com.talsaro.data.usecase.RoleUseCase;
import com.dradalia.talsaro.data.usecase.KageUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;
import com.talsaro.data.usecase.ChildUseCase;

public final class ReturnHomeWriteActivityMembersInjector implements MembersInjector {
    /**
     * Like the other providers here, this field is named after the activity field it fills rather
     * than its type; it supplies a ChildUseCase for allInfoUseCase.
     */
    public final Provider<ChildUseCase> allInfoUseCaseProvider;
    public final Provider<KageUseCase> kageUseCaseProvider;
    public final Provider<UserSession> memberInfoRepositoryProvider;
    public final Provider<ReturnHomeApi> returnHomeRepositoryProvider;
    public final Provider<RoleUseCase> roleUseCaseProvider;
    public final Provider<UserRoleState> roleInfoRepositoryProvider;

    /**
     * Stores the providers without calling them; their values are fetched only when injectMembers
     * runs.
     */
    public ReturnHomeWriteActivityMembersInjector(Provider<ReturnHomeApi> returnHomeRepositoryProvider, Provider<KageUseCase> kageUseCaseProvider, Provider<RoleUseCase> roleUseCaseProvider, Provider<UserSession> memberInfoRepositoryProvider, Provider<ChildUseCase> allInfoUseCaseProvider, Provider<UserRoleState> roleInfoRepositoryProvider) {
        this.returnHomeRepositoryProvider = returnHomeRepositoryProvider;
        this.kageUseCaseProvider = kageUseCaseProvider;
        this.roleUseCaseProvider = roleUseCaseProvider;
        this.memberInfoRepositoryProvider = memberInfoRepositoryProvider;
        this.allInfoUseCaseProvider = allInfoUseCaseProvider;
        this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
    }

    /**
     * Static entry point that takes the six providers in the same order as the constructor and
     * returns the injector typed as the raw MembersInjector.
     */
    public static MembersInjector create(Provider<ReturnHomeApi> returnHomeRepositoryProvider, Provider<KageUseCase> kageUseCaseProvider, Provider<RoleUseCase> roleUseCaseProvider, Provider<UserSession> memberInfoRepositoryProvider, Provider<ChildUseCase> allInfoUseCaseProvider, Provider<UserRoleState> roleInfoRepositoryProvider) {
        return new ReturnHomeWriteActivityMembersInjector(returnHomeRepositoryProvider, kageUseCaseProvider, roleUseCaseProvider, memberInfoRepositoryProvider, allInfoUseCaseProvider, roleInfoRepositoryProvider);
    }

    /**
     * Each static setter writes one field directly and needs no injector instance, so a caller can
     * fill a single dependency without touching the others.
     */
    public static void injectAllInfoUseCase(ReturnHomeWriteActivity returnHomeWriteActivity, ChildUseCase allInfoUseCase) {
        returnHomeWriteActivity.allInfoUseCase = allInfoUseCase;
    }

    public static void injectKageUseCase(ReturnHomeWriteActivity returnHomeWriteActivity, KageUseCase kageUseCase) {
        returnHomeWriteActivity.kageUseCase = kageUseCase;
    }

    /**
     * The UserSession is stored in the activity field named memberInfoRepository.
     */
    public static void injectMemberInfoRepository(ReturnHomeWriteActivity returnHomeWriteActivity, UserSession userSession) {
        returnHomeWriteActivity.memberInfoRepository = userSession;
    }

    public static void injectReturnHomeRepository(ReturnHomeWriteActivity returnHomeWriteActivity, ReturnHomeApi returnHomeApi) {
        returnHomeWriteActivity.returnHomeRepository = returnHomeApi;
    }

    /**
     * The UserRoleState is stored in the activity field named roleInfoRepository.
     */
    public static void injectRoleInfoRepository(ReturnHomeWriteActivity returnHomeWriteActivity, UserRoleState userRoleState) {
        returnHomeWriteActivity.roleInfoRepository = userRoleState;
    }

    public static void injectRoleUseCase(ReturnHomeWriteActivity returnHomeWriteActivity, RoleUseCase roleUseCase) {
        returnHomeWriteActivity.roleUseCase = roleUseCase;
    }

    /**
     * Calls get on every provider on each call, so injecting the same activity twice overwrites
     * all six fields with whatever the providers return at that time.
     */
    public void injectMembers(ReturnHomeWriteActivity returnHomeWriteActivity) {
        // If a provider throws, the fields earlier in this order are already set and the later
        // ones keep their previous values.
        injectReturnHomeRepository(returnHomeWriteActivity, this.returnHomeRepositoryProvider.get());
        injectKageUseCase(returnHomeWriteActivity, this.kageUseCaseProvider.get());
        injectRoleUseCase(returnHomeWriteActivity, this.roleUseCaseProvider.get());
        injectMemberInfoRepository(returnHomeWriteActivity, this.memberInfoRepositoryProvider.get());
        injectAllInfoUseCase(returnHomeWriteActivity, this.allInfoUseCaseProvider.get());
        injectRoleInfoRepository(returnHomeWriteActivity, this.roleInfoRepositoryProvider.get());
    }

    @Override // dagger.MembersInjector
    public void injectMembers(Object obj) {
        // The cast means any argument that is not a ReturnHomeWriteActivity throws
        // ClassCastException.
        injectMembers((ReturnHomeWriteActivity) obj);
    }
}
