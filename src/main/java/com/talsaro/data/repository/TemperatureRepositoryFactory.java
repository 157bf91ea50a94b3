/*
 * Dagger factory for TemperatureRepositoryImpl. Each get() creates the repository from the
 * provided ApiService using newInstance. It then fills in RoleChange and the IO
 * CoroutineDispatcher with BaseRepositoryMembersInjector and returns it. create() wraps the three
 * providers, and newInstance() only runs the constructor.
 */
package com.talsaro.data.repository;

public final class TemperatureRepositoryFactory implements dagger.internal.Factory<com.talsaro.data.repository.TemperatureRepositoryImpl> {
    public final javax.inject.Provider<api.ApiService> apiServiceProvider;
    public final javax.inject.Provider<com.talsaro.data.repository.RoleChange> roleChangeProvider;
    public final javax.inject.Provider<kotlinx.coroutines.CoroutineDispatcher> ioDispatcherProvider;
    
    public TemperatureRepositoryFactory(javax.inject.Provider<api.ApiService> apiServiceProvider, javax.inject.Provider<com.talsaro.data.repository.RoleChange> roleChangeProvider, javax.inject.Provider<kotlinx.coroutines.CoroutineDispatcher> ioDispatcherProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.roleChangeProvider = roleChangeProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }
    
    @java.lang.Override()
    public com.talsaro.data.repository.TemperatureRepositoryImpl get() {
        // The providers are read anew on each call, so shared or fresh dependencies depend on
        // their scope.
        com.talsaro.data.repository.TemperatureRepositoryImpl impl = newInstance(apiServiceProvider.get());
        // Injection goes after construction because it writes members on the object that
        // newInstance returned.
        BaseRepositoryMembersInjector.injectRoleChange(impl, roleChangeProvider.get());
        BaseRepositoryMembersInjector.injectIoDispatcher(impl, ioDispatcherProvider.get());
        return impl;
    }
    
    public static com.talsaro.data.repository.TemperatureRepositoryFactory create(javax.inject.Provider<api.ApiService> apiServiceProvider, javax.inject.Provider<com.talsaro.data.repository.RoleChange> roleChangeProvider, javax.inject.Provider<kotlinx.coroutines.CoroutineDispatcher> ioDispatcherProvider) {
        return new com.talsaro.data.repository.TemperatureRepositoryFactory(apiServiceProvider, roleChangeProvider, ioDispatcherProvider);
    }
    
    /**
     * Construction only: a repository made here directly lacks the members that get() injects
     * afterwards.
     */
    public static com.talsaro.data.repository.TemperatureRepositoryImpl newInstance(api.ApiService apiService) {
        return new com.talsaro.data.repository.TemperatureRepositoryImpl(apiService);
    }
}
