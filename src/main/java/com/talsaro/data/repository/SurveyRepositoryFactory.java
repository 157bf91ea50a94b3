/*
 * Dagger factory for SurveyRepositoryImpl. get() constructs the repository from the provided
 * ApiService through newInstance. It then sets RoleChange and the IO CoroutineDispatcher on it
 * through BaseRepositoryMembersInjector and returns it. create() wraps the three providers, and
 * newInstance() gives a constructed but not member-injected repository.
 */
package com.talsaro.data.repository;

public final class SurveyRepositoryFactory implements dagger.internal.Factory<com.talsaro.data.repository.SurveyRepositoryImpl> {
    public final javax.inject.Provider<api.ApiService> apiServiceProvider;
    public final javax.inject.Provider<com.talsaro.data.repository.RoleChange> roleChangeProvider;
    public final javax.inject.Provider<kotlinx.coroutines.CoroutineDispatcher> ioDispatcherProvider;
    
    public SurveyRepositoryFactory(javax.inject.Provider<api.ApiService> apiServiceProvider, javax.inject.Provider<com.talsaro.data.repository.RoleChange> roleChangeProvider, javax.inject.Provider<kotlinx.coroutines.CoroutineDispatcher> ioDispatcherProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.roleChangeProvider = roleChangeProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }
    
    @java.lang.Override()
    public com.talsaro.data.repository.SurveyRepositoryImpl get() {
        // All three providers are read on every call; instance sharing is decided by their
        // scoping, not here.
        com.talsaro.data.repository.SurveyRepositoryImpl impl = newInstance(apiServiceProvider.get());
        // Injection must follow construction, since it sets fields on the object newInstance just
        // returned.
        BaseRepositoryMembersInjector.injectRoleChange(impl, roleChangeProvider.get());
        BaseRepositoryMembersInjector.injectIoDispatcher(impl, ioDispatcherProvider.get());
        return impl;
    }
    
    public static com.talsaro.data.repository.SurveyRepositoryFactory create(javax.inject.Provider<api.ApiService> apiServiceProvider, javax.inject.Provider<com.talsaro.data.repository.RoleChange> roleChangeProvider, javax.inject.Provider<kotlinx.coroutines.CoroutineDispatcher> ioDispatcherProvider) {
        return new com.talsaro.data.repository.SurveyRepositoryFactory(apiServiceProvider, roleChangeProvider, ioDispatcherProvider);
    }
    
    /**
     * Only the ApiService is a constructor dependency; the rest comes from member injection in
     * get().
     */
    public static com.talsaro.data.repository.SurveyRepositoryImpl newInstance(api.ApiService apiService) {
        return new com.talsaro.data.repository.SurveyRepositoryImpl(apiService);
    }
}
