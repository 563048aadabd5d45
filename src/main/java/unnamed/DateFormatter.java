package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class DateFormatter
{
	private static SimpleDateFormat dateFormat = new SimpleDateFormat(AppSettings.getProperty(StringDecoder.decode(""), StringDecoder.decode("")));
	private static SimpleDateFormat timeFormat = new SimpleDateFormat(AppSettings.getProperty(StringDecoder.decode(""), StringDecoder.decode("")));
	
	public static String formatDate(Date date){ return timeFormat.format(date); }
}
