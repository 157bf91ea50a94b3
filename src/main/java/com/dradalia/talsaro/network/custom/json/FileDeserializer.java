/*
 * Rebuilds a File from a JSON object whose path property holds its location, which is the shape
 * FileSerializer writes; a missing path property yields null.
 */
package com.dradalia.talsaro.network.custom.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.io.File;
import java.lang.reflect.Type;

public class FileDeserializer implements JsonDeserializer<File> {
    @Override
    public File deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json != null) {
            // getAsJsonObject throws IllegalStateException when the element is not an object, such
            // as a bare string.
            JsonObject obj = json.getAsJsonObject();
            JsonElement pathObj = obj.get("path");
            if (pathObj != null) {
                return new File(pathObj.getAsString());
            }
        }
        return null;
    }
}
