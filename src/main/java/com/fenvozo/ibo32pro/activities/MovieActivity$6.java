/*
 * Pin dialog listener used when the user opens a category at a given position in MovieActivity. A
 * correct pin makes that category current: the search text is cleared, its movies load in the
 * current sort order, the title shows the name and count, and the list resets. A wrong or missing
 * pin only shows the matching localized toast from wordModels and leaves the current category
 * unchanged.
 */
package com.fenvozo.ibo32pro.activities;

import android.widget.Toast;

import com.fenvozo.ibo32pro.dlgfragment.LockDlgFragment;
import com.fenvozo.ibo32pro.helper.RealmController;

import u2bdu1d4eu640u2cfu2c9u2bc.u1d54u2cau1d62u5d9u2bdu1d54.u674ufe76u2ceu2bdu2cau1d35.u2071u2beu2071u2c9u1d54u2cb.u2d1uff9eu1427u2c8u2cbu5d9.u2bdufe73u2d1u2beu2c6u2c8.u2ceu2c8u2ceu2c6u2cbu2c8;

class MovieActivity$6 implements LockDlgFragment.OnPinEventListener {
    // Exits the process if this class can no longer be found under its original name.
    public static void checkPkg() {
        try {
            Class.forName("c o m . f e n v o z o . i b o 3 2 p r o . a c t i v i t i e s . M o v i e A c t i v i t y $ 6 ".replace(" ", ""));
        } catch (Exception e) {
            System.exit(0);
        }
    }

    @Override
    public void OnPinCorrect() {
        // category_pos changes only after the pin is accepted. Other listeners, such as the sort
        // handler in MovieActivity$2, read it to know which category to reload.
        this.movieActivity.category_pos = this.position;
        // MovieActivity$3 ignores empty text, so clearing the field here does not start a search
        // that would replace the list loaded next.
        this.movieActivity.et_search.setText("");
        this.movieActivity.movieModels = RealmController.with().getMovieModelsByCategory(this.movieActivity.categoryModels.get(this.position), "", this.movieActivity.preferenceHelper.getSharedPreferenceISM3U(), this.movieActivity.sort_pos);
        // The title is the category name, a fixed text, the number of movies just loaded, and
        // another fixed text. With 42 movies, the count shown is 42.
        this.movieActivity.txt_category.setText(this.movieActivity.categoryModels.get(this.position).getName() + u2ceu2c8u2ceu2c6u2cbu2c8.ʼᵢʻᴵﹶיˋˎᵎᵔᴵᵢـˊﹶٴʾˈᵢˊ("ScKit-f3241306b9ee3fc65478e8c0146497bf", "ScKit-214e7d387325d282") + this.movieActivity.movieModels.size() + u2ceu2c8u2ceu2c6u2cbu2c8.ʼᵢʻᴵﹶיˋˎᵎᵔᴵᵢـˊﹶٴʾˈᵢˊ("ScKit-9b20cafaf20a2da24db175bf1bb49323", "ScKit-214e7d387325d282"));
        // The adapter gets the same list whose size was just shown, so the count and the rows
        // agree.
        this.movieActivity.vodAdapter.updateData(this.movieActivity.movieModels);
        // The adapter selection is set to -1, which matches no row index, while the recycler
        // view's selected position goes to row 0.
        this.movieActivity.vodAdapter.setSelectedPosition(-1);
        this.movieActivity.recycler_movie.setSelectedPosition(0);
    }

    @Override
    public void OnPinIncorrect() {
        Toast.makeText(this.movieActivity, this.movieActivity.wordModels.getPin_incorrect(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void OnPutPinCode() {
        Toast.makeText(this.movieActivity, this.movieActivity.wordModels.getPut_pin_code(), Toast.LENGTH_SHORT).show();
    }

    static  {
        checkPkg();
    }

    public final MovieActivity movieActivity;

    /**
     * An index into categoryModels, fixed when the listener is built. It must still be valid when
     * the pin is accepted.
     */
    public final int position;

    public MovieActivity$6(MovieActivity movieActivity, int position) {
        this.movieActivity = movieActivity;
        this.position = position;
    }
}
