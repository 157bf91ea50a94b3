/*
 * Handles each OkHttp response after the request has already reached the server. It logs the URL
 * and status, and passes a fixed list of paths through untouched. It rewrites the response to
 * status 999 when tutorial mode forbids the request. It rewrites it to 998 when a 401 arrives
 * while the refresh token is flagged useless, and in that case also sends a logout report and
 * resets the flag. Any exception during the call or these checks is turned into a response by the
 * base class's rebuildResponse.
 */
package app.interceptor;

import android.content.Context;

import okhttp3.internal.http.RealInterceptorChain;

import com.talsaro.common.logger.CrashlyticsKey;
import com.talsaro.data.SlackHelper;
import com.talsaro.data.repository.MemberInfoRepositoryImpl;
import com.talsaro.data.repository.OAuthTokenRepositoryImpl;
import com.talsaro.data.repository.TokenStorage;
import com.talsaro.data.repository.UserSession;

import kotlin.Unit;

import logging.LazyLogFacade;

import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 튜토리얼 모드에서 허용되지 않은 요청을 막고,
 * 리프레시 토큰을 더 쓸 수 없는 401 응답을 OAuth 만료 응답으로 바꾸는 Interceptor.
 */


public final class
AppInterceptor extends BaseInterceptor implements Interceptor {

    public final TokenStorage authStore;
    public final UserSession tutorialState;
    /**
     * Synthetic status codes put in place of the server's code, so callers can tell app-level
     * outcomes apart from HTTP ones.
     */
    public static final int EXPIRED_OAUTH = 998;
    public static final int TRIAL_METHOD = 999;
    public static final int AD_BLOCK = 993;
    public static final int USER_CANCEL = 994;
    public static final int COROUTINE_TIMEOUT = 995;
    public static final int NETWORK_ERROR = 996;
    public static final int UNKNOWN_ERROR = 997;

    /**
     * Path prefixes, measured from the slash after the last "/v1", whose responses skip the
     * tutorial and token checks. isByPassAPI loops over exactly eight entries, so its bound must
     * change together with this array.
     */
    public static final String[] bypassPaths =
            {"/portal-centers/", "/address/korea-divisions/", "/join/search/", "/join/class/", "/users/", "/address/countries/", "/versions/", "/me/leave/"};

    /**
     * Path fragments allowed in tutorial mode for any HTTP method. isTrialAllowRequest loops over
     * exactly two entries.
     */
    public static final String[] trialAllowedPaths =
            {"/grammar-checker/", "/translate/"};

    public AppInterceptor(Context c,
                          TokenStorage auth,
                          UserSession tutorial) {
        super(c);
        authStore     = auth;
        tutorialState = tutorial;
    }

    /**
     * Keeps the request and the same body object but sets the given code and message, and always
     * uses HTTP/1.1. Headers of the original are not carried over.
     */
    public static Response withCodeAndMessage(Response response, int newCode, String message) {
        ResponseBody body = response.body();
        return new Response.Builder()
                .request(response.request())
                .protocol(Protocol.HTTP_1_1)
                .code(newCode)
                .message(message)
                .body(body)
                .build();
    }

    /**
     * Sends a logout report with the status, message, method and URL. The callback ignores the
     * result.
     */
    public static void reportLogout(Response response){
        SlackHelper.INSTANCE.sendSlackMessage(CrashlyticsKey.LOGOUT_OCCURRENCE_CASE,
                new String[]{"[AppInterceptor] [" + response.code() + "] " + response.message(),
                        "api : [" + response.request().method() + "] " + response.request().url()},
                (result)-> Unit.INSTANCE);
    }

    public static boolean isByPassAPI(String url){
        url = url.substring(url.lastIndexOf("/v1/") + 3);
        for (int i = 0; i < 8; i++) {
            if(url.startsWith(bypassPaths[i])) return true;
            // matches needs the whole remaining path to equal "/centers/", unlike the prefix
            // checks above.
            if(url.matches("/centers/")) return true;
        }
        return false;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) {
        TokenStorage tokenManager = authStore;
        // The chain must be a RealInterceptorChain. This cast sits outside the try, so any other
        // chain type throws out of intercept.
        RealInterceptorChain privateChain = (RealInterceptorChain) chain;
        Request request = privateChain.request();
        Response originalResponse;
        try {
            originalResponse = privateChain.proceed(request);
            String apiUrl = request.url().toString();
            int responseCode = originalResponse.code();
            // Passes an ErrorLogTask of kind 0, which formats the URL and status when invoked.
            LazyLogFacade.v("OAuthClient", new ErrorLogTask(apiUrl, responseCode,0));
            if(isByPassAPI(apiUrl)) return originalResponse;

            /* 튜토리얼 중 불허 API 차단 */
            if (((MemberInfoRepositoryImpl) tutorialState).isTrial() && !isTrialAllowRequest(request))
                return withCodeAndMessage(originalResponse,
                        TRIAL_METHOD, "This function is not available in tutorial mode");

            else if (originalResponse.code() == 401) {
                //리프레시 토큰이 만료 되었을때 세션만료
                if(((OAuthTokenRepositoryImpl) tokenManager).isRefreshTokenUseless()){
                    // This branch runs only when the tutorial check did not block the request, so
                    // a blocked request gets 999 even on a 401. The flag is cleared after
                    // reporting, so the next 401 yields 998 only if the flag is set again.
                    reportLogout(originalResponse);
                    ((OAuthTokenRepositoryImpl) tokenManager).setRefreshTokenUseless(false);
                    return withCodeAndMessage(originalResponse,
                            EXPIRED_OAUTH, "expired oauth");
                }
            }
        } catch (Exception e) {
            // Exceptions from proceed, from URL handling or from the casts to the repository
            // implementations all land here.
            originalResponse = rebuildResponse(request, e, "AppInterceptor");
        }
        return originalResponse;
    }

    /**
     * 튜토리얼 모드에서 허용되는 요청인지 검사한다.
     */
    public boolean isTrialAllowRequest(Request request) {
        try {
            String apiUrl = request.url().toString();
            // URLs without "/v1" are never allowed in tutorial mode.
            if (apiUrl.lastIndexOf("/v1") == -1) return false;
            for (int i = 0; i < 2; i++) {
                if (apiUrl.contains(trialAllowedPaths[i])) return true;
            }
            // Any other path is allowed only for read-only methods. Example: POST
            // .../v1/translate/x passes the contains check, POST .../v1/posts is refused, and GET
            // .../v1/posts is allowed.
            return request.method().matches("GET|HEAD|OPTIONS");
        } catch (Exception e) {
            // Any failure counts as not allowed.
            e.printStackTrace();
        }
        return false;
    }

}
