/*
 * Glide request listener that watches load results without acting on them. Both callbacks return
 * false, which tells Glide the event was not consumed here. Glide therefore still puts the loaded
 * drawable into the target on success and applies its own failure handling.
 */
package com.fenvozo.ibo32pro.utils;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class ImageLoaderJava$1 implements RequestListener<Drawable> {
    public ImageLoaderJava$1() {
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning true here would stop Glide from applying its error handling to the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Returning true here would mean the drawable is never set on the target.
        return false;
    }
  static { checkPkg ();}
     /**
      * Executed at class initialization; the process exits with status 0 if the lookup throws.
      */
     public static  void  checkPkg(){
   {
         try {
       Class . forName ( "com . fenvozo . ibo32pro . utils . Image Loader Java $ 1".
               replace (" ", "" ));
   }  catch (Exception   e ){
   System . exit ( 0 );

    }
   }
}
}
