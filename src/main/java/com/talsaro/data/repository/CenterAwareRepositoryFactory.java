/*
 * Builds EnrollmentRepositoryImpl instances for dependency injection from five Providers. get()
 * constructs the repository with the service, the enrollment list store and the user role state,
 * then injects the role-change and IO dispatcher members, so the repository is not returned before
 * both fields are set. create() and newInstance() are static entry points, the second constructing
 * without any members injection.
 */
package com.talsaro.data.repository;

import api.ApiService;
import dagger.internal.Factory;
import kotlinx.coroutines.CoroutineDispatcher;
import javax.inject.Provider;

public final class CenterAwareRepositoryFactory implements Factory<EnrollmentRepositoryImpl> {
   public final Provider<ApiService> serviceProvider;
   public final Provider<EnrollmentListStore> enrollmentListStoreProvider;
   public final Provider<UserRoleState> userRoleStateProvider;
   public final Provider<RoleChange> roleChangeProvider;
   public final Provider<CoroutineDispatcher> dispatcherProvider;

   public CenterAwareRepositoryFactory(Provider<ApiService> serviceProvider, Provider<EnrollmentListStore> enrollmentListStoreProvider, Provider<UserRoleState> userRoleStateProvider, Provider<RoleChange> roleChangeProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
      this.serviceProvider = serviceProvider;
      this.enrollmentListStoreProvider = enrollmentListStoreProvider;
      this.userRoleStateProvider = userRoleStateProvider;
      this.roleChangeProvider = roleChangeProvider;
      this.dispatcherProvider = dispatcherProvider;
   }

   @Override
   public EnrollmentRepositoryImpl get() {
      // Each call resolves the Provider values again and creates a new repository, so whether
      // instances share state depends on how those providers are scoped, not on this factory.
      EnrollmentRepositoryImpl repository = newInstance(this.serviceProvider.get(), this.enrollmentListStoreProvider.get(), this.userRoleStateProvider.get());
      // Members injection has to come after construction because these two fields are set on the
      // already built object rather than passed to its constructor.
      BaseRepositoryMembersInjector.injectRoleChange(repository, this.roleChangeProvider.get());
      BaseRepositoryMembersInjector.injectIoDispatcher(repository, this.dispatcherProvider.get());
      return repository;
   }

   public static CenterAwareRepositoryFactory create(Provider<ApiService> serviceProvider, Provider<EnrollmentListStore> enrollmentListStoreProvider, Provider<UserRoleState> userRoleStateProvider, Provider<RoleChange> roleChangeProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
      return new CenterAwareRepositoryFactory(serviceProvider, enrollmentListStoreProvider, userRoleStateProvider, roleChangeProvider, dispatcherProvider);
   }

   /**
    * Constructor-only path: anyone using it directly must supply RoleChange and the dispatcher
    * afterwards, as get() does.
    */
   public static EnrollmentRepositoryImpl newInstance(ApiService service, EnrollmentListStore enrollmentListStore, UserRoleState userRoleState) {
      return new EnrollmentRepositoryImpl(service, enrollmentListStore, userRoleState);
   }
}
