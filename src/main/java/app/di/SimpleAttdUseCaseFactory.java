/*
 * Binds SimpleAttendanceUseCase to a SimpleAttendanceUseCaseImpl. Each get() reads the provider
 * and returns the value of UseCaseModule.INSTANCE.provideSimpleAttdUseCase for that impl, without
 * caching it.
 */
package app.di;

import di.UseCaseModule;
import com.talsaro.data.usecase.SimpleAttendanceUseCase;
import com.talsaro.data.usecase.SimpleAttendanceUseCaseImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SimpleAttdUseCaseFactory implements Factory<SimpleAttendanceUseCase> {
    public final Provider<SimpleAttendanceUseCaseImpl> provider;

    public SimpleAttdUseCaseFactory(Provider<SimpleAttendanceUseCaseImpl> provider) {
        this.provider = provider;
    }

    @Override
    public SimpleAttendanceUseCase get() {
        return provideSimpleAttdUseCase(provider.get());
    }

    public static SimpleAttdUseCaseFactory create(
            Provider<SimpleAttendanceUseCaseImpl> provider) {
        return new SimpleAttdUseCaseFactory(provider);
    }

    /**
     * Callable directly with an impl. The module call's result is checked by
     * checkNotNullFromProvides, which throws on null.
     */
    public static SimpleAttendanceUseCase provideSimpleAttdUseCase(
            SimpleAttendanceUseCaseImpl impl) {
        return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideSimpleAttdUseCase(impl));
    }
}
