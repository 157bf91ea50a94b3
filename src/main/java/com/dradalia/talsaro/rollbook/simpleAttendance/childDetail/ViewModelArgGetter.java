/*
 * Deferred reader of the fragment's navigation arguments. Each invoke reads navArgs at that
 * moment, so the getter can be built before the arguments are parsed and used later.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.childDetail;

// 내비게이션 인자 값을 돌려주는 람다 (0=childModel, 1=date, 그 외=classId)
public final class ViewModelArgGetter implements kotlin.jvm.functions.Function0<Object> {

    public final int kind;
    public final SimpleAttdChildDetailFragment fragment;

    public ViewModelArgGetter(SimpleAttdChildDetailFragment owner, int kind) {
        this.kind = kind;
        this.fragment = owner;
    }

    public final Object invoke() {
        Object o;
        if(kind == 0){
            // navArgs is read again on every call rather than cached in this object.
            o = ((ChildDetailFragmentArgs) fragment.navArgs.getValue()).getChildModel();
        } else if(kind == 1){
            o = ((ChildDetailFragmentArgs) fragment.navArgs.getValue()).getDate();
        } else {
            // The long is boxed to a Long because invoke returns Object; callers must unbox it.
            o = ((ChildDetailFragmentArgs) fragment.navArgs.getValue()).getClassId();
        }

        return o;
    }
}
