/*
 * Exposes FavoriteProgramStoreImpl as a FavoriteProgramList. Each get() fetches the store from the
 * provider and returns the result of provideFavoriteProgramRepository once it passes a null check.
 */
package app.di;

import com.talsaro.data.repository.FavoriteProgramList;
import com.talsaro.data.repository.FavoriteProgramStoreImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FavoriteProgramRepositoryFactory implements Factory<FavoriteProgramList> {
  /**
   * Only stored by the constructor and first called inside get(), so building the factory creates
   * no store.
   */
  public final Provider<FavoriteProgramStoreImpl> provider;

  public FavoriteProgramRepositoryFactory(Provider<FavoriteProgramStoreImpl> provider) {
    this.provider = provider;
  }

  @Override
  public FavoriteProgramList get() {
    return provideFavoriteProgramRepository(provider.get());
  }

  public static FavoriteProgramRepositoryFactory create(
      Provider<FavoriteProgramStoreImpl> provider) {
    return new FavoriteProgramRepositoryFactory(provider);
  }

  public static FavoriteProgramList provideFavoriteProgramRepository(
      FavoriteProgramStoreImpl favoriteProgramStoreImpl) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideFavoriteProgramRepository(favoriteProgramStoreImpl));
  }
}
