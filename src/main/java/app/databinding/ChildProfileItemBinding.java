/*
 * Data binding for the child profile item layout that only wires views and binds no variables. A
 * static table maps view ids to slots, and the public constructor maps the layout's views into a
 * 13-slot array once. The private constructor hands those slots to the superclass, clears the
 * root's tag and marks the binding dirty. executeBindings then only clears the dirty flag, so each
 * rebind does nothing beyond that reset.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIds;

public final class ChildProfileItemBinding extends OnboardingBinding {

    /**
     * Slots 1 to 12 are filled from these ids; slot 0 is the root, which is not listed.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.ivImageView, 1);
        sViewsWithIds.put(ViewIds.layout_name, 2);
        sViewsWithIds.put(ViewIds.tblJpName, 3);
        sViewsWithIds.put(ViewIds.tvJpClassName, 4);
        sViewsWithIds.put(ViewIds.tvJpRole, 5);
        sViewsWithIds.put(ViewIds.tblPrev, 6);
        sViewsWithIds.put(ViewIds.tvPrevTitle, 7);
        sViewsWithIds.put(ViewIds.tblName, 8);
        sViewsWithIds.put(ViewIds.tvClassName, 9);
        sViewsWithIds.put(ViewIds.tvRole, 10);
        sViewsWithIds.put(ViewIds.tvTitle, 11);
        sViewsWithIds.put(ViewIds.vMargin, 12);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 1, and
     * executeBindings resets it to 0. It is read and written only under this binding's monitor.
     */
    public long mDirtyFlags = -1L;

    public ChildProfileItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen is the slot count: the root in slot 0 and the twelve ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    // Receives the layout's tagged views, mapped once by the public constructor.
    private ChildProfileItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            Object[] bindings) {
        // Slots are passed in the superclass constructor's parameter order, not slot order, for
        // example 8 before 6 and 9 before 4. Reordering them here would put views into the wrong
        // fields.
        super(bindingComponent, root,
                ImageView.class.cast(bindings[1]),
                LinearLayout.class.cast(bindings[2]),
                TableLayout.class.cast(bindings[3]),
                TableLayout.class.cast(bindings[8]),
                TableLayout.class.cast(bindings[6]),
                TextView.class.cast(bindings[9]),
                TextView.class.cast(bindings[4]),
                TextView.class.cast(bindings[5]),
                TextView.class.cast(bindings[7]),
                TextView.class.cast(bindings[10]),
                AppCompatTextView.class.cast(bindings[11]),
                View.class.cast(bindings[12]));
        // Clearing the root's tag removes the marker mapBindings read, now that the view is held
        // by this binding.
        ConstraintLayout.class.cast(bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared: every id is reported as set and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are registered, so no field change ever requests a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound here; only the pending state is cleared.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
