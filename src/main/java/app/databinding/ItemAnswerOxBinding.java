/*
 * Concrete binding for a quiz answer item that shows the item's answer text in tvAnswer. setItem
 * stores the item, sets dirty bit 0x1 and requests a rebind. executeBindings later takes the
 * pending flags under the object lock and clears them, then writes the text when bit 0x1 or the
 * invalidate-all bit 0x2 is set. The constructor maps four views and clears their binding tags. It
 * ends with invalidateAll, so the first pass always runs.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemAnswerOxBinding extends AnswerOxItemBinding {

    /**
     * Maps the ids of views that have no binding expression to their slots in the bindings array
     * (2 and 3). The root and tvAnswer fill slots 0 and 1 through their binding tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.answer_layout, 2);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.iv_answer, 3);
    }

    public ItemAnswerOxBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array filled by mapBindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemAnswerOxBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        // Clears the tags the layout used to mark bound views, once mapping is done.
        this.tvAnswer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
    	synchronized(this) {
            // Assigns rather than ORs. 0x2 still passes the 0x3 check, so a full pass rereads the
            // item.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the item variable id. Any other id returns false to tell the caller it was not
        // handled.
        if (9 == variableId) {
            setItem((com.dradalia.talsaro.ads.custom.QuizAnswerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dradalia.talsaro.ads.custom.QuizAnswerItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR under the lock, so a bit set by another thread is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields, so there is never a change to react to.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock means that changes arriving during this
        // pass set new bits and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dradalia.talsaro.ads.custom.QuizAnswerItem item = mItem;
        java.lang.String itemAnswerText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the text stays null. For example, setItem(null) sets 0x1, 0x1 &
                // 0x3 is nonzero, and tvAnswer gets null.
                if (item != null) {
                    // read item.answerText
                    itemAnswerText = item.getAnswerText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnswer, itemAnswerText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
