/*
 * Shows a title with OK and Cancel buttons and passes both presses to one listener, set through
 * setOnButtonClickListener. The title comes from newInstance and is read when the view is built.
 */
package com.fenvozo.ibo32pro.dlgfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.fenvozo.ibo32pro.R;

/** A question with OK and Cancel. OK leaves dismissing to its listener; Cancel dismisses. */
public class ExitDlgFragment extends DialogFragment {
    public String title;
    public ExitDlgFragment$OkButtonClickListener listener;

    public static ExitDlgFragment newInstance(String title) {
        ExitDlgFragment fragment = new ExitDlgFragment();
        fragment.title = title;
        return fragment;
    }

    public void setOnButtonClickListener(ExitDlgFragment$OkButtonClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dlg_exit, container, false);
        ((TextView) view.findViewById(R.id.txt_title)).setText(title);
        // OK does not dismiss, so the listener decides whether the dialog closes.
        view.findViewById(R.id.btn_ok).setOnClickListener(v -> listener.onOkClick());
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            // Dismisses first and notifies afterwards, so the listener runs once the dialog is
            // already closing.
            dismiss();
            listener.onCancelClick();
        });
        return view;
    }
}
