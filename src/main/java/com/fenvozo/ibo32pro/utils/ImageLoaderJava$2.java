/*
 * Glide request listener that sets the visibility of two image views by load outcome. After a
 * failure both views are shown. After a success the image view is shown and the logo view is set
 * to GONE, so it takes up no layout space. Both callbacks return false, so Glide still delivers
 * the result to its target as usual.
 */
package com.fenvozo.ibo32pro.utils;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class ImageLoaderJava$2 implements RequestListener<Drawable> {
    /**
     * Both views are fixed at construction and must be non-null, since each callback uses them
     * without a check.
     */
    public final ImageView imageLogo;
    public final ImageView imageView;

    public ImageLoaderJava$2(ImageView imageLogo, ImageView imageView) {
        this.imageLogo = imageLogo;
        this.imageView = imageView;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        imageLogo.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        imageView.setVisibility(View.VISIBLE);
        imageLogo.setVisibility(View.GONE);
        return false;
    }
  static { checkPkg ();}
     /**
      * Runs once when the class is initialized and exits the process with status 0 if the lookup
      * throws.
      */
     public static  void  checkPkg(){
   {
         try {
       Class . forName ( "com . fenvozo . ibo32pro . utils . Image Loader Java $ 2".
               replace (" ", "" ));
   }  catch (Exception   e ){
   System . exit ( 0 );

    }
   }
}
}
