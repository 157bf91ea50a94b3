/*
 * Builds AdminRepositoryImpl instances for Dagger. Each get() takes an ApiService from its
 * provider and constructs the repository through newInstance. It then sets the RoleChange and IO
 * dispatcher members through BaseRepositoryMembersInjector before returning the object. create()
 * is the static way to wrap the three providers, while newInstance() only runs the constructor and
 * injects nothing.
 */
package com.talsaro.data.repository;

public final class AdminRepositoryFactory implements dagger.internal.Factory<com.talsaro.data.repository.AdminRepositoryImpl> {
    public final javax.inject.Provider<api.ApiService> apiServiceProvider;
    public final javax.inject.Provider<com.talsaro.data.repository.RoleChange> roleChangeProvider;
    public final javax.inject.Provider<kotlinx.coroutines.CoroutineDispatcher> ioDispatcherProvider;
    
    public AdminRepositoryFactory(javax.inject.Provider<api.ApiService> apiServiceProvider, javax.inject.Provider<com.talsaro.data.repository.RoleChange> roleChangeProvider, javax.inject.Provider<kotlinx.coroutines.CoroutineDispatcher> ioDispatcherProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.roleChangeProvider = roleChangeProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }
    
    @java.lang.Override()
    public com.talsaro.data.repository.AdminRepositoryImpl get() {
        // Every get() asks each provider again, so whether callers share one repository depends on
        // how those providers are scoped, not on this factory.
        com.talsaro.data.repository.AdminRepositoryImpl impl = newInstance(apiServiceProvider.get());
        // Member injection writes into an object that already exists, so it must follow
        // construction. An instance made through newInstance alone does not have these two members
        // set by this factory.
        BaseRepositoryMembersInjector.injectRoleChange(impl, roleChangeProvider.get());
        BaseRepositoryMembersInjector.injectIoDispatcher(impl, ioDispatcherProvider.get());
        return impl;
    }
    
    public static com.talsaro.data.repository.AdminRepositoryFactory create(javax.inject.Provider<api.ApiService> apiServiceProvider, javax.inject.Provider<com.talsaro.data.repository.RoleChange> roleChangeProvider, javax.inject.Provider<kotlinx.coroutines.CoroutineDispatcher> ioDispatcherProvider) {
        return new com.talsaro.data.repository.AdminRepositoryFactory(apiServiceProvider, roleChangeProvider, ioDispatcherProvider);
    }
    
    /**
     * Takes only the ApiService because the constructor needs nothing else; the other two
     * dependencies arrive by member injection in get().
     */
    public static com.talsaro.data.repository.AdminRepositoryImpl newInstance(api.ApiService apiService) {
        return new com.talsaro.data.repository.AdminRepositoryImpl(apiService);
    }
}
