/*
 * Scans one file into the Android media store. Building an instance opens a
 * MediaScannerConnection; the connected callback asks for a scan of the file's absolute path, and
 * the completion callback forwards the path and Uri to the optional ScanListener before
 * disconnecting.
 */
package app.resize;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

public final class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {
    public final MediaScannerConnection connection;
    public final File file;
    public ScanListener listener;

    public MediaScanner(Context context, File f) {
        file = f;
        connection = new MediaScannerConnection(context, this);
        connection.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        // A null MIME type lets the scanner infer the type from the file extension.
        connection.scanFile(file.getAbsolutePath(), null);
    }

    @Override
    public void onScanCompleted(String str, Uri uri) {
        // With no listener the scan result is dropped, but the connection is still closed.
        if (listener != null) {
            listener.onScanCompleted(str, uri);
        }
        connection.disconnect();
    }

    public MediaScanner(Context context, File f, ScanListener scanListener) {
        file = f;
        connection = new MediaScannerConnection(context, this);
        connection.connect();
        listener = scanListener;
    }
}
