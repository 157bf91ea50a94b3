package com.dradalia.talsaro.network.model.splash;

import serialization.ApiField;

import java.util.ArrayList;

/**
 * Text part of a splash, holding author and message colors and a list of messages, from which
 * getRandomMessage picks one per call.
 */
public class SplashText extends BaseSplash{

    @ApiField
    public String author_color;
    @ApiField
    public String message_color;
    @ApiField
    public ArrayList<Message> items;

    /**
     * Picks the index as current millis modulo list size, so 1003 ms with 4 items gives index 3; a
     * null or empty list yields a blank Message.
     */
    public Message getRandomMessage(){
        if (items != null && !items.isEmpty()) {
            long seed = System.currentTimeMillis();
            int randomNumber = (int) (seed % items.size());
            return items.get(randomNumber);
        }
        return new Message();
    }
    /**
     * Inner non-static class, so each Message belongs to an enclosing SplashText instance.
     */
    public class Message{
        @ApiField
        public String author_name;
        @ApiField
        public String message;
    }
}
