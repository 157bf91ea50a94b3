/*
 * Puts several zero-argument actions of the child registration screen into one Function0 and picks
 * one by the kind fixed at construction. Kinds 0 and 1 hand off to static helpers, 2 and 4 return
 * the male and female views as two-element arrays, 3 builds a text from a fixed label and the
 * enrollment model's JSON, and every other kind returns a Boolean.
 */
package com.dradalia.talsaro.presentation;

import android.view.ViewGroup;
import android.widget.ToggleButton;

import com.talsaro.data.repository.MemberInfoRepositoryImpl;
import app.databinding.ActivityRegisterChildBinding;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import text.StringFormatter;

public final class BabyRegisterSupplier implements Function0 {
    /**
     * Selects the branch in invoke. Any value other than 0 to 4, negatives included, takes the
     * default branch.
     */
    public final int kind;
    public final BabyRegisterActivity activity;

    public BabyRegisterSupplier(BabyRegisterActivity babyRegisterActivity, int i9) {
        this.kind = i9;
        this.activity = babyRegisterActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BabyRegisterActivity babyRegisterActivity = this.activity;
        boolean z10 = false;
        switch (this.kind) {
            case 0:
                return BabyRegisterActivity$apiChildExist$1$1$1.logoutOnExistFailure(babyRegisterActivity);
            case 1:
                return BabyRegisterActivity$onClick$1$1.launchProfileEdit(babyRegisterActivity);
            case 2:
                BabyRegisterActivity.Companion babyRegisterCompanion = BabyRegisterActivity.Companion;
                // Element 0 is the male layout and element 1 the female one, in the same order as
                // the toggle array built for kind 4.
                return new ViewGroup[]{((ActivityRegisterChildBinding) babyRegisterActivity.getBinding()).layoutMale, ((ActivityRegisterChildBinding) babyRegisterActivity.getBinding()).layoutFeMale};
            case 3:
                return StringFormatter.format("apiEnrollCreate(), item=", babyRegisterActivity.enrollmentModel.toJson());
            case 4:
                BabyRegisterActivity.Companion babyRegisterCompanion2 = BabyRegisterActivity.Companion;
                return new ToggleButton[]{((ActivityRegisterChildBinding) babyRegisterActivity.getBinding()).chkMale, ((ActivityRegisterChildBinding) babyRegisterActivity.getBinding()).chkFeMale};
            default:
                // True only when all three hold: the app is not the special type, the stored
                // country code is not "JP" (compared ignoring case, so "jp" also fails), and the
                // extra is true or absent, since absent defaults to true. Example: "KR", no extra
                // and not special gives true.
                if (!babyRegisterActivity.isSpecialAppType && !StringsKt.equals(((MemberInfoRepositoryImpl) babyRegisterActivity.getMemberInfoRepository()).getMyCountryCode(), "JP", true) && babyRegisterActivity.getIntent().getBooleanExtra("IS_REQUIRE_MEMBER_INFO_AGREE", true)) {
                    z10 = true;
                }
                return Boolean.valueOf(z10);
        }
    }
}
