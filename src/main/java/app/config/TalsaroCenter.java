/*
 * Configures the second preset app variant as a singleton passed to AppConfig. It differs from
 * ClassnoteCenter in its type number, names, channel links and account lists, and it has an empty
 * suffix and resource suffix. Its two overrides return the center types this variant offers and a
 * newly built CenterAttributes.
 */
package app.config;

import java.util.List;

import kotlin.collections.CollectionsKt;
import app.state.CenterAttributes;

public final class TalsaroCenter extends AppConfig {
    /**
     * typeId is 1. The suffix and resource-suffix arguments are empty strings, where
     * ClassnoteCenter passes "-cn" and "_cn", and the event board path has no "_cn" ending. The
     * app pattern and share link match the other preset exactly.
     */
    public static final TalsaroCenter INSTANCE = new TalsaroCenter(1, "talsaro", "RTFjVmR0RlNyOVIzSWhDeFFxa3FyWFJrNldYc0RFMkVHbFg5SlY2RjpYMW9iUUtpZ2tKNXN2WVZyRWtUZjhZeVZJM1lVWk8yczV0c1pZSmJFV3h0WmpaZ1FGQ09Tbk9IUjFpbkpkNDVCclhITDY0Uzl2SjRCSVBDRU5YMENoSmo4UDZlRGZuZVRkek1aSjRJRkJtalp3a05OY0htcm10ZllsQTNyU2tSbg==", "Talsaro", "Talsaro", "talsaro", "talsaro", "talsaro", "talsaro", "", "https://goto.kakao.com/@samplechannel", "kakaoplus://plusfriend/home/@samplechannel", "(talsaro|classnote|familynote)+", "talsaro", "", "/board/list/event", CollectionsKt.listOf(new String[]{"demo_acct_b1", "demo_acct_b2", "demo_acct_b3"}), CollectionsKt.listOf(new String[]{"demo_acct_b4", "demo_acct_b5", "demo_acct_b6"}), CollectionsKt.listOf(new String[]{"demo_acct_c1", "demo_acct_c2", "demo_acct_c3"}), "https://short.example/abcd");

    /**
     * Forwards all twenty arguments to AppConfig unchanged and in order.
     */
    public TalsaroCenter(int typeId, String code, String clientCredentials, String appName, String displayName,
            String scheme, String host, String dbName, String prefsName, String suffix, String channelUrl,
            String channelAppUrl, String appPattern, String flavor, String resourceSuffix, String eventBoardPath,
            List demoAccounts, List reviewAccounts, List roleAccounts, String shareUrl) {
        super(typeId, code, clientCredentials, appName, displayName, scheme, host, dbName, prefsName, suffix,
                channelUrl, channelAppUrl, appPattern, flavor, resourceSuffix, eventBoardPath, demoAccounts,
                reviewAccounts, roleAccounts, shareUrl);
    }

    @Override // app.config.AppConfig
    public List<String> getCenterSupportType() {
        // Four type codes; "academy" is the only one shared with ClassnoteCenter.
        return CollectionsKt.listOf(new String[]{"nursery", "kindergarten", "pet_kindergarten", "academy"});
    }

    @Override // app.config.AppConfig
    public CenterAttributes getDefaultAttributesCenterType() {
        // The object is created with new on each call, so changes one caller makes to it do not
        // reach other callers.
        return new CenterAttributes();
    }
}
