/*
 * Response callback that casts its argument to ApiSuccess and forwards it, together with the
 * owning view model, to one of two static handlers picked by kind. It returns that handler's
 * result unchanged.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.childDetail;

import kotlin.jvm.functions.Function1;

import com.talsaro.data.network.retrofit.ApiSuccess;

// 출석부 삭제(0) / 출석 수정(그 외) 응답을 처리하는 콜백
public final class ViewModelResultHandler implements Function1 {

    public final SimpleAttdChildDetailViewModel viewModel;
    public final int kind;

    public ViewModelResultHandler(SimpleAttdChildDetailViewModel owner, int i) {
        this.kind = i;
        this.viewModel = owner;
    }

    @Override
    public Object invoke(Object o) {
        Object result = null;
        if(kind == 0){
            result = SimpleAttdChildDetailViewModel$deleteRollbook$2$1.onDeleteSuccess(viewModel, (ApiSuccess) o);
        } else {
            result = SimpleAttdChildDetailViewModel$updateAttendance$1.handleUpdateResponse(viewModel, (ApiSuccess) o);
        }
        return result;
    }


}
