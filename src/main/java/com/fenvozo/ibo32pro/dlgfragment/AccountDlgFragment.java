/*
 * Shows the device's MAC in the account dialog and forwards a tap on the pay button to a listener.
 * newInstance stores the MAC in a field before the view is built, and onCreateView formats it into
 * the mac_address string.
 */
package com.fenvozo.ibo32pro.dlgfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.fenvozo.ibo32pro.R;

/** The device's account: its MAC, which the panel knows it by, and a button to the panel's site. */
public class AccountDlgFragment extends DialogFragment {
    public String mac;
    public AccountDlgFragment$PayButtonClickListener listener;

    public static AccountDlgFragment newInstance(String mac) {
        AccountDlgFragment fragment = new AccountDlgFragment();
        fragment.mac = mac;
        return fragment;
    }

    public void setOnPayButtonClickListener(AccountDlgFragment$PayButtonClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dlg_account, container, false);
        ((TextView) view.findViewById(R.id.txt_mac)).setText(getString(R.string.mac_address, mac));
        // setOnPayButtonClickListener must have been called before the button is tapped; the
        // dialog does not dismiss itself.
        view.findViewById(R.id.btn_pay).setOnClickListener(v -> listener.onPayButtonClicked());
        return view;
    }
}
