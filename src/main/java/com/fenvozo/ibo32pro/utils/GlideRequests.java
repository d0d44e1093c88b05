/*
 * A Glide RequestManager whose builders are GlideRequest and whose stored options are
 * GlideOptions. The as method is the one place that creates builders. The asX, download and load
 * overrides call the superclass and cast its result, so they depend on the superclass building
 * through as. Both default-option setters lock on this manager, and setRequestOptions turns a
 * plain RequestOptions into GlideOptions before storing it.
 */
package com.fenvozo.ibo32pro.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

/**
 * RequestManager that hands out {@link GlideRequest} builders and keeps its
 * request options as {@link GlideOptions}.
 */
public class GlideRequests extends RequestManager {
     static { checkPkg ();}


    /**
     * Hands the Glide instance, the lifecycle, the manager tree node and the context to the
     * superclass; none of the four arguments may be null.
     */
    public GlideRequests ( @NonNull Glide glide , @NonNull Lifecycle lifecycle , @NonNull
 RequestManagerTreeNode treeNode,@NonNull Context context ) {
        super ( glide , lifecycle , treeNode ,context );
    }


    @SuppressWarnings ( "unchecked" )
    @Override
     public final void setRequestOptions ( @NonNull RequestOptions toSet) {
        // A GlideOptions object is passed on unchanged. Any other RequestOptions is applied onto a
        // new GlideOptions, so the options stored through this method always have the subclass
        // type.
        if  ( toSet instanceof GlideOptions )   {
             super . setRequestOptions ( ( GlideOptions ) toSet);
        }   else {
             super . setRequestOptions ( new GlideOptions (). apply (toSet));
        }
    }


    @NonNull
    @Override
     public   GlideRequests addDefaultRequestListener ( RequestListener < Object > listener ) {
         // The cast assumes the superclass returns this same manager, so that calls can be
         // chained.
         return ( GlideRequests ) super . addDefaultRequestListener ( listener );
    }


    @NonNull
    @Override
     public   GlideRequests applyDefaultRequestOptions ( @NonNull RequestOptions requestOptions ) {
         // Locks on this manager, as setDefaultRequestOptions does, so the two ways of changing
         // default options cannot interleave.
         synchronized ( this ) {
             return ( GlideRequests ) super . applyDefaultRequestOptions ( requestOptions );
        }
    }



    @NonNull
    @Override
    @CheckResult
     public < ResourceType >   GlideRequest < ResourceType > as ( @NonNull Class < ResourceType > resourceClass ) {
         // Builds a GlideRequest typed to resourceClass from the Glide instance, this manager and
         // the context; the typed overrides below all cast the result of this factory.
         return   new   GlideRequest <>  ( glide ,  this ,  resourceClass ,context );
    }



    @NonNull
    @Override
    @CheckResult
     public   GlideRequest < Bitmap > asBitmap () {
         return (  GlideRequest < Bitmap > ) super . asBitmap ();
    }



    @NonNull
    @Override
    @CheckResult
     public   GlideRequest < Drawable > asDrawable () {
         return (  GlideRequest < Drawable > ) super . asDrawable ();
    }



    @NonNull
    @Override
    @CheckResult
     public   GlideRequest < File > asFile () {
         return (  GlideRequest < File > ) super . asFile ();
    }



    @NonNull
    @Override
    @CheckResult
     public   GlideRequest < GifDrawable > asGif () {
         return (  GlideRequest < GifDrawable > ) super . asGif ();
    }



    @NonNull
    @Override
    @CheckResult
    public   GlideRequest < File > download ( @Nullable Object model) {
         // Starts a request that fetches model as a file; the builder it returns is typed to File,
         // not to Drawable.
         return (  GlideRequest < File > ) super . download (model) ;
    }



    @NonNull
    @Override
    @CheckResult
     public   GlideRequest < File > downloadOnly () {
         return (  GlideRequest < File > ) super . downloadOnly ();
    }


    @NonNull
    @Override
     public   GlideRequests setDefaultRequestOptions ( @NonNull RequestOptions requestOptions ) {
         synchronized ( this ) {
             return ( GlideRequests ) super . setDefaultRequestOptions ( requestOptions );
        }
    }


    @NonNull
    @Override
    @CheckResult
     public   GlideRequest < Drawable > load ( @Nullable Bitmap bitmap ) {
         return (  GlideRequest < Drawable > ) super . load (bitmap) ;
    }


    @NonNull
    @Override
    @CheckResult
     public   GlideRequest < Drawable > load ( @Nullable Drawable drawable ) {
         return (  GlideRequest < Drawable > ) super . load ( drawable) ;
    }


    @NonNull
    @Override
    @CheckResult
     public   GlideRequest < Drawable > load ( @Nullable String string ) {
         return (  GlideRequest < Drawable > ) super . load (string) ;
    }


    @NonNull
    @Override
    @CheckResult
     public   GlideRequest < Drawable > load ( @Nullable Uri uri ) {
         return (  GlideRequest < Drawable > ) super . load (uri) ;
    }


    @NonNull
    @Override
    @CheckResult
     public   GlideRequest < Drawable > load ( @Nullable File file ) {
         return (  GlideRequest < Drawable > ) super . load (file) ;
    }


    @NonNull
    @Override
    @CheckResult
     public   GlideRequest < Drawable > load ( @DrawableRes @RawRes @Nullable Integer resourceId ) {
         // The annotations allow either a drawable or a raw resource id.
         return (  GlideRequest < Drawable > ) super . load (resourceId) ;
    }


    @Deprecated
    @Override
    @CheckResult
     public   GlideRequest < Drawable > load ( @Nullable URL url ) {
         // Kept only to override the superclass method, which is deprecated; a String or Uri
         // overload can be used instead.
         return (  GlideRequest < Drawable > ) super . load (url) ;
    }


    @NonNull
    @Override
    @CheckResult
     public   GlideRequest < Drawable > load ( @Nullable byte [] model ) {
         return (  GlideRequest < Drawable > ) super . load (model) ;
    }


    @NonNull
    @Override
    @CheckResult
     public   GlideRequest < Drawable > load ( @Nullable Object model ) {
         // Java picks an overload by the argument's static type at compile time, so a String held
         // in an Object variable reaches this method rather than load(String).
         return (  GlideRequest < Drawable > ) super . load (model) ;
    }
     /**
      * Runs from the static initializer. It looks up a class by the literal with every space
      * removed, and ends the process with status 0 if the lookup throws.
      */
     public static  void  checkPkg(){
   {
         try {
       Class . forName ( "com . fenvozo . ibo32pro . utils . Glide Requests".
               replace (" ", "" ));
   }  catch (Exception   e ){
   System . exit ( 0 );

    }
   }
}
}
