package com.example.ambedkar.Model;

/**
 * One video from the content server; img and video_url are appended to R.string.imageurl.
 */
public class Videomodel {
    private final String title, img, video_url;

    public Videomodel(String title, String img, String video_url) {
        this.title = title;
        this.img = img;
        this.video_url = video_url;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getVideo_url() {
        return video_url;
    }
}
