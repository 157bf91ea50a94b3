/*
 * Supplies SideMenuProvider by passing each SideMenuUseCaseImpl read from the stored provider to
 * UseCaseModule.INSTANCE.provideSideMenuUseCase. create and the constructor only keep the
 * provider.
 */
package app.di;

import di.UseCaseModule;
import com.talsaro.data.usecase.SideMenuUseCaseImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.talsaro.facade.SideMenuProvider;

public final class SideMenuUseCaseFactory implements Factory<SideMenuProvider> {
    public final Provider<SideMenuUseCaseImpl> provider;

    public SideMenuUseCaseFactory(Provider<SideMenuUseCaseImpl> provider) {
        this.provider = provider;
    }

    @Override
    public SideMenuProvider get() {
        return provideSideMenuUseCase(provider.get());
    }

    public static SideMenuUseCaseFactory create(Provider<SideMenuUseCaseImpl> provider) {
        return new SideMenuUseCaseFactory(provider);
    }

    public static SideMenuProvider provideSideMenuUseCase(SideMenuUseCaseImpl impl) {
        // checkNotNullFromProvides throws if the module returns null, so get() never yields a null
        // SideMenuProvider.
        return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideSideMenuUseCase(impl));
    }
}
