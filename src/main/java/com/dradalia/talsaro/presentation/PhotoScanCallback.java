/*
 * Handles the end of a media scan for a captured photo file. A non-empty scanned path becomes an
 * ImageInfo, which is resized into the upload folder, serialized to JSON and returned to the
 * chooser with result code 501. A null or empty path finishes the chooser with code 0 and no data.
 */
package com.dradalia.talsaro.presentation;

import android.content.Intent;
import android.net.Uri;

import com.talsaro.data.model.common.ImageInfo;
import com.dradalia.talsaro.util.FileUtil;
import app.resize.ScanListener;

import java.io.File;

public final class PhotoScanCallback extends ScanListener {
    public final File file;
    public final PhotoChooser photoChooser;

    public PhotoScanCallback(File file, PhotoChooser photoChooser) {
        this.file = file;
        this.photoChooser = photoChooser;
    }

    @Override // app.resize.ScanListener
    public void onScanCompleted(String str, Uri uri) {
        ImageInfo imageInfo = new ImageInfo();
        Intent intent = new Intent();
        if (str != null && str.length() > 0) {
            imageInfo.original_file_path = str;
            // The file name comes from the captured file, while the path comes from the scan
            // result.
            imageInfo.setOriginal_file_name(this.file.getName());
            imageInfo.setFile(new File(str));
            PhotoChooser.resizingImage(this.photoChooser, imageInfo, FileUtil.getPATH_TALSARO_UPLOAD());
            intent.putExtra("image", imageInfo.toJson());
            this.photoChooser.setResultAndFinish(501, intent);
            return;
        }
        this.photoChooser.setResultAndFinish(0, null);
    }
}
