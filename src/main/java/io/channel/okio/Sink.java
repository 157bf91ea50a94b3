/*
 * Write-side stream contract: bytes are pushed from a Buffer, flushed, bounded by a Timeout and
 * closed.
 */
package io.channel.okio;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public  interface Sink extends Closeable, Flushable
{
    void write(Buffer source,long byteCount) throws IOException;

    @Override
    void flush() throws IOException;

    Timeout timeout();

    @Override
    void close() throws IOException;
}
