package com.example.ambedkar.Model;

/**
 * One image from the content server; the name is appended to R.string.imageurl.
 */
public class Imagemodel {
    private final String image;

    public Imagemodel(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }
}
