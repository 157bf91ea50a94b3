/*
 * Binds the comment-modify screen's views and applies an auto-link mask to the multiline edit
 * text. mapBindings finds the root, the edit text and three id-mapped children, and hands them to
 * the base class. dirtyFlags is the only state. invalidateAll sets bit 2, and that bit alone
 * triggers the adapter call, so the mask is applied on the pass after each full invalidation.
 */
package app.databinding;

import android.text.util.Linkify;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.AutoLinkBindingAdapter;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.widget.comment.CommentWriteLayout;
import com.dradalia.talsaro.widget.comment.emoticon.EmoticonBottomSheet;

public final class ActivityCommentModifyBinding extends CommentModifyBinding {
    /**
     * Maps view ids to slots in the bindings array: mapBindings puts the toolbar include at 2, the
     * write layout at 3 and the emoticon sheet at 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(ViewIds.included_toolbar, 2);
        sViewsWithIds.put(ViewIds.layout_comment_write, 3);
        sViewsWithIds.put(ViewIds.layout_emoticon_bottom_sheet, 4);
    }

    public ActivityCommentModifyBinding(DataBindingComponent bindingComponent, View root) {
        // Uses five slots: 0 is the root, 1 the edit text, and 2 to 4 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityCommentModifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The toolbar slot is wrapped in its own ToolbarBinding only when it was found; otherwise
        // null is passed.
        super(bindingComponent, root, (EditText) bindings[1], bindings[2] != null ? ToolbarBinding.bind((View) bindings[2]) : null, (CommentWriteLayout) bindings[3], (EmoticonBottomSheet) bindings[4]);
        this.edtMultiline.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 2) != 0) {
            AutoLinkBindingAdapter.setAutoLinkMaskOnContent(this.edtMultiline, 15);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 11 returns false, so the caller knows this binding did not take the
        // variable.
        if (11 != variableId) {
            return false;
        }
        setLinkify((Linkify) variable);
        return true;
    }

    @Override
    public void setLinkify(Linkify linkify) {
        // Only stores the value; it sets no dirty bit and requests no rebind.
        this.mLinkify = linkify;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
