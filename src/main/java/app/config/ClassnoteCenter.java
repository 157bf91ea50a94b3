/*
 * Defines one preset app configuration as a singleton that passes a fixed type number, strings and
 * three account lists to AppConfig, and overrides two hooks that AppConfig subclasses supply.
 * INSTANCE is built once, when the class is first initialised. The constructor is public, so
 * another instance with other values can be created alongside it. Each call to the two overrides
 * builds a new result.
 */
package app.config;

import java.util.List;

import kotlin.collections.CollectionsKt;
import app.state.CenterAttributes;

public final class ClassnoteCenter extends AppConfig {
    /**
     * Arguments are positional and follow the constructor's parameter order. The typeId here is 2,
     * against 1 in TalsaroCenter. The review and role account lists hold the same three names,
     * while the demo list holds three others.
     */
    public static final ClassnoteCenter INSTANCE = new ClassnoteCenter(2, "classnote", "T0F4eUdCYlpxTjViWFd3OWNYeG15STNHd0VlUmRVWnJaVzI1VFNDeTpjRHNlSmpSODdRVE8zZ3hnSk9Lc3N1OXVOa1QxVXVrYVcyQ1d4Z1NIRjh6b3QzYzRlWlpxVFpJZzE5TE1nSlA4S0VqQld6UGxxY2NmcklrcDRPdWRwaDdNR1BkckE1dzhzeGNDaWtaaDNsS0xmNzU1TUo2ZDJkY1BDNnVVVVRZSQ==", "classnote", "Classnote", "classnote", "classnote", "classnote", "classnote", "-cn", "http://pf.kakao.com/_sample0/chat", "http://pf.kakao.com/_sample0/chat", "(talsaro|classnote|familynote)+", "classnote", "_cn", "/board/list/event_cn", CollectionsKt.listOf(new String[]{"demo_acct_d1", "demo_acct_d2", "demo_acct_d3"}), CollectionsKt.listOf(new String[]{"demo_acct_a1", "demo_acct_a2", "demo_acct_a3"}), CollectionsKt.listOf(new String[]{"demo_acct_a1", "demo_acct_a2", "demo_acct_a3"}), "https://short.example/abcd");

    /**
     * Forwards every argument unchanged and in the same order to AppConfig, with no checks. The
     * raw List parameters carry no element type, so nothing here requires the account lists to
     * hold strings.
     */
    public ClassnoteCenter(int typeId, String code, String clientCredentials, String appName, String displayName,
            String scheme, String host, String dbName, String prefsName, String suffix, String channelUrl,
            String channelAppUrl, String appPattern, String flavor, String resourceSuffix, String eventBoardPath,
            List demoAccounts, List reviewAccounts, List roleAccounts, String shareUrl) {
        super(typeId, code, clientCredentials, appName, displayName, scheme, host, dbName, prefsName, suffix,
                channelUrl, channelAppUrl, appPattern, flavor, resourceSuffix, eventBoardPath, demoAccounts,
                reviewAccounts, roleAccounts, shareUrl);
    }

    @Override // app.config.AppConfig
    public List<String> getCenterSupportType() {
        // Builds a four-element list of center type codes in a fixed order; only "academy" also
        // appears in TalsaroCenter's list.
        return CollectionsKt.listOf(new String[]{"academy", "school", "after_school", "tutoring"});
    }

    @Override // app.config.AppConfig
    public CenterAttributes getDefaultAttributesCenterType() {
        // Every flag starts false; the int and the trailing null are passed unchanged and are the
        // same in TalsaroCenter.
        return new CenterAttributes();
    }
}
