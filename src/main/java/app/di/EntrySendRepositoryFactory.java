/*
 * get() resolves an EntrySendRepositoryImpl from the stored provider and routes it through
 * RepositoryModule.provideEntrySendRepository, so the binding the module returns is what consumers
 * receive.
 */
package app.di;

import com.talsaro.data.repository.entrysend.EntrySendRepository;
import com.talsaro.data.repository.entrysend.EntrySendRepositoryImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides EntrySendRepositoryImpl as the EntrySendRepository that EntrySendUseCaseImpl injects,
 * not as the implementation type.
 */
public final class EntrySendRepositoryFactory implements Factory<EntrySendRepository> {
  /**
   * Resolution is deferred: the constructor only stores this provider, and nothing is created
   * until get() runs.
   */
  public final Provider<EntrySendRepositoryImpl> provider;

  public EntrySendRepositoryFactory(Provider<EntrySendRepositoryImpl> provider) {
    this.provider = provider;
  }

  @Override
  public EntrySendRepository get() {
    return provideEntrySendRepository(provider.get());
  }

  public static EntrySendRepositoryFactory create(
      Provider<EntrySendRepositoryImpl> provider) {
    return new EntrySendRepositoryFactory(provider);
  }

  /**
   * Static, so callers can bind without constructing the factory. A null from the module throws
   * NullPointerException.
   */
  public static EntrySendRepository provideEntrySendRepository(
      EntrySendRepositoryImpl entrySendRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideEntrySendRepository(entrySendRepositoryImpl));
  }
}
