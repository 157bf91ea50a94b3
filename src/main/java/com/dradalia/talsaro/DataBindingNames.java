/*
 * Static table from int keys 0 through 22 to name strings, filled once by the static block when
 * the class is initialized.
 */
package com.dradalia.talsaro;

import android.util.SparseArray;

public abstract class DataBindingNames {
    /**
     * Capacity 23 covers the 23 keys put below, each key used once.
     */
    public final static SparseArray<String> names
            = new SparseArray<>(23);

    static {

        // Key 1 is put before key 0, but SparseArray keeps its keys sorted, so the order of puts
        // does not change lookups.
        names.put(1, "BelvoRaMenuItem");
        names.put(0, "_all");
        names.put(2, "adjustStateType");
        names.put(3, "controller");
        names.put(4, "currentRole");
        names.put(5, "dayType");
        names.put(6, "file");
        names.put(7, "imageOption");
        names.put(8, "index");
        names.put(9, "item");
        names.put(10, "itemTargetChildProfile");
        names.put(11, "linkify");
        names.put(12, "pageViewType");
        names.put(13, "permissionContent");
        names.put(14, "permissionContentList");
        names.put(15, "belvoRaViewModel");
        names.put(16, "position");
        names.put(17, "requestManager");
        names.put(18, "stat");
        names.put(19, "task");
        names.put(20, "translateItem");
        names.put(21, "viewModel");
        names.put(22, "viewmodel");

    }
}
