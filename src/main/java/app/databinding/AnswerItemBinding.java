/*
 * Binds one answer row, a card whose text view shows the answer text of a QuizAnswerItem. setItem
 * ORs a dirty bit and asks for a rebind. executeBindings later takes and clears the dirty bits
 * under the lock, and it pushes the text to the view only when the item bit or the full-refresh
 * bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AnswerItemBinding extends AbstractAnswerItemBinding {

    /**
     * Maps the inner constraint layout's view id to slot 2 of the bindings array, so mapBindings
     * puts that view where the constructor casts bindings[2].
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.answer_layout, 2);
    }

    public AnswerItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are collected: 0 is the root card, 1 is the answer text view and 2 is the
        // layout listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private AnswerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        ((CardView) bindings[0]).setTag(null);
        // The tags used to locate the card and the text view are cleared before the root receives
        // its own tag.
        this.tvAnswer.setTag(null);
        setRootTag(root);
        // Starts with only the full-refresh bit set, so the first executeBindings writes the text
        // even if no item was ever set, passing null text in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2 rather than ORing them; every check in
                // executeBindings masks with 0x3, so this bit alone forces the text to be
                // rewritten.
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so a field change never marks anything dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 9 is accepted; any other id returns false so the caller knows the
        // variable was not handled.
        boolean variableSet = true;
        // 9: item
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
            // Bit 0x1 marks the item dirty; ORing keeps a pending full-refresh bit 0x2 in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one synchronized block, so a setItem arriving
            // after this point sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dradalia.talsaro.ads.custom.QuizAnswerItem item = mItem;
        java.lang.String itemGetAnswerText = null;

        // Example: after setItem the flags are 0x1, and 0x1 & 0x3 is non-zero, so the text is
        // read; a null item leaves the text null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.answerText
                    itemGetAnswerText = item.getAnswerText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvAnswer, itemGetAnswerText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
