/*
 * Packs six zero-argument actions for the return-home screens into one Function0, chosen by kind,
 * and each action works on the single captured object. Kinds 0 to 2 delegate to a helper or build
 * objects, among them a layout manager and a pager adapter. Kind 3 and above return text built
 * from the captured value.
 */
package com.dradalia.talsaro.presentation.returnhome;

import com.talsaro.data.model.returnhome.ReturnHomeModel;
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerAdapter;
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseActivity;
import com.dradalia.talsaro.widget.WrapLinearLayoutManager;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.StateFlowImpl;

import util.StringHelper;

public final class ReturnHomeDeferredAction implements Function0 {
    /**
     * Its runtime type must match the cast used by the chosen kind, otherwise invoke throws
     * ClassCastException.
     */
    public final Object captured;
    public final int kind;

    public ReturnHomeDeferredAction(Object obj, int i) {
        this.captured = obj;
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object obj = this.captured;
        switch (this.kind) {
            case 0:
                return ReturnHomeWriteActivity$apiReturnWrite$1.buildModelLog((ReturnHomeWriteActivity) obj);
            case 1:
                ReturnHomeListActivity.Companion companion = ReturnHomeListActivity.Companion;
                return new WrapLinearLayoutManager((ReturnHomeListActivity) obj);
            case 2:
                int i = ReturnHomeReadActivity.$stable;
                ReturnHomeReadFragment returnHomeReadFragmentNewInstance = ReturnHomeReadFragment.Companion.newInstance();
                ReadViewPagerBaseActivity returnHomeReadActivity = (ReturnHomeReadActivity) obj;
                // The fragment is stored on the activity before the adapter is built, so both hold
                // the same new instance.
                returnHomeReadActivity.setFragment(returnHomeReadFragmentNewInstance);
                return new ReadViewPagerAdapter(returnHomeReadActivity, returnHomeReadFragmentNewInstance);
            case 3:
                return "apiContentList, next : " + ((String) obj);
            case 4:
                StringHelper stringHelper = StringHelper.INSTANCE;
                ReturnHomeModel returnHomeModel = (ReturnHomeModel) obj;
                // A null model sends null to getMaskedString instead of failing here; the 1 is
                // passed through unchanged.
                return "[Success] returnhome_read Success. " + stringHelper.getMaskedString(returnHomeModel == null ? null : returnHomeModel.author_name, 1);
            // Any kind from 5 up reaches this branch and reads the current value of the view
            // model's tvConfirmVisible flow.
            default:
                return "[returnhome] setConfirmVisible, tvConfirmVisible.value:" + ((StateFlowImpl) ((ReturnHomeReadViewModel) obj).tvConfirmVisible).getValue();
        }
    }
}
