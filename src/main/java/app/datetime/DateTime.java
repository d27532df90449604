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
}
