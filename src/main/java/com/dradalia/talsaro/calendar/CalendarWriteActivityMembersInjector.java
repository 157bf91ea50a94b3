/*
 * Fills a CalendarWriteActivity's six dependency fields. One Provider per dependency is stored at
 * construction. injectMembers calls get() on each, in declaration order, and passes the value to a
 * static setter that assigns the matching field. The setters can also be called alone to set one
 * field.
 */
package com.dradalia.talsaro.calendar;

import com.talsaro.data.repository.CalendarRepository;
import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.ClassRepository;
import com.talsaro.data.repository.TokenStorage;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.usecase.ChildUseCase;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class CalendarWriteActivityMembersInjector implements MembersInjector<CalendarWriteActivity> {
    public final Provider<CalendarRepository> calendarRepositoryProvider;
    /**
     * The TokenStorage provider feeds the field named oAuthTokenRepository.
     */
    public final Provider<TokenStorage> oAuthTokenRepositoryProvider;
    /**
     * ClassRepository here feeds classListRepository, as in the list screen's injector.
     */
    public final Provider<ClassRepository> classListRepositoryProvider;
    public final Provider<CenterCache> centerInfoRepositoryProvider;
    /**
     * Supplies the ChildUseCase; provider names mirror field names rather than types.
     */
    public final Provider<ChildUseCase> allInfoUseCaseProvider;
    public final Provider<UserRoleState> roleInfoRepositoryProvider;

    /**
     * Stores the providers only. None may be null, since injectMembers calls get() on each without
     * a check.
     */
    public CalendarWriteActivityMembersInjector(
            Provider<CalendarRepository> calendarRepositoryProvider,
            Provider<TokenStorage> oAuthTokenRepositoryProvider,
            Provider<ClassRepository> classListRepositoryProvider,
            Provider<CenterCache> centerInfoRepositoryProvider,
            Provider<ChildUseCase> allInfoUseCaseProvider,
            Provider<UserRoleState> roleInfoRepositoryProvider
    ) {
        this.calendarRepositoryProvider = calendarRepositoryProvider;
        this.oAuthTokenRepositoryProvider = oAuthTokenRepositoryProvider;
        this.classListRepositoryProvider = classListRepositoryProvider;
        this.centerInfoRepositoryProvider = centerInfoRepositoryProvider;
        this.allInfoUseCaseProvider = allInfoUseCaseProvider;
        this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
    }

    /**
     * Forwards to the constructor, with the arguments in the same order.
     */
    public static MembersInjector<CalendarWriteActivity> create(
            Provider<CalendarRepository> calendarRepositoryProvider,
            Provider<TokenStorage> oAuthTokenRepositoryProvider,
            Provider<ClassRepository> classListRepositoryProvider,
            Provider<CenterCache> centerInfoRepositoryProvider,
            Provider<ChildUseCase> allInfoUseCaseProvider,
            Provider<UserRoleState> roleInfoRepositoryProvider
    ) {
        return new CalendarWriteActivityMembersInjector(
                calendarRepositoryProvider,
                oAuthTokenRepositoryProvider,
                classListRepositoryProvider,
                centerInfoRepositoryProvider,
                allInfoUseCaseProvider,
                roleInfoRepositoryProvider
        );
    }

    /**
     * Each call fetches values from every provider and overwrites all six fields. If a get()
     * throws, the later fields keep their previous values.
     */
    @Override
    public void injectMembers(CalendarWriteActivity instance) {
        injectCalendarRepository(instance, calendarRepositoryProvider.get());
        injectOAuthTokenRepository(instance, oAuthTokenRepositoryProvider.get());
        injectClassListRepository(instance, classListRepositoryProvider.get());
        injectCenterInfoRepository(instance, centerInfoRepositoryProvider.get());
        injectAllInfoUseCase(instance, allInfoUseCaseProvider.get());
        injectRoleInfoRepository(instance, roleInfoRepositoryProvider.get());
    }

    /**
     * Plain assignment; a null value is stored as is.
     */
    public static void injectCalendarRepository(CalendarWriteActivity instance, CalendarRepository calendarRepository) {
        instance.calendarRepository = calendarRepository;
    }

    public static void injectOAuthTokenRepository(CalendarWriteActivity instance, TokenStorage oAuthTokenRepository) {
        instance.oAuthTokenRepository = oAuthTokenRepository;
    }

    /**
     * No other setter touches classListRepository, so this is its only source during injection.
     */
    public static void injectClassListRepository(CalendarWriteActivity instance, ClassRepository classListRepository) {
        instance.classListRepository = classListRepository;
    }

    /**
     * CenterCache is stored as centerInfoRepository.
     */
    public static void injectCenterInfoRepository(CalendarWriteActivity instance, CenterCache centerInfoRepository) {
        instance.centerInfoRepository = centerInfoRepository;
    }

    /**
     * ChildUseCase is stored as allInfoUseCase.
     */
    public static void injectAllInfoUseCase(CalendarWriteActivity instance, ChildUseCase allInfoUseCase) {
        instance.allInfoUseCase = allInfoUseCase;
    }

    /**
     * UserRoleState is stored as roleInfoRepository.
     */
    public static void injectRoleInfoRepository(CalendarWriteActivity instance, UserRoleState roleInfoRepository) {
        instance.roleInfoRepository = roleInfoRepository;
    }
}
