/*
 * Creates, when invoked, one of three objects tied to a medication screen, picking the kind by the
 * branch number fixed at construction. Because it is held as a Kotlin Function0, nothing is built
 * until invoke runs.
 */
package com.dradalia.talsaro.presentation.medication;

import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivity;
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerAdapter2;
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseActivity;
import com.dradalia.talsaro.widget.WrapLinearLayoutManager;

import kotlin.jvm.functions.Function0;

// Builds the lazily created object selected by branch for the given activity.
public final class MedicationActivityLazyFactory implements Function0 {
    /**
     * Stored as the common base type. Each branch casts it to the subclass that branch needs, so a
     * mismatched activity fails with ClassCastException.
     */
    public final TemplateAppCompatActivity activity;

    public final int branch;

    public MedicationActivityLazyFactory(TemplateAppCompatActivity templateAppCompatActivity, int branch) {
        this.branch = branch;
        this.activity = templateAppCompatActivity;
    }

    @Override
    public final Object invoke() {
        MedicationReadFragment fragment;
        TemplateAppCompatActivity activity = this.activity;
        // Branch 0 returns the reply activity's request log message and branch 1 a
        // WrapLinearLayoutManager. Any other value, for example 2 or -1, takes the default.
        switch (this.branch) {
            case 0:
                return MedicationReplyActivity$request$1.buildRequestLogMessage((MedicationReplyActivity) activity);
            case 1:
                int i = MedicationListActivity.$stable;
                return new WrapLinearLayoutManager((MedicationListActivity) activity);
            default:
                int i2 = MedicationReadActivity.$stable;
                fragment = MedicationReadFragment.Companion.newInstance();
                ReadViewPagerBaseActivity readViewPagerBaseActivity = (MedicationReadActivity) activity;
                // The fragment is handed to the activity before the adapter is built, so the
                // activity and the adapter hold the same fragment instance.
                readViewPagerBaseActivity.setFragment(fragment);
                return new ReadViewPagerAdapter2(readViewPagerBaseActivity, fragment);
        }
    }
}
