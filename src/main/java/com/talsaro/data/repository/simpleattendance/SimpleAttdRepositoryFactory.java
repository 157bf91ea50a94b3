/*
 * Dagger factory that builds SimpleAttdRepositoryImpl. The constructor receives only the
 * ApiService, and the role-change value and IO dispatcher are then set through
 * BaseRepositoryMembersInjector. Each call to get reads all three providers and constructs a new
 * repository.
 */
package com.talsaro.data.repository.simpleattendance;

import api.ApiService;

import com.talsaro.data.repository.BaseRepositoryMembersInjector;
import com.talsaro.data.repository.RoleChange;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SimpleAttdRepositoryFactory implements dagger.internal.Factory {
    public final javax.inject.Provider apiProvider;
    public final javax.inject.Provider ioDispatcherProvider;
    public final javax.inject.Provider roleChangeProvider;

    /**
     * Parameters arrive as api, roleChange, ioDispatcher, matching create, while the fields are
     * declared in a different order.
     */
    public SimpleAttdRepositoryFactory(javax.inject.Provider apiProvider, javax.inject.Provider roleChangeProvider, javax.inject.Provider ioDispatcherProvider) {
        this.apiProvider = apiProvider;
        this.roleChangeProvider = roleChangeProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    @Override
    public SimpleAttdRepositoryImpl get() {
        SimpleAttdRepositoryImpl repository = newInstance((ApiService) this.apiProvider.get());
        // Injection happens after construction, so roleChange and the dispatcher are not yet
        // injected while the repository's constructor runs. Both are set before get returns.
        BaseRepositoryMembersInjector.injectRoleChange(repository, (RoleChange) this.roleChangeProvider.get());
        BaseRepositoryMembersInjector.injectIoDispatcher(repository, (CoroutineDispatcher) this.ioDispatcherProvider.get());
        return repository;
    }

    public static SimpleAttdRepositoryFactory create(javax.inject.Provider apiProvider, javax.inject.Provider roleChangeProvider, javax.inject.Provider ioDispatcherProvider) {
        return new SimpleAttdRepositoryFactory(apiProvider, roleChangeProvider, ioDispatcherProvider);
    }

    /**
     * Builds the repository without member injection. A caller that uses this directly has to
     * inject roleChange and the dispatcher itself.
     */
    public static SimpleAttdRepositoryImpl newInstance(ApiService api) {
        return new SimpleAttdRepositoryImpl(api);
    }
}
