/*
 * Holds an untyped target and a float offset; for kind 0 the target must be a
 * SelectNicknameBinding, or the cast throws.
 */
package com.dradalia.talsaro.presentation;

import app.databinding.SelectNicknameBinding;

/**
 * Kind 0 scrolls the nickname screen to the given offset.
 */
public final class ScrollOrOffsetRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final float offset;

    public ScrollOrOffsetRunnable(Object target, float offset, int kind) {
        this.kind = kind;
        this.target = target;
        this.offset = offset;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                SelectNicknameBinding binding = (SelectNicknameBinding) target;
                // A zero-velocity fling is issued first. The float offset is then truncated toward
                // zero, so 120.9 scrolls to y 120.
                binding.scrollView.fling(0);
                binding.scrollView.smoothScrollTo(0, (int) offset);
                return;
            }
        }
    }
}
