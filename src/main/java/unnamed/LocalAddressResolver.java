package unnamed;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

public final class LocalAddressResolver
{
	private static InetAddress localAddress;

	static
	{
		try
		{
			localAddress = null;

			if (AppSettings.CONFIG_DEFAULT.isEnabled())
			{
				for (final InetAddress address: getAllAddresses())
				{
					if (address instanceof Inet4Address)
					{
						final String addressString = address.getHostAddress();

						if (isAddressMatch(addressString, EncodedStrings.retrieve("")))
						{
							Logger.logDebug(EncodedStrings.retrieve("") + addressString);

							localAddress = address;
						}
					}
				}
			}

			if (localAddress == null)
			{
				for (final InetAddress address: getAllAddresses())
				{
					if (address instanceof Inet4Address)
					{
						final String addressString = address.getHostAddress();
						final String hostAddressString = getLocalHostAddress();

						Logger.logDebug(EncodedStrings.retrieve("") + addressString + " (" + describeAddress(addressString) + ")");

						if (hostAddressString.startsWith(EncodedStrings.retrieve("")))
						{
							localAddress = address;
						}
						else if (hostAddressString.startsWith(EncodedStrings.retrieve("")))
						{
							localAddress = address;
						}
						else if (addressString.startsWith(EncodedStrings.retrieve("")))
						{
							localAddress = address;
						}
						else if (addressString.startsWith(EncodedStrings.retrieve("")))
						{
							localAddress = address;
						}
					}
				}
			}
		}
		catch (final SocketException uhe)
		{
			Logger.logError(EncodedStrings.retrieve("") + uhe.getMessage());

			localAddress = null;
		}
		catch (final Exception e)
		{
			Logger.logError(EncodedStrings.retrieve(""));

			try
			{
				Logger.logError(EncodedStrings.retrieve("") + InetAddress.getLocalHost());
			}
			catch (final Exception e2)
			{
			}

			e.printStackTrace();
			
			localAddress = null;
		}

		Logger.logDebug(EncodedStrings.retrieve("") + getLocalHostAddress());
	}

	public static boolean isAddressMatch(final String address, final String mask)
	{
		return StringUtil.matches(address, mask) && !StringUtil.matches(getLocalHostAddress(), mask);
	}

	public static boolean isLoopbackHost(final String host)
	{
		return host.startsWith(EncodedStrings.retrieve("")) || host.equalsIgnoreCase(EncodedStrings.retrieve(""));
	}

	private static String describeAddress(final String address)
	{
		String description;

		try
		{
			final InetAddress inetAddress = InetAddress.getByName(address);

			if (inetAddress instanceof Inet4Address)
			{
				if (((Inet4Address) inetAddress).isLoopbackAddress())
				{
					description = EncodedStrings.retrieve("");
				}
				else
				{
					description = EncodedStrings.retrieve("");
				}
			}
			else if (inetAddress instanceof Inet6Address)
			{
				if (((Inet6Address) inetAddress).isLoopbackAddress())
				{
					description = EncodedStrings.retrieve("");
				}
				else
				{
					description = EncodedStrings.retrieve("");
				}
			}
			else
			{
				description = EncodedStrings.retrieve("");
			}
		}
		catch (final Exception e)
		{
			description = EncodedStrings.retrieve("") + e;
		}

		return description;
	}

	public static String getLocalHostAddress()
	{
		return localAddress == null? EncodedStrings.retrieve(""): localAddress.getHostAddress();
	}

	private static InetAddress[] getAllAddresses() throws SocketException
	{
		final List<InetAddress> list = new ArrayList<InetAddress>();

		for (final Enumeration interfaces = NetworkInterface.getNetworkInterfaces(); interfaces.hasMoreElements();)
		{
			for (final Enumeration addresses = ((NetworkInterface) interfaces.nextElement()).getInetAddresses(); addresses.hasMoreElements();)
			{
				list.add((InetAddress) addresses.nextElement());
			}
		}

		return list.toArray(new InetAddress[0]);
	}
}
