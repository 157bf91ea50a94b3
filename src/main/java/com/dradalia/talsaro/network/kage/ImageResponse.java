/*
 * Gson shape of an image-upload reply: an access key plus an info block naming several renditions,
 * each described by file name, length, pixel width and height, and content type.
 */
package com.dradalia.talsaro.network.kage;

public class ImageResponse {
    public String access_key;
    public ImageInfo info;

    public class ImageInfo {
        public ImageDetailInfo img;
        public ImageDetailInfo img_1;
        public ImageDetailInfo img_480x480;
        public ImageDetailInfo img_240x240;
        public ImageDetailInfo img_blur;
        public ImageDetailInfo img_720x940;
    }

    public class ImageDetailInfo {
        public String filename;
        public Long length;
        public Integer width;
        public Integer height;
        public String content_type;
    }
}
