/*
 * Builds the log text for one step of resolving a clip-data URI. The object holds a URI and a kind
 * code, and the string is built only when invoke runs.
 */
package com.dradalia.talsaro.presentation;

import android.net.Uri;

import kotlin.jvm.functions.Function0;

public final class ClipDataUriLogMessage implements Function0 {
    public final int kind;
    public final Uri uri;

    public ClipDataUriLogMessage(Uri uri, int kind) {
        this.kind = kind;
        this.uri = uri;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 3 select fixed prefixes. Any other value, such as 7 or -1, falls to the
        // default "unknown" message, which carries the getContentFilePath() prefix.
        switch (this.kind) {
            case 0: {
                int i = GalleryDirectoryActivity.$stable;
                return "[clipData] getContentFilePathGP, no local content : " + this.uri;
            }
            case 1: {
                int i = GalleryDirectoryActivity.$stable;
                return "[clipData] isGooglePhotosUri : " + this.uri;
            }
            case 2: {
                int i = GalleryDirectoryActivity.$stable;
                return "[clipData] isGooglePlayPhotosUri : " + this.uri;
            }
            case 3: {
                int i = GalleryDirectoryActivity.$stable;
                return "[clipData] URI_TYPE_CONTENT : " + this.uri;
            }
            default: {
                int i = GalleryDirectoryActivity.$stable;
                return "getContentFilePath() [clipData] unknown : " + this.uri;
            }
        }
    }
}
