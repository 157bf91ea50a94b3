/*
 * Turns a JSON timestamp string into a java.util.Date for Gson. It cuts everything from the first
 * dot and reads the rest as UTC with second precision. Blank input or a parse failure gives null
 * rather than an exception.
 */
package com.talsaro.common.network.gson;

import com.google.gson.JsonParseException;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class DateDeserializer implements JsonDeserializer {
    public static final String DATE_UTC_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

    @Override
    public Date deserialize(JsonElement json, Type type, JsonDeserializationContext context)
            throws JsonParseException {
        String dateStr = json.getAsString();
        if (dateStr == null || dateStr.isEmpty()) {
            return null;
        }

        // 마이크로초 지우기
        int dotIndex = dateStr.indexOf('.');
        // The check is > 0 rather than >= 0, so a string that starts with a dot is left whole and
        // then fails to parse, which gives null.
        if (dotIndex > 0) {
            dateStr = dateStr.substring(0, dotIndex);
        }

        // A new formatter is built on each call because SimpleDateFormat is not thread-safe.
        // Forcing UTC keeps the parsed instant independent of the device time zone.
        DateFormat inputFormat = new SimpleDateFormat(DATE_UTC_FORMAT);
        inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        try {
            return inputFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }
}
