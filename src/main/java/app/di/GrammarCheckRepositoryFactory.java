package app.di;

import com.talsaro.data.repository.GrammarCheckRepositoryImpl;
import com.talsaro.data.repository.GrammarCheckService;

/**
 * Factory that exposes GrammarCheckRepositoryImpl as a GrammarCheckService.
 */
public final class GrammarCheckRepositoryFactory implements Jd.b_2 {
    public final Kg.a_2 providerProvider;

    public GrammarCheckRepositoryFactory(Kg.a_2 provider) {
        this.providerProvider = provider;
    }

    public static GrammarCheckRepositoryFactory create(Kg.a_2 provider) {
        return new GrammarCheckRepositoryFactory(provider);
    }

    /**
     * The module's result goes through checkNotNullFromProvides before the cast to
     * GrammarCheckService.
     */
    public static GrammarCheckService provideGrammarCheckRepository(GrammarCheckRepositoryImpl grammarCheckRepositoryImpl) {
        return (GrammarCheckService) Jd.e_2.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideGrammarCheckRepository(grammarCheckRepositoryImpl));
    }

    @Override
    public GrammarCheckService get() {
        // Reads the provider on every call. A wrong provider type gives a ClassCastException.
        return provideGrammarCheckRepository((GrammarCheckRepositoryImpl) this.providerProvider.get());
    }
}
