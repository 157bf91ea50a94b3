/*
 * Callback that receives a single int number update.
 */
package com.dradalia.talsaro.poll;

public interface NumberUpdateListener {
    void updateNumber(int number);
}
