/*
 * Builds a lazy log line with an image's sequence and original file path. Every kind produces the
 * same text; for example, sequence 3 gives "sequence:3, path:" followed by the path.
 */
package com.dradalia.talsaro.adapter;

import com.talsaro.data.model.common.ImageInfo;

import kotlin.jvm.functions.Function0;

public final class FileInfoLogSupplier implements Function0 {

    public final int kind;

    public final  ImageInfo info;

    public FileInfoLogSupplier(int kind, ImageInfo info) {
        this.kind = kind;
        this.info = info;
    }
    
    @Override
    public final Object invoke() {
        
        switch (kind ) {
            case 0 : {
                return "sequence:" + info.sequence + ", path:" + info.getOriginalFilePath();
            }
    
            default : {
                return "sequence:" + info.sequence + ", path:" + info.getOriginalFilePath();
            }
        }
    }
}
