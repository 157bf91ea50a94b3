/*
 * Fills a ReportDetailFragment with two values: a CenterCache and a UserRoleState, each taken from
 * its own provider on every injectMembers call. Unlike the other fragment injectors in this
 * package, it sets no error handler through BaseFragment_MembersInjector. The static setters
 * assign the package-visible fields directly, and the Object overload casts before delegating.
 */
package com.dradalia.talsaro.fragment;

import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.UserRoleState;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ReportDetailFragment_MembersInjector implements MembersInjector {
    public final Provider centerInfoRepositoryProvider;
    public final Provider roleInfoRepositoryProvider;
    /**
     * Both parameters have the raw Provider type, so their order must match the one in create and
     * in the fields.
     */
    public ReportDetailFragment_MembersInjector(
            Provider centerInfoRepositoryProvider,
            Provider roleInfoRepositoryProvider) {
        this.centerInfoRepositoryProvider = centerInfoRepositoryProvider;
        this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
    }
    public static MembersInjector create(
            Provider centerInfoRepositoryProvider,
            Provider roleInfoRepositoryProvider) {
        return new ReportDetailFragment_MembersInjector(centerInfoRepositoryProvider, roleInfoRepositoryProvider);
    }
    @Override
    public void injectMembers(Object instance) {
        injectMembers((ReportDetailFragment) instance);
    }
    /**
     * The center cache is set before the role state. Each cast fails with ClassCastException if
     * the matching provider returns another type.
     */
    public void injectMembers(ReportDetailFragment instance) {
        injectCenterInfoRepository(instance, (CenterCache) centerInfoRepositoryProvider.get());
        injectRoleInfoRepository(instance, (UserRoleState) roleInfoRepositoryProvider.get());
    }
    /**
     * Direct field write with no null check. A null from the provider is stored as-is.
     */
    public static void injectCenterInfoRepository(ReportDetailFragment instance,
                                                  CenterCache centerInfoRepository) {
        instance.centerInfoRepository = centerInfoRepository;
    }
    public static void injectRoleInfoRepository(ReportDetailFragment instance,
                                                UserRoleState roleInfoRepository) {
        instance.roleInfoRepository = roleInfoRepository;
    }
}
