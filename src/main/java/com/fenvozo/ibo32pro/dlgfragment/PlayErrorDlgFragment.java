package com.fenvozo.ibo32pro.dlgfragment;

/** The playback error message: ExitDlgFragment's OK / Cancel with its own listener type. */
public class PlayErrorDlgFragment extends ExitDlgFragment {
    public interface OkButtonClickListener extends ExitDlgFragment$OkButtonClickListener {
    }

    public static PlayErrorDlgFragment newInstance(String title) {
        PlayErrorDlgFragment fragment = new PlayErrorDlgFragment();
        fragment.title = title;
        return fragment;
    }
}
