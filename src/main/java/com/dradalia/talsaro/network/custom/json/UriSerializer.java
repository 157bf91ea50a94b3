/*
 * Writes a Uri as a plain JSON string holding its full text form rather than as an object, the
 * shape UriDeserializer parses back with Uri.parse.
 */
package com.dradalia.talsaro.network.custom.json;

import android.net.Uri;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class UriSerializer implements JsonSerializer<Uri> {
    @Override
    public JsonElement serialize(Uri src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src.toString());
    }
}
