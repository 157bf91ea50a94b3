/*
 * Orders ImageInfo objects by ascending sequence number, treating a missing sequence as 0.
 */
package com.dradalia.talsaro.image;

import com.talsaro.data.model.common.ImageInfo;

import java.util.Comparator;

public final class ImageInfoSequenceComparator implements Comparator<ImageInfo> {
    @Override
    public int compare(ImageInfo lhs, ImageInfo rhs) {
        if (lhs == null || rhs == null) {
            return -1;
        }
        // A null sequence counts as 0. For example, sequences 3 and null compare as 3 against 0
        // and return 1, so the image without a sequence sorts first. Equal values return 0, which
        // lets a stable sort keep their original order.
        int lhsSequence = 0;
        Integer rawLhsSequence = lhs.sequence;
        if (rawLhsSequence != null) {
            lhsSequence = rawLhsSequence;
        }
        int rhsSequence = 0;
        Integer rawRhsSequence = rhs.sequence;
        if (rawRhsSequence != null) {
            rhsSequence = rawRhsSequence;
        }
        boolean greater = lhsSequence > rhsSequence;
        if (greater) {
            return 1;
        }
        return lhsSequence == rhsSequence ? 0 : -1;
    }
}
