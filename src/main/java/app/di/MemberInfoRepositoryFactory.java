package app.di;

import com.talsaro.data.repository.UserSession;
import com.talsaro.data.repository.MemberInfoRepositoryImpl;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the UserSession binding: provideMemberInfoRepository through RepositoryModule, as DependencyFactory calls it.
 */
public final class MemberInfoRepositoryFactory {
    private MemberInfoRepositoryFactory() {
    }

    public static UserSession provideMemberInfoRepository(MemberInfoRepositoryImpl impl) {
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideMemberInfoRepository(impl));
    }
}
