/*
 * Reads measured widths, so it has an effect only after layout. Before measuring, both widths are
 * 0 and nothing changes.
 */
package com.dradalia.talsaro.presentation;

import app.databinding.ChooseToNotifyItemBinding;

/**
 * Limits the parent name label to half the width of the parent/class row.
 */
public final class ParentNameWidthAdjuster implements Runnable {
    public final ChooseToNotifyItemBinding binding;

    public ParentNameWidthAdjuster(ChooseToNotifyItemBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void run() {
        ChooseToNotifyItemBinding binding = this.binding;
        int name_width = binding.lblParentName.getMeasuredWidth();
        // Integer division rounds down: a 301 px row gives a 150 px cap, and a 140 px name stays
        // uncapped.
        int layout_width = binding.layoutParentClass.getMeasuredWidth() / 2;
        if (layout_width < name_width) {
            binding.lblParentName.setMaxWidth(layout_width);
        }
    }
}
