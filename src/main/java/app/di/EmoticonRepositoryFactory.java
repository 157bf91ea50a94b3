/*
 * Supplies EmoticonRepository, an interface from a different package than its
 * EmoticonRepositoryImpl. It does this by passing each impl read from the provider to
 * RepositoryModule.INSTANCE.provideEmoticonRepository.
 */
package app.di;

import com.talsaro.data.datasource.emoticon.EmoticonRepositoryImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import emoticon.EmoticonRepository;
import javax.inject.Provider;

public final class EmoticonRepositoryFactory implements Factory<EmoticonRepository> {
    public final Provider<EmoticonRepositoryImpl> provider;

    public EmoticonRepositoryFactory(Provider<EmoticonRepositoryImpl> provider) {
        this.provider = provider;
    }

    @Override
    public EmoticonRepository get() {
        return provideEmoticonRepository(provider.get());
    }

    /**
     * Returns a new factory on each call. The provider is kept as given and is not read until
     * get().
     */
    public static EmoticonRepositoryFactory create(Provider<EmoticonRepositoryImpl> provider) {
        return new EmoticonRepositoryFactory(provider);
    }

    public static EmoticonRepository provideEmoticonRepository(EmoticonRepositoryImpl impl) {
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideEmoticonRepository(impl));
    }
}
