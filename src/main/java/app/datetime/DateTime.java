/*
 * Describes a date and time that can be read as separate fields, as formatted text and as epoch
 * milliseconds. The default methods send format to format2 and send getMillis, getTimeInMillis and
 * getTimestamp to getEpochMillis, so an implementation writes each value once.
 */
package app.datetime;

/**
 * A date and time of the app, read in parts and as text.
 */
public interface DateTime {
    String getIsoDate();

    /** 0 is Saturday, 1 Sunday, up to 6 for Friday. */
    int getWeekdayIndex();

    String getWeekdayName();

    int getYear();

    boolean isInPast();

    int getMonth();

    long getEpochMillis();

    /** Hours and minutes, "HH:mm". */
    String getTimeText();

    int getDayOfMonth();

    String format2(String format);

    int getHour();

    String toIsoString();

    String getMonthName();

    boolean isSameDay(DateTime otherDate);

    /** The event models read the text, the instant and the order key under these names. */
    default String format(String format) {
        return format2(format);
    }

    default long getMillis() {
        return getEpochMillis();
    }

    /**
     * All three aliases return getEpochMillis, so they agree unless an implementation overrides
     * one of them.
     */
    default long getTimeInMillis() {
        return getEpochMillis();
    }

    default long getTimestamp() {
        return getEpochMillis();
    }
}
