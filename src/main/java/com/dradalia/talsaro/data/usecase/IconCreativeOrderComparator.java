/*
 * Orders IconModel items by their creative's order string, compared as strings, so "10" sorts
 * before "9".
 */
package com.dradalia.talsaro.data.usecase;

import com.talsaro.data.model.ad.v2.CreativeIcon;
import com.talsaro.data.model.ad.v2.IconModel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class IconCreativeOrderComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        CreativeIcon creative = ((IconModel) o1).getCreative();
        String otherOrder = null;
        String order = creative != null ? creative.getOrder() : null;
        CreativeIcon creative2 = ((IconModel) o2).getCreative();
        if (creative2 != null) {
            otherOrder = creative2.getOrder();
        }
        // A missing creative or order becomes null, and compareValues puts null first; two nulls
        // compare equal.
        return ComparisonsKt.compareValues(order, otherOrder);
    }
}
