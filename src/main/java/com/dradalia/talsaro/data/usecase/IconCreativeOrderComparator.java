package com.dradalia.talsaro.data.usecase;

import com.talsaro.data.model.ad.v2.CreativeIcon;
import com.talsaro.data.model.ad.v2.IconModel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders icons by creative order string; compareValues treats a null order or a missing creative
 * as a value.
 */
public final class IconCreativeOrderComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        CreativeIcon creative = ((IconModel) obj).getCreative();
        String str = null;
        String order = creative != null ? creative.getOrder() : null;
        CreativeIcon creative2 = ((IconModel) obj2).getCreative();
        if (creative2 != null) {
            str = creative2.getOrder();
        }
        return ComparisonsKt.compareValues(order, str);
    }
}
