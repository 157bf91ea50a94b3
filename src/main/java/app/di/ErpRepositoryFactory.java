/*
 * Supplies an AdmissionInfoApi backed by ErpRepositoryImpl. get() takes the implementation from
 * the provider and passes it through RepositoryModule.provideErpRepository.
 */
package app.di;

import com.talsaro.data.repository.AdmissionInfoApi;
import com.talsaro.data.repository.ErpRepositoryImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ErpRepositoryFactory implements Factory<AdmissionInfoApi> {
  public final Provider<ErpRepositoryImpl> provider;

  public ErpRepositoryFactory(Provider<ErpRepositoryImpl> provider) {
    this.provider = provider;
  }

  @Override
  public AdmissionInfoApi get() {
    // A fresh provider lookup happens on each call.
    return provideErpRepository(provider.get());
  }

  public static ErpRepositoryFactory create(Provider<ErpRepositoryImpl> provider) {
    return new ErpRepositoryFactory(provider);
  }

  /**
   * A null returned by the module is rejected with NullPointerException rather than injected.
   */
  public static AdmissionInfoApi provideErpRepository(ErpRepositoryImpl erpRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideErpRepository(erpRepositoryImpl));
  }
}
