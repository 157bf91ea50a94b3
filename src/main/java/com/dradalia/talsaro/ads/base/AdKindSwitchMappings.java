/*
 * Builds two lookup tables once, when the class loads, that turn enum ordinals into small case
 * numbers: one for lifecycle events and one for ad kinds. A caller indexes an array with a
 * constant's ordinal() and gets its number back. Any constant not assigned here reads as 0, the
 * default value of a new int array. Each array is sized from values().length and filled by ordinal
 * rather than by position. Adding or reordering enum constants therefore never shifts the numbers
 * already given.
 */
package com.dradalia.talsaro.ads.base;

import androidx.lifecycle.Lifecycle;

import com.talsaro.ad.kind.AdKind;

public abstract class AdKindSwitchMappings {
    /**
     * Lifecycle table: ON_CREATE 1, ON_START 2, ON_RESUME 3, ON_PAUSE 4, ON_DESTROY 5; ON_STOP and
     * ON_ANY are never set and read 0.
     */
    public static final int[] $EnumSwitchMapping$0;
    /**
     * Ad kind table numbering the 27 listed kinds from 1 to 27 in the order assigned below;
     * unlisted kinds read 0.
     */
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] iArr = new int[Lifecycle.Event.values().length];
        iArr[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        iArr[Lifecycle.Event.ON_START.ordinal()] = 2;
        iArr[Lifecycle.Event.ON_RESUME.ordinal()] = 3;
        iArr[Lifecycle.Event.ON_PAUSE.ordinal()] = 4;
        iArr[Lifecycle.Event.ON_DESTROY.ordinal()] = 5;
        $EnumSwitchMapping$0 = iArr;
        // Sizing by the current constant count makes every ordinal a valid index, and assigning by
        // ordinal keeps each number tied to its constant, e.g. CREATIVE_VIDEO reads 4 wherever it
        // sits in the enum.
        int[] iArr2 = new int[AdKind.values().length];
        iArr2[AdKind.CREATIVE.ordinal()] = 1;
        iArr2[AdKind.CREATIVE_BANNER_SKIN.ordinal()] = 2;
        iArr2[AdKind.CREATIVE_IMAGE.ordinal()] = 3;
        iArr2[AdKind.CREATIVE_VIDEO.ordinal()] = 4;
        iArr2[AdKind.KAKAO_BIZBOARD.ordinal()] = 5;
        iArr2[AdKind.CREATIVE_BIGBANNER.ordinal()] = 6;
        iArr2[AdKind.CREATIVE_BIZFORM.ordinal()] = 7;
        iArr2[AdKind.KAKAONATIVE_LISTDA.ordinal()] = 8;
        iArr2[AdKind.CREATIVE_IMG_WITH_LOGO.ordinal()] = 9;
        iArr2[AdKind.CREATIVE_ONLY.ordinal()] = 10;
        iArr2[AdKind.CREATIVE_FULL_SCREEN.ordinal()] = 11;
        iArr2[AdKind.CREATIVE_MOTION.ordinal()] = 12;
        iArr2[AdKind.CREATIVE_SHOPPINGBOX.ordinal()] = 13;
        iArr2[AdKind.CREATIVE_FULL_POPUP_A_TYPE_IMAGE.ordinal()] = 14;
        iArr2[AdKind.CREATIVE_FULL_POPUP_A_TYPE_VIDEO.ordinal()] = 15;
        iArr2[AdKind.CREATIVE_FULL_POPUP_B_TYPE_IMAGE.ordinal()] = 16;
        iArr2[AdKind.CREATIVE_FULL_POPUP_B_TYPE_VIDEO.ordinal()] = 17;
        iArr2[AdKind.MISSION_ADVERTISEMENT_IMAGE.ordinal()] = 18;
        iArr2[AdKind.MISSION_ADVERTISEMENT_VIDEO.ordinal()] = 19;
        iArr2[AdKind.MISSION_COMMON.ordinal()] = 20;
        iArr2[AdKind.MISSION_QUESTION_CARD.ordinal()] = 21;
        iArr2[AdKind.CREATIVE_VERTICAL_VIDEO.ordinal()] = 22;
        iArr2[AdKind.A_DROP_NATIVE_IMAGE.ordinal()] = 23;
        iArr2[AdKind.CREATIVE_FULL_POPUP_A_TYPE_LEADFORM.ordinal()] = 24;
        iArr2[AdKind.CREATIVE_FULL_POPUP_B_TYPE_LEADFORM.ordinal()] = 25;
        iArr2[AdKind.CREATIVE_VERTICAL_LEADFORM.ordinal()] = 26;
        iArr2[AdKind.KAKAO_NATIVE_FULL_POPUP_IMAGE.ordinal()] = 27;
        $EnumSwitchMapping$1 = iArr2;
    }
}
