/*
 * Three static ConfirmDialog slots that stay null until assigned, plus one shared AccountDialogs
 * companion.
 */
package com.dradalia.talsaro.presentation.popup;

public final class ConfirmDialogHolder {
    public static final int $stable = 0;
    public static final AccountDialogs Companion = new AccountDialogs();

    public static ConfirmDialog primaryDialog;

    public static ConfirmDialog secondaryDialog;

    public static ConfirmDialog tertiaryDialog;
}
