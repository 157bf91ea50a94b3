/*
 * Binds a meal item layout. The constructors map the view tree into a 19-slot array and hand the
 * typed views to the MealDailyBinding superclass. executeBindings later applies an auto-link mask
 * to the five description TextViews. All state is in mDirtyFlags, guarded by the instance lock:
 * invalidateAll sets bit 0x2 and asks for a rebind, executeBindings takes and clears the flags,
 * and hasPendingBindings reports whether any bit remains. A Linkify value arrives through
 * setVariable or setLinkify and is only stored.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.AutoLinkBindingAdapter;

public final class ItemMealDailyBinding extends MealDailyBinding {

    /**
     * Maps view ids with no binding expression to their slots in the bindings array, 6 through 18.
     * Slots 0 to 5 hold the root and the five description views, whose tags the constructor
     * clears.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.layout_header, 6);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.recyclerview_image, 7);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.layout_content_text, 8);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.barrier_meal, 9);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.tv_title_breakfast, 10);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.barrier_breakfast, 11);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.tv_title_morning_snak, 12);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.barrier_morning_snak, 13);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.tv_title_lunch, 14);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.barrier_lunch, 15);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.tv_title_afternoon_snak, 16);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.barrier_afternoon_snak, 17);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.tv_title_dinner, 18);
    }

    public ItemMealDailyBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count, one past the highest slot, 18, used in sViewsWithIds. The null
        // argument passes no table of included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private ItemMealDailyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views in its own parameter order, not slot order. For example,
        // the first argument is slot 17 and the next is slot 11. The header view at slot 6 is
        // wrapped by MealListHeaderBinding.bind only when it was found; otherwise null is passed.
        super(bindingComponent, root, (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , bindings[6] != null ? app.databinding.MealListHeaderBinding.bind((View) bindings[6]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tags of the description views now held in fields, matching the root's tag
        // being cleared just above.
        this.tvDescriptionAfternoonSnak.setTag(null);
        this.tvDescriptionBreakfast.setTag(null);
        this.tvDescriptionDinner.setTag(null);
        this.tvDescriptionLunch.setTag(null);
        this.tvDescriptionMorningSnak.setTag(null);
        // setRootTag registers this binding on the root view. invalidateAll runs last so the first
        // pass sees every field assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x2 is the only bit executeBindings tests.
                // The all-ones starting value of the field is replaced here during construction.
                mDirtyFlags = 0x2L;
        }
        // Schedules a later call to executeBindings instead of applying the mask right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that executeBindings holds while clearing, so it never
            // sees a half-taken state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 11 is recognised. Any other id returns false, so the caller knows
        // nothing was set.
        if (11 == variableId) {
            setLinkify((android.text.util.Linkify) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLinkify(@Nullable android.text.util.Linkify Linkify) {
        // Only assigns the field; the dirty flags stay as they are.
        this.mLinkify = Linkify;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so no change callback leads to a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so an invalidateAll arriving after this point sets
            // fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With bit 0x2 set, as after construction, each of the five description views gets the
        // same mask, 0x5. With flags at 0, nothing is applied.
        if ((dirtyFlags & 0x2L) != 0) {
            AutoLinkBindingAdapter.setAutoLinkMaskOnContent(this.tvDescriptionAfternoonSnak, 0x5);
            AutoLinkBindingAdapter.setAutoLinkMaskOnContent(this.tvDescriptionBreakfast, 0x5);
            AutoLinkBindingAdapter.setAutoLinkMaskOnContent(this.tvDescriptionDinner, 0x5);
            AutoLinkBindingAdapter.setAutoLinkMaskOnContent(this.tvDescriptionLunch, 0x5);
            AutoLinkBindingAdapter.setAutoLinkMaskOnContent(this.tvDescriptionMorningSnak, 0x5);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
