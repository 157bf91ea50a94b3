/*
 * Fills a CalendarListActivity's thirteen dependency fields from Dagger providers. The constructor
 * or create stores one Provider per dependency. injectMembers asks each provider for a value and
 * passes it to a static setter, which assigns one field on the activity. The setters are public
 * and static, so a single field can also be set directly without building the whole injector.
 */
package com.dradalia.talsaro.calendar;

import com.talsaro.data.repository.CalendarRepository;
import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.ChildList;
import com.talsaro.data.repository.ClassRepository;
import com.talsaro.data.repository.ClassService;
import com.talsaro.data.repository.EnrollmentListStore;
import com.talsaro.data.repository.EnrollmentRepository;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.repository.UserSession;
import com.talsaro.data.usecase.ChildUseCase;
import com.talsaro.data.usecase.RoleUseCase;
import com.dradalia.talsaro.domain.usecase.AdBannerUseCase;
import board.cache.DebugPreference;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class CalendarListActivityMembersInjector implements MembersInjector<CalendarListActivity> {
    /**
     * Feeds memberInfoRepository with a UserSession. The provider names copy the activity's field
     * names, not the types they supply.
     */
    public final Provider<UserSession> memberInfoRepositoryProvider;
    public final Provider<RoleUseCase> roleUseCaseProvider;
    /**
     * Supplies a ChildList for the childListRepository field.
     */
    public final Provider<ChildList> childListRepositoryProvider;
    /**
     * Supplies a CenterCache for centerInfoRepository.
     */
    public final Provider<CenterCache> centerInfoRepositoryProvider;
    /**
     * Supplies a ChildUseCase for the allInfoUseCase field.
     */
    public final Provider<ChildUseCase> allInfoUseCaseProvider;
    /**
     * Supplies a UserRoleState for roleInfoRepository.
     */
    public final Provider<UserRoleState> roleInfoRepositoryProvider;
    public final Provider<CalendarRepository> calendarRepositoryProvider;
    /**
     * ClassService goes to classRepository, while ClassRepository, further down, goes to
     * classListRepository. Match by type, not by name, when editing.
     */
    public final Provider<ClassService> classRepositoryProvider;
    public final Provider<EnrollmentRepository> enrollmentRepositoryProvider;
    /**
     * Supplies the AdBannerUseCase; like every provider here, it is read only when injectMembers
     * runs.
     */
    public final Provider<AdBannerUseCase> adBannerUseCaseProvider;
    public final Provider<DebugPreference> debugPreferenceProvider;
    /**
     * Supplies an EnrollmentListStore for enrollmentListRepository, separate from the
     * EnrollmentRepository above.
     */
    public final Provider<EnrollmentListStore> enrollmentListRepositoryProvider;
    public final Provider<ClassRepository> classListRepositoryProvider;

    /**
     * Only stores the providers; nothing is fetched until injectMembers runs.
     */
    public CalendarListActivityMembersInjector(
            Provider<UserSession> memberInfoRepositoryProvider,
            Provider<RoleUseCase> roleUseCaseProvider,
            Provider<ChildList> childListRepositoryProvider,
            Provider<CenterCache> centerInfoRepositoryProvider,
            Provider<ChildUseCase> allInfoUseCaseProvider,
            Provider<UserRoleState> roleInfoRepositoryProvider,
            Provider<CalendarRepository> calendarRepositoryProvider,
            Provider<ClassService> classRepositoryProvider,
            Provider<EnrollmentRepository> enrollmentRepositoryProvider,
            Provider<AdBannerUseCase> adBannerUseCaseProvider,
            Provider<DebugPreference> debugPreferenceProvider,
            Provider<EnrollmentListStore> enrollmentListRepositoryProvider,
            Provider<ClassRepository> classListRepositoryProvider
    ) {
        // No provider may be null, since injectMembers calls get() on each without a check.
        this.memberInfoRepositoryProvider = memberInfoRepositoryProvider;
        this.roleUseCaseProvider = roleUseCaseProvider;
        this.childListRepositoryProvider = childListRepositoryProvider;
        this.centerInfoRepositoryProvider = centerInfoRepositoryProvider;
        this.allInfoUseCaseProvider = allInfoUseCaseProvider;
        this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
        this.calendarRepositoryProvider = calendarRepositoryProvider;
        this.classRepositoryProvider = classRepositoryProvider;
        this.enrollmentRepositoryProvider = enrollmentRepositoryProvider;
        this.adBannerUseCaseProvider = adBannerUseCaseProvider;
        this.debugPreferenceProvider = debugPreferenceProvider;
        this.enrollmentListRepositoryProvider = enrollmentListRepositoryProvider;
        this.classListRepositoryProvider = classListRepositoryProvider;
    }

    /**
     * Forwards to the constructor, with the arguments in the same order.
     */
    public static MembersInjector<CalendarListActivity> create(
            Provider<UserSession> memberInfoRepositoryProvider,
            Provider<RoleUseCase> roleUseCaseProvider,
            Provider<ChildList> childListRepositoryProvider,
            Provider<CenterCache> centerInfoRepositoryProvider,
            Provider<ChildUseCase> allInfoUseCaseProvider,
            Provider<UserRoleState> roleInfoRepositoryProvider,
            Provider<CalendarRepository> calendarRepositoryProvider,
            Provider<ClassService> classRepositoryProvider,
            Provider<EnrollmentRepository> enrollmentRepositoryProvider,
            Provider<AdBannerUseCase> adBannerUseCaseProvider,
            Provider<DebugPreference> debugPreferenceProvider,
            Provider<EnrollmentListStore> enrollmentListRepositoryProvider,
            Provider<ClassRepository> classListRepositoryProvider
    ) {
        return new CalendarListActivityMembersInjector(
                memberInfoRepositoryProvider,
                roleUseCaseProvider,
                childListRepositoryProvider,
                centerInfoRepositoryProvider,
                allInfoUseCaseProvider,
                roleInfoRepositoryProvider,
                calendarRepositoryProvider,
                classRepositoryProvider,
                enrollmentRepositoryProvider,
                adBannerUseCaseProvider,
                debugPreferenceProvider,
                enrollmentListRepositoryProvider,
                classListRepositoryProvider
        );
    }

    /**
     * Calls get() on each provider once per call, in declaration order. A second call on the same
     * activity overwrites every field with whatever the providers return then. If one get()
     * throws, the fields after it keep their earlier values.
     */
    @Override
    public void injectMembers(CalendarListActivity instance) {
        injectMemberInfoRepository(instance, memberInfoRepositoryProvider.get());
        injectRoleUseCase(instance, roleUseCaseProvider.get());
        injectChildListRepository(instance, childListRepositoryProvider.get());
        injectCenterInfoRepository(instance, centerInfoRepositoryProvider.get());
        injectAllInfoUseCase(instance, allInfoUseCaseProvider.get());
        injectRoleInfoRepository(instance, roleInfoRepositoryProvider.get());
        injectCalendarRepository(instance, calendarRepositoryProvider.get());
        injectClassRepository(instance, classRepositoryProvider.get());
        injectEnrollmentRepository(instance, enrollmentRepositoryProvider.get());
        injectAdBannerUseCase(instance, adBannerUseCaseProvider.get());
        injectDebugPreference(instance, debugPreferenceProvider.get());
        injectEnrollmentListRepository(instance, enrollmentListRepositoryProvider.get());
        injectClassListRepository(instance, classListRepositoryProvider.get());
    }

    /**
     * Plain field write with no null check, so a null from the provider is stored as is.
     */
    public static void injectMemberInfoRepository(CalendarListActivity instance, UserSession memberInfoRepository) {
        instance.memberInfoRepository = memberInfoRepository;
    }

    /**
     * Stores the RoleUseCase; the order among the setters matters only when a provider throws.
     */
    public static void injectRoleUseCase(CalendarListActivity instance, RoleUseCase roleUseCase) {
        instance.roleUseCase = roleUseCase;
    }

    public static void injectChildListRepository(CalendarListActivity instance, ChildList childListRepository) {
        instance.childListRepository = childListRepository;
    }

    public static void injectCenterInfoRepository(CalendarListActivity instance, CenterCache centerInfoRepository) {
        instance.centerInfoRepository = centerInfoRepository;
    }

    public static void injectAllInfoUseCase(CalendarListActivity instance, ChildUseCase allInfoUseCase) {
        instance.allInfoUseCase = allInfoUseCase;
    }

    /**
     * The UserRoleState lands in roleInfoRepository.
     */
    public static void injectRoleInfoRepository(CalendarListActivity instance, UserRoleState roleInfoRepository) {
        instance.roleInfoRepository = roleInfoRepository;
    }

    public static void injectCalendarRepository(CalendarListActivity instance, CalendarRepository calendarRepository) {
        instance.calendarRepository = calendarRepository;
    }

    /**
     * Target of the ClassService provider; the ClassRepository provider has its own setter,
     * injectClassListRepository.
     */
    public static void injectClassRepository(CalendarListActivity instance, ClassService classRepository) {
        instance.classRepository = classRepository;
    }

    public static void injectEnrollmentRepository(CalendarListActivity instance, EnrollmentRepository enrollmentRepository) {
        instance.enrollmentRepository = enrollmentRepository;
    }

    /**
     * Sets adBannerUseCase. Like every setter here, it only assigns and starts no work on the
     * activity.
     */
    public static void injectAdBannerUseCase(CalendarListActivity instance, AdBannerUseCase adBannerUseCase) {
        instance.adBannerUseCase = adBannerUseCase;
    }

    /**
     * The debug preference is injected like any other dependency, with no build-type check in this
     * class.
     */
    public static void injectDebugPreference(CalendarListActivity instance, DebugPreference debugPreference) {
        instance.debugPreference = debugPreference;
    }

    /**
     * Receives the EnrollmentListStore, not the EnrollmentRepository, which has its own setter
     * above.
     */
    public static void injectEnrollmentListRepository(CalendarListActivity instance, EnrollmentListStore enrollmentListRepository) {
        instance.enrollmentListRepository = enrollmentListRepository;
    }

    /**
     * Target of the ClassRepository provider, distinct from classRepository above.
     */
    public static void injectClassListRepository(CalendarListActivity instance, ClassRepository classListRepository) {
        instance.classListRepository = classListRepository;
    }
}
