/*
 * Dagger members injector for UploadTemplateActivityB that fills two fields: centerInfoRepository
 * with a CenterCache and roleInfoRepository with a UserRoleState. Each injectMembers call asks
 * each provider for one value and assigns it through the matching static helper, center first and
 * role second.
 */
package com.dradalia.talsaro.presentation.core;

import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.UserRoleState;

import dagger.MembersInjector;

public final class UploadTemplateMembersInjector implements MembersInjector {
    /**
     * Supplies the CenterCache and is queried once per injection.
     */
    public final javax.inject.Provider centerInfoRepositoryProvider;
    public final javax.inject.Provider roleInfoRepositoryProvider;

    public UploadTemplateMembersInjector(javax.inject.Provider centerInfoRepositoryProvider, javax.inject.Provider roleInfoRepositoryProvider) {
        this.centerInfoRepositoryProvider = centerInfoRepositoryProvider;
        this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
    }

    /**
     * The VB type parameter is not used by the method body.
     */
    public static <VB extends androidx.viewbinding.ViewBinding> MembersInjector create(javax.inject.Provider centerInfoRepository, javax.inject.Provider roleInfoRepository) {
        return new UploadTemplateMembersInjector(centerInfoRepository, roleInfoRepository);
    }

    public static <VB extends androidx.viewbinding.ViewBinding> void injectCenterInfoRepository(UploadTemplateActivityB uploadTemplateActivityB, CenterCache centerInfoRepository) {
        uploadTemplateActivityB.centerInfoRepository = centerInfoRepository;
    }

    public static <VB extends androidx.viewbinding.ViewBinding> void injectRoleInfoRepository(UploadTemplateActivityB uploadTemplateActivityB, UserRoleState roleInfoRepository) {
        uploadTemplateActivityB.roleInfoRepository = roleInfoRepository;
    }

    @Override
    public void injectMembers(Object instance) {
        // Any instance that is not an UploadTemplateActivityB fails the cast with
        // ClassCastException before either field is set.
        injectMembers((UploadTemplateActivityB) instance);
    }

    public void injectMembers(UploadTemplateActivityB instance) {
        // The fields are set in order. If the center provider throws, roleInfoRepository is never
        // touched; if the role provider or its cast fails, centerInfoRepository has already been
        // assigned.
        injectCenterInfoRepository(instance, (CenterCache) this.centerInfoRepositoryProvider.get());
        injectRoleInfoRepository(instance, (UserRoleState) this.roleInfoRepositoryProvider.get());
    }
}
