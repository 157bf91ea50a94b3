/*
 * Base for the data models, providing JSON conversion through Gson with custom File, Uri and Date
 * adapters, plus cloning and Bundle packing. Each conversion builds a new Gson instance, so no
 * Gson state is shared between calls. fromJSon is the entry point that runs the
 * fromJsonPostProcess hook on parsed models; fromArrayJson skips that hook and lets parse errors
 * propagate.
 */
package com.talsaro.data.model.common;

import android.net.Uri;
import android.os.Bundle;

import androidx.core.os.BundleKt;

import com.google.gson.GsonBuilder;
import com.talsaro.common.network.gson.CollectionNotNullDeserializer;
import com.talsaro.common.network.gson.DateDeserializer;
import com.talsaro.common.network.gson.DateSerializer;
import com.talsaro.common.network.gson.FileDeserializer;
import com.talsaro.common.network.gson.FileSerializer;
import com.talsaro.common.network.gson.UriDeserializer;
import com.talsaro.common.network.gson.UriSerializer;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.TuplesKt;
import logging.LazyLogFacade;

public class CommonClass implements Cloneable {

    /**
     * Shallow copy: lists and nested objects stay shared with the original.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Hook that fromJSon calls after parsing; subclasses override it to fix up derived fields.
     */
    public void fromJsonPostProcess() {
    }

    public String toJson() {
        return new GsonBuilder()
                .registerTypeAdapter(File.class, new FileSerializer())
                .registerTypeAdapter(Uri.class, new UriSerializer())
                .registerTypeAdapter(Date.class, new DateSerializer())
                .create()
                .toJson(this);
    }

    public static String toJson(Object object) {
        return new GsonBuilder()
                .registerTypeAdapter(File.class, new FileSerializer())
                .registerTypeAdapter(Uri.class, new UriSerializer())
                .registerTypeAdapter(Date.class, new DateSerializer())
                .create()
                .toJson(object);
    }

    public String toJsonWithPretty() {
        return new GsonBuilder()
                .setPrettyPrinting()
                .registerTypeAdapter(File.class, new FileSerializer())
                .registerTypeAdapter(Uri.class, new UriSerializer())
                .registerTypeAdapter(Date.class, new DateSerializer())
                .create()
                .toJson(this);
    }

    public static <T> T fromJSon(Class<T> tClass, String json) {
        try {
            GsonBuilder gson = new GsonBuilder()
                    .serializeNulls()
                    .registerTypeAdapter(File.class, new FileDeserializer())
                    .registerTypeAdapter(Uri.class, new UriDeserializer())
                    .registerTypeAdapter(Date.class, new DateDeserializer());

            // The ArrayList adapter wraps a Gson created before the adapter is registered, so that
            // inner Gson carries the File, Uri and Date adapters but not the ArrayList adapter
            // itself.
            gson.registerTypeAdapter(ArrayList.class, new CollectionNotNullDeserializer(gson.create()));
            T t = gson.create().fromJson(json, tClass);
            // Only CommonClass results get the post-process hook; other requested types are
            // returned as parsed.
            if (t instanceof CommonClass) {
                ((CommonClass) t).fromJsonPostProcess();
            }
            return t;
        } catch (Exception e) {
            // Any parse or hook failure is logged and turned into a null return, so callers must
            // check for null.
            LazyLogFacade.e("CommonClass", e, () -> "fromJSon Error : " + e.getMessage());
        }
        return null;
    }

    /**
     * Same adapters as fromJSon, but there is no serializeNulls, no post-process hook and no
     * catch, so exceptions reach the caller.
     */
    public static Object fromArrayJson(Type type, String json) {
        GsonBuilder gson = new GsonBuilder()
                .registerTypeAdapter(File.class, new FileDeserializer())
                .registerTypeAdapter(Uri.class, new UriDeserializer())
                .registerTypeAdapter(Date.class, new DateDeserializer());

        gson.registerTypeAdapter(ArrayList.class, new CollectionNotNullDeserializer(gson.create()));
        Object t = gson.create().fromJson(json, type);
        return t;
    }

    /**
     * Serializes a CopyOnWriteArrayList snapshot of the list rather than the list itself; a null
     * list serializes as JSON null.
     */
    public static String toArrayJson(List<?> classList) {
        return new GsonBuilder()
                .registerTypeAdapter(File.class, new FileSerializer())
                .registerTypeAdapter(Uri.class, new UriSerializer())
                .registerTypeAdapter(Date.class, new DateSerializer())
                .create()
                .toJson(classList == null ? null : new CopyOnWriteArrayList<>(classList));
    }

    public static String toArrayJsonWithPretty(List<?> classList) {
        return new GsonBuilder()
                .setPrettyPrinting()
                .registerTypeAdapter(File.class, new FileSerializer())
                .registerTypeAdapter(Uri.class, new UriSerializer())
                .registerTypeAdapter(Date.class, new DateSerializer())
                .create()
                .toJson(classList == null ? null : new CopyOnWriteArrayList<>(classList));
    }

    /**
     * Stores the JSON under the "toBundle" key, which differs from the "json" key that
     * PodModel.toBundle uses, so the reader must use the producer's key.
     */
    public static Bundle toBundle(String json) {
        return BundleKt.bundleOf(TuplesKt.to("toBundle", json));
    }

}
