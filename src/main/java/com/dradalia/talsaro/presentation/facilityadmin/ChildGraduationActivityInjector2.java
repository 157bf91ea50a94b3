/*
 * Sets ChildGraduationActivity's four service fields from Dagger providers. The injector is built
 * through create or the constructor and holds one Provider per dependency. injectMembers takes a
 * value from each provider in a fixed order and passes it to a static setter that assigns the
 * matching field. These setters also let a single field be assigned without an injector.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import com.talsaro.data.repository.ChildService;
import com.talsaro.data.repository.EnrollmentRepository;
import com.talsaro.data.repository.UserRoleState;

import dagger.MembersInjector;
import javax.inject.Provider;
import board.cache.AppPreference;

public final class ChildGraduationActivityInjector2 implements MembersInjector<ChildGraduationActivity> {
    /**
     * Kept as providers so values are obtained only when injectMembers runs.
     */
    public final Provider<EnrollmentRepository> enrollmentRepositoryProvider;

    public final Provider<ChildService> childRepositoryProvider;

    public final Provider<AppPreference> appPreferenceProvider;

    public final Provider<UserRoleState> roleInfoRepositoryProvider;

    /**
     * Stores the providers; no dependency is created while constructing.
     */
    public ChildGraduationActivityInjector2(
            Provider<EnrollmentRepository> enrollmentRepositoryProvider,
            Provider<ChildService> childRepositoryProvider,
            Provider<AppPreference> appPreferenceProvider,
            Provider<UserRoleState> roleInfoRepositoryProvider) {
        this.enrollmentRepositoryProvider = enrollmentRepositoryProvider;
        this.childRepositoryProvider = childRepositoryProvider;
        this.appPreferenceProvider = appPreferenceProvider;
        this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
    }

    /**
     * Equivalent to calling the constructor with the same four providers in the same order.
     */
    public static MembersInjector<ChildGraduationActivity> create(
            Provider<EnrollmentRepository> enrollmentRepositoryProvider,
            Provider<ChildService> childRepositoryProvider,
            Provider<AppPreference> appPreferenceProvider,
            Provider<UserRoleState> roleInfoRepositoryProvider) {
        return new ChildGraduationActivityInjector2(enrollmentRepositoryProvider, childRepositoryProvider, appPreferenceProvider, roleInfoRepositoryProvider);
    }

    /**
     * Writes the field directly, so ChildGraduationActivity.enrollmentRepository must be non-final
     * and visible to this package; the other setters need the same of their fields.
     */
    public static void injectEnrollmentRepository(ChildGraduationActivity instance,
                                                  EnrollmentRepository enrollmentRepository) {
        instance.enrollmentRepository = enrollmentRepository;
    }

    public static void injectChildRepository(ChildGraduationActivity instance,
                                             ChildService childRepository) {
        instance.childRepository = childRepository;
    }

    public static void injectAppPreference(ChildGraduationActivity instance,
                                           AppPreference appPreference) {
        instance.appPreference = appPreference;
    }

    public static void injectRoleInfoRepository(ChildGraduationActivity instance,
                                                UserRoleState roleInfoRepository) {
        instance.roleInfoRepository = roleInfoRepository;
    }

    /**
     * Order is enrollment, child, preference, role. If one provider throws, the fields after it
     * stay unset and those before it remain assigned.
     */
    @Override
    public void injectMembers(ChildGraduationActivity instance) {
        // Values are stored without null checks, so a null from a provider ends up in the field.
        injectEnrollmentRepository(instance, enrollmentRepositoryProvider.get());
        injectChildRepository(instance, childRepositoryProvider.get());
        injectAppPreference(instance, appPreferenceProvider.get());
        injectRoleInfoRepository(instance, roleInfoRepositoryProvider.get());
    }
}
