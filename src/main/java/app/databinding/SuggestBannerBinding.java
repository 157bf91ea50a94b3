/*
 * Binds a suggestion banner built from a content layout, a banner icon and a message text, and
 * gives the content layout a rounded background colour. The constructor maps the layout's views
 * into slots, passes the icon and message to the parent binding and marks everything dirty. The
 * next executeBindings then clears the dirty flags and paints the background once.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdaptersKt;
import com.dradalia.talsaro.ColorResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class SuggestBannerBinding extends ShimmerItemBinding {

    public SuggestBannerBinding(
            final DataBindingComponent bindingComponent,
            final View root) {

        // Four slots are mapped; the two id-based ones come from sViewsWithIds, which the static
        // block fills before any instance exists.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds)
        );

        // Records this binding on the root view, which has to happen before the first rebind
        // request.
        setRootTag(root);

        // Sets the dirty flag and requests a rebind, so the background is drawn on the next
        // binding pass.
        invalidateAll();
    }

    /**
     * Maps the icon id to slot 2 and the message id to slot 3, matching the casts in the private
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    // bindings: [0] root, [1] content layout, [2] banner icon, [3] suggest message
    private SuggestBannerBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings) {

        // Slot 2 must hold an AppCompatImageView and slot 3 an AppCompatTextView, or the casts
        // throw.
        super(bindingComponent, root, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3]);

        ((LinearLayout) bindings[0]).setTag(null);

        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
    }

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Each bit marks work still to be done in executeBindings; bit 0x1 stands for the content
     * background.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {

        synchronized (this) {
            mDirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @androidx.annotation.Nullable final Object variable) {

        // Stores nothing and returns true for every variable id.
        boolean wasHandled = true;

        return wasHandled;
    }

    @Override
    public final void executeBindings() {

        final long dirtyFlags;

        // Reading and clearing happen under one lock, so an invalidateAll that runs at the same
        // moment sets its bit before or after the swap and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {

            // Fills the content layout with the colour resolved from the b10 resource, passing 8F
            // to the adapter.
            BindingAdaptersKt.drawRoundWithColorInt(
                    this.contentLayout,
                    ViewDataBinding.getColorFromResource(contentLayout, ColorResourceIds.b10),
                    8F
            );
        }
    }

    @Override
    public boolean hasPendingBindings() {

        // Reports pending work while any bit is set; after executeBindings clears the flags it
        // returns false.
        synchronized (this) {

            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Returns false because no fields are observed, so a field change never triggers a rebind.
        return false;
    }

    static {

        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(ViewIds.iv_banner_icon, 2);
        sViewsWithIds.put(ViewIds.tv_suggest_message, 3);
    }
}
