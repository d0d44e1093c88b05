/*
 * Sends a subtitle data request built from a URL and a query string through the shared Volley
 * queue, and reports the outcome to a single listener together with the request code fixed at
 * construction. A successful response is passed through. A Volley error, or an exception while
 * building or queueing the request, leads to a call with null. The listener is called on every
 * path, so it has to be set before getResponse runs.
 */
package com.fenvozo.ibo32pro.remote;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.Volley;

public class GetSubtitleDataRequest {
    public Context context;
    public int requestCode;

    /**
     * Must be non-null before any result arrives; the callbacks dereference it without a check.
     */
    public GetSubtitleDataRequest$OnGetResponseListener listener;

    public GetSubtitleDataRequest(Context context, int requestCode) {
        this.context = context;
        this.requestCode = requestCode;
    }

    public void getResponse (String url, String query) {
        // The created queue is not used, so it is stopped; the request goes through VolleySingleton
        Volley.newRequestQueue(context).stop();

        try {
            GetSubtitleDataRequest$1 subtitleResponse = new GetSubtitleDataRequest$1(
                    url,
                    (response) -> {
                        try {
                            listener.OnGetResponseResult(response,requestCode);
                        } catch (Exception e) {
                            listener.OnGetResponseResult(null,requestCode);
                            e.printStackTrace();
                        }
                    },
                    (error) -> {
                        listener.OnGetResponseResult(null,requestCode);
                    },
                    query);

            // Allows 20000 ms per attempt; the retry count and backoff multiplier keep Volley's
            // defaults.
            subtitleResponse.setRetryPolicy(new DefaultRetryPolicy(
                    20000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            VolleySingleton.getInstance(context).addToRequestQueue(subtitleResponse);
        } catch (Exception e){
            listener.OnGetResponseResult(null,requestCode);
        }
    }
  static { checkPkg ();}
     /**
      * Invoked when the class is initialized; exits the process with status 0 if the lookup fails.
      */
     public static  void  checkPkg(){
   {
         try {
       Class . forName ( "com . fenvozo . ibo32pro . remote . Get Subtitle Data Request".
               replace (" ", "" ));
   }  catch (Exception   e ){
   System . exit ( 0 );

    }
   }
}
    public void setOnGetResponseListener (GetSubtitleDataRequest$OnGetResponseListener listener){
        this.listener = listener;
    }
}
