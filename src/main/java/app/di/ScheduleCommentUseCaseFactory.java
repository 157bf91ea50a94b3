/*
 * Provides PostReadUseCase from a ContentReadUseCaseImpl. get() takes the impl from the provider
 * and returns what UseCaseModule.INSTANCE.provideScheduleCommentUseCase makes of it.
 */
package app.di;

import di.UseCaseModule;
import com.talsaro.data.usecase.ContentReadUseCaseImpl;
import com.talsaro.data.usecase.PostReadUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScheduleCommentUseCaseFactory implements Factory<PostReadUseCase> {
    public final Provider<ContentReadUseCaseImpl> provider;

    public ScheduleCommentUseCaseFactory(Provider<ContentReadUseCaseImpl> provider) {
        this.provider = provider;
    }

    @Override
    public PostReadUseCase get() {
        return provideScheduleCommentUseCase(provider.get());
    }

    public static ScheduleCommentUseCaseFactory create(
            Provider<ContentReadUseCaseImpl> provider) {
        return new ScheduleCommentUseCaseFactory(provider);
    }

    /**
     * Named after the module method it calls, not after the returned PostReadUseCase type. A null
     * module result throws.
     */
    public static PostReadUseCase provideScheduleCommentUseCase(ContentReadUseCaseImpl impl) {
        return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideScheduleCommentUseCase(impl));
    }
}
