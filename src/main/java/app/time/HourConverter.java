/*
 * Converts hours to milliseconds by multiplying by 3,600,000 (60 × 60 × 1000), so 2 hours gives
 * 7,200,000.
 */
package app.time;

public final class HourConverter {
    public static final HourConverter INSTANCE = new HourConverter();

    public final long hoursToMillis(long hours) {
        return hours * 3600000L;
    }

}
