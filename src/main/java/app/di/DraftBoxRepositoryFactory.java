/*
 * Produces DraftBoxRepository on demand. Each get() reads one DraftBoxRepositoryImpl from the
 * stored provider and returns what RepositoryModule.INSTANCE.provideDraftBoxRepository gives back
 * for it, with no caching in between.
 */
package app.di;

import com.talsaro.data.repository.DraftBoxRepository;
import com.talsaro.data.repository.DraftBoxRepositoryImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DraftBoxRepositoryFactory implements Factory<DraftBoxRepository> {
    public final Provider<DraftBoxRepositoryImpl> provider;

    public DraftBoxRepositoryFactory(Provider<DraftBoxRepositoryImpl> provider) {
        this.provider = provider;
    }

    @Override
    public DraftBoxRepository get() {
        // The provider is read here rather than in the constructor, so the impl is resolved only
        // when a DraftBoxRepository is actually requested.
        return provideDraftBoxRepository(provider.get());
    }

    public static DraftBoxRepositoryFactory create(Provider<DraftBoxRepositoryImpl> provider) {
        return new DraftBoxRepositoryFactory(provider);
    }

    public static DraftBoxRepository provideDraftBoxRepository(DraftBoxRepositoryImpl impl) {
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideDraftBoxRepository(impl));
    }
}
