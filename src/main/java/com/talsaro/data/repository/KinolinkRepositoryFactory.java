/*
 * Dagger factory for KinolinkRepositoryImpl, which unlike the sibling repositories also needs an
 * Android Context. Each get() passes the provided Context and ApiService, in that order, to
 * newInstance. It then injects RoleChange and the IO dispatcher through
 * BaseRepositoryMembersInjector before returning. create() builds the factory from four providers,
 * and newInstance() constructs without injecting members.
 */
package com.talsaro.data.repository;

public final class KinolinkRepositoryFactory implements dagger.internal.Factory<com.talsaro.data.repository.KinolinkRepositoryImpl> {
    /**
     * Supplies the Context handed to the repository constructor; it is the one dependency the
     * other repository factories here do not have.
     */
    public final javax.inject.Provider<android.content.Context> contextProvider;
    public final javax.inject.Provider<api.ApiService> apiServiceProvider;
    public final javax.inject.Provider<com.talsaro.data.repository.RoleChange> roleChangeProvider;
    public final javax.inject.Provider<kotlinx.coroutines.CoroutineDispatcher> ioDispatcherProvider;
    
    public KinolinkRepositoryFactory(javax.inject.Provider<android.content.Context> contextProvider, javax.inject.Provider<api.ApiService> apiServiceProvider, javax.inject.Provider<com.talsaro.data.repository.RoleChange> roleChangeProvider, javax.inject.Provider<kotlinx.coroutines.CoroutineDispatcher> ioDispatcherProvider) {
        this.contextProvider = contextProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.roleChangeProvider = roleChangeProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }
    
    @java.lang.Override()
    public com.talsaro.data.repository.KinolinkRepositoryImpl get() {
        // Argument order matters: the constructor takes context first and apiService second,
        // matching newInstance.
        com.talsaro.data.repository.KinolinkRepositoryImpl impl = newInstance(contextProvider.get(), apiServiceProvider.get());
        // Injection writes into the already built repository, so it runs only after newInstance
        // returns.
        BaseRepositoryMembersInjector.injectRoleChange(impl, roleChangeProvider.get());
        BaseRepositoryMembersInjector.injectIoDispatcher(impl, ioDispatcherProvider.get());
        return impl;
    }
    
    public static com.talsaro.data.repository.KinolinkRepositoryFactory create(javax.inject.Provider<android.content.Context> contextProvider, javax.inject.Provider<api.ApiService> apiServiceProvider, javax.inject.Provider<com.talsaro.data.repository.RoleChange> roleChangeProvider, javax.inject.Provider<kotlinx.coroutines.CoroutineDispatcher> ioDispatcherProvider) {
        return new com.talsaro.data.repository.KinolinkRepositoryFactory(contextProvider, apiServiceProvider, roleChangeProvider, ioDispatcherProvider);
    }
    
    /**
     * Builds the repository with only its two constructor dependencies; the role-change and
     * dispatcher members stay unset unless injected afterwards.
     */
    public static com.talsaro.data.repository.KinolinkRepositoryImpl newInstance(android.content.Context context, api.ApiService apiService) {
        return new com.talsaro.data.repository.KinolinkRepositoryImpl(context, apiService);
    }
}
