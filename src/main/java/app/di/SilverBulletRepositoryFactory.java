package app.di;

import com.talsaro.data.repository.InAppPurchaseService;
import com.talsaro.data.repository.SilverBulletRepositoryImpl;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the InAppPurchaseService binding: provideSilverBulletRepository through RepositoryModule, as DependencyFactory calls it.
 */
public final class SilverBulletRepositoryFactory {
    private SilverBulletRepositoryFactory() {
    }

    public static InAppPurchaseService provideSilverBulletRepository(SilverBulletRepositoryImpl impl) {
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideSilverBulletRepository(impl));
    }
}
