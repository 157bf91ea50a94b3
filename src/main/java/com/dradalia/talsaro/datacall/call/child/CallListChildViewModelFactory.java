/*
 * Dagger factory for CallListChildViewModel. get() resolves nine providers and passes them to the
 * view model's constructor, then injects the error handler into the finished instance. The error
 * handler is therefore not yet set while the constructor runs. create and newInstance give static
 * access to the same steps.
 */
package com.dradalia.talsaro.datacall.call.child;

import android.content.Context;

import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.ClassRepository;
import com.talsaro.data.repository.ClassService;
import com.talsaro.data.repository.EmploymentListStore;
import com.talsaro.data.repository.KinolinkRepository;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.usecase.UpdateCheckUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.domain.usecase.CallUseCase;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CallListChildViewModelFactory implements Factory {
  public final Provider contextProvider;

  public final Provider kinolinkRepositoryProvider;

  /**
   * Supplies a ClassService, which newInstance receives as childRepository.
   */
  public final Provider childRepositoryProvider;

  public final Provider kinoLinkCheckUpdateUseCaseProvider;

  /**
   * Supplies a CallUseCase, which newInstance receives as deviceUseCase.
   */
  public final Provider deviceUseCaseProvider;

  /**
   * Supplies an EmploymentListStore, passed as memberRepository.
   */
  public final Provider memberRepositoryProvider;

  /**
   * Supplies a ClassRepository, passed as attendanceRepository.
   */
  public final Provider attendanceRepositoryProvider;

  public final Provider centerInfoRepositoryProvider;

  public final Provider roleInfoRepositoryProvider;

  /**
   * The only provider that is not a constructor argument; its value is injected after
   * construction.
   */
  public final Provider errorHandlerProvider;

  /**
   * All parameters are raw Providers in a fixed order, and a swap compiles but throws
   * ClassCastException in get().
   */
  public CallListChildViewModelFactory(Provider contextProvider,
      Provider kinolinkRepositoryProvider, Provider childRepositoryProvider,
      Provider kinoLinkCheckUpdateUseCaseProvider, Provider deviceUseCaseProvider,
      Provider memberRepositoryProvider, Provider attendanceRepositoryProvider,
      Provider centerInfoRepositoryProvider, Provider roleInfoRepositoryProvider,
      Provider errorHandlerProvider) {
    this.contextProvider = contextProvider;
    this.kinolinkRepositoryProvider = kinolinkRepositoryProvider;
    this.childRepositoryProvider = childRepositoryProvider;
    this.kinoLinkCheckUpdateUseCaseProvider = kinoLinkCheckUpdateUseCaseProvider;
    this.deviceUseCaseProvider = deviceUseCaseProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.attendanceRepositoryProvider = attendanceRepositoryProvider;
    this.centerInfoRepositoryProvider = centerInfoRepositoryProvider;
    this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public CallListChildViewModel get() {
    // Each call to get() resolves every provider again and builds a new view model; the casts are
    // checked only at run time.
    CallListChildViewModel instance = newInstance((Context) contextProvider.get(), (KinolinkRepository) kinolinkRepositoryProvider.get(), (ClassService) childRepositoryProvider.get(), (UpdateCheckUseCase) kinoLinkCheckUpdateUseCaseProvider.get(), (CallUseCase) deviceUseCaseProvider.get(), (EmploymentListStore) memberRepositoryProvider.get(), (ClassRepository) attendanceRepositoryProvider.get(), (CenterCache) centerInfoRepositoryProvider.get(), (UserRoleState) roleInfoRepositoryProvider.get());
    // The error handler is set only after the constructor returns, so constructor code must not
    // use it.
    BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) errorHandlerProvider.get());
    return instance;
  }

  /**
   * Same argument order as the constructor.
   */
  public static CallListChildViewModelFactory create(Provider contextProvider,
      Provider kinolinkRepositoryProvider, Provider childRepositoryProvider,
      Provider kinoLinkCheckUpdateUseCaseProvider, Provider deviceUseCaseProvider,
      Provider memberRepositoryProvider, Provider attendanceRepositoryProvider,
      Provider centerInfoRepositoryProvider, Provider roleInfoRepositoryProvider,
      Provider errorHandlerProvider) {
    return new CallListChildViewModelFactory(contextProvider, kinolinkRepositoryProvider, 
        childRepositoryProvider, kinoLinkCheckUpdateUseCaseProvider, deviceUseCaseProvider, 
        memberRepositoryProvider, attendanceRepositoryProvider, centerInfoRepositoryProvider, 
        roleInfoRepositoryProvider, errorHandlerProvider);
  }

  /**
   * Builds the view model from already resolved values, without the error handler.
   */
  public static CallListChildViewModel newInstance(Context context,
      KinolinkRepository kinolinkRepository, ClassService childRepository,
      UpdateCheckUseCase kinoLinkCheckUpdateUseCase, CallUseCase deviceUseCase,
      EmploymentListStore memberRepository, ClassRepository attendanceRepository,
      CenterCache centerInfoRepository, UserRoleState roleInfoRepository) {
    return new CallListChildViewModel(context, kinolinkRepository, childRepository, kinoLinkCheckUpdateUseCase, deviceUseCase, memberRepository, attendanceRepository, centerInfoRepository, roleInfoRepository);
  }
}
