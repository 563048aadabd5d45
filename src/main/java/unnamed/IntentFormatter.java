package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import im.mercury.android.core.AndroidApplication;
import im.mercury.android.core.BaseActivity;
import im.mercury.android.core.BasePreferenceActivity;

/** Helper to use various file operations in Android. */
public final class IntentFormatter {
	/** Share a file with another application. */
	public static void shareFile(BaseActivity cx, File f,
			String defaultKey) {
		cx.showDialog(
				SA.lookupString(""),
				SA.lookupString("") + f,
				new ShareFileTask(f, cx, defaultKey));
	}

	/** Share a text with another application. */
	public static void shareText(BaseActivity cx, String text,
			String defaultKey) {
		cx.showDialog(
				SA.lookupString(""),
				SA.lookupString("") + text,
				new ShareTextTask(text, cx, defaultKey));
	}

	/** Open a file with an external application. */
	public static void openFile(BaseActivity cx, File f) {
		cx.showDialog(
				SA.lookupString(""),
				SA.lookupString("") + f,
				new OpenFileTask(f, cx));
	}

	/** Return a mime-type based on the file extension. */
	static String getMimeType(File f) {
		return MimeTypeMap.getSingleton().getMimeTypeFromExtension(AppFileUtils.getExtension(f));
	}

	/** Opens an url in the browser. */
	public static void openUrl(Activity cx, String url) {
		cx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	/** View an url from an activity. */
	public static void viewLinkInContext(BaseActivity cx,
			String url) {
		cx.showDialog(
				SA.lookupString(""),
				SA.lookupString("") + url,
				new ViewLinkInContextTask(url, cx));
	}

	/** View a url from a preference activity. */
	public static void viewLink(BasePreferenceActivity cx, String url) {
		cx.runWithDialog(
				SA.lookupString(""),
				SA.lookupString("") + url,
				new ViewLinkTask(url, cx));
	}

	/** Send a mail with an optional file attachment. */
	public static void sendMail(Activity cx, String recipient,
			String title, String body, File attachment) {
		AsyncTasks.postOnUi(
				cx,
				SA.lookupString(""),
				SA.lookupString("") + recipient + SA.lookupString("") + title,
				new SendMailTask(recipient, title, body, attachment, cx));
	}

	/** View the package of the given activity. */
	public static void viewOwnPackage(BaseActivity cx) {
		viewPackageUrl(cx, cx.getPackageName());
	}

	/** View the package of the application. */
	public static void viewApplication(BaseActivity cx) {
		viewPackageUrl(
				cx,
				AndroidApplication.getInstance().getPackageName());
	}

	/** View the given package. */
	public static void viewPackageUrl(BaseActivity cx, String pkg) {
		AsyncTasks.postOnUi(
				cx,
				SA.lookupString(""),
				SA.lookupString("") + pkg, new ViewUrlTask(pkg, cx));
	}

	public static String describe(Intent intent) {
		return format(intent);
	}

	/** Return a summary of the suppied android intent. */
	public static String format(Intent intent) {
		String result;
		try {
			StringBuffer sb = new StringBuffer();
			sb.append(SA.lookupString(""));
			if (intent != null) {
				sb.append(
						SA.lookupString("") +
						(intent.getAction() != null ? intent.getAction() :
								SA.lookupString("")));
				if (intent.getData() != null) {
					sb.append(SA.lookupString("") + intent.getData());
				}
				if (intent.getFlags() > 0) {
					sb.append(SA.lookupString("") + flagsToString(intent.getFlags()));
				}
				Bundle extras = intent.getExtras();
				if (extras != null) {
					for (String s : extras.keySet()) {
						if (s.equalsIgnoreCase(SA.lookupString(""))) {
							if (TrialInfo.getInstalled()) {
								continue;
							}
						}
						sb.append(", ");
						sb.append(s.substring(s.lastIndexOf(".") + 1)
								+ "=" + extras.get(s));
					}
				}
			} else {
				sb.append(SA.lookupString(""));
			}
			sb.append("]");
			result = sb.toString();
		} catch (Throwable e) {
			result = SA.lookupString("") + e;
		}
		return result;
	}

	/** Return a string composed of passed in flags. */
	private static String flagsToString(int flags) {
		List<String> tokens = new ArrayList<String>();
		if (BitFlags.hasBits(flags, Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY)) {
			tokens.add(SA.lookupString(""));
			flags = BitFlags.clearBits(flags,
					Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);
		}
		if (BitFlags.hasBits(flags, Intent.FLAG_ACTIVITY_CLEAR_TOP)) {
			tokens.add(SA.lookupString(""));
			flags = BitFlags.clearBits(flags,
					Intent.FLAG_ACTIVITY_CLEAR_TOP);
		}
		if (BitFlags.hasBits(flags, Intent.FLAG_ACTIVITY_NEW_TASK)) {
			tokens.add(SA.lookupString(""));
			flags = BitFlags.clearBits(flags,
					Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		if (BitFlags.hasBits(flags, Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)) {
			tokens.add(SA.lookupString(""));
			flags = BitFlags.clearBits(flags,
					Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
		}
		if (BitFlags.hasBits(flags, Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)) {
			tokens.add(SA.lookupString(""));
			flags = BitFlags.clearBits(flags,
					Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
		}
		if (flags > 0) {
			tokens.add(String.valueOf(flags));
		}
		StringBuffer sb = new StringBuffer();
		for (String s : tokens) {
			if (sb.length() > 0) {
				sb.append("|");
			}
			sb.append(s);
		}
		return sb.toString();
	}

	/** Append a trace message to an intent starting pont. */
	public static void addTrace(Intent i, String from) {
		if (i != null) {
			i.putExtra(SA.lookupString(""),
					i.getStringExtra(SA.lookupString("")) + ", " + from + "(" +
							DateUtils.formatTime() + ")");
		}
	}
}
