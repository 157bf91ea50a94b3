/*
 * Handles button clicks on the teacher-cheers popup. The OK path hides a visible preview, reports
 * an ok event and submits both edit-text values to the view model. The cancel path only reports a
 * cancel event.
 */
package com.dradalia.talsaro.presentation.miscsub.teachercheers;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TeacherCheersClickCallbacks implements Function1 {
    // 0 handles the popup's OK action, any other value its cancel action.
    public final int callbackId;
    public final TeacherCheersFragment fragment;

    public TeacherCheersClickCallbacks(TeacherCheersFragment teacherCheersFragment, int i) {
        this.callbackId = i;
        this.fragment = teacherCheersFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        if (this.callbackId == 0) {
            String selectedName = (String) obj;
            TeacherCheersFragment owner = this.fragment;
            owner.hidePreviewIfVisible();
            owner.reportGaEvent("popup", "ok", "appSetting|cheerUpMessage", 0L);
            TeacherCheersViewModel viewModel = owner.getViewModel();
            // The loading message is passed first and the writer message second. String.valueOf
            // turns a null text into the string "null".
            viewModel.apiTeacherCheers(String.valueOf(owner.getBinding().edtLoadingMsg.getText()),
                    String.valueOf(owner.getBinding().edtWriterMsg.getText()));
        } else {
            ((Boolean) obj).booleanValue();
            Long value = 0L;
            this.fragment.reportGaEvent("popup", "cancel", "appSetting|cheerUpMessage", value);
        }
        return Unit.INSTANCE;
    }
}
