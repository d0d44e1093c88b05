/*
 * Compares the typed text with the PIN given to newInstance and reports one of three outcomes to
 * OnPinEventListener. Only a match closes the dialog, and the listener must be set before OK is
 * pressed.
 */
package com.fenvozo.ibo32pro.dlgfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.fenvozo.ibo32pro.R;

/** Asks the parental PIN: empty, wrong and right each go to their own listener call. */
public class LockDlgFragment extends DialogFragment {
    public interface OnPinEventListener {
        void OnPinCorrect();

        void OnPinIncorrect();

        void OnPutPinCode();
    }

    public String pin;
    public OnPinEventListener listener;

    public static LockDlgFragment newInstance(String pin) {
        LockDlgFragment fragment = new LockDlgFragment();
        fragment.pin = pin;
        return fragment;
    }

    public void setOnPinEventListener(OnPinEventListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dlg_lock, container, false);
        EditText et_pin = view.findViewById(R.id.et_pin);
        view.findViewById(R.id.btn_ok).setOnClickListener(v -> {
            // The text is not trimmed: with PIN 0000, typing 0000 followed by a space counts as
            // wrong.
            String text = et_pin.getText().toString();
            if (text.isEmpty()) {
                listener.OnPutPinCode();
            } else if (!text.equals(pin)) {
                // A wrong PIN keeps the dialog open with the typed text, so the user can correct
                // it.
                listener.OnPinIncorrect();
            } else {
                // Dismissed before OnPinCorrect, so the listener's follow-up runs with the dialog
                // already closing.
                dismiss();
                listener.OnPinCorrect();
            }
        });
        return view;
    }
}
