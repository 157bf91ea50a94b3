package com.dradalia.talsaro.data.usecase;

import com.talsaro.ad.model.config.PhotoDetailAdConfigSet;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders photo detail ad configs by id using compareValues.
 */
public final class PhotoDetailAdConfigComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((PhotoDetailAdConfigSet) obj).getId(), ((PhotoDetailAdConfigSet) obj2).getId());
    }
}
