package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Model;

/**
 * One article as the content server sends it. Gson matches the JSON keys heading, body, image and
 * color by field name; image is the base name of the picture, without folder or extension.
 */
public class Article {
    String heading;
    String body;
    String image;
    String color;

    public Article() {

    }

    public Article(String heading, String content, String imagePath) {
        this.heading = heading;
        this.body = content;
        this.image = imagePath;
    }

    public Article(String heading, String imagePath) {
        this.heading = heading;
        this.image = imagePath;
    }

    public String getHeading() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public String getBody() {
        return body;
    }

    public String getImage() {
        return image;
    }

    public String getColor() {
        return color;
    }
}
