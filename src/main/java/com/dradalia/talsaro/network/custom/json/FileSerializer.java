/*
 * Writes a File as a JSON object with one property, path, holding its absolute path, so a relative
 * file comes back absolute through FileDeserializer.
 */
package com.dradalia.talsaro.network.custom.json;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.io.File;
import java.lang.reflect.Type;

public class FileSerializer implements JsonSerializer<File> {
    @Override
    public JsonElement serialize(File src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject obj = new JsonObject();
        obj.addProperty("path", src.getAbsolutePath());
        return obj;
    }
}
