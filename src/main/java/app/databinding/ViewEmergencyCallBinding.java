/*
 * Binds an emergency call screen whose only dynamic work is giving four views rounded backgrounds
 * in resource colors. There are no variables, so executeBindings does work only on the first pass
 * or after invalidateAll. On that pass it resolves the colors through the views and hands each
 * view, its color and a radius of 16 to drawRoundWithColorInt. Seven views are located by id and
 * passed to the superclass untouched.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.BindingAdaptersKt;
import com.dradalia.talsaro.ColorResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class ViewEmergencyCallBinding extends EmergencyCallBinding  {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 5 to 11 come from ids; slots 0 to 4 are tagged views, whose tags the constructor
        // clears.
        sViewsWithIds.put(ViewIds.tvEmergencyReportWrite, 5);
        sViewsWithIds.put(ViewIds.ivEmergency, 6);
        sViewsWithIds.put(ViewIds.tvContents1, 7);
        sViewsWithIds.put(ViewIds.tvContents2, 8);
        sViewsWithIds.put(ViewIds.layoutEmergencyProfile, 9);
        sViewsWithIds.put(ViewIds.ivKidPhoto, 10);
        sViewsWithIds.put(ViewIds.tvProfileName, 11);
    }

    public ViewEmergencyCallBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ViewEmergencyCallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // The tags of the four styled views and the root are cleared after mapping has used them.
        this.layoutEmergencyContact.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvEmergencyCall.setTag(null);
        this.tvEmergencyLater.setTag(null);
        this.tvEmergencyLater2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag, with no variable behind it; it marks that the backgrounds must be
                // drawn.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags under the lock means an invalidateAll during this
            // pass triggers a fresh pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // getColorFromResource turns the resource id into a color int through the view's
            // context, since drawRoundWithColorInt takes a color value rather than an id.
            int layoutEmergencyContactN20 = getColorFromResource(layoutEmergencyContact, ColorResourceIds.n20);
            BindingAdaptersKt.drawRoundWithColorInt(this.layoutEmergencyContact, layoutEmergencyContactN20, 16f);
            // The call button alone uses r500; the other three share n20, and all four use the
            // same radius of 16.
            int tvEmergencyCallR500 = getColorFromResource(tvEmergencyCall, ColorResourceIds.r500);
            BindingAdaptersKt.drawRoundWithColorInt(this.tvEmergencyCall, tvEmergencyCallR500, 16f);
            int tvEmergencyLaterN20 = getColorFromResource(tvEmergencyLater, ColorResourceIds.n20);
            BindingAdaptersKt.drawRoundWithColorInt(this.tvEmergencyLater, tvEmergencyLaterN20, 16f);
            int tvEmergencyLater2N20 = getColorFromResource(tvEmergencyLater2, ColorResourceIds.n20);
            BindingAdaptersKt.drawRoundWithColorInt(this.tvEmergencyLater2, tvEmergencyLater2N20, 16f);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
