/*
 * Supplies callbacks that start an activity from the album archive fragment. Each instance keeps
 * the fragment and a case index, and invoke returns Unit to meet Kotlin's Function1 contract.
 */
package com.dradalia.talsaro.presentation.album;

import android.content.Intent;

import com.dradalia.talsaro.presentation.admin.classlist.AdminClassListActivity;
import com.dradalia.talsaro.presentation.invite.InviteUserActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Function1 that opens the class list or the invite screen, chosen by caseIndex.
public final class AlbumFragmentActionHandler implements Function1 {
    public final int caseIndex;
    public final AlbumArchiveFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(final Object arg) {
        // Index 0 opens AdminClassListActivity; every other index opens InviteUserActivity. The
        // argument is cast to String first, so a non-null argument of another type throws before
        // any activity starts.
        switch (caseIndex) {
            case 0: {
                final AlbumArchiveFragment fragment = this.fragment;
                final String text = (String)arg;
                final Object companion = AlbumArchiveFragment.Companion;


                fragment.startActivity(new Intent(fragment.getActivity(), AdminClassListActivity.class));
                return Unit.INSTANCE;
            }
            default: {
                final AlbumArchiveFragment fragment = this.fragment;
                final String text = (String)arg;
                final Object companion = AlbumArchiveFragment.Companion;



                // The invite screen receives the int extra "mode" with the value 1.
                final Intent intent = new Intent(fragment.getActivity(), InviteUserActivity.class).putExtra("mode", 1);

                fragment.startActivity(intent);
                return Unit.INSTANCE;
            }
        }
    }

    public AlbumFragmentActionHandler(final AlbumArchiveFragment fragment, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;

    }


}
