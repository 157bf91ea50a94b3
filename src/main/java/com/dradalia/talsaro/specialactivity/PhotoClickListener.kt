package com.dradalia.talsaro.specialactivity

import mj.ImageGridViewHolder

internal class PhotoClickListener(private val activity: ActivityReportReadActivity, private val adapter: ActivityReportReadActivity.ReportAdapter) :
    Function1<Int, Unit> {
    /**
     * Opens photo detail at the tapped position. It passes the report's attached images and its
     * created value as a string, plus an empty list.
     */
    override fun invoke(pos: Int) {
        ImageGridViewHolder.movePhotoDetail(activity, pos, adapter.report?.attached_images, adapter.report?.created.toString(), ArrayList())
    }
}
