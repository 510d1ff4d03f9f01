package com.example.ambedkar.Model;

/**
 * One message from the content server.
 */
public class Textmodel {
    private final String text;

    public Textmodel(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
