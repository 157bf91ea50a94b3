/*
 * Models a video file on top of FileBase, adding stream, preview and upload-progress fields, and
 * works as both a Gson model and a Parcelable. The URL getters prefer the server-supplied string
 * and otherwise build one from access_key through UrlBuilder. writeToParcel and the Parcel
 * constructor must list the same fifteen values in the same order, with null boxed numbers
 * flattened to zero. The no-argument constructor runs requestInit to reset the file-related
 * fields.
 */
package com.talsaro.data.model.common;

import com.google.gson.annotations.SerializedName;

import app.url.UrlBuilder;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoInfo extends FileBase implements Parcelable {

    @SerializedName("high") public String high;
    @SerializedName("low") public String low;
    @SerializedName("preview") public String preview;
    @SerializedName("preview_small") public String preview_small;

    @SerializedName("detailinfo") public VideoDetailInfo detailinfo;
    @SerializedName("duration") public Long durationSeconds;  // 초단위 재생시간

    @SerializedName("assignedAccessKey") public String assignedAccessKey;
    @SerializedName("uploadingOffset") public Long uploadingOffset;
    @SerializedName("totalSize") public Long totalSize;


    public VideoInfo() {
        requestInit();
    }

    /**
     * Mirrors writeToParcel field by field and does not run requestInit, so fields outside the
     * fifteen parcelled values keep their declared defaults.
     */
    public VideoInfo(Parcel source) {
        this.high = source.readString();
        this.low = source.readString();
        this.preview = source.readString();
        this.preview_small = source.readString();
        this.detailinfo = source.readParcelable(VideoDetailInfo.class.getClassLoader());
        this.original_file_path = source.readString();
        this.original_file_name = source.readString();
        this.file_size = source.readLong();
        this.assignedAccessKey = source.readString();
        // Null offsets and sizes were written as 0, so after unparcelling uploadingOffset and
        // totalSize are 0 rather than null.
        this.uploadingOffset = source.readLong();
        this.totalSize = source.readLong();
        this.access_key = source.readString();
        this.fileOriginalUri = source.readString();
        this.sequence = source.readInt();
        this.durationSeconds = source.readLong();
    }

    // region 서버 Ref 호출만을 목적으로 얕게 복사 리턴
    public VideoInfo createRefineApiInstance() {
        // Starting from the no-argument constructor means requestInit has already run. Only the
        // four fields below are carried over, and high, preview and detailinfo stay at their
        // defaults.
        VideoInfo info = new VideoInfo();

        info.durationSeconds = this.durationSeconds;

        info.access_key = this.access_key;
        info.file_size = this.file_size;
        info.original_file_name = this.original_file_name;

        return info;
    }
    // endregion

    public String getPath() {
        // Returns an empty string, never null, when either detailinfo or its localUri is missing.
        return detailinfo == null || detailinfo.localUri == null ? "" : detailinfo.localUri.getPath();
    }

    @Override
    public String getThumbnailUrl() {
        // A null preview_small falls back to a thumbnail URL built from access_key. An empty
        // string is returned as it is.
        return preview_small == null ? UrlBuilder.INSTANCE.getVideoThumbnailUrl(access_key) : preview_small;
    }

    public String getThumbnailOriginal() {
        return preview == null ? UrlBuilder.INSTANCE.getVideoThumbnailOriginal(access_key) : preview;
    }

    public Long getDurationSeconds() {
        return durationSeconds;
    }

    public String getStreamingUrl() {
        // Always builds the video_high.mp4 stream from access_key, whatever the high field holds.
        return UrlBuilder.INSTANCE.getStreamingUrl(access_key, "video_high.mp4");
    }

    @Override
    public void requestInit() {
        // Does not call super, and leaves high, low, the previews, the upload fields, access_key
        // and sequence untouched.
        this.id = null;
        this.detailinfo = null;
        this.original_file_path = null;
        this.original_file_name = null;
        this.file_size = 0L;
        this.file = null;
        this.fileOriginalUri = null;
        this.durationSeconds = 0L;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.high);
        dest.writeString(this.low);
        dest.writeString(this.preview);
        dest.writeString(this.preview_small);
        dest.writeParcelable(this.detailinfo, flags);
        dest.writeString(this.original_file_path);
        dest.writeString(this.original_file_name);
        writeLong(dest, this.file_size);
        dest.writeString(this.assignedAccessKey);
        writeLong(dest, this.uploadingOffset);
        writeLong(dest, this.totalSize);
        dest.writeString(this.access_key);
        dest.writeString(this.fileOriginalUri);
        writeInt(dest, this.sequence);
        writeLong(dest, this.durationSeconds);
    }

    /**
     * Both helpers turn null into 0, so the constructor's unconditional readInt and readLong calls
     * stay aligned.
     */
    private void writeInt(Parcel parcel, Integer value) {
        parcel.writeInt(value != null ? value : 0);
    }

    private void writeLong(Parcel parcel, Long value) {
        parcel.writeLong(value != null ? value : 0);
    }

    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<VideoInfo> CREATOR = new Parcelable.Creator<VideoInfo>() {

        @Override
        public VideoInfo createFromParcel(Parcel source) {
            return new VideoInfo(source);
        }

        @Override
        public VideoInfo[] newArray(int size) {
            return new VideoInfo[size];
        }
    };

    @Override
    public String getOriginalUrlForDownload() {
        // Returns high if it is set, and otherwise a download URL for video_high.mp4 built from
        // access_key.
        return this.high == null ? UrlBuilder.INSTANCE.getDownLoadUrl(access_key, "video_high.mp4") : high;
    }
}
