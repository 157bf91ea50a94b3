/*
 * Writes a File as a JSON object that holds only its absolute path under "path", which
 * FileDeserializer reads back.
 */
package com.talsaro.common.network.gson;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.io.File;
import java.lang.reflect.Type;

public class FileSerializer implements JsonSerializer<File> {
    @Override
    public JsonElement serialize(
            File src,
            Type type,
            JsonSerializationContext context
    ) {
        JsonObject obj = new JsonObject();
        // Because the path is made absolute, a relative File("a.txt") comes back resolved against
        // the working directory. src must not be null.
        obj.addProperty("path", src.getAbsolutePath());
        return obj;
    }
}
