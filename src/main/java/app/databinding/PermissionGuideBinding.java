/*
 * Concrete binding for the permission guide layout; it maps twenty-one views into
 * CallUserGuidePermissionBinding. On each rebind with bit 0x1 set, it styles four of those views
 * with colors read from resources. Construction collects the views with mapBindings, passes them
 * to the base constructor in its parameter order, clears tags and calls invalidateAll, which sets
 * bit 0x1 and requests a rebind. executeBindings takes and clears the flags under the lock. It
 * then draws a rounded background on tvStart and circular backgrounds on vBluetooth, vMike and
 * vPhone.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdaptersKt;

public final class PermissionGuideBinding extends CallUserGuidePermissionBinding  {

    public static final SparseIntArray indexMap;

    /**
     * Starts at -1, which includes bit 0x1, so the styling pass would run on a first
     * executeBindings even without invalidateAll.
     */
    public long dirtyFlags = -1;

    public PermissionGuideBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 21 slots; indexMap fills slots 5 through 20, and slots 0 through 4 are not
        // listed in it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, indexMap));
    }
    // Receives the mapped views so they can be passed on to the base binding.
    private PermissionGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor's parameters; the slot indexes are not
        // ascending, so each cast pairs one slot with one base field.
        super(bindingComponent, root,
                (ImageView) bindings[15],
                (ImageView) bindings[11],
                (ImageView) bindings[19],
                (AppCompatTextView) bindings[14],
                (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[18],
                (AppCompatTextView) bindings[17],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[6],
                (View) bindings[2]
                , (View) bindings[5],
                (View) bindings[8],
                (View) bindings[12],
                (View) bindings[16],
                (View) bindings[20],
                (View) bindings[1],
                (View) bindings[3]
        );

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags are cleared on the views that executeBindings styles, once mapping is done.
        this.tvStart.setTag(null);
        this.vBluetooth.setTag(null);
        this.vMike.setTag(null);
        this.vPhone.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal;
        synchronized(this) {
            // Flags are copied and reset inside the lock, so an invalidateAll that arrives after
            // this point sets bit 0x1 again and causes another pass instead of being lost.
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlagsLocal & 0x1L) != 0) {
            // getColorFromResource resolves each color id against the view; tvStart gets b600 with
            // a corner radius of 16.0F, while the three circle views all use n20.
            BindingAdaptersKt.drawRoundWithColorInt(this.tvStart, getColorFromResource(tvStart, com.dradalia.talsaro.ResourceIds2.b600), 16.0F);
            BindingAdaptersKt.drawCircleWithColorInt(this.vBluetooth, getColorFromResource(vBluetooth, com.dradalia.talsaro.ResourceIds2.n20));
            BindingAdaptersKt.drawCircleWithColorInt(this.vMike, getColorFromResource(vMike, com.dradalia.talsaro.ResourceIds2.n20));
            BindingAdaptersKt.drawCircleWithColorInt(this.vPhone, getColorFromResource(vPhone, com.dradalia.talsaro.ResourceIds2.n20));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;

        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        indexMap = new android.util.SparseIntArray();
        // Numbering starts at 5 because slots 0 through 4 are not listed in this map.
        indexMap.put(com.dradalia.talsaro.ViewIds.vMargin1, 5);
        indexMap.put(com.dradalia.talsaro.ViewIds.tvTitle, 6);
        indexMap.put(com.dradalia.talsaro.ViewIds.tvContents, 7);
        indexMap.put(com.dradalia.talsaro.ViewIds.vMargin2, 8);
        indexMap.put(com.dradalia.talsaro.ViewIds.tvMikeTitle, 9);
        indexMap.put(com.dradalia.talsaro.ViewIds.tvMikeContents, 10);
        indexMap.put(com.dradalia.talsaro.ViewIds.ivMike, 11);
        indexMap.put(com.dradalia.talsaro.ViewIds.vMargin3, 12);
        indexMap.put(com.dradalia.talsaro.ViewIds.tvBluetoothTitle, 13);
        indexMap.put(com.dradalia.talsaro.ViewIds.tvBluetoothContents, 14);
        indexMap.put(com.dradalia.talsaro.ViewIds.ivBluetooth, 15);
        indexMap.put(com.dradalia.talsaro.ViewIds.vMargin4, 16);
        indexMap.put(com.dradalia.talsaro.ViewIds.tvPhoneTitle, 17);
        indexMap.put(com.dradalia.talsaro.ViewIds.tvPhoneContents, 18);
        indexMap.put(com.dradalia.talsaro.ViewIds.ivPhone, 19);
        indexMap.put(com.dradalia.talsaro.ViewIds.vMargin5, 20);
    }
}
