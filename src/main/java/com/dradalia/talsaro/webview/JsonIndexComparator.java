/*
 * Orders JSON objects by the value getIndex reads from each, using compareValues, so a null index
 * sorts before any non-null one.
 */
package com.dradalia.talsaro.webview;

import java.util.Comparator;

import app.json.JsonExtensionsKtKt;
import kotlin.comparisons.ComparisonsKt;

import org.json.JSONObject;

public final class JsonIndexComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(JsonExtensionsKtKt.getIndex((JSONObject) a), JsonExtensionsKtKt.getIndex((JSONObject) b));
    }
}
