/*
 * Read-side counterpart of Sink: bytes are pulled into a Buffer, with a Timeout.
 */
package io.channel.okio;

import java.io.Closeable;
import java.io.IOException;

public  interface Source  extends Closeable{
    long read(Buffer sink, long length) throws IOException;

    Timeout timeout();

    @Override
    void close() throws IOException;
}
