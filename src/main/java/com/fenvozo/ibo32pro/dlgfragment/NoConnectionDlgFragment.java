/*
 * Shows the no-connection message with a Retry button. A tap closes the dialog and then calls
 * onRetryClick, so the listener runs with this dialog already closing. setOnRetryClickListener
 * must be called before Retry can be pressed.
 */
package com.fenvozo.ibo32pro.dlgfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.fenvozo.ibo32pro.R;

/** Tells that the panel did not answer; Retry dismisses and asks the listener to try again. */
public class NoConnectionDlgFragment extends DialogFragment {
    public interface OnRetryClickListener {
        void onRetryClick();
    }

    public OnRetryClickListener listener;

    public void setOnRetryClickListener(OnRetryClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dlg_no_connection, container, false);
        view.findViewById(R.id.btn_retry).setOnClickListener(v -> {
            dismiss();
            listener.onRetryClick();
        });
        return view;
    }
}
