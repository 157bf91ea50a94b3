/*
 * Concrete MyMapActivityBinding for a map-based location search screen. A static map assigns each
 * view id a slot from 1 to 27. The public constructor has mapBindings scan the inflated tree into
 * a 28-slot array. The private constructor casts each slot to a typed view for the superclass. No
 * variables or observed fields exist, so a rebind only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIds;

public final class LocationSearchBinding extends MyMapActivityBinding {
    /**
     * Keys are view ids and values are array slots 1 through 27. Slot 0 is not mapped and is
     * handled separately in the constructor.
     */
    public static final SparseIntArray viewIdMap;

    /**
     * Starts as -1, all bits set, so the binding reports pending work before the first pass. Reads
     * and writes happen under synchronized(this).
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.layoutTitle, 1);
        viewIdMap.put(ViewIds.btnBack, 2);
        viewIdMap.put(ViewIds.edtSearch, 3);
        viewIdMap.put(ViewIds.lblTitle, 4);
        viewIdMap.put(ViewIds.imgSearch, 5);
        viewIdMap.put(ViewIds.layoutRoot, 6);
        viewIdMap.put(ViewIds.autoCompleteTextView, 7);
        viewIdMap.put(ViewIds.edtLocation, 8);
        viewIdMap.put(ViewIds.btnFind, 9);
        viewIdMap.put(ViewIds.imgPin, 10);
        viewIdMap.put(ViewIds.btnHere, 11);
        viewIdMap.put(ViewIds.listResult, 12);
        viewIdMap.put(ViewIds.lblNoResult, 13);
        viewIdMap.put(ViewIds.layoutPopup, 14);
        viewIdMap.put(ViewIds.layoutCenterLocation, 15);
        viewIdMap.put(ViewIds.imgPopupMarker, 16);
        viewIdMap.put(ViewIds.lblPopupAddress, 17);
        viewIdMap.put(ViewIds.btnPopupSelect, 18);
        viewIdMap.put(ViewIds.layoutSearchResult, 19);
        viewIdMap.put(ViewIds.imgSearchBackground, 20);
        viewIdMap.put(ViewIds.lblSearchEmpty, 21);
        viewIdMap.put(ViewIds.searchListView, 22);
        viewIdMap.put(ViewIds.layoutGuide, 23);
        viewIdMap.put(ViewIds.lblGuide1, 24);
        viewIdMap.put(ViewIds.lblGuide2, 25);
        viewIdMap.put(ViewIds.lblGuide3, 26);
        viewIdMap.put(ViewIds.lblOk, 27);
    }

    public LocationSearchBinding(DataBindingComponent bindingComponent, View root) {
        // 28 is the array size: slot 0 plus the 27 mapped ids. Adding a view to the map needs a
        // larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, null, viewIdMap));
    }

    private LocationSearchBinding(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // Argument order must match the MyMapActivityBinding constructor's parameter order. Each
        // index follows viewIdMap, for example bindings[7] is the view with id
        // autoCompleteTextView and bindings[2] is btnBack.
        super(bindingComponent, root
                , (AutoCompleteTextView) bindings[7]
                , (Button) bindings[2]
                , (Button) bindings[9]
                , (Button) bindings[11]
                , (Button) bindings[18]
                , (EditText) bindings[8]
                , (EditText) bindings[3]
                , (ImageView) bindings[10]
                , (TextView) bindings[16]
                , (Button) bindings[5]
                , (ImageView) bindings[20]
                , (LinearLayout) bindings[15]
                , (RelativeLayout) bindings[23]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[6]
                , (FrameLayout) bindings[19]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[24] 
                , (TextView) bindings[25]
                , (TextView) bindings[26]
                , (TextView) bindings[13]
                , (TextView) bindings[27]
                , (TextView) bindings[17]
                , (TextView) bindings[21]
                , (TextView) bindings[4]
                , (ListView) bindings[12]
                , (ListView) bindings[22]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Ties the root view to this binding so later lookups on that view find it.
        setRootTag(root);
        // Runs after every view field is assigned, so the scheduled rebind sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0 is ever set, because there are no variables to track separately.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings clears the
            // flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as handled while storing nothing.
        return true;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to copy into views, so a pass only resets the flags and makes
            // hasPendingBindings return false.
            this.dirtyFlags = 0;
        }
    }

}
