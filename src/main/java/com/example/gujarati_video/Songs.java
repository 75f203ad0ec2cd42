package com.example.gujarati_video;

import java.io.Serializable;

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
}
