/*
 * Supplies the FileToImagesApi interface using FileConvertRepositoryImpl. get() obtains the
 * implementation from the provider and hands it to RepositoryModule.provideFileConvertRepository,
 * returning the non-null result.
 */
package app.di;

import com.talsaro.data.repository.FileConvertRepositoryImpl;
import com.talsaro.data.repository.FileToImagesApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FileConvertRepositoryFactory implements Factory<FileToImagesApi> {
  public final Provider<FileConvertRepositoryImpl> provider;

  public FileConvertRepositoryFactory(Provider<FileConvertRepositoryImpl> provider) {
    this.provider = provider;
  }

  @Override
  public FileToImagesApi get() {
    // The provider is asked again on each call.
    return provideFileConvertRepository(provider.get());
  }

  public static FileConvertRepositoryFactory create(
      Provider<FileConvertRepositoryImpl> provider) {
    return new FileConvertRepositoryFactory(provider);
  }

  /**
   * Static, so it can be invoked without a factory. If the module returns null,
   * checkNotNullFromProvides throws NullPointerException.
   */
  public static FileToImagesApi provideFileConvertRepository(
      FileConvertRepositoryImpl fileConvertRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideFileConvertRepository(fileConvertRepositoryImpl));
  }
}
