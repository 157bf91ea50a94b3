/*
 * A zero-argument action whose behaviour depends on classId. For 0 it returns the result of
 * CommunityMyPostScreenKt$CommunityMyPostScreen$2$1.invokeAction on the wrapped function, and for
 * any other value it calls the function and returns Unit.
 */
package com.dradalia.talsaro.presentation.community.post.my;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MyPostRetryAction implements Function0 {
    public final int classId;
    public final Function0 function;

    public MyPostRetryAction(int classId, Function0 function) {
        this.classId = classId;
        this.function = function;
    }

    @Override
    public final Object invoke() {
        switch (classId) {
            case 0:
                return CommunityMyPostScreenKt$CommunityMyPostScreen$2$1.invokeAction(function);
            default:
                {
                    function.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
