/*
 * Dagger members injector for ScheduledCommentDetailActivity that assigns four fields from
 * providers. create stores the providers. injectMembers calls each provider once and hands the
 * result to a static setter, and generated code may also call a setter on its own. The activity
 * should not read these fields before injection has run.
 */
package com.dradalia.talsaro.archive;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.talsaro.data.usecase.PostReadUseCase;

public final class ScheduledCommentDetailMembersInjector implements MembersInjector {
    public final Provider allInfoUseCaseProvider;
    public final Provider centerInfoRepositoryProvider;
    public final Provider roleInfoRepositoryProvider;
    public final Provider scheduledCommentUseCaseProvider;

    /**
     * Argument order is the scheduled-comment use case, center cache, all-info use case, then role
     * state. This differs from the order the fields are declared in, so swapped arguments fail
     * only at the casts in injectMembers.
     */
    public ScheduledCommentDetailMembersInjector(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        this.scheduledCommentUseCaseProvider = provider;
        this.centerInfoRepositoryProvider = provider2;
        this.allInfoUseCaseProvider = provider3;
        this.roleInfoRepositoryProvider = provider4;
    }

    public static MembersInjector create(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        return new ScheduledCommentDetailMembersInjector(provider, provider2, provider3, provider4);
    }

    /**
     * The setters assign without a null check, so a null from a provider is stored as is.
     */
    public static void injectAllInfoUseCase(ScheduledCommentDetailActivity scheduledCommentDetailActivity, com.talsaro.data.usecase.ChildUseCase childUseCase) {
        scheduledCommentDetailActivity.allInfoUseCase = childUseCase;
    }

    public static void injectCenterInfoRepository(ScheduledCommentDetailActivity scheduledCommentDetailActivity, com.talsaro.data.repository.CenterCache centerCache) {
        scheduledCommentDetailActivity.centerInfoRepository = centerCache;
    }

    public static void injectRoleInfoRepository(ScheduledCommentDetailActivity scheduledCommentDetailActivity, com.talsaro.data.repository.UserRoleState userRoleState) {
        scheduledCommentDetailActivity.roleInfoRepository = userRoleState;
    }

    /**
     * The scheduledCommentUseCase field holds a PostReadUseCase, so its type comes from this
     * parameter and not from the field's name.
     */
    public static void injectScheduledCommentUseCase(ScheduledCommentDetailActivity scheduledCommentDetailActivity, PostReadUseCase postReadUseCase) {
        scheduledCommentDetailActivity.scheduledCommentUseCase = postReadUseCase;
    }

    /**
     * Throws ClassCastException for any object that is not a ScheduledCommentDetailActivity.
     */
    @Override
    public void injectMembers(Object obj) {
        injectMembers((ScheduledCommentDetailActivity) obj);
    }

    /**
     * Assigns in constructor order. Calling it again fetches new values from each provider and
     * replaces every field, and whether those are new instances depends on each binding's scope.
     */
    public void injectMembers(ScheduledCommentDetailActivity scheduledCommentDetailActivity) {
        injectScheduledCommentUseCase(scheduledCommentDetailActivity, (PostReadUseCase) this.scheduledCommentUseCaseProvider.get());
        injectCenterInfoRepository(scheduledCommentDetailActivity, (com.talsaro.data.repository.CenterCache) this.centerInfoRepositoryProvider.get());
        injectAllInfoUseCase(scheduledCommentDetailActivity, (com.talsaro.data.usecase.ChildUseCase) this.allInfoUseCaseProvider.get());
        injectRoleInfoRepository(scheduledCommentDetailActivity, (com.talsaro.data.repository.UserRoleState) this.roleInfoRepositoryProvider.get());
    }
}
