package app.di;

import com.talsaro.data.repository.ContractCache;
import com.talsaro.data.repository.ContractRepositoryImpl;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the ContractCache binding: provideContractModelRepository through RepositoryModule, as DependencyFactory calls it.
 */
public final class ContractModelRepositoryFactory {
    private ContractModelRepositoryFactory() {
    }

    public static ContractCache provideContractModelRepository(ContractRepositoryImpl impl) {
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideContractModelRepository(impl));
    }
}
