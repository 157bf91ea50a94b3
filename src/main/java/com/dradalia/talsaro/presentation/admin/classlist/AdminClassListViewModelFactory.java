/*
 * Dagger factory that builds an AdminClassListViewModel in two steps. First, get passes nine
 * provider results to the constructor through newInstance. Then it sets the error handler through
 * BaseViewModelMembersInjector. The providers are captured once by the constructor or by create,
 * and each get call asks every provider again, so each call returns a new view model. Calling
 * newInstance directly builds a view model with no error handler set by this class.
 */
package com.dradalia.talsaro.presentation.admin.classlist;

import com.talsaro.data.repository.ClassRepository;
import com.talsaro.data.repository.ClassService;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.usecase.ChildUseCase;
import com.talsaro.data.usecase.ClassCreateUseCase;
import com.talsaro.data.usecase.ClassDeleteUseCase;
import com.talsaro.data.usecase.ClassEditUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;
import dagger.internal.Factory;
import haptic.HapticService;
import javax.inject.Provider;
import androidx.lifecycle.SavedStateHandle;

/**
 * Implements Dagger's Factory, so get is the only method the component needs to obtain a view
 * model.
 */
public final class AdminClassListViewModelFactory implements Factory<AdminClassListViewModel> {
    /**
     * The SavedStateHandle provider supplies the first constructor argument, and its name marks it as the
     * saved-state handle.
     */
    public final Provider<SavedStateHandle> savedStateHandleProvider;
    /**
     * Supplies the ClassService, which is the second constructor argument of the view model.
     */
    public final Provider<ClassService> classServiceProvider;
    public final Provider<ClassCreateUseCase> classCreateUseCaseProvider;
    public final Provider<ClassDeleteUseCase> classDeleteUseCaseProvider;
    public final Provider<ClassEditUseCase> classEditUseCaseProvider;
    public final Provider<ClassRepository> classRepositoryProvider;
    public final Provider<ChildUseCase> childUseCaseProvider;
    public final Provider<UserRoleState> userRoleStateProvider;
    public final Provider<HapticService> hapticServiceProvider;
    /**
     * Feeds no constructor argument. Its result is assigned in get, after the view model has been
     * built.
     */
    public final Provider<KApiErrorHandler> errorHandlerProvider;

    /**
     * Only stores the providers, in the same order as create's parameters. The view model's
     * constructor takes the first nine in this order and leaves out the error handler.
     */
    public AdminClassListViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider,
                                          Provider<ClassService> classServiceProvider,
                                          Provider<ClassCreateUseCase> classCreateUseCaseProvider,
                                          Provider<ClassDeleteUseCase> classDeleteUseCaseProvider,
                                          Provider<ClassEditUseCase> classEditUseCaseProvider,
                                          Provider<ClassRepository> classRepositoryProvider,
                                          Provider<ChildUseCase> childUseCaseProvider,
                                          Provider<UserRoleState> userRoleStateProvider,
                                          Provider<HapticService> hapticServiceProvider,
                                          Provider<KApiErrorHandler> errorHandlerProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.classServiceProvider = classServiceProvider;
        this.classCreateUseCaseProvider = classCreateUseCaseProvider;
        this.classDeleteUseCaseProvider = classDeleteUseCaseProvider;
        this.classEditUseCaseProvider = classEditUseCaseProvider;
        this.classRepositoryProvider = classRepositoryProvider;
        this.childUseCaseProvider = childUseCaseProvider;
        this.userRoleStateProvider = userRoleStateProvider;
        this.hapticServiceProvider = hapticServiceProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public AdminClassListViewModel get() {
        // Providers are read left to right in constructor-argument order. If one throws, no view
        // model is built and the error handler provider is never asked.
        AdminClassListViewModel model = newInstance(savedStateHandleProvider.get(), classServiceProvider.get(), classCreateUseCaseProvider.get(), classDeleteUseCaseProvider.get(), classEditUseCaseProvider.get(), classRepositoryProvider.get(), childUseCaseProvider.get(), userRoleStateProvider.get(), hapticServiceProvider.get());
        // Runs after construction, so code inside the view model's constructor cannot see the
        // value set here.
        BaseViewModelMembersInjector.injectErrorHandler(model, errorHandlerProvider.get());
        return model;
    }

    /**
     * Returns a new factory on each call; no provider is invoked at this point.
     */
    public static AdminClassListViewModelFactory create(Provider<SavedStateHandle> savedStateHandleProvider, Provider<ClassService> classServiceProvider, Provider<ClassCreateUseCase> classCreateUseCaseProvider, Provider<ClassDeleteUseCase> classDeleteUseCaseProvider, Provider<ClassEditUseCase> classEditUseCaseProvider, Provider<ClassRepository> classRepositoryProvider, Provider<ChildUseCase> childUseCaseProvider, Provider<UserRoleState> userRoleStateProvider, Provider<HapticService> hapticServiceProvider, Provider<KApiErrorHandler> errorHandlerProvider) {
        return new AdminClassListViewModelFactory(savedStateHandleProvider, classServiceProvider, classCreateUseCaseProvider, classDeleteUseCaseProvider, classEditUseCaseProvider, classRepositoryProvider, childUseCaseProvider, userRoleStateProvider, hapticServiceProvider, errorHandlerProvider);
    }

    /**
     * Builds the view model straight from the nine values and does not set the error handler. Only
     * get also assigns it.
     */
    public static AdminClassListViewModel newInstance(SavedStateHandle savedStateHandle, ClassService classService, ClassCreateUseCase classCreateUseCase, ClassDeleteUseCase classDeleteUseCase, ClassEditUseCase classEditUseCase, ClassRepository classRepository, ChildUseCase childUseCase, UserRoleState userRoleState, HapticService hapticService) {
        return new AdminClassListViewModel(savedStateHandle, classService, classCreateUseCase, classDeleteUseCase, classEditUseCase, classRepository, childUseCase, userRoleState, hapticService);
    }
}
