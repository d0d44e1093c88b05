/*
 * Collects a name and URL and sends them with the device MAC to Constants.second_add_url through
 * GetDataRequest, then reports the outcome to the listener. The URL is trimmed and required; the
 * name is trimmed and may be empty.
 */
package com.fenvozo.ibo32pro.dlgfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.fenvozo.ibo32pro.R;
import com.fenvozo.ibo32pro.apps.Constants;
import com.fenvozo.ibo32pro.remote.GetDataRequest;
import com.fenvozo.ibo32pro.utils.Security;

/**
 * Asks a playlist's name and URL and adds it to the device on the panel: onReload once the panel
 * has it, onSkip on Cancel. Dismissing is left to the listener.
 */
public class AddPlaylistDlgFragment extends DialogFragment {
    public interface SuccessAddedListener {
        void onReload(int requestCode);

        void onSkip();
    }

    public String mac;
    public SuccessAddedListener listener;

    public static AddPlaylistDlgFragment newInstance(String mac) {
        AddPlaylistDlgFragment fragment = new AddPlaylistDlgFragment();
        fragment.mac = mac;
        return fragment;
    }

    public void setSuccessAddedListener(SuccessAddedListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dlg_add_playlist, container, false);
        EditText et_name = view.findViewById(R.id.et_name);
        EditText et_url = view.findViewById(R.id.et_url);
        view.findViewById(R.id.btn_ok).setOnClickListener(v -> {
            String url = et_url.getText().toString().trim();
            // A blank or spaces-only URL only shows the put_url toast: no request is sent and the
            // dialog stays open.
            if (url.isEmpty()) {
                Toast.makeText(getContext(), R.string.put_url, Toast.LENGTH_SHORT).show();
                return;
            }
            GetDataRequest getDataRequest = new GetDataRequest(requireContext(), 3000);
            // A null response means the panel gave no answer, so the no_connection toast shows and
            // the dialog stays open for another try. Any other response calls onReload with the
            // request code GetDataRequest reports.
            getDataRequest.setOnGetResponseListener((response, requestCode) -> {
                if (response == null) {
                    Toast.makeText(getContext(), R.string.no_connection, Toast.LENGTH_SHORT).show();
                } else {
                    listener.onReload(requestCode);
                }
            });
            // The body is the three key/value pairs mac_address, name and url, passed through
            // Security.toJson and then Security.getJsonData. Each OK tap sends a new request.
            getDataRequest.getResponse(Security.getJsonData(Security.toJson("mac_address", mac, "name", et_name.getText().toString().trim(), "url", url)), Constants.second_add_url);
        });
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> listener.onSkip());
        return view;
    }
}
