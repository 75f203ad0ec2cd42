package com.example.gujarati_video;

import android.database.Cursor;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Plain holder for one video entry. Serializable so it can be passed whole as an Intent or Bundle
 * extra.
 */
public class Songs implements Serializable {
    String movieName,youtubeId;

    public String getMovieName() {
        return movieName;
    }

    public void setMovieName(String movieName) {
        this.movieName = movieName;
    }

    public String getYoutubeId() {
        return youtubeId;
    }

    public void setYoutubeId(String youtubeId) {
        this.youtubeId = youtubeId;
    }

    /**
     * Reads the movie_name and movie_id of each row of a SQLiteAdapter cursor, then closes it.
     * With newestFirst the last inserted row comes first.
     */
    public static ArrayList<Songs> fromCursor(Cursor cursor, boolean newestFirst) {
        ArrayList<Songs> list = new ArrayList<>();
        while (cursor.moveToNext()) {
            Songs s = new Songs();
            s.setMovieName(cursor.getString(cursor.getColumnIndexOrThrow("movie_name")));
            s.setYoutubeId(cursor.getString(cursor.getColumnIndexOrThrow("movie_id")));
            list.add(newestFirst ? 0 : list.size(), s);
        }
        cursor.close();
        return list;
    }
}
