package com.fenvozo.ibo32pro.remote;

public interface GetSubtitleDataRequest$OnGetResponseListener {
    /** response is null when the request failed. */
    void OnGetResponseResult(String response, int requestCode);
}
