/*
 * Binds the image/video setting layout to a MiscSettingViewModel through three click handlers: the
 * wifi row and the wifi image both flip the view model's wifi alert flag, and the resolution row
 * opens the image setting. The constructor maps the views, creates the callbacks and calls
 * invalidateAll, which sets the full-rebind bit 0x2. executeBindings attaches the listeners only
 * when that bit is set. Setting the view model sets only bit 0x1, which executeBindings ignores,
 * because each handler reads mViewModel at the moment of the click.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import callback.ClickCallback;
import callback.ClickCallbackOwner;

import com.dradalia.talsaro.ViewIds;
import callback.ClickCallback;
import callback.ClickCallbackOwner;

public final class MiscSubBinding2 extends ImageVideoSettingBinding implements ClickCallbackOwner {

    /**
     * Views that have ids but no binding expressions, mapped to their slots in the bindings array
     * (4 and 5) so mapBindings can find them by id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.lblWifiOnOff, 4);
        sViewsWithIds.put(ViewIds.lblResolutionType, 5);
    }
    public final ClickCallback resolutionClickListener;
    public final ClickCallback wifiLayoutClickListener;
    public final ClickCallback wifiImageClickListener;

    /**
     * Dirty bits: 0x1 means the view model changed and 0x2 means everything must be rebound. The
     * field starts with every bit set, the constructor replaces it with 0x2, and each read or
     * write here happens under the lock on this.
     */
    public long mDirtyFlags = -1L;

    public MiscSubBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is a LinearLayout, 1 to 3 are the clickable views, and 4 and 5 are
        // the id-only labels.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private MiscSubBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
        );
        // The tags are reset to null once mapBindings has used them to locate these views.
        this.imgWifi.setTag(null);
        this.layoutResolution.setTag(null);
        this.layoutWifi.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        resolutionClickListener = new ClickCallback(this, 3);
        // Each callback's number is the source id handed back to _internalCallbackOnClick, so 3
        // must remain the resolution case and 1 and 2 the wifi cases.
        wifiLayoutClickListener = new ClickCallback(this, 1);
        wifiImageClickListener = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 21 is the only one this binding accepts; any other id leaves the state
        // untouched and returns false.
        if (21 == variableId) {
            setViewModel((com.dradalia.talsaro.presentation.miscsub.MiscSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dradalia.talsaro.presentation.miscsub.MiscSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so field changes never mark anything dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives mid-bind
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.imgWifi.setOnClickListener(wifiImageClickListener);
            this.layoutResolution.setOnClickListener(resolutionClickListener);
            this.layoutWifi.setOnClickListener(wifiLayoutClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1
                : {
                // A null view model makes the click do nothing. For example, if getWifiAlertOn()
                // returns true, a click calls setWifiAlert(false).
                com.dradalia.talsaro.presentation.miscsub.MiscSettingViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    boolean viewModelGetWifiAlertOn = false;

                    viewModelGetWifiAlertOn = viewModel.getWifiAlertOn();
                    // toggle the wifi alert
                    viewModel.setWifiAlert(!viewModelGetWifiAlertOn);
                }
                break;
            }
            case 2
                : {
                // Same toggle as case 1, reached from the wifi image instead of the row.
                com.dradalia.talsaro.presentation.miscsub.MiscSettingViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    boolean viewModelGetWifiAlertOn = false;

                    viewModelGetWifiAlertOn = viewModel.getWifiAlertOn();
                    // toggle the wifi alert
                    viewModel.setWifiAlert(!viewModelGetWifiAlertOn);
                }
                break;
            }
            case 3
                : {
                com.dradalia.talsaro.presentation.miscsub.MiscSettingViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openImageSetting();
                }
                break;
            }
        }
    }
}
