/*
 * Implements ApiClientComponent by keeping one ApiClientModule and one Retrofit, and passing both
 * to a generated static provider method in each of the three service accessors. Nothing is cached
 * here, so every accessor call invokes its provider again.
 */
package app.apiclient;

import com.zenvitec.lib.apiclient.ApiClientComponent;
import com.zenvitec.lib.apiclient.ApiClientModule;
import com.zenvitec.lib.apiclient.ApiClientModule_ProvideEventServiceApiFactory;
import com.zenvitec.lib.apiclient.ApiClientModule_ProvideSessionServiceApiFactory;
import com.zenvitec.lib.apiclient.ApiClientModule_ProvideUnitServiceApiFactory;
import com.zenvitec.lib.apiclient.feature.event.EventServiceApi;
import com.zenvitec.lib.apiclient.feature.session.SessionServiceApi;
import com.zenvitec.lib.apiclient.feature.unit.UnitServiceApi;

import retrofit2.Retrofit;

public final class ApiServiceComponent
implements ApiClientComponent {
    public final ApiClientModule apiClientModule;
    public final Retrofit retrofit;

    /**
     * Both values are stored as given, with no null checks, and every accessor reuses this same
     * module and Retrofit pair.
     */
    public ApiServiceComponent(ApiClientModule apiClientModule, Retrofit retrofit) {
        this.apiClientModule = apiClientModule;
        this.retrofit = retrofit;
    }

    @Override
    public EventServiceApi eventServiceApi() {
        return ApiClientModule_ProvideEventServiceApiFactory.provideEventServiceApi(this.apiClientModule, this.retrofit);
    }

    @Override
    public SessionServiceApi sessionServiceApi() {
        return ApiClientModule_ProvideSessionServiceApiFactory.provideSessionServiceApi(this.apiClientModule, this.retrofit);
    }

    @Override
    public UnitServiceApi unitServiceApi() {
        return ApiClientModule_ProvideUnitServiceApiFactory.provideUnitServiceApi(this.apiClientModule, this.retrofit);
    }
}
