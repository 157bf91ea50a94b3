/*
 * Binds the comment item layout by mapping 14 views into the base class. Its only binding work is
 * to apply an auto-link mask to the comment text. It observes no fields. mDirtyFlags uses a single
 * bit, invalidate-all, and executeBindings acts only when that bit is set. The Linkify variable is
 * stored without marking anything dirty.
 */
package app.databinding;

import android.text.util.Linkify;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AutoLinkBindingAdapter;

import com.dradalia.talsaro.ViewIds;

public final class ItemCommentBinding2 extends ItemCommentBinding {

    /**
     * Maps view ids to slots 2 to 13. Slots 0 and 1, the root and the comment text, are found by
     * tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.iv_kid_photo, 2);
        sViewsWithIds.put(ViewIds.tv_comment_writer, 3);
        sViewsWithIds.put(ViewIds.iv_writer, 4);
        sViewsWithIds.put(ViewIds.tv_comment_date, 5);
        sViewsWithIds.put(ViewIds.v_right_margin, 6);
        sViewsWithIds.put(ViewIds.iv_etc, 7);
        sViewsWithIds.put(ViewIds.barrier, 8);
        sViewsWithIds.put(ViewIds.iv_emoticon_image, 9);
        sViewsWithIds.put(ViewIds.rv_comment_attached, 10);
        sViewsWithIds.put(ViewIds.tv_translation_view, 11);
        sViewsWithIds.put(ViewIds.v_bottom_margin, 12);
        sViewsWithIds.put(ViewIds.v_bottom_line, 13);
    }

    public ItemCommentBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover indices 0 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ItemCommentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base class expects; a type mismatch in the layout
        // throws ClassCastException here.
        super(bindingComponent, root, (Barrier) bindings[8], (ImageView) bindings[9],
                (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[4], (RecyclerView) bindings[10],
                (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[11],
                (View) bindings[13], (View) bindings[12], (View) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Only the two tag-found views have their binding tags cleared.
        this.tvCommentContents.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the only flag that executeBindings tests.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 11 (linkify) is accepted; others return false.
        if (11 == variableId) {
            setLinkify((Linkify) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLinkify(@Nullable Linkify Linkify) {
        // Sets no dirty bit and requests no rebind, so this alone causes no view update.
        this.mLinkify = Linkify;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change can mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a concurrent invalidateAll sets a bit for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True only after invalidateAll, for example the constructor's call.
        if ((dirtyFlags & 0x2L) != 0) {
            AutoLinkBindingAdapter.setAutoLinkMaskOnContent(this.tvCommentContents, 15);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
