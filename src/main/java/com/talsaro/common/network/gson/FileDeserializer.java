/*
 * Rebuilds a java.io.File from a JSON object of the form {"path": ...}, the shape FileSerializer
 * writes. A null element or a missing "path" key gives null.
 */
package com.talsaro.common.network.gson;

import com.google.gson.JsonParseException;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.io.File;
import java.lang.reflect.Type;

public class FileDeserializer implements JsonDeserializer {
    @Override
    public File deserialize(JsonElement json, Type type, JsonDeserializationContext context)
            throws JsonParseException {
        if (json != null) {
            // getAsJsonObject throws IllegalStateException when the element is not an object, for
            // example a bare path string.
            JsonElement value = json.getAsJsonObject().get("path");
            if (value != null) {
                return new File(value.getAsString());
            }
        }
        return null;
    }
}
