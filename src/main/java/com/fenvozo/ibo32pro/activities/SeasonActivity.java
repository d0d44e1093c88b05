/*
 * Lists one series' seasons and the episodes of the selected season. All episodes are loaded once
 * from RealmController. The first episode met for each distinct season becomes that season's entry
 * in a horizontal strip, in first-seen order. selectSeason rebuilds episodeModels for one season
 * and pushes it to the vertical episode list. Tapping an episode asks for confirmation and passes
 * its position, with the value 3, to MovieActivity$$ExternalSyntheticLambda0. onFavDialogClick
 * resolves that position against the currently shown episodeModels.
 */
package com.fenvozo.ibo32pro.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvozo.ibo32pro.R;
import com.fenvozo.ibo32pro.activities.mobile.MovieMobilePlayer;
import com.fenvozo.ibo32pro.adapter.EpisodeHorizontalRecyclerAdapter;
import com.fenvozo.ibo32pro.adapter.EpisodeRecyclerAdapter;
import com.fenvozo.ibo32pro.helper.RealmController;
import com.fenvozo.ibo32pro.models.EpisodeModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The seasons of the series named by "series_name" and the episodes of the chosen one. */
public class SeasonActivity extends AppCompatActivity {
    /**
     * Every episode of the series, as getEpisodes returned them; selectSeason filters this list.
     */
    public List<EpisodeModel> allEpisodes;
    /**
     * One representative episode per season; only its season number is used for filtering.
     */
    public List<EpisodeModel> seasonModels = new ArrayList<>();
    /**
     * Episodes of the selected season; each selection replaces it with a new list.
     */
    public List<EpisodeModel> episodeModels = new ArrayList<>();
    public EpisodeRecyclerAdapter episodeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_season);
        String series_name = getIntent().getStringExtra("series_name");
        ((TextView) findViewById(R.id.txt_name)).setText(series_name);
        allEpisodes = RealmController.with().getEpisodes(series_name);
        Set<Integer> seasons = new HashSet<>();
        for (EpisodeModel episode : allEpisodes) {
            // Set.add returns false for a season already seen; for example, seasons 1, 1, 2, 1
            // give two entries, built from the first and third episodes.
            if (seasons.add(episode.getSeason())) {
                seasonModels.add(episode);
            }
        }
        RecyclerView recycler_season = findViewById(R.id.recycler_season);
        recycler_season.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recycler_season.setAdapter(new EpisodeHorizontalRecyclerAdapter(this, seasonModels, this::selectSeason));
        RecyclerView recycler_episode = findViewById(R.id.recycler_episode);
        recycler_episode.setLayoutManager(new LinearLayoutManager(this));
        // The click lambda reads the field at click time, so it sees the list from the latest
        // selection.
        episodeAdapter = new EpisodeRecyclerAdapter(this, episodeModels, position -> new AlertDialog.Builder(this)
                .setMessage(getString(R.string.play_ask, episodeModels.get(position).getName()))
                .setPositiveButton(android.R.string.ok, new MovieActivity$$ExternalSyntheticLambda0(this, position, 3))
                .setNegativeButton(android.R.string.cancel, null)
                .show());
        recycler_episode.setAdapter(episodeAdapter);
        // Without this guard, a series with no episodes would make selectSeason(0) index an empty
        // list.
        if (!seasonModels.isEmpty()) {
            selectSeason(0);
        }
    }

    public void selectSeason(int position) {
        // A new list is built instead of clearing the old one, and updateData receives it.
        episodeModels = new ArrayList<>();
        for (EpisodeModel episode : allEpisodes) {
            // Keeps every episode whose season equals the season of the representative at
            // position.
            if (episode.getSeason() == seasonModels.get(position).getSeason()) {
                episodeModels.add(episode);
            }
        }
        episodeAdapter.updateData(episodeModels);
    }

    /** Plays the episode at position of the chosen season. */
    public static void onFavDialogClick(SeasonActivity seasonActivity, int position, DialogInterface dialogInterface, int which) {
        // position indexes the shown season's episodes, not allEpisodes.
        EpisodeModel episodeModel = seasonActivity.episodeModels.get(position);
        seasonActivity.startActivity(new Intent(seasonActivity, MovieMobilePlayer.class).putExtra("url", episodeModel.getUrl()).putExtra("name", episodeModel.getName()));
    }
}
