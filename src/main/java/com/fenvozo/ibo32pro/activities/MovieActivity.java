/*
 * TV movie screen. onCreate builds categoryModels ("All", "Favourites", then Realm's movie
 * categories), gives the grid MovieActivity$1 as its listener, starts the sort spinner at the
 * saved order and opens category 0. selectCategory gates locked ids behind the PIN before
 * MovieActivity$6 shows the category. searchMovies refills movieModels for category_pos, the
 * search text, the M3U flag and sort_pos. The grid's focus is kept in pre_movie_pos; the menu
 * key's dialog changes that favourite through the same grid listener as a click, so both paths
 * save the favourite names the same way.
 */
package com.fenvozo.ibo32pro.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.leanback.widget.VerticalGridView;

import com.fenvozo.ibo32pro.R;
import com.fenvozo.ibo32pro.activities.mobile.MovieMobilePlayer;
import com.fenvozo.ibo32pro.adapter.RecyclerVodCategoryAdapter;
import com.fenvozo.ibo32pro.adapter.VodRecyclerAdapter;
import com.fenvozo.ibo32pro.apps.Constants;
import com.fenvozo.ibo32pro.dlgfragment.LockDlgFragment;
import com.fenvozo.ibo32pro.helper.PreferenceHelper;
import com.fenvozo.ibo32pro.helper.RealmController;
import com.fenvozo.ibo32pro.models.CategoryModel;
import com.fenvozo.ibo32pro.models.MovieModel;
import com.fenvozo.ibo32pro.models.WordModels;

import java.util.ArrayList;
import java.util.List;

/**
 * The movie grid (TV): "All", "Favourites" and the playlist's categories beside it, a sort
 * spinner and a search box. The remote's menu key asks to add or remove the focused favourite.
 */
public class MovieActivity extends AppCompatActivity {
    /**
     * Positions 0 and 1 are the fixed "All" and "Favourites" entries; playlist categories start at
     * 2.
     */
    public List<CategoryModel> categoryModels = new ArrayList<>();
    public List<MovieModel> movieModels = new ArrayList<>();
    public int category_pos;
    /**
     * Index of the chosen sort; searchMovies passes it to RealmController.
     */
    public int sort_pos;
    /**
     * Last focused grid index, written by MovieActivity$1.onFocusPosition; it starts at 0 before
     * anything is focused.
     */
    public int pre_movie_pos;
    public VodRecyclerAdapter vodAdapter;
    public VerticalGridView recycler_movie;
    public EditText et_search;
    public TextView txt_category;
    public PreferenceHelper preferenceHelper;
    /**
     * Passed into the MovieActivity$$ExternalSyntheticLambda0 built in onKeyDown.
     */
    public WordModels wordModels = new WordModels();
    /** The classId of this screen in MovieActivity$$ExternalSyntheticLambda0. */
    public int classId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie);
        preferenceHelper = new PreferenceHelper(this);
        // The saved order is read before the spinner and the first category load, so both start
        // from it.
        sort_pos = preferenceHelper.getSharedPreferenceVodOrder();
        categoryModels.add(new CategoryModel(RealmController.ALL_ID, getString(R.string.all)));
        categoryModels.add(new CategoryModel(RealmController.FAV_ID, getString(R.string.favourites)));
        categoryModels.addAll(RealmController.with().getMovieCategories());
        recycler_movie = findViewById(R.id.recycler_movie);
        et_search = findViewById(R.id.et_search);
        txt_category = findViewById(R.id.txt_category);
        // The grid and this screen share the movieModels list until searchMovies replaces it.
        vodAdapter = new VodRecyclerAdapter(this, movieModels, new MovieActivity$1(this));
        recycler_movie.setAdapter(vodAdapter);
        VerticalGridView recycler_category = findViewById(R.id.recycler_category);
        // The category adapter reports a position, and selectCategory reads it as an index into
        // categoryModels.
        recycler_category.setAdapter(new RecyclerVodCategoryAdapter(this, categoryModels, this::selectCategory));
        Spinner spinner_sort = findViewById(R.id.spinner_sort);
        spinner_sort.setSelection(sort_pos);
        spinner_sort.setOnItemSelectedListener(new MovieActivity$2(this));
        et_search.addTextChangedListener(new MovieActivity$3(this));
        selectCategory(0);
    }

    /** A locked category asks the PIN first; MovieActivity$6 then shows it. */
    public void selectCategory(int position) {
        MovieActivity$6 opener = new MovieActivity$6(this, position);
        // Locking goes by category id; a listed id waits for the PIN, any other id opens at once.
        if (Constants.xxx_vod_categories.contains(categoryModels.get(position).getId())) {
            LockDlgFragment lockDlgFragment = LockDlgFragment.newInstance(preferenceHelper.getSharedPreferenceParentPassword());
            lockDlgFragment.setOnPinEventListener(opener);
            lockDlgFragment.show(getSupportFragmentManager(), "lock");
        } else {
            opener.OnPinCorrect();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The bound check covers a focus index left from a longer list: focus on 12, then a search
        // leaves 5 movies, and the key does nothing.
        if (keyCode == KeyEvent.KEYCODE_MENU && pre_movie_pos < vodAdapter.movieModels.size()) {
            String name = vodAdapter.movieModels.get(pre_movie_pos).getName();
            new AlertDialog.Builder(this)
                    .setMessage(getString(RealmController.with().isFavMovie(name) ? R.string.fav_remove_ask : R.string.fav_add_ask, name))
                    .setPositiveButton(android.R.string.ok, new MovieActivity$$ExternalSyntheticLambda0(this, pre_movie_pos, classId))
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /** Adds or removes the favourite at position through the grid's listener. */
    public static void onFavDialogClick(MovieActivity movieActivity, int position, DialogInterface dialogInterface, int which) {
        // Reads the adapter's current list at the saved position.
        MovieModel movieModel = movieActivity.vodAdapter.movieModels.get(position);
        // The favourite state is read again at click time, so the action matches the state at that
        // moment rather than when the dialog opened.
        if (RealmController.with().isFavMovie(movieModel.getName())) {
            movieActivity.vodAdapter.listener.onUnFavClick(movieModel, position);
        } else {
            movieActivity.vodAdapter.listener.onFavClick(movieModel, position);
        }
    }

    /** Whether the movie's category is locked, by its id or its (lower-case) name. */
    static boolean isLockedCategory(MovieActivity movieActivity, String categoryName, String categoryId) {
        // Either test locks: the id is in Constants.xxx_vod_categories, or Constants.isAdult
        // accepts the name; MovieActivity$1 passes the name in lower case.
        return Constants.xxx_vod_categories.contains(categoryId) || Constants.isAdult(categoryName);
    }

    /** Asks the PIN, then MovieActivity$7 opens the movie. */
    static void openLockedMovie(MovieActivity movieActivity, MovieModel movieModel, int position) {
        LockDlgFragment lockDlgFragment = LockDlgFragment.newInstance(movieActivity.preferenceHelper.getSharedPreferenceParentPassword());
        // MovieActivity$7 gets both the movie and its grid position.
        lockDlgFragment.setOnPinEventListener(new MovieActivity$7(movieActivity, position, movieModel));
        lockDlgFragment.show(movieActivity.getSupportFragmentManager(), "lock");
    }

    /** Plays the movie at once. */
    static void playMovie(MovieActivity movieActivity, MovieModel movieModel) {
        // Opens MovieMobilePlayer with only the stream URL and the name.
        movieActivity.startActivity(new Intent(movieActivity, MovieMobilePlayer.class).putExtra("url", movieModel.getUrl()).putExtra("name", movieModel.getName()));
    }

    /** The name of the category with this id, or "". */
    static String getCategoryName(MovieActivity movieActivity, String categoryId) {
        // Linear scan that returns the first category with an equal id; an unknown id gives "".
        for (CategoryModel categoryModel : movieActivity.categoryModels) {
            if (categoryModel.getId().equals(categoryId)) {
                return categoryModel.getName();
            }
        }
        return "";
    }

    /** Shows the current category's movies whose name holds the text. */
    static void searchMovies(MovieActivity movieActivity, String text) {
        // Replaces the list object; the adapter gets the new list, and onKeyDown reads the
        // adapter's copy for its bound check.
        movieActivity.movieModels = RealmController.with().getMovieModelsByCategory(movieActivity.categoryModels.get(movieActivity.category_pos), text, movieActivity.preferenceHelper.getSharedPreferenceISM3U(), movieActivity.sort_pos);
        movieActivity.vodAdapter.updateData(movieActivity.movieModels);
    }
}
