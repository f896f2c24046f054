/*
 * Caches six dialog strings in static fields so callers need no Resources handle. init reads them
 * through Constants.defaultResources, so it must run after that field is set, and each getter
 * returns null until init has run.
 */
package com.velnenix.quetzalcoatl2015.vo;

import android.content.res.Resources;

import com.velnenix.quetzalcoatl2015.R;

/** The phrases of the info dialogs, read from strings.xml. */
public class TutorialPhrases {
    /**
     * Three title and text pairs: no internet, no new levels and not enough videos; the test
     * matches them against the dialogs that showExitDialog opens.
     */
    private static String noInternetTitle, noInternetText, noNewLevelsTitle, noNewLevelsText, noVideosTitle, noVideosText;

    public static void init() {
        Resources res = Constants.defaultResources;
        noInternetTitle = res.getString(R.string.no_internet_title);
        noInternetText = res.getString(R.string.no_internet_text);
        noNewLevelsTitle = res.getString(R.string.no_new_levels_title);
        noNewLevelsText = res.getString(R.string.no_new_levels_text);
        noVideosTitle = res.getString(R.string.no_videos_title);
        noVideosText = res.getString(R.string.no_videos_text);
    }

    public static String getNoInternetTitle() {
        return noInternetTitle;
    }

    public static String getNoInternetText() {
        return noInternetText;
    }

    public static String getNoNewLevelsTitle() {
        return noNewLevelsTitle;
    }

    public static String getNoNewLevelsText() {
        return noNewLevelsText;
    }

    public static String getNoVideosTitle() {
        return noVideosTitle;
    }

    public static String getNoVideosText() {
        return noVideosText;
    }
}
