/*
 * Gson serializer that writes each Date as a UTC timestamp string that DateDeserializer can parse
 * back.
 */
package com.talsaro.common.network.gson;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Writes a Date as UTC in the form DateDeserializer reads, yyyy-MM-dd'T'HH:mm:ss.
 */
public class DateSerializer implements JsonSerializer<Date> {
    @Override
    public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
        // SimpleDateFormat is not thread-safe, so each call makes a fresh one.
        DateFormat outputFormat = new SimpleDateFormat(DateDeserializer.DATE_UTC_FORMAT);
        // Without this the device's zone is used: noon UTC would be written as 21:00 on a UTC+9
        // device.
        outputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return new JsonPrimitive(outputFormat.format(src));
    }
}
