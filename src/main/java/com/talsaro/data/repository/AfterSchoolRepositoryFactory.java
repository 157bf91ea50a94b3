/*
 * Dagger factory for AfterSchoolRepositoryImpl. On every get() it builds the repository from a
 * freshly provided ApiService via newInstance, then fills its RoleChange and coroutine IO
 * dispatcher through BaseRepositoryMembersInjector. Only after both injections does it hand the
 * object back. The static create() wraps three providers into a factory, and newInstance() covers
 * construction without members.
 */
package com.talsaro.data.repository;

public final class AfterSchoolRepositoryFactory implements dagger.internal.Factory<com.talsaro.data.repository.AfterSchoolRepositoryImpl> {
    public final javax.inject.Provider<api.ApiService> apiServiceProvider;
    public final javax.inject.Provider<com.talsaro.data.repository.RoleChange> roleChangeProvider;
    public final javax.inject.Provider<kotlinx.coroutines.CoroutineDispatcher> ioDispatcherProvider;
    
    public AfterSchoolRepositoryFactory(javax.inject.Provider<api.ApiService> apiServiceProvider, javax.inject.Provider<com.talsaro.data.repository.RoleChange> roleChangeProvider, javax.inject.Provider<kotlinx.coroutines.CoroutineDispatcher> ioDispatcherProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.roleChangeProvider = roleChangeProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }
    
    @java.lang.Override()
    public com.talsaro.data.repository.AfterSchoolRepositoryImpl get() {
        // No instance is cached here; each call yields a new repository unless the providers
        // themselves return shared objects.
        com.talsaro.data.repository.AfterSchoolRepositoryImpl impl = newInstance(apiServiceProvider.get());
        // The order is fixed: injection targets the constructed object, so it cannot run before
        // newInstance returns.
        BaseRepositoryMembersInjector.injectRoleChange(impl, roleChangeProvider.get());
        BaseRepositoryMembersInjector.injectIoDispatcher(impl, ioDispatcherProvider.get());
        return impl;
    }
    
    public static com.talsaro.data.repository.AfterSchoolRepositoryFactory create(javax.inject.Provider<api.ApiService> apiServiceProvider, javax.inject.Provider<com.talsaro.data.repository.RoleChange> roleChangeProvider, javax.inject.Provider<kotlinx.coroutines.CoroutineDispatcher> ioDispatcherProvider) {
        return new com.talsaro.data.repository.AfterSchoolRepositoryFactory(apiServiceProvider, roleChangeProvider, ioDispatcherProvider);
    }
    
    /**
     * Callers that use this directly get a repository whose RoleChange and dispatcher members this
     * factory never set.
     */
    public static com.talsaro.data.repository.AfterSchoolRepositoryImpl newInstance(api.ApiService apiService) {
        return new com.talsaro.data.repository.AfterSchoolRepositoryImpl(apiService);
    }
}
