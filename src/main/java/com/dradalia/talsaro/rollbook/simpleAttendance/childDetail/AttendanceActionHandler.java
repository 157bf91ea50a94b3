/*
 * Confirmation callback that carries out one action code fixed at construction against its owning
 * fragment, either through the fragment's navigation controller or through its view model.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.childDetail;

import kotlin.Unit;

// 확인 콜백: 0=이전 화면으로 이동, 1=출석부 삭제, 그 외=출석 수정
public final class AttendanceActionHandler implements kotlin.jvm.functions.Function1<String, kotlin.Unit> {

    public final int actionType;
    public final SimpleAttdChildDetailFragment fragment;

    public AttendanceActionHandler(SimpleAttdChildDetailFragment owner, int actionType) {
        this.actionType = actionType;
        this.fragment = owner;
    }

    /**
     * The String argument is never read, so any text or null works. Every branch returns
     * Unit.INSTANCE. Action 0 only pops the back stack and does not touch the view model.
     */
    public final kotlin.Unit invoke(final String s) {
        if(actionType == 0){
            androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack();
            return Unit.INSTANCE;
        } else if(actionType == 1){
            fragment.getViewModel().deleteRollbook();
            return Unit.INSTANCE;
        } else {
            fragment.getViewModel().updateAttendance();
            return Unit.INSTANCE;
        }


    }
}
