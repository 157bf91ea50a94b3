package com.zenvitec.buzzad.benefit.presentation.video

/**
 * How a video ad's player looks; the media view hands it to its video component.
 */
class VideoUIConfig
