package com.zenvitec.buzzad.benefit.core.video.data.repository

import com.zenvitec.buzzad.benefit.core.video.domain.repository.VideoPlayTimeRepository
import javax.inject.Inject

/**
 * The video play time repository the base component binds.
 */
internal class VideoPlayTimeRepositoryImpl @Inject constructor() : VideoPlayTimeRepository
