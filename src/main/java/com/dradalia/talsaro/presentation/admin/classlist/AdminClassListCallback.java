/*
 * Single-argument callback whose behaviour depends on kind. Kind 0 treats owner as the view model
 * and passes the Boolean result of a class delete to its result handler. Any other kind treats
 * owner as the fragment and starts a delete of classInfo through the fragment's view model.
 */
package com.dradalia.talsaro.presentation.admin.classlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AdminClassListCallback implements Function1<Object, Object> {
    public final int kind;
    public final ClassInfo classInfo;
    public final Object owner;

    public AdminClassListCallback(Object view, ClassInfo classInfo, int kind) {
        this.kind = kind;
        this.owner = view;
        this.classInfo = classInfo;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                // Here p0 must be a Boolean; a null or a value of another type throws before the
                // handler runs.
                return AdminClassListViewModel$apiClassDelete$1.handleDeleteResult((AdminClassListViewModel) this.owner, this.classInfo, ((Boolean) p0).booleanValue());
            default:
                ((AdminClassListFragment) this.owner).getViewModel().apiClassDelete(this.classInfo);
                return Unit.INSTANCE;
        }
    }
}
