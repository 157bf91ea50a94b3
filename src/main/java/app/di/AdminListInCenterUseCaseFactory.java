/*
 * Binds AdminListUseCaseImpl to the AdminListUseCase interface for Dagger. get() pulls an
 * implementation from the injected provider and hands it to UseCaseModule, and the result is
 * null-checked before it is returned.
 */
package app.di;

import di.UseCaseModule;
import com.talsaro.data.usecase.AdminListUseCase;
import com.talsaro.data.usecase.AdminListUseCaseImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdminListInCenterUseCaseFactory implements Factory<AdminListUseCase> {
  public final Provider<AdminListUseCaseImpl> provider;

  public AdminListInCenterUseCaseFactory(Provider<AdminListUseCaseImpl> provider) {
    this.provider = provider;
  }

  @Override
  public AdminListUseCase get() {
    return provideAdminListInCenterUseCase(provider.get());
  }

  public static AdminListInCenterUseCaseFactory create(
      Provider<AdminListUseCaseImpl> provider) {
    return new AdminListInCenterUseCaseFactory(provider);
  }

  /**
   * Static, so components can call it without a factory instance. A null from UseCaseModule raises
   * NullPointerException instead of being injected.
   */
  public static AdminListUseCase provideAdminListInCenterUseCase(
      AdminListUseCaseImpl adminListUseCaseImpl) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideAdminListInCenterUseCase(adminListUseCaseImpl));
  }
}
