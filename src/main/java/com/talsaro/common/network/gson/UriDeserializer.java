/*
 * Converts a JSON string back into an android.net.Uri with Uri.parse, pairing with UriSerializer's
 * toString output. The element must hold a string, because getAsString is called without any
 * check.
 */
package com.talsaro.common.network.gson;

import android.net.Uri;

import com.google.gson.JsonParseException;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public class UriDeserializer implements JsonDeserializer {
    @Override
    public Uri deserialize(JsonElement json, Type type, JsonDeserializationContext context)
            throws JsonParseException {
        return Uri.parse(json.getAsString());
    }
}
