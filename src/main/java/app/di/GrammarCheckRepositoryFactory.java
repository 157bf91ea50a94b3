/*
 * Dagger factory that hands the GrammarCheckRepositoryImpl from its single provider to
 * RepositoryModule.provideGrammarCheckRepository and returns the GrammarCheckService it builds.
 */
package app.di;

import com.talsaro.data.repository.GrammarCheckRepositoryImpl;
import com.talsaro.data.repository.GrammarCheckService;

public final class GrammarCheckRepositoryFactory implements dagger.internal.Factory {
    public final javax.inject.Provider providerProvider;

    public GrammarCheckRepositoryFactory(javax.inject.Provider provider) {
        this.providerProvider = provider;
    }

    public static GrammarCheckRepositoryFactory create(javax.inject.Provider provider) {
        return new GrammarCheckRepositoryFactory(provider);
    }

    public static GrammarCheckService provideGrammarCheckRepository(GrammarCheckRepositoryImpl grammarCheckRepositoryImpl) {
        // Callers holding the implementation can use this directly; a null module result throws
        // NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideGrammarCheckRepository(grammarCheckRepositoryImpl));
    }

    @Override
    public GrammarCheckService get() {
        // The cast throws ClassCastException if the provider is bound to another type; nothing is
        // cached between calls.
        return provideGrammarCheckRepository((GrammarCheckRepositoryImpl) this.providerProvider.get());
    }
}
