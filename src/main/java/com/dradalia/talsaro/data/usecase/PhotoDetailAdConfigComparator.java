/*
 * Orders PhotoDetailAdConfigSet items by getId through compareValues, which puts a null id before
 * any non-null one.
 */
package com.dradalia.talsaro.data.usecase;

import com.talsaro.ad.model.config.PhotoDetailAdConfigSet;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class PhotoDetailAdConfigComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        return ComparisonsKt.compareValues(((PhotoDetailAdConfigSet) o1).getId(), ((PhotoDetailAdConfigSet) o2).getId());
    }
}
