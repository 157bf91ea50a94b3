/*
 * Data binding for the join admin item that has no variables and observes nothing; its only work
 * is painting rounded, colored backgrounds on three views. The constructor maps the views, then
 * invalidateAll sets bit 1 and requests a rebind, so the first executeBindings draws the
 * backgrounds. Nothing else in the class sets that bit again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdaptersKt;
import com.dradalia.talsaro.ColorResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class ItemJoinAdminBinding extends JoinAdminBinding2 {

    public long dirtyFlags = -1L;

    /**
     * Views that have an id but no binding tag are placed by id into slots 4 to 6 of the
     * mapBindings array; tagged views fill slots 0 to 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.iv_center_kind, 4);
        sViewsWithIds.put(ViewIds.tv_center_name, 5);
        sViewsWithIds.put(ViewIds.tv_center_description, 6);
    }

    public ItemJoinAdminBinding(DataBindingComponent component, View root) {
        // 7 is the size of the array mapBindings returns, one slot per mapped view.
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
    }

    private ItemJoinAdminBinding(DataBindingComponent component, View root, Object[] obj) {
        super(component, root
                , (ImageView) obj[4] //ivCenterKind
                , (ConstraintLayout) obj[1] //layoutCenterContainer
                , (LinearLayout) obj[0] //layoutFrame
                , (TextView) obj[6] //tvCenterDescription
                , (TextView) obj[5] //tvCenterName
                , (TextView) obj[2]  //tvDedicatedApp
                , (TextView) obj[3]  //tvNew
        );
        // Only the four tagged views have their tags cleared; the three views found by id are left
        // as they are.
        this.layoutCenterContainer.setTag(null);
        this.layoutFrame.setTag(null);
        this.tvDedicatedApp.setTag(null);
        this.tvNew.setTag(null);

        setRootTag(root);

        invalidateAll();
    }


    /**
     * Binds all of the variable resources to the layout.
     * This must be run on the UI thread because it is bound to the Views.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlagsOld;
        synchronized (this) {
            dirtyFlagsOld = dirtyFlags;
            dirtyFlags = 0;
        }

        // Radii are 12 for the container and 80 for the two labels, with colors resolved from
        // resources against each view at bind time.
        if ((dirtyFlagsOld & 1) != 0) {
            BindingAdaptersKt.drawRoundWithColorInt(
                    this.layoutCenterContainer
                    , ViewDataBinding.getColorFromResource(this.layoutCenterContainer, ColorResourceIds.white)
                    , 12.0f
            );
            BindingAdaptersKt.drawRoundWithColorInt(
                    this.tvDedicatedApp
                    , ViewDataBinding.getColorFromResource(this.tvDedicatedApp, ColorResourceIds.b600)
                    , 80.0f
            );
            BindingAdaptersKt.drawRoundWithColorInt(
                    this.tvNew
                    , ViewDataBinding.getColorFromResource(this.tvNew, ColorResourceIds.r500)
                    , 80.0f
            );
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }
}
