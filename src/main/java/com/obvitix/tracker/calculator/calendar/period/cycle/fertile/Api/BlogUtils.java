package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Api;

public class BlogUtils {

    /**
     * Must contain api/, because image paths replace that segment with images/.
     */
    public static final String BASE_URL =  "https://content-server.example/api/";
    public static final String APP_NAME = "oc";

}
