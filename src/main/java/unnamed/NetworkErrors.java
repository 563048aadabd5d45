package unnamed;

import java.io.IOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

public final class NetworkErrors {
	public static boolean isTransientError(final Throwable cause) {
		final String message = String.valueOf(cause.getMessage());
		try {
			if (cause instanceof ConnectException) {
				if (message.contains(StringDecoder.decode(""))) {
					return true;
				}
				if (message.contains(StringDecoder.decode(""))) {
					return true;
				}
				if (message.contains(StringDecoder.decode("")) || message.contains(StringDecoder.decode(""))) {
					return true;
				}
			}
			if (cause instanceof SocketException) {
				if (message.equalsIgnoreCase(StringDecoder.decode(""))) {
					return true;
				}
				if (message.equalsIgnoreCase(StringDecoder.decode(""))) {
					return true;
				}
				if (message.equalsIgnoreCase(StringDecoder.decode(""))) {
					return true;
				}
				if (message.equalsIgnoreCase(StringDecoder.decode(""))) {
					return true;
				}
				if (message.contains(StringDecoder.decode(""))) {
					return true;
				}
			}
			if (cause instanceof SocketTimeoutException) {
				if (message.equalsIgnoreCase(StringDecoder.decode(""))) {
					return true;
				}
				if (message.equalsIgnoreCase(StringDecoder.decode(""))) {
					return true;
				}
				if (message.equalsIgnoreCase(StringDecoder.decode(""))) {
					return true;
				}
				if (message.equalsIgnoreCase(StringDecoder.decode(""))) {
					return true;
				}
				if (message.startsWith(StringDecoder.decode(""))) {
					return true;
				}
				if (message.startsWith(StringDecoder.decode(""))) {
					return true;
				}
			}
			if (cause instanceof ManifestParseException) {
				final ManifestParseException mpe = (ManifestParseException) cause;
				if (mpe.matchesContentType(StringDecoder.decode("")) || mpe.matchesContentType(StringDecoder.decode("")) || mpe.matchesContentType(StringDecoder.decode("")) || mpe.matchesContentType(StringDecoder.decode("")) || mpe.matchesContentType(StringDecoder.decode("")) || mpe.matchesContentType(StringDecoder.decode("")) || mpe.matchesContentType(StringDecoder.decode("")) || mpe.matchesContentType(StringDecoder.decode("")) || mpe.matchesContentType(StringDecoder.decode("")) || mpe.matchesContentType(StringDecoder.decode("")) || mpe.matchesContentType(StringDecoder.decode("")) || mpe.matchesContentType(StringDecoder.decode("")) || mpe.matchesContentType(StringDecoder.decode("")) || mpe.matchesContentType(StringDecoder.decode("")) || mpe.matchesContentType(StringDecoder.decode(""))) {
					return true;
				}
				if (mpe.matchesPath(StringDecoder.decode(""))) {
					return true;
				}
				if (mpe.matchesContentType(StringDecoder.decode("")) || mpe.matchesContentType(StringDecoder.decode(""))) {
					return true;
				}
			}
			if (cause instanceof IOException) {
				if (message.contains(StringDecoder.decode(""))) {
					return true;
				}
				if (message.contains(StringDecoder.decode(""))) {
					return true;
				}
				if (message.contains(StringDecoder.decode(""))) {
					return true;
				}
			}
			if (cause instanceof SSLException && message.contains(StringDecoder.decode(""))) {
				return true;
			}
			return cause instanceof UnknownHostException;
		} catch (Throwable ignored) {
			return false;
		}
	}

	public static boolean isUnreachableHost(final Throwable cause) {
		final String message = String.valueOf(cause.getMessage());
		return (cause instanceof NoRouteToHostException) || (cause instanceof SocketException && (message.equalsIgnoreCase(StringDecoder.decode("")) || message.equalsIgnoreCase(StringDecoder.decode("")) || message.equalsIgnoreCase(StringDecoder.decode("")) || message.equalsIgnoreCase(StringDecoder.decode("")) || message.equalsIgnoreCase(StringDecoder.decode("")) || message.equalsIgnoreCase(StringDecoder.decode("")) || message.equalsIgnoreCase(StringDecoder.decode("")) || message.equalsIgnoreCase(StringDecoder.decode("")) || message.equalsIgnoreCase(StringDecoder.decode("")) || message.equalsIgnoreCase(StringDecoder.decode("")))) || (TrialInfo.getInstalled() && cause instanceof IOException && message.equalsIgnoreCase(StringDecoder.decode(""))) || (cause instanceof IOException && message.equalsIgnoreCase(StringDecoder.decode(""))) || (cause instanceof SocketTimeoutException && (message.equalsIgnoreCase(StringDecoder.decode("")) || message.equalsIgnoreCase(StringDecoder.decode(""))));
	}
}
