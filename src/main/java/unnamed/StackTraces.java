package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class StackTraces {
	
	public static String currentStack() {
		return toStackString(new Throwable());
	}
	
	public static String stackWithMessage(final String msg) {
		return toStackString(new Exception(msg+" ("+(DateUtils.formatTime())+")"));
	}
	
	public static String fullTrace(final Throwable t) {
		LogBuilder sb = new LogBuilder();
		sb.appendLine(toStackString(t));
		Throwable cause = t.getCause();
		while (cause != null) {
			sb.appendLine("");
			sb.appendLine(StringDecoder.decode(""));
			sb.appendLine(toStackString(cause));
			cause = cause.getCause();
		}
		return sb.toString();
	}
	
	public static String toStackString(final Throwable t) {
		return formatThrowable(t,"");
	}
	
	/** Format a throwable for pretty-printing. */
	public static String formatThrowable(final Throwable t, final String sep) {
		if (t == null) return null;
		return new StringBuffer().append(sep+t.toString()+"\n").append(formatElements(t.getStackTrace(),sep+StringDecoder.decode(""))).toString();
	}
	
	private static String formatElements(final StackTraceElement[] S, final String _sep) {
		LogBuilder sb = new LogBuilder();
		for (int i = 0, len = S.length; i < len; i++) {
			sb.appendLine(_sep+S[i].toString());
		}
		return sb.toString();
	}
	
	public static String shortTrace(final Throwable t) {
		return (t != null) ? classAndMethodNames(t.getStackTrace()) : null;
	}
	
	private static String classAndMethodNames(final StackTraceElement[] S) {
		LogBuilder sb = new LogBuilder();
		for (int i = 0, len = S.length; i < len; i++) {
			StackTraceElement ste = S[i];
			sb.appendLine(ste.getClassName()+"."+ste.getMethodName());
		}
		return sb.toString();
	}
	
	public static String allThreadStacks() {
		try {
			StringBuffer sb = new StringBuffer();
			final Map m = Thread.getAllStackTraces();
			for (final Iterator i = m.keySet().iterator(); i.hasNext();) {
				final Thread t = (Thread)i.next();
				sb.append(StringDecoder.decode("")+t.toString()+StringDecoder.decode("")+t.getState()+"; "+t.getPriority()+")\n");
				sb.append(formatElements((StackTraceElement[])m.get(t),StringDecoder.decode(""))+"\n");
			}
			return sb.toString();
		} catch (final Throwable t) {
			Logger.logException(StringDecoder.decode(""),t);
		}
		return StringDecoder.decode("");
	}
	
}
