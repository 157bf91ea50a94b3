/*
 * Dagger members injector for RollBookAddMemberActivity. injectMembers calls each of its three
 * providers and writes the results into the activity's fields through the static inject helpers,
 * in the order enrollment store, class repository, attendance cache. Because the helpers are
 * static, a single field can also be set without going through a provider.
 */
package com.dradalia.talsaro.rollbook.qr;

import com.talsaro.data.repository.ClassRepository;
import com.talsaro.data.repository.EnrollmentListStore;
import com.talsaro.data.usecase.AttendanceCache;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RollBookAddMemberActivity_MembersInjector implements MembersInjector<RollBookAddMemberActivity> {
    public final Provider<ClassRepository> classListRepositoryProvider;
    public final Provider<EnrollmentListStore> enrollmentListRepositoryProvider;
    public final Provider<AttendanceCache> rollbookManagerProvider;

    /**
     * The constructor and create take the enrollment store first, the class repository second and
     * the attendance cache third, which differs from the field declaration order.
     */
    public RollBookAddMemberActivity_MembersInjector(Provider<EnrollmentListStore> provider, Provider<ClassRepository> provider2, Provider<AttendanceCache> provider3) {
        this.enrollmentListRepositoryProvider = provider;
        this.classListRepositoryProvider = provider2;
        this.rollbookManagerProvider = provider3;
    }

    public static MembersInjector<RollBookAddMemberActivity> create(Provider<EnrollmentListStore> provider, Provider<ClassRepository> provider2, Provider<AttendanceCache> provider3) {
        return new RollBookAddMemberActivity_MembersInjector(provider, provider2, provider3);
    }

    public static void injectClassListRepository(RollBookAddMemberActivity activity, ClassRepository classListRepository) {
        activity.classListRepository = classListRepository;
    }

    public static void injectEnrollmentListRepository(RollBookAddMemberActivity activity, EnrollmentListStore enrollmentListRepository) {
        activity.enrollmentListRepository = enrollmentListRepository;
    }

    public static void injectRollbookManager(RollBookAddMemberActivity activity, AttendanceCache rollbookManager) {
        activity.rollbookManager = rollbookManager;
    }

    @Override
    public void injectMembers(RollBookAddMemberActivity rollBookAddMemberActivity) {
        // Each call invokes every provider's get, so the instances received depend on how those
        // providers are scoped. A provider that throws leaves the fields after it unset.
        RollBookAddMemberActivity_MembersInjector.injectEnrollmentListRepository(rollBookAddMemberActivity, this.enrollmentListRepositoryProvider.get());
        RollBookAddMemberActivity_MembersInjector.injectClassListRepository(rollBookAddMemberActivity, this.classListRepositoryProvider.get());
        RollBookAddMemberActivity_MembersInjector.injectRollbookManager(rollBookAddMemberActivity, this.rollbookManagerProvider.get());
    }
}
