package com.zenvitec.buzzad.benefit.core.video.data.repository

import com.zenvitec.buzzad.benefit.core.video.domain.repository.VideoPostbackRepository
import javax.inject.Inject

/**
 * The video postback repository the base component binds.
 */
internal class VideoPostbackRepositoryImpl @Inject constructor() : VideoPostbackRepository
