package com.dradalia.talsaro.presentation.kinolink;

/**
 * Action for ExperienceVideo
 */

public final class ExperienceVideoPlayEvent extends KinoLinkBase {
    public static final int $stable = 0;

    /**
     * The event carries no payload.
     */
    public ExperienceVideoPlayEvent() {
        super();
    }
}
