/*
 * Coroutine-style contract for mobile configuration. It fetches version info, community report
 * types, community notices, the app config and the white-domain list. It also checks a URL against
 * the white domains.
 */
package com.talsaro.data.usecase;

import com.talsaro.data.model.version.VersionGroupModel;

import community.model.CommunityReportTypeModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface MobileConfigUseCase {
    /**
     * The only synchronous member here: it returns a boolean and takes a String callback instead
     * of a Continuation.
     */
    boolean checkWhiteDomain(String url, Function1<? super String, Unit> callback);

    Object fetchCommunityNotice(long id, Continuation<? super String> continuation);

    Object fetchCommunityReportNotice(Continuation<? super String> continuation);

    Object fetchCommunityReports(Continuation<? super List<CommunityReportTypeModel>> continuation);

    Object fetchMobileServiceAppConfig(Continuation<? super Unit> continuation);

    Object fetchVersionInfo(Continuation<? super VersionGroupModel> continuation);

    Object fetchWhiteDomains(Continuation<? super Unit> continuation);
}
