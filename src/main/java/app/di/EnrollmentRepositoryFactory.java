/*
 * Binds EnrollmentRepositoryImpl to the EnrollmentRepository interface. get() pulls the
 * implementation from the provider and returns what RepositoryModule.provideEnrollmentRepository
 * gives back, after a null check.
 */
package app.di;

import com.talsaro.data.repository.EnrollmentRepository;
import com.talsaro.data.repository.EnrollmentRepositoryImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EnrollmentRepositoryFactory implements Factory<EnrollmentRepository> {
  public final Provider<EnrollmentRepositoryImpl> provider;

  public EnrollmentRepositoryFactory(Provider<EnrollmentRepositoryImpl> provider) {
    this.provider = provider;
  }

  @Override
  public EnrollmentRepository get() {
    // The provider is consulted on each call; any reuse of one instance comes from that provider,
    // not this factory.
    return provideEnrollmentRepository(provider.get());
  }

  public static EnrollmentRepositoryFactory create(
      Provider<EnrollmentRepositoryImpl> provider) {
    return new EnrollmentRepositoryFactory(provider);
  }

  public static EnrollmentRepository provideEnrollmentRepository(
      EnrollmentRepositoryImpl enrollmentRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideEnrollmentRepository(enrollmentRepositoryImpl));
  }
}
