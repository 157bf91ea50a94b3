/*
 * Supplies UserApi from a UserRepositoryImpl. get() reads the provider each time, passes the impl
 * to RepositoryModule.INSTANCE.provideUserRepository and returns its result.
 */
package app.di;

import com.talsaro.data.repository.UserApi;
import com.talsaro.data.repository.UserRepositoryImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserRepositoryFactory implements Factory<UserApi> {
    public final Provider<UserRepositoryImpl> provider;

    public UserRepositoryFactory(Provider<UserRepositoryImpl> provider) {
        this.provider = provider;
    }

    @Override
    public UserApi get() {
        return provideUserRepository(provider.get());
    }

    public static UserRepositoryFactory create(Provider<UserRepositoryImpl> provider) {
        return new UserRepositoryFactory(provider);
    }

    /**
     * checkNotNullFromProvides throws if the module yields null, so callers never see a null
     * UserApi.
     */
    public static UserApi provideUserRepository(UserRepositoryImpl impl) {
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideUserRepository(impl));
    }
}
