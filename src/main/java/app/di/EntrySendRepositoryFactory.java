package app.di;

import com.talsaro.data.repository.entrysend.EntrySendLocalDataSource;
import com.talsaro.data.repository.entrysend.EntrySendRepositoryImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The provision method is named for a repository but returns EntrySendLocalDataSource. Consumers
 * must inject that interface type, not EntrySendRepositoryImpl.
 */
public final class EntrySendRepositoryFactory implements Factory<EntrySendLocalDataSource> {
  public final Provider<EntrySendRepositoryImpl> provider;

  public EntrySendRepositoryFactory(Provider<EntrySendRepositoryImpl> provider) {
    this.provider = provider;
  }

  @Override
  public EntrySendLocalDataSource get() {
    return provideEntrySendRepository(provider.get());
  }

  public static EntrySendRepositoryFactory create(
      Provider<EntrySendRepositoryImpl> provider) {
    return new EntrySendRepositoryFactory(provider);
  }

  public static EntrySendLocalDataSource provideEntrySendRepository(
      EntrySendRepositoryImpl entrySendRepositoryImpl) {
    // Rejects a null from the module so the injected data source is never null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideEntrySendRepository(entrySendRepositoryImpl));
  }
}
