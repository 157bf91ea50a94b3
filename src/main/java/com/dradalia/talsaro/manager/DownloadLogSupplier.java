/*
 * Lazily builds one of three download or account log lines from four strings, picked by type: 0
 * for a download enqueue, 1 for nickname details, and any other value for a cookie write.
 */
package com.dradalia.talsaro.manager;

import kotlin.jvm.functions.Function0;

public final class DownloadLogSupplier implements Function0 {
    public final int type;
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;

    public DownloadLogSupplier(int type, String first, String second, String third, String fourth) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        String fourth = this.fourth;
        String third = this.third;
        String second = this.second;
        String first = this.first;
        // Example: type 2 with first "sid", second "abc", third "k" and fourth "v" gives
        // "setCookie (sid=abc), key:k, cookie:v". A null string appears as "null".
        switch (type) {
            case 0:
                return "downloadManagerService.enqueue, url:" + first + ", destFolderName:" + second + " fileName:" + third + ", fileExt:" + fourth;
            case 1:
                return new StringBuilder("Nickname:").append(first).append(", NicknameKey:").append(second).append(", (defaultKey(roleType):").append(third).append(", centerKind:").append(fourth).append(")").toString();
            default:
                return "setCookie (" + first + "=" + second + "), key:" + third + ", cookie:" + fourth;
        }
    }
}
