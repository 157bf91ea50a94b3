/*
 * Supplies TeacherListUseCase by reading a TeacherListUseCaseImpl from the stored provider on each
 * get() and handing it to UseCaseModule.INSTANCE.provideTeacherListUseCase. The factory keeps only
 * the provider.
 */
package app.di;

import di.UseCaseModule;
import com.talsaro.data.usecase.TeacherListUseCase;
import com.talsaro.data.usecase.TeacherListUseCaseImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TeacherListUseCaseFactory implements Factory<TeacherListUseCase> {
    public final Provider<TeacherListUseCaseImpl> provider;

    public TeacherListUseCaseFactory(Provider<TeacherListUseCaseImpl> provider) {
        this.provider = provider;
    }

    @Override
    public TeacherListUseCase get() {
        return provideTeacherListUseCase(provider.get());
    }

    public static TeacherListUseCaseFactory create(Provider<TeacherListUseCaseImpl> provider) {
        return new TeacherListUseCaseFactory(provider);
    }

    public static TeacherListUseCase provideTeacherListUseCase(TeacherListUseCaseImpl impl) {
        // If the module returns null, checkNotNullFromProvides throws rather than passing it on.
        return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideTeacherListUseCase(impl));
    }
}
