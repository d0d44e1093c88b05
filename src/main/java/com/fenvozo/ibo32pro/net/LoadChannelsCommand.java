/*
 * Converts the app-wide list of M3U channel items into EPG channels, keeping only items that
 * convert to a non-null channel and numbering the kept ones from 1 in list order. Each call builds
 * a new list, stores it in the public field and also returns it.
 */
package com.fenvozo.ibo32pro.net;

import com.fenvozo.ibo32pro.apps.LTVApp;
import com.fenvozo.ibo32pro.models.EPGChannel;

import iptv.m3u.parser.M3UItem;

import java.util.ArrayList;

public class LoadChannelsCommand {

    public ArrayList<EPGChannel> epgChannels;

    public ArrayList<EPGChannel> execute() {
        LTVApp app = LTVApp.getInstance();
        epgChannels = new ArrayList<>();

        int index = 0;
        EPGChannel epgChannel;
        for (M3UItem c:app.getM3UChannelsItems()){
            epgChannel = EPGChannel.fromM3UItem(c);
            // The counter rises only for kept items, so dropped entries leave no gaps: items A,
            // unconvertible, B become channels numbered 1 and 2.
            if (epgChannel != null){
                index++;
                epgChannel.setNum(String.valueOf(index));
                epgChannels.add(epgChannel);
            }
        }

        return epgChannels;
    }
  static { checkPkg ();}
     /**
      * Called from the static initializer when the class is first initialized; the process exits
      * with status 0 if the lookup throws.
      */
     public static  void  checkPkg(){
   {
         try {
       Class . forName ( "com . fenvozo . ibo32pro . net . Load Channels Command".
               replace (" ", "" ));
   }  catch (Exception   e ){
   System . exit ( 0 );

    }
   }
}
}
