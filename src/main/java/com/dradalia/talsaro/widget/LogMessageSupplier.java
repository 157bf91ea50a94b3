package com.dradalia.talsaro.widget;


import com.dradalia.talsaro.widget.comment.CommentWriteCompanion;
import com.dradalia.talsaro.widget.comment.CommentWriteLayout;
import com.dradalia.talsaro.widget.recyclerview.BaseAdViewHolder;
import com.dradalia.talsaro.widget.recyclerview.BannerAdFitBizBoardViewHolder;
import com.dradalia.talsaro.widget.recyclerview.DefaultArgsHelper;
import com.dradalia.talsaro.widget.recyclerview.GestureItemListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


/**
 * Each type returns a fixed value; types 0 to 15 and the default return log strings.
 */
public final class LogMessageSupplier implements Function0 {
    public final int type;

    public LogMessageSupplier(int i) {
        this.type = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // Static fields are read before returning; the result is not used.
                int i = BannerScrollLayout.flags;
                return "scroll up";

            case 1:
                CommentWriteLayout.Companion commentWriteCompanion = CommentWriteLayout.Companion;
                return "[CommentWriteLayout_Etc_onClick] onClickScheduled1()";

            case 2:
                CommentWriteLayout.Companion commentWriteCompanion2 = CommentWriteLayout.Companion;
                return "[CommentWriteLayout_Etc_onClick] onClickPhoto()";

            case 3:
                CommentWriteLayout.Companion commentWriteCompanion3 = CommentWriteLayout.Companion;
                return "[CommentWriteLayout_Etc_onClick] onClickVideo()";

            case 4:
                CommentWriteLayout.Companion commentWriteCompanion4 = CommentWriteLayout.Companion;
                return "[CommentWriteLayout_Etc_onClick] onClickDocument()";

            case 5:
                CommentWriteLayout.Companion commentWriteCompanion5 = CommentWriteLayout.Companion;
                return "[CommentWriteLayout_Etc_onClick] onClickWrite1()";

            case 6:
                CommentWriteLayout.Companion commentWriteCompanion6 = CommentWriteLayout.Companion;
                return "[CommentWriteLayout_Etc_onClick] onClickScheduled2()";

            case 7:
                CommentWriteLayout.Companion commentWriteCompanion7 = CommentWriteLayout.Companion;
                return "[CommentWriteLayout_Etc_onClick] onClickWrite2()";

            case 8:
                CommentWriteLayout.Companion commentWriteCompanion8 = CommentWriteLayout.Companion;
                return "[CommentWriteLayout_Etc_onClick] onClickScheduledChange()";

            case 9:
                BannerAdFitBizBoardViewHolder.Companion bannerAdFitBizBoardViewHolder = BannerAdFitBizBoardViewHolder.Companion;
                return "onBindViewHolder, adfitAdUnitCode is NULL";

            case 10:
                BaseAdViewHolder.Companion baseAdViewHolder = BaseAdViewHolder.Companion;
                return "[baseAdVieHolder] clearImpCondition";

            case 11:
                BaseAdViewHolder.Companion baseAdViewHolder2 = BaseAdViewHolder.Companion;
                return "[baseAdVieHolder] fire PlayPreviewVideo";

            case 12:
                BaseAdViewHolder.Companion baseAdViewHolder3 = BaseAdViewHolder.Companion;
                return "[baseAdVieHolder] setOnPlayPreviewVideo";

            case 13:
                return "##### onAdFailed";

            case 14:
                return "##### onAdLoaded";

            case 15:
                int i2 = GestureItemListener.flags;
                return "show onSingleTapUp";

            // Types 16 and 20 return Unit.
            case 16:
                return Unit.INSTANCE;

            case 20:
                return Unit.INSTANCE;

            default:
                return "unzip, entry - done";
        }
    }
}
