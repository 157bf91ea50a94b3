/*
 * Dagger factory for MealWriteViewModel. The constructor, or the static create, only stores six
 * providers, and nothing is resolved until get. get resolves five of the providers as constructor
 * arguments through newInstance. It then resolves the error-handler provider and injects the
 * result as a member through BaseViewModelMembersInjector. The error handler is therefore set only
 * after construction. Calling newInstance directly builds a view model whose error handler is left
 * unset.
 */
package com.dradalia.talsaro.meal;

import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.MealRepository;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.usecase.ChildUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.data.usecase.KageUseCase;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MealWriteViewModelFactory implements Factory<MealWriteViewModel> {
    public final Provider<MealRepository> mealRepositoryProvider;
    public final Provider<KageUseCase> kageUseCaseProvider;
    /**
     * Supplies the CenterCache that is passed as the repository constructor argument.
     */
    public final Provider<CenterCache> repositoryProvider;
    public final Provider<ChildUseCase> allInfoUseCaseProvider;
    public final Provider<UserRoleState> roleInfoRepositoryProvider;
    /**
     * Not a constructor argument; it is used only for member injection after the view model is
     * built.
     */
    public final Provider<KApiErrorHandler> errorHandlerProvider;

    public MealWriteViewModelFactory(Provider<MealRepository> mealRepositoryProvider,
                                     Provider<KageUseCase> kageUseCaseProvider,
                                     Provider<CenterCache> repositoryProvider,
                                     Provider<ChildUseCase> allInfoUseCaseProvider,
                                     Provider<UserRoleState> roleInfoRepositoryProvider,
                                     Provider<KApiErrorHandler> errorHandlerProvider) {
        this.mealRepositoryProvider = mealRepositoryProvider;
        this.kageUseCaseProvider = kageUseCaseProvider;
        this.repositoryProvider = repositoryProvider;
        this.allInfoUseCaseProvider = allInfoUseCaseProvider;
        this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public MealWriteViewModel get() {
        // The providers' get() calls run in argument order, once for each view model this factory
        // builds.
        MealWriteViewModel instance = newInstance(mealRepositoryProvider.get(), kageUseCaseProvider.get(), repositoryProvider.get(), allInfoUseCaseProvider.get(), roleInfoRepositoryProvider.get());
        // Runs after construction, so the view model's constructor cannot yet use the error
        // handler.
        BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        return instance;
    }

    public static MealWriteViewModelFactory create(
            Provider<MealRepository> mealRepositoryProvider,
            Provider<KageUseCase> kageUseCaseProvider,
            Provider<CenterCache> repositoryProvider,
            Provider<ChildUseCase> allInfoUseCaseProvider,
            Provider<UserRoleState> roleInfoRepositoryProvider,
            Provider<KApiErrorHandler> errorHandlerProvider) {
        return new MealWriteViewModelFactory(mealRepositoryProvider, kageUseCaseProvider, repositoryProvider, allInfoUseCaseProvider, roleInfoRepositoryProvider, errorHandlerProvider);
    }

    /**
     * Argument order must match MealWriteViewModel's constructor. No member injection happens
     * here.
     */
    public static MealWriteViewModel newInstance(MealRepository mealRepository,
                                                 KageUseCase kageUseCase,
                                                 CenterCache repository,
                                                 ChildUseCase allInfoUseCase,
                                                 UserRoleState roleInfoRepository) {
        return new MealWriteViewModel(mealRepository, kageUseCase, repository, allInfoUseCase, roleInfoRepository);
    }
}
