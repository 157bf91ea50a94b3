/*
 * Builds an array indexed by ViewType ordinal that holds 1, 2 and 3 for TYPE_HEADER, TYPE_FILTER
 * and TYPE_CHILD, and 0 for any other constant. For example, if TYPE_CHILD has ordinal 2, then
 * mapping[2] is 3.
 */
package com.dradalia.talsaro.datacall.call.child;

// Maps view type ordinals to the case labels used when switching on the view type
public abstract class ViewTypeSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized to the number of ViewType constants, so any constant not listed keeps slot 0.
        int[] mapping = new int[CallListChildViewModel.CallListChildItem.ViewType.values().length];
        // If this constant is missing from ViewType at run time, NoSuchFieldError is swallowed and
        // its label is simply left unset.
        try {
            mapping[CallListChildViewModel.CallListChildItem.ViewType.TYPE_HEADER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CallListChildViewModel.CallListChildItem.ViewType.TYPE_FILTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CallListChildViewModel.CallListChildItem.ViewType.TYPE_CHILD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // Published only after every slot is filled.
        $EnumSwitchMapping$0 = mapping;
    }
}
