/*
 * One click handler shared by several dialogs and a guide pager, where kind decides how the Object
 * target is cast and used. Most kinds only dismiss their dialog, and kind 5 steps the bound pager
 * back one page.
 */
package com.dradalia.talsaro.presentation.popup;

import app.databinding.GuidePagerBinding;

import android.view.View;

public final class DialogClickListener3 implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public DialogClickListener3(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1:
                ((BottomSheetDialog2) this.target).dismiss();
                return;
            case 2:
                ((EtiquetteTeacherDialog) this.target).dismiss();
                return;
            case 3:
                ((EtiquetteParentDialog) this.target).dismiss();
                return;
            case 4:
                ((EtiquetteReselectDialog) this.target).dismiss();
                return;
            case 5:
                {
                    GuidePagerBinding binding = (GuidePagerBinding) this.target;
                    int currentItem = binding.pager.getCurrentItem();
                    // At index 0 nothing happens, so the page never goes negative. From page 3 it
                    // animates to page 2.
                    if (currentItem > 0) {
                        binding.pager.setCurrentItem(currentItem - 1, true);
                    }
                    return;
                }
            // Kind 0 and any unlisted value land here, so the target must then be a
            // WorkTimeDialog.
            default:
                ((WorkTimeDialog) this.target).dismiss();
                return;
        }
    }
}
