/*
 * Fills four fields of an AddClassesActivity from four javax.inject providers. create builds the
 * injector from the providers, then injectMembers asks each provider for a value and hands it to a
 * matching static setter, which writes the activity field directly. The static setters can also be
 * called on their own to set one field without touching the others. No value is checked, so
 * whatever a provider returns, null included, lands in the field.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import com.talsaro.data.repository.ChildService;
import com.talsaro.data.repository.ClassRepository;
import com.talsaro.data.repository.EnrollmentRepository;
import com.talsaro.data.repository.UserRoleState;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class AddClassesActivityMembersInjector implements MembersInjector<AddClassesActivity> {
    public final Provider<ChildService> childRepositoryProvider;
    public final Provider<ClassRepository> classListRepositoryProvider;
    public final Provider<EnrollmentRepository> enrollmentRepositoryProvider;
    public final Provider<UserRoleState> roleInfoRepositoryProvider;

    /**
     * The parameter order is child, enrollment, class list, role info, which is not the field
     * declaration order; create forwards its arguments in this same order.
     */
    public AddClassesActivityMembersInjector(Provider<ChildService> childRepositoryProvider, Provider<EnrollmentRepository> enrollmentRepositoryProvider, Provider<ClassRepository> classListRepositoryProvider, Provider<UserRoleState> roleInfoRepositoryProvider) {
        this.childRepositoryProvider = childRepositoryProvider;
        this.enrollmentRepositoryProvider = enrollmentRepositoryProvider;
        this.classListRepositoryProvider = classListRepositoryProvider;
        this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
    }

    public static MembersInjector<AddClassesActivity> create(Provider<ChildService> childRepositoryProvider, Provider<EnrollmentRepository> enrollmentRepositoryProvider, Provider<ClassRepository> classListRepositoryProvider, Provider<UserRoleState> roleInfoRepositoryProvider) {
        return new AddClassesActivityMembersInjector(childRepositoryProvider, enrollmentRepositoryProvider, classListRepositoryProvider, roleInfoRepositoryProvider);
    }

    /**
     * Each static inject method assigns one field with no checks, so calling it again simply
     * replaces the earlier value.
     */
    public static void injectChildRepository(AddClassesActivity addClassesActivity, ChildService childService) {
        addClassesActivity.childRepository = childService;
    }

    public static void injectClassListRepository(AddClassesActivity addClassesActivity, ClassRepository classRepository) {
        addClassesActivity.classListRepository = classRepository;
    }

    public static void injectEnrollmentRepository(AddClassesActivity addClassesActivity, EnrollmentRepository enrollmentRepository) {
        addClassesActivity.enrollmentRepository = enrollmentRepository;
    }

    public static void injectRoleInfoRepository(AddClassesActivity addClassesActivity, UserRoleState userRoleState) {
        addClassesActivity.roleInfoRepository = userRoleState;
    }

    /**
     * Calls get on every provider once per injection, in the order child, enrollment, class list,
     * role info. If a provider throws, the fields before it stay assigned and the later ones are
     * left untouched.
     */
    public void injectMembers(AddClassesActivity addClassesActivity) {
        injectChildRepository(addClassesActivity, this.childRepositoryProvider.get());
        injectEnrollmentRepository(addClassesActivity, this.enrollmentRepositoryProvider.get());
        injectClassListRepository(addClassesActivity, this.classListRepositoryProvider.get());
        injectRoleInfoRepository(addClassesActivity, this.roleInfoRepositoryProvider.get());
    }
}
