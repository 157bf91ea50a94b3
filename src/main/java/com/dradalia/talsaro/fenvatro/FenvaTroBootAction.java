/*
 * Zero-argument lazy log message that returns one fixed description from FenvaTroManager's boot or
 * messenger helpers, chosen by an index.
 */
package com.dradalia.talsaro.fenvatro;

import kotlin.jvm.functions.Function0;

public final class FenvaTroBootAction implements Function0 {
    /**
     * Index 0 to 2 pick the boot descriptions and 3 picks the no-KR messenger message. Any other
     * value, negative numbers included, falls to the missing-member-hash message.
     */
    public final int which;

    public FenvaTroBootAction(int which) {
        this.which = which;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.which) {
            case 0: {
                return FenvaTroManager$bootFenvaTro$2.describeNoKoreaBoot();
            }
            case 1: {
                return FenvaTroManager$bootFenvaTro$2.describeSkipBoot();
            }
            case 2: {
                return FenvaTroManager$bootFenvaTro$2.describeNullMember();
            }
            case 3: {
                return FenvaTroManager$showMessenger$2.getNoKrLogMessage();
            }
            default: {
                return FenvaTroManager$showMessenger$2.getNoMemberHashLogMessage();
            }
        }
    }
}
