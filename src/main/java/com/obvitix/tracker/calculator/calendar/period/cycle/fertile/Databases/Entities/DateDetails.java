package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Databases.Entities;

/**
 * One row of cycle data: the fertile and safe ranges ("start --- end"), the next period and the
 * ovulation day ("yyyy-MM-dd").
 */
public class DateDetails {

    private final String fertileDays;
    private final String safeDays;
    private final String nextPeriod;
    private final String ovulationPeriod;

    public DateDetails(String fertileDays, String safeDays, String nextPeriod, String ovulationPeriod) {
        this.fertileDays = fertileDays;
        this.safeDays = safeDays;
        this.nextPeriod = nextPeriod;
        this.ovulationPeriod = ovulationPeriod;
    }

    public String getFertileDays() {
        return fertileDays;
    }

    public String getSafeDays() {
        return safeDays;
    }

    public String getNextPeriod() {
        return nextPeriod;
    }

    public String getOvulationPeriod() {
        return ovulationPeriod;
    }
}
