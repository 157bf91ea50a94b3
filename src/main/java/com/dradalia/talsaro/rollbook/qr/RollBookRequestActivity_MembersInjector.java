package com.dradalia.talsaro.rollbook.qr;

import com.talsaro.data.repository.AttendanceApi;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects the attendance repository into the request activity's non-private field.
 */
public final class RollBookRequestActivity_MembersInjector implements MembersInjector<RollBookRequestActivity> {
    public final Provider<AttendanceApi> attendanceRepositoryProvider;

    public RollBookRequestActivity_MembersInjector(Provider<AttendanceApi> provider) {
        this.attendanceRepositoryProvider = provider;
    }

    public static MembersInjector<RollBookRequestActivity> create(Provider<AttendanceApi> provider) {
        return new RollBookRequestActivity_MembersInjector(provider);
    }

    public static void injectAttendanceRepository(RollBookRequestActivity activity, AttendanceApi attendanceRepository) {
        activity.attendanceRepository = attendanceRepository;
    }

    @Override
    public void injectMembers(RollBookRequestActivity rollBookRequestActivity) {
        RollBookRequestActivity_MembersInjector.injectAttendanceRepository(rollBookRequestActivity, this.attendanceRepositoryProvider.get());
    }
}
