/*
 * No-argument action that fires QR-screen events on QRScanTagViewModel according to kind and
 * returns Unit. For kinds 0 to 2, the collapse event is fired before the reset event.
 */
package com.dradalia.talsaro.autoattd.tag.qrcode;

public final class TagViewModelEventAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final QRScanTagViewModel viewModel;

    // Kinds 0 to 2 collapse the bottom sheet and reset the input; any other kind clears the manual code
    @Override
    public final Object invoke() {
        switch (kind) {
            // Cases 0, 1 and 2 contain identical code. Editing one case leaves the other two as
            // they were.
            case 0:
                viewModel.fireEvent(CollapseBottomSheetEvent.INSTANCE);
                viewModel.fireEvent(ResetTagInputEvent.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 1:
                viewModel.fireEvent(CollapseBottomSheetEvent.INSTANCE);
                viewModel.fireEvent(ResetTagInputEvent.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 2:
                viewModel.fireEvent(CollapseBottomSheetEvent.INSTANCE);
                viewModel.fireEvent(ResetTagInputEvent.INSTANCE);
                return kotlin.Unit.INSTANCE;
            default:
                // Every kind outside 0 to 2, including negative values, reaches this branch.
                viewModel.fireEvent(ClearManualCodeEvent.INSTANCE);
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * The parameter order is viewModel first, then kind.
     */
    public TagViewModelEventAction(QRScanTagViewModel qRScanTagViewModel, int i) {
        this.kind = i;
        this.viewModel = qRScanTagViewModel;
    }
}
