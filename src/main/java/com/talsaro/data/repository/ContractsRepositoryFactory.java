/*
 * Dagger factory that assembles ContractsRepositoryImpl. get() constructs the repository from the
 * current ApiService via newInstance. It then uses BaseRepositoryMembersInjector to set RoleChange
 * and the IO CoroutineDispatcher on that instance and returns it. create() bundles the three
 * providers into a factory, and newInstance() is the bare constructor path without member
 * injection.
 */
package com.talsaro.data.repository;

public final class ContractsRepositoryFactory implements dagger.internal.Factory<com.talsaro.data.repository.ContractsRepositoryImpl> {
    public final javax.inject.Provider<api.ApiService> apiServiceProvider;
    public final javax.inject.Provider<com.talsaro.data.repository.RoleChange> roleChangeProvider;
    public final javax.inject.Provider<kotlinx.coroutines.CoroutineDispatcher> ioDispatcherProvider;
    
    public ContractsRepositoryFactory(javax.inject.Provider<api.ApiService> apiServiceProvider, javax.inject.Provider<com.talsaro.data.repository.RoleChange> roleChangeProvider, javax.inject.Provider<kotlinx.coroutines.CoroutineDispatcher> ioDispatcherProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.roleChangeProvider = roleChangeProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }
    
    @java.lang.Override()
    public com.talsaro.data.repository.ContractsRepositoryImpl get() {
        // Providers are consulted on each call, so two get() calls can yield repositories with
        // different dependencies if the providers are unscoped.
        com.talsaro.data.repository.ContractsRepositoryImpl impl = newInstance(apiServiceProvider.get());
        // Both injections must come after the constructor because they write into the object it
        // returned.
        BaseRepositoryMembersInjector.injectRoleChange(impl, roleChangeProvider.get());
        BaseRepositoryMembersInjector.injectIoDispatcher(impl, ioDispatcherProvider.get());
        return impl;
    }
    
    public static com.talsaro.data.repository.ContractsRepositoryFactory create(javax.inject.Provider<api.ApiService> apiServiceProvider, javax.inject.Provider<com.talsaro.data.repository.RoleChange> roleChangeProvider, javax.inject.Provider<kotlinx.coroutines.CoroutineDispatcher> ioDispatcherProvider) {
        return new com.talsaro.data.repository.ContractsRepositoryFactory(apiServiceProvider, roleChangeProvider, ioDispatcherProvider);
    }
    
    /**
     * Used by get(); calling it directly skips the two member injections.
     */
    public static com.talsaro.data.repository.ContractsRepositoryImpl newInstance(api.ApiService apiService) {
        return new com.talsaro.data.repository.ContractsRepositoryImpl(apiService);
    }
}
