/*
 * Builds NotifyAbsenceToParentsViewModel instances for Dagger from six providers. get takes one
 * value from each of the first five providers and passes them to newInstance. It then sets the
 * error handler from the sixth provider on the finished model, so construction always comes before
 * that member injection. create is a static shorthand for the constructor.
 */
package com.dradalia.talsaro.autoattd.absent;

import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.ClassRepository;
import com.talsaro.data.repository.EmploymentListStore;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.usecase.CenterSupportSystemUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link NotifyAbsenceToParentsViewModel}.
 */
public final class NotifyAbsenceToParentsViewModelFactory implements Factory {
    /**
     * The providers are stored untyped, and get casts each value to the type it expects. A
     * provider of the wrong type therefore fails with ClassCastException only when get runs, not
     * when the factory is built.
     */
    public final Provider centerSupportSystemUseCaseProvider;
    public final Provider classRepositoryProvider;
    public final Provider employmentListStoreProvider;
    public final Provider centerCacheProvider;
    public final Provider userRoleStateProvider;
    public final Provider errorHandlerProvider;

    public NotifyAbsenceToParentsViewModelFactory(Provider centerSupportSystemUseCaseProvider,
            Provider classRepositoryProvider, Provider employmentListStoreProvider, Provider centerCacheProvider,
            Provider userRoleStateProvider, Provider errorHandlerProvider) {
        this.centerSupportSystemUseCaseProvider = centerSupportSystemUseCaseProvider;
        this.classRepositoryProvider = classRepositoryProvider;
        this.employmentListStoreProvider = employmentListStoreProvider;
        this.centerCacheProvider = centerCacheProvider;
        this.userRoleStateProvider = userRoleStateProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static NotifyAbsenceToParentsViewModelFactory create(Provider centerSupportSystemUseCaseProvider,
            Provider classRepositoryProvider, Provider employmentListStoreProvider, Provider centerCacheProvider,
            Provider userRoleStateProvider, Provider errorHandlerProvider) {
        return new NotifyAbsenceToParentsViewModelFactory(centerSupportSystemUseCaseProvider, classRepositoryProvider,
                employmentListStoreProvider, centerCacheProvider, userRoleStateProvider, errorHandlerProvider);
    }

    public static NotifyAbsenceToParentsViewModel newInstance(CenterSupportSystemUseCase centerSupportSystemUseCase,
            ClassRepository classRepository, EmploymentListStore employmentListStore, CenterCache centerCache,
            UserRoleState userRoleState) {
        // The view model constructor takes the employment list store before the class repository,
        // the reverse of this method's parameter order. Keep the arguments matched by type if
        // either signature changes.
        return new NotifyAbsenceToParentsViewModel(centerSupportSystemUseCase, employmentListStore, classRepository,
                centerCache, userRoleState);
    }

    @Override
    public NotifyAbsenceToParentsViewModel get() {
        // The providers are queried on every call, so each get returns a new view model. Whether
        // the dependencies themselves are shared between models depends on the providers.
        NotifyAbsenceToParentsViewModel model = newInstance(
                (CenterSupportSystemUseCase) centerSupportSystemUseCaseProvider.get(),
                (ClassRepository) classRepositoryProvider.get(),
                (EmploymentListStore) employmentListStoreProvider.get(),
                (CenterCache) centerCacheProvider.get(),
                (UserRoleState) userRoleStateProvider.get());
        // The error handler is injected after construction, not passed to the constructor, so code
        // running inside the view model constructor cannot use it.
        BaseViewModelMembersInjector.injectErrorHandler(model, (KApiErrorHandler) errorHandlerProvider.get());
        return model;
    }
}
