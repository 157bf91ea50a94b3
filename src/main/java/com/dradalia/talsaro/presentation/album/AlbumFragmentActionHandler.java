package com.dradalia.talsaro.presentation.album;

import android.content.Intent;

import com.dradalia.talsaro.presentation.admin.classlist.AdminClassListActivity;
import com.dradalia.talsaro.presentation.invite.InviteUserActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Function1 that opens the class list or the invite screen, chosen by caseIndex.
public final class AlbumFragmentActionHandler implements Function1 {
    /**
     * 0 opens the class list screen. Any other value opens the invite screen.
     */
    public final int caseIndex;
    public final AlbumArchiveFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(final Object obj) {
        switch (caseIndex) {
            case 0: {
                final AlbumArchiveFragment fragment = this.fragment;
                // The cast requires the argument to be a String or null, even though its value is
                // not used.
                final String str = (String)obj;
                final Object companion = AlbumArchiveFragment.Companion;


                fragment.startActivity(new Intent(fragment.getActivity(), AdminClassListActivity.class));
                return Unit.INSTANCE;
            }
            default: {
                final AlbumArchiveFragment fragment2 = this.fragment;
                final String str2 = (String)obj;
                final Object companion2 = AlbumArchiveFragment.Companion;



                // Opens the invite screen with the "mode" extra set to 1.
                final Intent putExtra = new Intent(fragment2.getActivity(), InviteUserActivity.class).putExtra("mode", 1);

                fragment2.startActivity(putExtra);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The fragment must be attached when invoke runs, because getActivity is used to build the
     * Intent.
     */
    public AlbumFragmentActionHandler(final AlbumArchiveFragment fragment, final int i) {
        this.caseIndex = i;
        this.fragment = fragment;

    }


}
