/*
 * Base class for the JSON models, converting them to and from JSON with Gson. Every conversion
 * builds a fresh Gson that registers the File, Uri and Date adapters, so those types use the same
 * form in both directions. fromJSon runs the fromJsonPostProcess hook after parsing so subclasses
 * can fix up state, while fromArrayJson parses generic types without it.
 */
package com.dradalia.talsaro.network.model.common;

import android.net.Uri;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talsaro.common.network.gson.DateDeserializer;
import com.talsaro.common.network.gson.DateSerializer;
import com.dradalia.talsaro.network.custom.json.FileDeserializer;
import com.dradalia.talsaro.network.custom.json.FileSerializer;
import com.dradalia.talsaro.network.custom.json.UriDeserializer;
import com.dradalia.talsaro.network.custom.json.UriSerializer;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.CopyOnWriteArrayList;

public class CommonClass implements Cloneable {

    /**
     * Takes a full Type so generic lists can be parsed; unlike fromJSon it does not catch parse
     * errors and does not call fromJsonPostProcess on the elements.
     */
    static public Object fromArrayJson(Type type, String json) {
        Gson gson =
                new GsonBuilder()
                        .registerTypeAdapter(File.class, new FileDeserializer())
                        .registerTypeAdapter(Uri.class, new UriDeserializer())
                        .registerTypeAdapter(Date.class, new DateDeserializer())
                        .create();
        Object result = gson.fromJson(json, type);
        return result;
    }

    /**
     * Any exception while parsing or in the subclass hook yields null, so callers must handle a
     * null result. The hook runs only when the result is a CommonClass.
     */
    static public <T> T fromJSon(Class<T> type, String json) {
        T result = null;
        try {
            Gson gson = new GsonBuilder()
                    .serializeNulls()
                    .registerTypeAdapter(File.class, new FileDeserializer())
                    .registerTypeAdapter(Uri.class, new UriDeserializer())
                    .registerTypeAdapter(Date.class, new DateDeserializer())
                    .create();

            result = gson.fromJson(json, type);
            if (result instanceof CommonClass) {
                ((CommonClass) result).fromJsonPostProcess();
            }
        } catch (Exception e) {
            result = null;
        }
        return result;
    }

    public static String toArrayJson(ArrayList<?> list) {
        // The list is copied into a CopyOnWriteArrayList first, so the serializer walks a
        // snapshot; a null list is passed through and Gson writes it as null.
        CopyOnWriteArrayList<?> cwal = list == null ? null : new CopyOnWriteArrayList<Object>(list);

        Gson gson =
                new GsonBuilder()
                        .registerTypeAdapter(File.class, new FileSerializer())
                        .registerTypeAdapter(Uri.class, new UriSerializer())
                        .registerTypeAdapter(Date.class, new DateSerializer())
                        .create();
        return gson.toJson(cwal);
    }

    /**
     * Same snapshot and adapters as toArrayJson, with indented output.
     */
    public static String toArrayJsonWithPretty(ArrayList<?> list) {
        CopyOnWriteArrayList<?> cwal = list == null ? null : new CopyOnWriteArrayList<Object>(list);

        Gson gson =
                new GsonBuilder()
                        .setPrettyPrinting()
                        .registerTypeAdapter(File.class, new FileSerializer())
                        .registerTypeAdapter(Uri.class, new UriSerializer())
                        .registerTypeAdapter(Date.class, new DateSerializer())
                        .create();
        return gson.toJson(cwal);
    }

    /**
     * Wraps an already serialized string under the key "toBundle"; a reader must use that key.
     */
    static public Bundle toBundle(String json) {
        Bundle b = new Bundle();
        b.putString("toBundle", json);
        return b;
    }

    /**
     * Static form for any object, including values that are not CommonClass, with the same
     * serializers as the instance toJson.
     */
    static public String toJson(Object object) {
        Gson gson =
                new GsonBuilder()
                        .registerTypeAdapter(File.class, new FileSerializer())
                        .registerTypeAdapter(Uri.class, new UriSerializer())
                        .registerTypeAdapter(Date.class, new DateSerializer())
                        .create();
        return gson.toJson(object);
    }

    /**
     * Serializes the runtime object, so subclass fields are included; PodModel.toBundle relies on
     * this.
     */
    public String toJson() {
        Gson gson =
                new GsonBuilder()
                        .registerTypeAdapter(File.class, new FileSerializer())
                        .registerTypeAdapter(Uri.class, new UriSerializer())
                        .registerTypeAdapter(Date.class, new DateSerializer())
                        .create();
        return gson.toJson(this);
    }

    public String toJsonWithPretty() {
        Gson gson =
                new GsonBuilder()
                        .setPrettyPrinting()
                        .registerTypeAdapter(File.class, new FileSerializer())
                        .registerTypeAdapter(Uri.class, new UriSerializer())
                        .registerTypeAdapter(Date.class, new DateSerializer())
                        .create();
        return gson.toJson(this);
    }

    /**
     * Object.clone copies fields shallowly, so lists and nested models are shared with the copy.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException ex) {
            return null;
        }
    }

    /**
     * Empty by default; called by fromJSon after a successful parse.
     */
    protected void fromJsonPostProcess() {

    }
}
