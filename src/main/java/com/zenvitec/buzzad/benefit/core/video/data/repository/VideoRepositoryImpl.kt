package com.zenvitec.buzzad.benefit.core.video.data.repository

import com.zenvitec.buzzad.benefit.core.video.domain.repository.VideoRepository
import javax.inject.Inject

/**
 * The video repository the base component binds.
 */
internal class VideoRepositoryImpl @Inject constructor() : VideoRepository
