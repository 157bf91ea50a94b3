/*
 * Supplies a MoveClassesActivity with its enrollment repository, class repository and role state.
 * The providers are stored in constructor order. injectMembers takes one value from each provider
 * and writes it to the activity through static setters, which can also be called on their own.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import com.talsaro.data.repository.ClassRepository;
import com.talsaro.data.repository.EnrollmentRepository;
import com.talsaro.data.repository.UserRoleState;

import dagger.internal.Provider;
import dagger.MembersInjector;

public final class MoveClassesActivityMembersInjector implements MembersInjector {
    public final Provider enrollmentRepositoryProvider;
    public final Provider classListRepositoryProvider;
    public final Provider roleInfoRepositoryProvider;

    /**
     * Argument order is fixed: enrollments, then classes, then role state. A provider of the wrong
     * type fails at the cast in injectMembers.
     */
    public MoveClassesActivityMembersInjector(Provider provider, Provider provider2, Provider provider3) {
        this.enrollmentRepositoryProvider = provider;
        this.classListRepositoryProvider = provider2;
        this.roleInfoRepositoryProvider = provider3;
    }

    public static MembersInjector create(Provider provider, Provider provider2, Provider provider3) {
        return new MoveClassesActivityMembersInjector(provider, provider2, provider3);
    }

    public static void injectClassListRepository(MoveClassesActivity moveClassesActivity, ClassRepository classRepository) {
        moveClassesActivity.classListRepository = classRepository;
    }

    public static void injectEnrollmentRepository(MoveClassesActivity moveClassesActivity, EnrollmentRepository enrollmentRepository) {
        moveClassesActivity.enrollmentRepository = enrollmentRepository;
    }

    public static void injectRoleInfoRepository(MoveClassesActivity moveClassesActivity, UserRoleState userRoleState) {
        moveClassesActivity.roleInfoRepository = userRoleState;
    }

    @Override // MembersInjector
    public void injectMembers(Object obj) {
        injectMembers((MoveClassesActivity) obj);
    }

    /**
     * A second call overwrites all three fields with new provider results. If a provider throws,
     * only the fields set before it have changed.
     */
    public void injectMembers(MoveClassesActivity moveClassesActivity) {
        injectEnrollmentRepository(moveClassesActivity, (EnrollmentRepository) this.enrollmentRepositoryProvider.get());
        injectClassListRepository(moveClassesActivity, (ClassRepository) this.classListRepositoryProvider.get());
        injectRoleInfoRepository(moveClassesActivity, (UserRoleState) this.roleInfoRepositoryProvider.get());
    }
}
