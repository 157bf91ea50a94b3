/*
 * Builds CallListTeacherViewModel from nine providers: get asks eight of them for constructor
 * arguments, creates the view model through newInstance, then asks the ninth for the error handler
 * and injects it before returning. Each get call makes a new view model.
 */
package com.dradalia.talsaro.datacall.call.teacher;

import android.content.Context;

import com.talsaro.data.repository.AdminRepository;
import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.SendBirdCallRepository;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.usecase.RoleUseCase;
import com.talsaro.data.usecase.UpdateCheckUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.domain.usecase.CallUseCase;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallListTeacherViewModelFactory implements Factory {
    /**
     * Match providers to types by constructor position and by the casts in get, not by these field
     * names.
     */
    public final Provider checkUseCaseProvider;
    public final Provider centerInfoRepositoryProvider;
    public final Provider contextProvider;
    public final Provider deviceRepositoryProvider;
    public final Provider domainUseCaseProvider;
    public final Provider errorHandlerProvider;
    public final Provider settingRepositoryProvider;
    public final Provider teacherRepositoryProvider;
    public final Provider updateUseCaseProvider;

    /**
     * Positions 1 to 9 supply Context, SendBirdCallRepository, AdminRepository,
     * UpdateCheckUseCase, CallUseCase, RoleUseCase, CenterCache, UserRoleState and
     * KApiErrorHandler, in that order, as get reads them.
     */
    public CallListTeacherViewModelFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9) {
        this.contextProvider = provider;
        this.teacherRepositoryProvider = provider2;
        this.deviceRepositoryProvider = provider3;
        this.checkUseCaseProvider = provider4;
        this.domainUseCaseProvider = provider5;
        this.updateUseCaseProvider = provider6;
        this.centerInfoRepositoryProvider = provider7;
        this.settingRepositoryProvider = provider8;
        this.errorHandlerProvider = provider9;
    }

    public static CallListTeacherViewModelFactory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9) {
        return new CallListTeacherViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }

    /**
     * Does constructor injection only; this method leaves the error handler unset, and get adds it
     * afterwards.
     */
    public static CallListTeacherViewModel newInstance(Context context, SendBirdCallRepository sendBirdCallRepository, AdminRepository adminRepository, UpdateCheckUseCase updateCheckUseCase, CallUseCase callUseCase, RoleUseCase roleUseCase, CenterCache centerCache, UserRoleState userRoleState) {
        return new CallListTeacherViewModel(context, sendBirdCallRepository, adminRepository, updateCheckUseCase, callUseCase, roleUseCase, centerCache, userRoleState);
    }

    @Override
    public CallListTeacherViewModel get() {
        // Each provider is read once per get; an object of the wrong type from any provider throws
        // ClassCastException here.
        CallListTeacherViewModel newInstance = newInstance((Context) this.contextProvider.get(), (SendBirdCallRepository) this.teacherRepositoryProvider.get(), (AdminRepository) this.deviceRepositoryProvider.get(), (UpdateCheckUseCase) this.checkUseCaseProvider.get(), (CallUseCase) this.domainUseCaseProvider.get(), (RoleUseCase) this.updateUseCaseProvider.get(), (CenterCache) this.centerInfoRepositoryProvider.get(), (UserRoleState) this.settingRepositoryProvider.get());
        // Injected after construction, so the handler is not yet set while the constructor runs.
        BaseViewModelMembersInjector.injectErrorHandler(newInstance, (KApiErrorHandler) this.errorHandlerProvider.get());
        return newInstance;
    }
}
