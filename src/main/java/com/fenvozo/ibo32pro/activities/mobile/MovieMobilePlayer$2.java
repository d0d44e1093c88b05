/*
 * Keeps the movie player's time labels, resolution label and seek bar current by running on the
 * activity's handler and posting itself again 1000 ms later. Each run reads position and duration
 * from the player, formats both with Utils.milliSecondsToTimer and turns them into a seek bar
 * percentage.
 */
package com.fenvozo.ibo32pro.activities.mobile;

import com.fenvozo.ibo32pro.utils.Utils;
import com.google.android.exoplayer2.Player;

class MovieMobilePlayer$2 implements Runnable {
    public final MovieMobilePlayer movieMobilePlayer;

    static {
        checkPkg();
    }

    public MovieMobilePlayer$2(MovieMobilePlayer movieMobilePlayer) {
        this.movieMobilePlayer = movieMobilePlayer;
    }

    // Exits the app if this class can't be found under its original name.
    public static void checkPkg(){
        try{
            Class.forName("c o m . f e n v o z o . i b o 3 2 p r o . a c t i v i t i e s . m o b i l e . M o v i e M o b i l e P l a y e r $ 2".replace(" ", ""));
        }catch (Exception e){System.exit(0);}
    }

    @Override
    public void run() {
        try {
            Player player = this.movieMobilePlayer.player;
            // With no player yet, nothing is updated but the run is still rescheduled, so the loop
            // waits for one.
            if (player != null) {
                long duration = player.getDuration();
                long currentPosition = this.movieMobilePlayer.player.getCurrentPosition();
                this.movieMobilePlayer.txt_start_time.setText(Utils.milliSecondsToTimer(currentPosition));
                this.movieMobilePlayer.txt_end_time.setText(Utils.milliSecondsToTimer(duration));
                this.movieMobilePlayer.txt_resolution.setText(this.movieMobilePlayer.resolution);
                int progressPercentage = Utils.getProgressPercentage(currentPosition, duration);
                this.movieMobilePlayer.seekBar.setProgress(progressPercentage);
                // Above 98 the loop ends: removeCallbacks drops any pending post and the return
                // skips postDelayed; 98 itself keeps going.
                if (progressPercentage > 98) {
                    this.movieMobilePlayer.handler.removeCallbacks(MovieMobilePlayer.getUpdateTimeTask(this.movieMobilePlayer));
                    return;
                }
            }
        } catch (Exception unused) {
            // On any exception the seek bar drops to 0 and the task still reschedules.
            this.movieMobilePlayer.seekBar.setProgress(0);
        }
        this.movieMobilePlayer.handler.postDelayed(this, 1000L);
    }
}
