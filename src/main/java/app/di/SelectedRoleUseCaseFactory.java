/*
 * Exposes a SelectedRoleUseCaseImpl as the SelectedRoleStore binding. Every get() reads the
 * provider, passes the impl to UseCaseModule.INSTANCE.provideSelectedRoleUseCase and returns its
 * non-null result.
 */
package app.di;

import di.UseCaseModule;
import com.talsaro.data.usecase.SelectedRoleUseCaseImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.talsaro.facade.SelectedRoleStore;

public final class SelectedRoleUseCaseFactory implements Factory<SelectedRoleStore> {
    public final Provider<SelectedRoleUseCaseImpl> provider;

    public SelectedRoleUseCaseFactory(Provider<SelectedRoleUseCaseImpl> provider) {
        this.provider = provider;
    }

    @Override
    public SelectedRoleStore get() {
        // The provider is read here, at request time, so constructing the factory needs no impl to
        // exist yet.
        return provideSelectedRoleUseCase(provider.get());
    }

    public static SelectedRoleUseCaseFactory create(
            Provider<SelectedRoleUseCaseImpl> provider) {
        return new SelectedRoleUseCaseFactory(provider);
    }

    public static SelectedRoleStore provideSelectedRoleUseCase(SelectedRoleUseCaseImpl impl) {
        return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideSelectedRoleUseCase(impl));
    }
}
