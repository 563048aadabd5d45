package unnamed;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class DateUtils
{
    public static final SimpleDateFormat isoDateTimeFormat = 
        new SimpleDateFormat(StringDecoder.decode(""), Locale.US);
    public static final SimpleDateFormat isoDateFormat = 
        new SimpleDateFormat(StringDecoder.decode(""), Locale.US);
    public static final SimpleDateFormat isoTimeFormat = 
        new SimpleDateFormat(StringDecoder.decode(""), Locale.US);
    public static final SimpleDateFormat compactDateFormat = 
        new SimpleDateFormat(StringDecoder.decode(""), Locale.US);
    public static final SimpleDateFormat rfc822Format;
    private static SimpleDateFormat shortDateFormat;
    private static SimpleDateFormat dateTimeFormat;
    private static SimpleDateFormat timeFormat;
    public static final SimpleDateFormat dateFormat;
    public static final SimpleDateFormat utcDateFormat;
    private static final SimpleDateFormat[] parseFormats;
    private static Calendar calendarNow;
    private static Calendar calendarOther;

    static
    {
        new SimpleDateFormat(StringDecoder.decode(""), Locale.US);
        new SimpleDateFormat(StringDecoder.decode(""), Locale.US);
        new SimpleDateFormat(StringDecoder.decode(""), Locale.US);
        rfc822Format = new SimpleDateFormat(StringDecoder.decode(""), Locale.US);
        shortDateFormat = new SimpleDateFormat(StringDecoder.decode(""), Locale.US);
        dateTimeFormat = new SimpleDateFormat(StringDecoder.decode(""), Locale.US);
        timeFormat = new SimpleDateFormat(StringDecoder.decode(""), Locale.US);
        dateFormat = new SimpleDateFormat(StringDecoder.decode(""), Locale.US);
        utcDateFormat = new SimpleDateFormat(StringDecoder.decode(""), Locale.US);
        new SimpleDateFormat(StringDecoder.decode(""), Locale.US);

        List<SimpleDateFormat> timestampFormats = new ArrayList<SimpleDateFormat>();
        timestampFormats.add(new SimpleDateFormat(StringDecoder.decode(""), Locale.US));
        timestampFormats.add(new SimpleDateFormat(StringDecoder.decode(""), Locale.US));
        timestampFormats.add(new SimpleDateFormat(StringDecoder.decode(""), Locale.US));
        timestampFormats.add(new SimpleDateFormat(StringDecoder.decode(""), Locale.US));
        timestampFormats.add(new SimpleDateFormat(StringDecoder.decode(""), Locale.US));
        timestampFormats.add(new SimpleDateFormat(StringDecoder.decode(""), Locale.US));
        timestampFormats.add(new SimpleDateFormat(StringDecoder.decode(""), Locale.US));
        for (SimpleDateFormat df : timestampFormats)
            df.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode("")));
        parseFormats = timestampFormats.toArray(new SimpleDateFormat[0]);
        calendarNow = Calendar.getInstance();
        calendarOther = Calendar.getInstance();
    }

    public static String formatDateTime(final long utc)
    {
        return dateTimeFormat.format(new Date(utc));
    }

    public static long parseTimestamp(final String isoString)
    {
        Date d = null;
        try
        {
            d = parseDate(isoString);
            return d.getTime();
        }
        catch (Exception e1)
        {
            LogBuilder detailLog = new LogBuilder();
            try
            {
            for (SimpleDateFormat parseFormat : parseFormats)
            {
                try
                {
                    Date foundDate = parseFormat.parse(isoString);
                    detailLog.appendLine(parseFormat.toPattern() + " (" +
                                  parseFormat.getTimeZone() + StringDecoder.decode("") + foundDate);
                }
                catch (Exception e)
                {
                    detailLog.appendLine(parseFormat.toPattern() + " (" +
                                  parseFormat.getTimeZone() + StringDecoder.decode("") +
                                  StackTraces.toStackString(e));
                }
            }
            }
            catch (Throwable t)
            {
            }

            AppLogger2.logMessageWithExtra(StringDecoder.decode(""),
                StringDecoder.decode("") +
                isoString + StringDecoder.decode("") +
                detailLog);
            return -1L;
        }
    }

    public static Date parseDate(String isoString)
    {
        if (isoString == null)
            throw new NullPointerException(StringDecoder.decode(""));
        Date d = null;
        if (isoString.contains(".") && isoString.charAt(isoString.length() - 3) == ':')
        {
            try
            {
                isoString = isoString.substring(0, isoString.length() - 3) + isoString.substring(isoString.length() - 2);
            }
            catch (Exception e)
            {
                AppLogger2.logError(StringDecoder.decode("") + isoString, e);
            }
        }
        synchronized (parseFormats)
        {
        for (SimpleDateFormat parseFormat : parseFormats)
        {
            try
            {
                d = parseFormat.parse(isoString);
                return d;
            }
            catch (Exception e)
            {
            }
        }
        new Exception(StringDecoder.decode("") +
                isoString + StringDecoder.decode("")).printStackTrace();
        for (SimpleDateFormat parseFormat : parseFormats)
        {
            String name = "";
            try
            {

                name = parseFormat.toPattern() + " (" +
                       parseFormat.getTimeZone() + StringDecoder.decode("") +
                       parseFormat.parse(isoString);
            }
            catch (Exception e)
            {
                name = parseFormat.toPattern() + " (" +
                       parseFormat.getTimeZone() + StringDecoder.decode("") +
                       e;
            }
            System.err.println("\t" + name);
        }
        }
        return d;
    }

    public static String formatShortDate()
    {
        return shortDateFormat.format(new Date());
    }
    public static String formatDate()
    {
        return dateFormat.format(new Date());
    }
    
    public static String formatTime()
    {
        return timeFormat.format(new Date());
    }
    public static String formatTime(final long utc)
    {
        return timeFormat.format(new Date(utc));
    }

    public static boolean isSameDay(final Date d1) 
    {
        if (d1 == null) 
            throw new NullPointerException(StringDecoder.decode(""));
        synchronized (calendarNow) 
        {
            calendarNow.setTimeInMillis(System.currentTimeMillis());
            calendarOther.setTimeInMillis(d1.getTime());
            return isSameDay(calendarNow, calendarOther);
        }
    }

    
    private static boolean isSameDay(final Calendar cal1, 
                              final Calendar cal2) 
    {
        if (cal1 == null || cal2 == null) 
            throw new IllegalArgumentException(StringDecoder.decode(""));
        return (cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA) &&
                cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR));
    }
}
