/*
 * Dagger factory that produces TeacherRepositoryImpl. get() builds the repository from a freshly
 * provided ApiService via newInstance. It then injects RoleChange and the IO dispatcher through
 * BaseRepositoryMembersInjector before handing it back. create() assembles the factory from three
 * providers, and newInstance() is construction alone.
 */
package com.talsaro.data.repository;

public final class TeacherRepositoryFactory implements dagger.internal.Factory<com.talsaro.data.repository.TeacherRepositoryImpl> {
    public final javax.inject.Provider<api.ApiService> apiServiceProvider;
    public final javax.inject.Provider<com.talsaro.data.repository.RoleChange> roleChangeProvider;
    public final javax.inject.Provider<kotlinx.coroutines.CoroutineDispatcher> ioDispatcherProvider;
    
    public TeacherRepositoryFactory(javax.inject.Provider<api.ApiService> apiServiceProvider, javax.inject.Provider<com.talsaro.data.repository.RoleChange> roleChangeProvider, javax.inject.Provider<kotlinx.coroutines.CoroutineDispatcher> ioDispatcherProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.roleChangeProvider = roleChangeProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }
    
    @java.lang.Override()
    public com.talsaro.data.repository.TeacherRepositoryImpl get() {
        // A new repository is built on every get(); nothing is cached in this factory.
        com.talsaro.data.repository.TeacherRepositoryImpl impl = newInstance(apiServiceProvider.get());
        // The two injections target the constructed object, so they can only run after this
        // construction step.
        BaseRepositoryMembersInjector.injectRoleChange(impl, roleChangeProvider.get());
        BaseRepositoryMembersInjector.injectIoDispatcher(impl, ioDispatcherProvider.get());
        return impl;
    }
    
    public static com.talsaro.data.repository.TeacherRepositoryFactory create(javax.inject.Provider<api.ApiService> apiServiceProvider, javax.inject.Provider<com.talsaro.data.repository.RoleChange> roleChangeProvider, javax.inject.Provider<kotlinx.coroutines.CoroutineDispatcher> ioDispatcherProvider) {
        return new com.talsaro.data.repository.TeacherRepositoryFactory(apiServiceProvider, roleChangeProvider, ioDispatcherProvider);
    }
    
    /**
     * Calling this directly leaves the RoleChange and dispatcher members unset by this factory.
     */
    public static com.talsaro.data.repository.TeacherRepositoryImpl newInstance(api.ApiService apiService) {
        return new com.talsaro.data.repository.TeacherRepositoryImpl(apiService);
    }
}
