/*
 * Exception for failed upload steps that carries a caller-supplied time string and, for chunked
 * uploads, the byte offset reached; the offset stays 0 unless the three-argument constructor or
 * setOffset sets it.
 */
package com.dradalia.talsaro.network.kage;

public class KageException extends Exception {

    private String time;
    private int offset;

    public KageException(Throwable e, String time) {
        super(e);
        this.time = time;
    }

    public KageException(String message, String time) {
        super(message);
        this.time = time;
    }

    public KageException(String message, String time, int offset) {
        super(message);
        this.time = time;
        this.offset = offset;

    }

    public int getOffset() {
        return offset;
    }

    public String getTime() {
        return this.time;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
}
