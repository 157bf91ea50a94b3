/*
 * Packs several NotifyAbsenceToParentsViewModel callbacks into one Function1, with the behaviour
 * chosen by callbackId when the object is constructed.
 */
package com.dradalia.talsaro.autoattd.absent;

import com.talsaro.data.network.retrofit.ApiFailure;
import com.talsaro.data.network.retrofit.ApiSuccess;
import com.talsaro.data.repository.MyRoleRepositoryImpl;

import kotlin.jvm.functions.Function1;

/**
 * Callbacks of {@link NotifyAbsenceToParentsViewModel}, selected by {@code callbackId}.
 */
public final class NotifyAbsenceViewModelCallback implements Function1 {
    public final int callbackId;
    public final NotifyAbsenceToParentsViewModel viewModel;

    public NotifyAbsenceViewModelCallback(NotifyAbsenceToParentsViewModel viewModel, int callbackId) {
        this.callbackId = callbackId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        // Ids 0 and 1 handle success and failure of the load call, and ids 2 and 3 handle success
        // of setting the center and child alarm time. Any other id treats the argument as an
        // Integer count.
        switch (callbackId) {
            case 0:
                return NotifyAbsenceToParentsViewModel$load$1.handleSuccess(viewModel, (ApiSuccess) o);
            case 1:
                return NotifyAbsenceToParentsViewModel$load$1.handleFailure(viewModel, (ApiFailure) o);
            case 2:
                return NotifyAbsenceToParentsViewModel$setAbsentAlarmTimeCenter$1.handleSuccess(viewModel,
                        (ApiSuccess) o);
            case 3:
                return NotifyAbsenceToParentsViewModel$setAbsentAlarmTimeChild$1.handleSuccess(viewModel,
                        (ApiSuccess) o);
            default:
                {
                    int intValue = (Integer) o;
                    // Returns true only when the role repository reports a nursery role and the
                    // count is above zero. For example, a count of 0 gives false even for a
                    // nursery. A non-Integer argument throws ClassCastException.
                    return ((MyRoleRepositoryImpl) viewModel.myRoleRepository).amINursery() && intValue > 0;
                }
        }
    }
}
