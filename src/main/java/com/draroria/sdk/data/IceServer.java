/*
 * Describes one server entry: its list of URLs plus the username and credential used with it. Gson
 * reads the urls field through a field-level adapter, so either a JSON array or a lone string
 * becomes a list. On output the list goes back out as an array.
 */
package com.draroria.sdk.data;

import com.google.gson.annotations.JsonAdapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class IceServer implements Serializable {

    private static final long serialVersionUID = -7462625021656112005L;

    // Accepts "urls" either as a JSON array or as a single string.
    private static class IceServerJsonAdapter implements JsonSerializer<List<String>>, JsonDeserializer<List<String>> {
        /**
         * An array goes to Gson's normal list handling for typeOfT. Any other element is read as
         * one String and wrapped, so "urls":"a" becomes ["a"].
         */
        @Override
        public List<String> deserialize(final JsonElement json,
                                        final Type typeOfT,
                                        final JsonDeserializationContext context) throws JsonParseException {
            if (json.isJsonArray()) {
                return context.deserialize(json, typeOfT);
            } else {
                List<String> list = new ArrayList<String>();
                list.add(context.<String>deserialize(json, String.class));
                return list;
            }
        }

        /**
         * Hands the list back to Gson, so a list is written as a JSON array even when it was read
         * from a single string.
         */
        @Override
        public JsonElement serialize(final List<String> src,
                                     final Type typeOfSrc,
                                     final JsonSerializationContext context) {
            return context.serialize(src);
        }
    }
    /**
     * Binds the adapter to this field only; other List<String> fields keep Gson's default
     * handling.
     */
    @JsonAdapter(IceServerJsonAdapter.class)
    public List<String> urls;
    public String username;
    public String credential;

    public String getCredential() {
        return credential;
    }

    public List<String> getUrls() {
        return urls;
    }

    public String getUsername() {
        return username;
    }

    public void setCredential(String credential) {
        this.credential = credential;
    }

    public void setUrls(List<String> urls) {
        this.urls = urls;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Prints the URL list followed by [username:credential].
     */
    @Override
    public String toString() {
        return urls + "[" + username + ":" + credential + "]";
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    /**
     * Stores the given list by reference; the class has no no-argument constructor.
     */
    public IceServer(List<String> urls, String username, String credential) {
        this.urls = urls;
        this.username = username;
        this.credential = credential;
    }

}
