/*
 * Supplies an UploadRepository backed by UploadVideoOnKageUseCaseImpl, by passing the
 * implementation drawn from the provider to UseCaseModule.provideUploadKageUseCase.
 */
package app.di;

import di.UseCaseModule;
import com.talsaro.data.usecase.UploadVideoOnKageUseCaseImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.talsaro.facade.UploadRepository;
import javax.inject.Provider;

public final class UploadKageUseCaseFactory implements Factory<UploadRepository> {
  public final Provider<UploadVideoOnKageUseCaseImpl> provider;

  public UploadKageUseCaseFactory(Provider<UploadVideoOnKageUseCaseImpl> provider) {
    this.provider = provider;
  }

  @Override
  public UploadRepository get() {
    // Resolved per call; reuse of one implementation depends on the provider passed to the
    // constructor.
    return provideUploadKageUseCase(provider.get());
  }

  public static UploadKageUseCaseFactory create(
      Provider<UploadVideoOnKageUseCaseImpl> provider) {
    return new UploadKageUseCaseFactory(provider);
  }

  /**
   * A null from the module becomes a NullPointerException here.
   */
  public static UploadRepository provideUploadKageUseCase(
      UploadVideoOnKageUseCaseImpl uploadVideoOnKageUseCaseImpl) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideUploadKageUseCase(uploadVideoOnKageUseCaseImpl));
  }
}
