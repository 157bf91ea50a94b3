/*
 * Resolves EnrollmentListStore from an EnrollmentListStoreImpl. The provider stored by the
 * constructor or create is read on each get(), and
 * RepositoryModule.INSTANCE.provideEnrollmentListRepository decides which object is returned for
 * that impl.
 */
package app.di;

import com.talsaro.data.repository.EnrollmentListStore;
import com.talsaro.data.repository.EnrollmentListStoreImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EnrollmentListRepositoryFactory implements Factory<EnrollmentListStore> {
    public final Provider<EnrollmentListStoreImpl> provider;

    public EnrollmentListRepositoryFactory(
            Provider<EnrollmentListStoreImpl> provider) {
        this.provider = provider;
    }

    @Override
    public EnrollmentListStore get() {
        return provideEnrollmentListRepository(provider.get());
    }

    public static EnrollmentListRepositoryFactory create(
            Provider<EnrollmentListStoreImpl> provider) {
        return new EnrollmentListRepositoryFactory(provider);
    }

    /**
     * checkNotNullFromProvides turns a null from the module into an exception instead of a null
     * store.
     */
    public static EnrollmentListStore provideEnrollmentListRepository(
            EnrollmentListStoreImpl impl) {
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideEnrollmentListRepository(impl));
    }
}
