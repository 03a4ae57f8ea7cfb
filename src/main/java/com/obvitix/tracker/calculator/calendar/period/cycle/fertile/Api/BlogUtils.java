package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Api;

public class BlogUtils {

    /**
     * Must contain api/, because image paths replace that segment with images/. The system
     * property content.url points it at another server, e.g. the local one in stubs/server.
     */
    public static final String BASE_URL =  System.getProperty("content.url", "https://content-server.example/api/");
    public static final String APP_NAME = "oc";

}
