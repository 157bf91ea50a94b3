/*
 * Hand-wired session component that keeps a session module, an API client component and
 * SharedPreferences. Each sessionUseCase call assembles a new use case over a repository that
 * combines a SharedPreferences-backed cache source with a remote source.
 */
package session;

import di.Preconditions;

import android.content.SharedPreferences;

import com.zenvitec.lib.apiclient.ApiClientComponent;
import com.zenvitec.lib.session.SessionComponent;
import com.zenvitec.lib.session.SessionModule;
import com.zenvitec.lib.session.SessionModule_ProvideParamsBuilderFactory;
import com.zenvitec.lib.session.SessionModule_ProvideSessionMapperFactory;
import com.zenvitec.lib.session.SessionModule_ProvideSessionRequestMapperFactory;
import com.zenvitec.lib.session.data.cache.SessionSharedPreferenceCache;
import com.zenvitec.lib.session.data.repository.SessionRepositoryImpl;
import com.zenvitec.lib.session.data.source.SessionCacheDataSource;
import com.zenvitec.lib.session.data.source.SessionRemoteDataSource;
import com.zenvitec.lib.session.domain.SessionUseCase;

public final class SessionComponentImpl implements SessionComponent {

    public final SessionModule sessionModule;
    public final ApiClientComponent apiClientComponent;
    public final SharedPreferences preferences;

    public SessionComponentImpl(SessionModule sessionModule,
                                ApiClientComponent apiClientComponent,
                                SharedPreferences preferences) {
        this.preferences = preferences;
        this.apiClientComponent = apiClientComponent;
        this.sessionModule = sessionModule;
    }

    @Override
    public SessionUseCase sessionUseCase() {
        // Built innermost first. The cache source wraps a SharedPreferences cache. The remote
        // source takes the session service API from the API client component, plus a session
        // mapper, request mapper and params builder from the module's factory methods. Nothing is
        // stored in fields, so every call builds new repository and data source objects.
        return new SessionUseCase(
            new SessionRepositoryImpl(new SessionCacheDataSource(new SessionSharedPreferenceCache(preferences)),
                    new SessionRemoteDataSource(Preconditions.checkNotNullFromComponent(apiClientComponent.sessionServiceApi()),
                                                            SessionModule_ProvideSessionMapperFactory.provideSessionMapper(sessionModule),
                                                            SessionModule_ProvideSessionRequestMapperFactory.provideSessionRequestMapper(sessionModule),
                                                            SessionModule_ProvideParamsBuilderFactory.provideParamsBuilder(sessionModule))));
    }
}
