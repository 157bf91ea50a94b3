/*
 * Dagger factory that builds EmoticonRemoteDataSourceImpl in two stages: the ApiService goes into
 * the constructor, then the RoleChange and the IO CoroutineDispatcher are set afterwards through
 * BaseRepositoryMembersInjector. get() asks each Provider again on every call, so each get returns
 * a new instance.
 */
package com.talsaro.data.datasource.emoticon;

import api.ApiService;

import com.talsaro.data.repository.BaseRepositoryMembersInjector;
import com.talsaro.data.repository.RoleChange;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class EmoticonRemoteDataSourceImpl_Factory implements Factory<EmoticonRemoteDataSourceImpl> {
    public final Provider<CoroutineDispatcher> ioDispatcherProvider;
    public final Provider<RoleChange> roleChangeProvider;
    public final Provider<ApiService> serviceProvider;

    public EmoticonRemoteDataSourceImpl_Factory(Provider<ApiService> serviceProvider, Provider<RoleChange> roleChangeProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
        this.serviceProvider = serviceProvider;
        this.roleChangeProvider = roleChangeProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    @Override // javax.inject.Provider
    public EmoticonRemoteDataSourceImpl get() {
        // Constructor code runs before the two inject calls below, so it cannot see the role
        // change or dispatcher yet.
        EmoticonRemoteDataSourceImpl emoticonRemoteDataSourceImplNewInstance = newInstance(this.serviceProvider.get());
        BaseRepositoryMembersInjector.injectRoleChange(emoticonRemoteDataSourceImplNewInstance, this.roleChangeProvider.get());
        BaseRepositoryMembersInjector.injectIoDispatcher(emoticonRemoteDataSourceImplNewInstance, this.ioDispatcherProvider.get());
        return emoticonRemoteDataSourceImplNewInstance;
    }

    /**
     * Only stores the providers; nothing is resolved until get is called.
     */
    public static EmoticonRemoteDataSourceImpl_Factory create(Provider<ApiService> serviceProvider, Provider<RoleChange> roleChangeProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
        return new EmoticonRemoteDataSourceImpl_Factory(serviceProvider, roleChangeProvider, ioDispatcherProvider);
    }

    /**
     * Builds with the service alone and skips member injection, so a caller using this must set
     * the role change and dispatcher itself.
     */
    public static EmoticonRemoteDataSourceImpl newInstance(ApiService service) {
        return new EmoticonRemoteDataSourceImpl(service);
    }
}
