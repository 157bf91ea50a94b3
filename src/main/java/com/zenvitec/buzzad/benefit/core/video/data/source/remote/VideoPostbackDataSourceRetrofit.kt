package com.zenvitec.buzzad.benefit.core.video.data.source.remote

import com.zenvitec.buzzad.benefit.core.video.data.source.VideoPostbackDataSource
import javax.inject.Inject

/**
 * The video postback data source over HTTP.
 */
internal class VideoPostbackDataSourceRetrofit @Inject constructor() : VideoPostbackDataSource
