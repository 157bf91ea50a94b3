package app.di;

import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.CenterInfoRepositoryImpl;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the CenterCache binding: provideCenterInfoRepository through RepositoryModule, as DependencyFactory calls it.
 */
public final class CenterInfoRepositoryFactory {
    private CenterInfoRepositoryFactory() {
    }

    public static CenterCache provideCenterInfoRepository(CenterInfoRepositoryImpl impl) {
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideCenterInfoRepository(impl));
    }
}
