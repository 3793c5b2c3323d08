/*
 * Mirrors each java.util.concurrent.TimeUnit constant one for one, in the same order from
 * nanoseconds to days; conversions go through the timeUnit field.
 */
package app.time;

import java.util.concurrent.TimeUnit;

/**
 * A duration unit and the TimeUnit it converts with.
 */
public enum TimeUnitWrapper {
    NANOSECONDS(TimeUnit.NANOSECONDS),
    MICROSECONDS(TimeUnit.MICROSECONDS),
    MILLISECONDS(TimeUnit.MILLISECONDS),
    SECONDS(TimeUnit.SECONDS),
    MINUTES(TimeUnit.MINUTES),
    HOURS(TimeUnit.HOURS),
    DAYS(TimeUnit.DAYS);

    public final TimeUnit timeUnit;

    TimeUnitWrapper(TimeUnit timeUnit) {
        this.timeUnit = timeUnit;
    }
}
