/*
 * Wraps six different deferred computations in one Function0, with kind picking the branch and
 * value holding whatever object that branch casts to. Branches 2, 4 and the default build message
 * strings; case 3 instead creates the read screen's fragment and pager adapter.
 */
package com.dradalia.talsaro.presentation.education;

import android.view.ViewGroup;

import com.talsaro.data.model.BoardModel;
import com.talsaro.data.model.afterschool.FavoriteProgramModel;
import com.talsaro.data.model.common.FileBase;
import com.talsaro.data.network.retrofit.ApiSuccess;
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerAdapter2;
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseActivity;

import kotlin.jvm.functions.Function0;
import masking.StringMasker;
import text.StringConcat;

public final class EducationSupplier implements Function0 {
    // Selects which value this supplier produces from the captured object.
    public final int kind;
    public final Object value;

    public EducationSupplier(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        Object value = this.value;
        switch (this.kind) {
            // Value must match the cast of the chosen branch, or invoke throws ClassCastException.
            case 0:
                return EducationTopicReadViewModel$apiReadPost$2.invoke$lambda$0((ApiSuccess) value);
            case 1:
                return EducationTopicWriteActivity$apiAsFavoriteProgramList$1.invoke$lambda$3$lambda$2((FavoriteProgramModel[]) value);
            case 2:
                {
                    EducationListCompanion companion = EducationListActivity.Companion;
                    return StringConcat.concatInt(((ViewGroup.LayoutParams) value).height, "updateUITitle(), params.height:");
                }
            case 3:
                {
                    int i = EducationTopicReadActivity.$stable;
                    // Creates a fresh fragment on every call and registers it on the activity
                    // before building the adapter, so the activity and the adapter share that same
                    // fragment instance.
                    EducationTopicReadFragment fragment = EducationTopicReadFragment.Companion.newInstance();
                    ReadViewPagerBaseActivity activity = (EducationTopicReadActivity) value;
                    activity.setFragment(fragment);
                    return new ReadViewPagerAdapter2(activity, fragment);
                }
            case 4:
                {
                    StringMasker masker = StringMasker.INSTANCE;
                    BoardModel model = (BoardModel) value;
                    // A null model passes null as the name to the masker instead of failing.
                    return StringConcat.concat("[Success] notice_read Success. ",
                            masker.getMaskedString(model != null ? model.getAuthorName() : null, 1));
                }
            default:
                {
                    EducationTopicWriteCompanion companion = EducationTopicWriteActivity.Companion;
                    // Expects a FileBase whose file field is set; the message ends with that
                    // file's absolute path.
                    return StringConcat.concat("onDeleteAttachedFile, delete file=", ((FileBase) value).file.getAbsolutePath());
                }
        }
    }
}
