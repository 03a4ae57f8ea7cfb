package com.obvitix.tracker.calculator.calendar.period.cycle.fertile;

/**
 * The application of every Robolectric test (robolectric.properties): the app's MyApp. Retrofit
 * hands its callbacks to the main looper, as on a device, only when it finds a Dalvik VM when it first
 * loads; on the test JVM it would call them on its network thread. So Retrofit is loaded here,
 * before any test runs, under that VM name.
 */
public class TestApplication extends MyApp {
    static {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }
}
