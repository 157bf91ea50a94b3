package com.dradalia.talsaro.manager;

import kotlin.jvm.functions.Function0;

/**
 * Deferred log text for download and cookie events; the meaning of the four strings depends on
 * type.
 */
public final class DownloadLogSupplier implements Function0 {
    public final int type;
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;

    public DownloadLogSupplier(int i, String str, String str2, String str3, String str4) {
        this.type = i;
        this.first = str;
        this.second = str2;
        this.third = str3;
        this.fourth = str4;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        String str = this.fourth;
        String str2 = this.third;
        String str3 = this.second;
        String str4 = this.first;
        // Type 0 formats an enqueue call, 1 formats nickname details, and every other value
        // formats a setCookie call.
        switch (i) {
            case 0:
                return "downloadManagerService.enqueue, url:" + str4 + ", destFolderName:" + str3 + " fileName:" + str2 + ", fileExt:" + str;
            case 1:
                return new StringBuilder("Nickname:").append(str4).append(", NicknameKey:").append(str3).append(", (defaultKey(roleType):").append(str2).append(", centerKind:").append(str).append(")").toString();
            default:
                return "setCookie (" + str4 + "=" + str3 + "), key:" + str2 + ", cookie:" + str;
        }
    }
}
