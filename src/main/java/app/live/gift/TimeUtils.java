/*
 * Formats timestamps and durations for display. formatRelative sorts a time into future, today,
 * yesterday or older by comparing it with local midnights, then passes the choice to a
 * TimeFormatter. DefaultTimeFormatter supplies the text, with localized today and yesterday labels
 * read once from app resources when the class loads. formatDuration shows a millisecond length as
 * a clock-style string.
 */
package app.live.gift;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import app.base.util.AppContext;
import com.altalix.whom.R;

public class TimeUtils {
    /**
     * Read during class initialization, so AppContext must already be available the first time
     * this class is used.
     */
    public static final String todayLabel = AppContext.get().getString(R.string.today);
    public static final String yesterdayLabel = AppContext.get().getString(R.string.yesterday);

    public interface TimeFormatter {
        String formatFuture(long time);

        String formatToday(long time);

        String formatYesterday(long time);

        String formatOlder(long time);
    }

    public static class DefaultTimeFormatter implements TimeFormatter {

        @Override
        public String formatFuture(long time) {
            // A new SimpleDateFormat is made on each call because instances are not thread-safe;
            // it uses the default locale and time zone.
            return new SimpleDateFormat("MM/dd/yyyy HH:mm").format(new Date(time));
        }

        @Override
        public String formatToday(long time) {
            return todayLabel + " " + new SimpleDateFormat("HH:mm").format(new Date(time));
        }

        @Override
        public String formatYesterday(long time) {
            return yesterdayLabel + " " + new SimpleDateFormat("HH:mm").format(new Date(time));
        }

        @Override
        public String formatOlder(long time) {
            return new SimpleDateFormat("MM/dd/yyyy HH:mm").format(new Date(time));
        }
    }


    public static final TimeFormatter defaultFormatter = new DefaultTimeFormatter();

    /**
     * The same instance as defaultFormatter, under a second name.
     */
    public static final TimeFormatter DEFAULT_FORMAT = defaultFormatter;

    /** Whether a stored time was ever set (0 means never). */
    public static boolean isSet(long time) {
        return time > 0;
    }

    /**
     * Values of zero or less give "00:00". The GMT zone makes the duration read as an offset from
     * the epoch; for example, 90000 gives "01:30" and 3723000 (one hour or more) gives "01:02:03".
     */
    public static String formatDuration(long duration) {
        if (duration <= 0) {
            return "00:00";
        }
        SimpleDateFormat formatter = null;
        if (duration < 1000 * 60 * 60) {
            formatter = new SimpleDateFormat("mm:ss", Locale.ENGLISH);
        } else {
            formatter = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
        }
        formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
        return formatter.format(duration);
    }

    /**
     * A time later than now goes to formatFuture. A null formatter makes every branch return an
     * empty string.
     */
    public static String formatRelative(long time, TimeFormatter formatter) {
        long diff = System.currentTimeMillis() - time;
        if (diff < 0) {
            return formatter != null ? formatter.formatFuture(time) : "";
        }

        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        // Times before today's local midnight are checked against yesterday's midnight. For
        // example, at 10:00, yesterday at 23:00 goes to formatYesterday and two days ago goes to
        // formatOlder.
        if (time < today.getTimeInMillis()) {
            Calendar yesterday = Calendar.getInstance();
            yesterday.add(Calendar.DAY_OF_MONTH, -1);
            yesterday.set(Calendar.HOUR_OF_DAY, 0);
            yesterday.set(Calendar.MINUTE, 0);
            yesterday.set(Calendar.SECOND, 0);
            yesterday.set(Calendar.MILLISECOND, 0);
            // The comparison is strict, so a time exactly at yesterday's midnight counts as older.
            if (time > yesterday.getTimeInMillis()) {
                return formatter != null ? formatter.formatYesterday(time) : "";
            }

            return formatter != null ? formatter.formatOlder(time) : "";
        }

        return formatter != null ? formatter.formatToday(time) : "";
    }
}
