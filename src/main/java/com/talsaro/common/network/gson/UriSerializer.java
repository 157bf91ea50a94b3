/*
 * Writes an android.net.Uri as a plain JSON string in its toString() form, which UriDeserializer
 * parses back. Unlike FileSerializer, it uses no wrapping object.
 */
package com.talsaro.common.network.gson;

import android.net.Uri;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class UriSerializer implements JsonSerializer<Uri> {
    @Override
    public JsonElement serialize(
            Uri src,
            Type type,
            JsonSerializationContext context
    ) {
        return new JsonPrimitive(src.toString());
    }
}
