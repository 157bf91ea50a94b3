/*
 * Supplies RoleUseCase by reading a RoleUseCaseImpl from the stored provider on every get() and
 * passing it to UseCaseModule.INSTANCE.provideRoleUseCase. Nothing is cached between calls.
 */
package app.di;

import di.UseCaseModule;
import com.talsaro.data.usecase.RoleUseCase;
import com.talsaro.data.usecase.RoleUseCaseImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RoleUseCaseFactory implements Factory<RoleUseCase> {
    public final Provider<RoleUseCaseImpl> provider;

    public RoleUseCaseFactory(Provider<RoleUseCaseImpl> provider) {
        this.provider = provider;
    }

    @Override
    public RoleUseCase get() {
        return provideRoleUseCase(provider.get());
    }

    public static RoleUseCaseFactory create(Provider<RoleUseCaseImpl> provider) {
        return new RoleUseCaseFactory(provider);
    }

    public static RoleUseCase provideRoleUseCase(RoleUseCaseImpl impl) {
        // A null from the module is not returned: checkNotNullFromProvides throws instead.
        return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideRoleUseCase(impl));
    }
}
