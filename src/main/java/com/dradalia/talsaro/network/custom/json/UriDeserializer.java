/*
 * Rebuilds a Uri from the plain JSON string that UriSerializer writes.
 */
package com.dradalia.talsaro.network.custom.json;

import android.net.Uri;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class UriDeserializer implements JsonDeserializer<Uri> {
    @Override
    public Uri deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // The element must be a JSON primitive, such as that string; an object makes getAsString
        // throw.
        return Uri.parse(json.getAsString());
    }
}
