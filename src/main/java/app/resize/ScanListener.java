/*
 * Callback that receives the scanned path and its media-store Uri when MediaScanner finishes.
 */
package app.resize;

import android.net.Uri;

public abstract class ScanListener {
    public abstract void onScanCompleted(String path, Uri uri);
}
