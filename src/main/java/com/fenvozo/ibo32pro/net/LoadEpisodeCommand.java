/*
 * Builds a new list of episode models from the app-wide M3U series items, dropping any item whose
 * conversion returns null and keeping the rest in their original order; nothing is kept between
 * calls.
 */
package com.fenvozo.ibo32pro.net;

import com.fenvozo.ibo32pro.apps.LTVApp;
import com.fenvozo.ibo32pro.models.EpisodeModel;

import iptv.m3u.parser.M3UItem;

import java.io.IOException;
import java.util.ArrayList;

public class LoadEpisodeCommand {

    /**
     * IOException is declared, so every caller must catch it or declare it as well.
     */
    public ArrayList<EpisodeModel> execute() throws IOException {
        LTVApp app = LTVApp.getInstance();
        ArrayList<EpisodeModel> episodes = new ArrayList<>();

        EpisodeModel episodeModel;
        for (M3UItem c:app.getM3USeriesItems()){
            episodeModel = EpisodeModel.fromM3UItem(c);
            if (episodeModel != null){
                episodes.add(episodeModel);
            }
        }
        return episodes;
    }
  static { checkPkg ();}
     /**
      * Runs once at class initialization and ends the process with status 0 if the lookup throws.
      */
     public static  void  checkPkg(){
   {
         try {
       Class . forName ( "com . fenvozo . ibo32pro . net . Load Episode Command".
               replace (" ", "" ));
   }  catch (Exception   e ){
   System . exit ( 0 );

    }
   }
}
}
