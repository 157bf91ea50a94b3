/*
 * Lists the two audio kinds, voice and music, as enum constants.
 */
package com.draroria.sdk.data;

public enum AudioType {
    VOICE,
    MUSIC
}
