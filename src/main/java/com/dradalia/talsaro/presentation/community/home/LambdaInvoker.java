/*
 * Turns a no-argument callback into a Function0 that passes the callback to one of twelve static
 * helpers, chosen by kind. For any other kind it calls the callback directly and returns Unit. The
 * helpers live in nested classes of the community home screen. SearchActionIcon builds one with
 * kind 12, so a search click runs its callback directly.
 */
package com.dradalia.talsaro.presentation.community.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LambdaInvoker implements Function0 {
    public final int kind;
    public final Function0 callback;

    public LambdaInvoker(int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 3, 4 to 7 and 8 to 11 go to three different helper classes, and each helper's
        // return value is passed back unchanged.
        switch (kind) {
            case 0:
                return CommunityHomeScreenKt$CommunityHomeScreen$10$1.invokeLambda1(callback);
            case 1:
                return CommunityHomeScreenKt$CommunityHomeScreen$10$1.invokeLambda2(callback);
            case 2:
                return CommunityHomeScreenKt$CommunityHomeScreen$10$1.invokeLambda3(callback);
            case 3:
                return CommunityHomeScreenKt$CommunityHomeScreen$10$1.invokeLambda4(callback);
            case 4:
                return CommunityHomeScreenKt$CommunityHomeScreen$7$1.invokeLambda1(callback);
            case 5:
                return CommunityHomeScreenKt$CommunityHomeScreen$7$1.invokeLambda2(callback);
            case 6:
                return CommunityHomeScreenKt$CommunityHomeScreen$7$1.invokeLambda3(callback);
            case 7:
                return CommunityHomeScreenKt$CommunityHomeScreen$7$1.invokeLambda4(callback);
            case 8:
                return CommunityHomeScreenKt$CommunityHomeScreen$9$1.invokeNavigateMyPost(callback);
            case 9:
                return CommunityHomeScreenKt$CommunityHomeScreen$9$1.invokeActivityFinish(callback);
            case 10:
                return CommunityHomeScreenKt$CommunityHomeScreen$9$1.invokeNavigateNotice(callback);
            case 11:
                return CommunityHomeScreenKt$CommunityHomeScreen$9$1.invokeNavigateSearch(callback);
            default:
                // Reached by kind 12 and by any kind outside 0 to 11.
                callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
