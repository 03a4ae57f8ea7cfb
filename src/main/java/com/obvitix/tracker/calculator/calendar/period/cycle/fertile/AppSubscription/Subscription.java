/*
 * Holds one subscription plan: a string resource id for its display name, a store product id, and
 * a formatted price that only the three-argument constructor fills. The two static arrays are the
 * product catalogues queried from the store; the short one is the first two entries of the full
 * one.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.AppSubscription;

import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;

public class Subscription {
    /**
     * String resource id, passed straight to TextView.setText(int) by the adapter.
     */
    private int name;
    private String id;
    private String price;

    public static final Subscription[] subscriptions_mini = {
            new Subscription(R.string.weekly, "oc_1w"),
            new Subscription(R.string.monthly, "oc_1m")
    };
    public static final Subscription[] subscriptions = {
            new Subscription(R.string.weekly, "oc_1w"),
            new Subscription(R.string.monthly, "oc_1m"),
            new Subscription(R.string._6_month, "oc_6m"),
            new Subscription(R.string._1_year, "oc_1y")
    };
    public static final String FREE_TRIAL_ID = "oc_1m";

    public Subscription(int name, String id) {
        this.name = name;
        this.id = id;
    }

    public Subscription(String id, int name, String price) {
        this.name = name;
        this.id = id;
        this.price = price;
    }

    public int getName() {
        return name;
    }

    public void setName(int name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
