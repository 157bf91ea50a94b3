/*
 * Pairs a topic string with a JSON object of log data.
 */
package com.draroria.sdk.data;

import com.google.gson.JsonObject;

public class LogMessage {

    private String topic;
    private JsonObject messages;

    public LogMessage(String topic, JsonObject messages) {
        this.topic = topic;
        this.messages = messages;
    }

    public JsonObject getMessage() {
        return messages;
    }

    public String getTopic() {
        return topic;
    }

    public void setMessage(JsonObject jsonElement) {
        this.messages = jsonElement;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    /**
     * Builds the text by hand: topic sits inside quotes unchanged, while messages uses
     * JsonObject's own JSON form, or null if unset.
     */
    @Override
    public String toString() {
        return "{" +
                "\"topic\":\"" + topic + "\", " +
                "\"messages\":" + messages +
                '}';
    }
}
