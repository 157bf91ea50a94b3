/*
 * Produces CheersUseCase from a TeacherUseCaseImpl. get() reads the provider on each call, passes
 * the impl to UseCaseModule.INSTANCE.provideTeacherCheersUseCase and returns its result.
 */
package app.di;

import di.UseCaseModule;
import com.talsaro.data.usecase.CheersUseCase;
import com.talsaro.data.usecase.TeacherUseCaseImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TeacherCheersUseCaseFactory implements Factory<CheersUseCase> {
    public final Provider<TeacherUseCaseImpl> provider;

    public TeacherCheersUseCaseFactory(Provider<TeacherUseCaseImpl> provider) {
        this.provider = provider;
    }

    @Override
    public CheersUseCase get() {
        return provideTeacherCheersUseCase(provider.get());
    }

    public static TeacherCheersUseCaseFactory create(Provider<TeacherUseCaseImpl> provider) {
        // A new factory wraps the given provider, and nothing is resolved until get() is called.
        return new TeacherCheersUseCaseFactory(provider);
    }

    public static CheersUseCase provideTeacherCheersUseCase(TeacherUseCaseImpl impl) {
        return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideTeacherCheersUseCase(impl));
    }
}
