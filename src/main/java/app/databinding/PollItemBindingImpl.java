/*
 * Binds one poll row. An included image-with-text layout fills the root, and a count label shows
 * how many selections the PollItem has. setItem sets a dirty bit and requests a rebind.
 * executeBindings takes a snapshot of the flags, formats the count text, passes the item on to the
 * included binding and then runs that binding. invalidateAll, hasPendingBindings and
 * setLifecycleOwner always act on this binding and then on the included one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.talsaro.data.model.survey.PollItem;
import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.StringResourceIds;
import com.dradalia.talsaro.ViewIds;

@SuppressWarnings("unchecked")
public final class PollItemBindingImpl extends SectionButtonItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root that holds the include, and the included layout's root is placed in
        // slot 2; slot 1 is the tagged count label.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"img_with_one_text"},
            new int[] {2},
            new int[] {LayoutResourceIds.img_with_one_text});
        sViewsWithIds = new SparseIntArray();
        // The right image is found by id into slot 3 because it carries no binding expression.
        sViewsWithIds.put(ViewIds.imgRight, 3);
    }

    // dirty flag: bit 0 = included layout changed, bit 1 = item changed, bit 2 = rebind all
    public long mDirtyFlags = -1L;

    public PollItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 4 must match the one used for sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PollItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[3]
            , (app.databinding.ImgWithOneTextBinding) bindings[2]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        // Only the views that carried binding tags are cleared, so their tags are free for other
        // use.
        this.lblCount.setTag(null);
        this.rootView.setTag(null);
        // Registers the included binding, so its changes arrive at onFieldChange as local field 0.
        setContainedBinding(this.imgWithOneText);
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is a full rebind; assigning it replaces bits 0 and 1, which it covers.
                mDirtyFlags = 0x4L;
        }
        // The included layout is invalidated as well so its views rebind too.
        imgWithOneText.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (imgWithOneText.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the binding variable id of the item
        if (9 == variableId) {
            setItem((PollItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable PollItem item) {
        // The field is written before the flag so that a bind triggered by the flag reads the new
        // item.
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 9, the same id that setVariable accepts for the item.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included layout the same lifecycle owner for any lifecycle-aware observers it
        // uses.
        imgWithOneText.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeImgWithOneText((app.databinding.ImgWithOneTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImgWithOneText(app.databinding.ImgWithOneTextBinding ImgWithOneText, int fieldId) {
        // Field id 0 means the whole included binding changed; bit 0 is set and true requests a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a setItem that runs during this bind sets
            // a new bit that is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PollItem item = this.mItem;

        int itemSelectionsSize = 0;
        String voteCountText = null;

        // The mask 0x6 tests bit 1 (item changed) and bit 2 (full rebind); bit 0 alone skips this
        // text work. For an item with 3 selections the label reads participation_vote_count
        // formatted with 3, and a null item formats it with 0.
        if ((dirtyFlags & 0x6L) != 0) {
                if (item != null) {
                    itemSelectionsSize = item.getSelectionsSize();
                }
                voteCountText = lblCount.getResources().getString(StringResourceIds.participation_vote_count, itemSelectionsSize);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The included binding gets the same item, including null, only when the item or
            // everything was dirty.
            this.imgWithOneText.setItem(item);
            TextViewBindingAdapter.setText(this.lblCount, voteCountText);
        }
        // Always runs the included binding's pending work, which covers the case where only bit 0
        // was set.
        executeBindingsOn(imgWithOneText);
    }
}
