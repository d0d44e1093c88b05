/*
 * Pin dialog listener for opening one movie from a locked category. A correct pin starts
 * MovieInfoActivity with the movie's name, stream id and category name as extras. A wrong or
 * missing pin shows the matching toast from wordModels and opens nothing.
 */
package com.fenvozo.ibo32pro.activities;

import android.content.Intent;
import android.widget.Toast;

import com.fenvozo.ibo32pro.dlgfragment.LockDlgFragment;
import com.fenvozo.ibo32pro.models.MovieModel;

import u2bdu1d4eu640u2cfu2c9u2bc.u1d54u2cau1d62u5d9u2bdu1d54.u674ufe76u2ceu2bdu2cau1d35.u2071u2beu2071u2c9u1d54u2cb.u2d1uff9eu1427u2c8u2cbu5d9.u2bdufe73u2d1u2beu2c6u2c8.u2ceu2c8u2ceu2c6u2cbu2c8;

class MovieActivity$7 implements LockDlgFragment.OnPinEventListener {
    // Exits the process if this class can no longer be found under its original name.
    public static void checkPkg() {
        try {
            Class.forName("c o m . f e n v o z o . i b o 3 2 p r o . a c t i v i t i e s . M o v i e A c t i v i t y $ 7 ".replace(" ", ""));
        } catch (Exception e) {
            System.exit(0);
        }
    }

    @Override
    public void OnPinCorrect() {
        // This path always opens the info screen. The category check that sends a movie to
        // playMovie in MovieActivity$1's onItemClick is not made here.
        Intent intent = new Intent(this.movieActivity, MovieInfoActivity.class);
        // The extras match those MovieActivity$1 sets when it opens an unlocked movie: name,
        // stream id, then category name.
        intent.putExtra(u2ceu2c8u2ceu2c6u2cbu2c8.ʼᵢʻᴵﹶיˋˎᵎᵔᴵᵢـˊﹶٴʾˈᵢˊ("ScKit-9821c01b571359d93bad159ddb251265", "ScKit-423d57a51c5b19b2"), this.movieModel.getName());
        intent.putExtra(u2ceu2c8u2ceu2c6u2cbu2c8.ʼᵢʻᴵﹶיˋˎᵎᵔᴵᵢـˊﹶٴʾˈᵢˊ("ScKit-cfa7d3fc70470a6a9b50e938762a0c9c", "ScKit-423d57a51c5b19b2"), this.movieModel.getStream_id());
        // For M3U playlists the movie's category name is sent directly. Otherwise it is resolved
        // from the category id through getCategoryName.
        if (this.movieActivity.preferenceHelper.getSharedPreferenceISM3U()) {
            // For M3U playlists the category name is stored on the movie itself, so it is sent as
            // is.
            intent.putExtra(u2ceu2c8u2ceu2c6u2cbu2c8.ʼᵢʻᴵﹶיˋˎᵎᵔᴵᵢـˊﹶٴʾˈᵢˊ("ScKit-42b2b525c1a108f398cfbd3789890a7c", "ScKit-423d57a51c5b19b2"), this.movieModel.getCategory_name());
        } else {
            // For other playlists, getCategoryName looks up the name in the activity from the
            // movie's category id.
            intent.putExtra(u2ceu2c8u2ceu2c6u2cbu2c8.ʼᵢʻᴵﹶיˋˎᵎᵔᴵᵢـˊﹶٴʾˈᵢˊ("ScKit-42b2b525c1a108f398cfbd3789890a7c", "ScKit-423d57a51c5b19b2"), MovieActivity.getCategoryName(this.movieActivity, this.movieModel.getCategory_id()));
        }
        this.movieActivity.startActivity(intent);
    }

    @Override
    public void OnPinIncorrect() {
        // No state changes on a wrong pin, so the user can enter it again.
        Toast.makeText(this.movieActivity, this.movieActivity.wordModels.getPin_incorrect(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void OnPutPinCode() {
        // A separate message from a wrong pin, shown through the OnPutPinCode callback.
        Toast.makeText(this.movieActivity, this.movieActivity.wordModels.getPut_pin_code(), Toast.LENGTH_SHORT).show();
    }

    static  {
        checkPkg();
    }

    public final MovieActivity movieActivity;

    /**
     * Captured when the dialog is built and read only after the pin is accepted, so it refers to
     * the movie that was clicked even if the list changed in between.
     */
    public final MovieModel movieModel;

    public MovieActivity$7(MovieActivity movieActivity, int position, MovieModel movieModel) {
        this.movieActivity = movieActivity;
        this.movieModel = movieModel;
    }
}
