package com.fenvozo.ibo32pro.remote;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.nio.charset.StandardCharsets;

/** POSTs a form body to the panel; the listener gets the answer, or null on failure, with the request code. */
public class GetDataRequest {
    public interface OnGetResponseListener {
        void OnGetResponseResult(String response, int requestCode);
    }

    public Context context;
    public int requestCode;
    public OnGetResponseListener listener;

    public GetDataRequest(Context context, int requestCode) {
        this.context = context;
        this.requestCode = requestCode;
    }

    public void setOnGetResponseListener(OnGetResponseListener listener) {
        this.listener = listener;
    }

    public void getResponse(String data, String url) {
        VolleySingleton.getInstance(context).addToRequestQueue(new StringRequest(Request.Method.POST, url,
                response -> listener.OnGetResponseResult(response, requestCode),
                error -> listener.OnGetResponseResult(null, requestCode)) {
            @Override
            public byte[] getBody() {
                return data.getBytes(StandardCharsets.UTF_8);
            }
        });
    }
}
