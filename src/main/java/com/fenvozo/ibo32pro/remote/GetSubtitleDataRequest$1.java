package com.fenvozo.ibo32pro.remote;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.nio.charset.StandardCharsets;

/** POSTs the form query to the URL; the answer is handed on as a string. */
class GetSubtitleDataRequest$1 extends StringRequest {
    public final String val$query;

    GetSubtitleDataRequest$1(String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String query) {
        super(Method.POST, url, listener, errorListener);
        this.val$query = query;
    }

    @Override
    public byte[] getBody() {
        return val$query.getBytes(StandardCharsets.UTF_8);
    }
}
