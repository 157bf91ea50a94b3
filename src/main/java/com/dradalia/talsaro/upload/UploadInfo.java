package com.dradalia.talsaro.upload;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The state of one upload as the upload service reports it to the screens: which post of which
 * center and class it belongs to, when it started, how far it got, which files already went up
 * and, once it ended, whether it failed and what the server answered.
 */
public class UploadInfo implements Parcelable {

    public static final Parcelable.Creator<UploadInfo> CREATOR = new UploadInfoCreator();

    public String uploadId;
    public long startTime;
    public int totalFiles;
    public long totalBytes;
    public int uploadedFiles;
    public long uploadedBytes;
    public ArrayList<String> successfullyUploadedFiles = new ArrayList<>();

    public long centerId;
    public long classId;
    public long postId;
    public int taskId;
    public String title;
    public String thumbnailPath;
    public boolean autoDeleteSuccessfullyUploadedFiles;
    public boolean useAlvolo = true;
    public ServerResponse serverResponse;

    private boolean progressAnimation;
    private boolean failed;

    /** An upload about to start: only its ids are known. */
    public UploadInfo(String uploadId, long centerId, long classId, long postId, int taskId) {
        this.uploadId = uploadId;
        this.startTime = new Date().getTime();
        this.centerId = centerId;
        this.classId = classId;
        this.postId = postId;
        this.taskId = taskId;
    }

    /** A snapshot of a running or finished upload: [uploadedFiles] of [totalFiles] files sent. */
    public UploadInfo(String uploadId, long startTime, int totalFiles, long totalBytes, int uploadedFiles,
                      List<String> successfullyUploadedFiles) {
        this(uploadId, startTime, totalFiles, totalBytes, uploadedFiles, successfullyUploadedFiles, false, false);
    }

    public UploadInfo(String uploadId, long startTime, int totalFiles, long totalBytes, int uploadedFiles,
                      List<String> successfullyUploadedFiles, boolean progressAnimation, boolean failed) {
        this.uploadId = uploadId;
        this.startTime = startTime;
        this.totalFiles = totalFiles;
        this.totalBytes = totalBytes;
        this.uploadedFiles = uploadedFiles;
        if (successfullyUploadedFiles != null) {
            this.successfullyUploadedFiles.addAll(successfullyUploadedFiles);
        }
        this.progressAnimation = progressAnimation;
        this.failed = failed;
    }

    /** Fields are read in the order writeToParcel writes them. */
    public UploadInfo(Parcel in) {
        uploadId = in.readString();
        startTime = in.readLong();
        totalFiles = in.readInt();
        totalBytes = in.readLong();
        uploadedFiles = in.readInt();
        uploadedBytes = in.readLong();
        in.readStringList(successfullyUploadedFiles);
        centerId = in.readLong();
        classId = in.readLong();
        postId = in.readLong();
        taskId = in.readInt();
        title = in.readString();
        thumbnailPath = in.readString();
        autoDeleteSuccessfullyUploadedFiles = in.readByte() == 1;
        useAlvolo = in.readByte() == 1;
        progressAnimation = in.readByte() == 1;
        failed = in.readByte() == 1;
        serverResponse = in.readParcelable(ServerResponse.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uploadId);
        dest.writeLong(startTime);
        dest.writeInt(totalFiles);
        dest.writeLong(totalBytes);
        dest.writeInt(uploadedFiles);
        dest.writeLong(uploadedBytes);
        dest.writeStringList(successfullyUploadedFiles);
        dest.writeLong(centerId);
        dest.writeLong(classId);
        dest.writeLong(postId);
        dest.writeInt(taskId);
        dest.writeString(title);
        dest.writeString(thumbnailPath);
        dest.writeByte((byte) (autoDeleteSuccessfullyUploadedFiles ? 1 : 0));
        dest.writeByte((byte) (useAlvolo ? 1 : 0));
        dest.writeByte((byte) (progressAnimation ? 1 : 0));
        dest.writeByte((byte) (failed ? 1 : 0));
        dest.writeParcelable(serverResponse, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isAutoDeleteSuccessfullyUploadedFiles() {
        return autoDeleteSuccessfullyUploadedFiles;
    }

    public boolean isUseAlvolo() {
        return useAlvolo;
    }

    public void setUseAlvolo(boolean useAlvolo) {
        this.useAlvolo = useAlvolo;
    }

    public boolean isProgressAnimation() {
        return progressAnimation;
    }

    public void setProgressAnimation(boolean progressAnimation) {
        this.progressAnimation = progressAnimation;
    }

    public boolean isFailed() {
        return failed;
    }

    public void setFailed(boolean failed) {
        this.failed = failed;
    }

    /** Still going (or done) rather than failed. */
    public boolean isSuccess() {
        return !failed;
    }

    /** What the server answered when the upload ended, null while it runs. */
    public ServerResponse getResponse() {
        return serverResponse;
    }

    /** The picture the upload list shows: a local path or a thumbnail url. */
    public String getSource() {
        return thumbnailPath;
    }

    /** The bar's maximum: the bytes to send. */
    public long getProgressMax() {
        return totalBytes;
    }

    public String getStartTimeString() {
        return new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()).format(new Date(startTime));
    }

    @Override
    public String toString() {
        return "UploadInfo(uploadId=" + uploadId + ", taskId=" + taskId + ", centerId=" + centerId
                + ", classId=" + classId + ", postId=" + postId + ", files=" + uploadedFiles + "/" + totalFiles
                + ", failed=" + failed + ", serverResponse=" + serverResponse + ")";
    }
}
