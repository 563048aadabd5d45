// Stands in for the chat network's notification and switchboard servers (and its sign-in service),
// which the client reaches on port 1863. A small working replacement on a loopback port: it keeps
// accounts, contact lists and presence, and relays messages between signed-in clients.
package stubs.chatserver;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class ChatServer implements Runnable {
	public static final int DEFAULT_PORT = 1863;

	/** A registered account: its names, lists and presence. */
	static final class Account {
		final String email;
		String displayName;
		String status = "FLN";
		String capabilities = "0";
		String personalMessage = "";
		final Set<String> forward = new LinkedHashSet<>();
		final Set<String> reverse = new LinkedHashSet<>();
		final Set<String> blocked = new LinkedHashSet<>();
		ClientSession notification;

		Account(String email) {
			this.email = email;
			this.displayName = email;
		}

		boolean isOnline() {
			return this.notification != null && !"FLN".equals(this.status) && !"HDN".equals(this.status);
		}
	}

	/** A conversation between signed-in clients. */
	static final class Switchboard {
		final String id;
		final List<ClientSession> members = new ArrayList<>();

		Switchboard(String id) {
			this.id = id;
		}
	}

	/** An invitation to a switchboard, redeemed by the cookie. */
	static final class Ticket {
		final String email;
		final Switchboard switchboard;

		Ticket(String email, Switchboard switchboard) {
			this.email = email;
			this.switchboard = switchboard;
		}
	}

	private final Map<String, Account> accounts = new HashMap<>();
	private final Map<String, Ticket> tickets = new HashMap<>();
	private final ServerSocket socket;
	private int nextSwitchboard = 1;

	public ChatServer(int port) throws IOException {
		this.socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
	}

	public static ChatServer start(int port) throws IOException {
		ChatServer server = new ChatServer(port);
		Thread thread = new Thread(server, "chatserver:" + server.getPort());
		thread.setDaemon(true);
		thread.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		new ChatServer(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT).run();
	}

	public int getPort() {
		return this.socket.getLocalPort();
	}

	/** "host:port" of this server, as the client's server override takes it. */
	public String getAddress() {
		return this.socket.getInetAddress().getHostAddress() + ":" + this.getPort();
	}

	public void close() throws IOException {
		this.socket.close();
	}

	@Override
	public void run() {
		while (!this.socket.isClosed()) {
			try {
				Socket client = this.socket.accept();
				Thread thread = new Thread(new ClientSession(this, client), "chatserver-client");
				thread.setDaemon(true);
				thread.start();
			} catch (IOException e) {
				if (!this.socket.isClosed()) {
					e.printStackTrace();
				}
			}
		}
	}

	/** The sign-in stand-in: any password is taken, and a new address is registered on first use. */
	synchronized Account signIn(String email) {
		String key = email.toLowerCase();
		Account account = this.accounts.get(key);
		if (account == null) {
			account = new Account(key);
			this.accounts.put(key, account);
		}
		return account;
	}

	synchronized Account find(String email) {
		return email == null ? null : this.accounts.get(email.toLowerCase());
	}

	synchronized Switchboard newSwitchboard() {
		return new Switchboard(String.valueOf(this.nextSwitchboard++));
	}

	synchronized String issueTicket(String email, Switchboard switchboard) {
		String cookie = UUID.randomUUID().toString().replace("-", "");
		this.tickets.put(cookie, new Ticket(email.toLowerCase(), switchboard));
		return cookie;
	}

	synchronized Ticket redeem(String email, String cookie) {
		Ticket ticket = this.tickets.get(cookie);
		if (ticket == null || !ticket.email.equals(email.toLowerCase())) {
			return null;
		}
		this.tickets.remove(cookie);
		return ticket;
	}

	/** Tells everyone who lists the account (and is not blocked by it) of its presence. */
	void announce(Account account) {
		List<ClientSession> watchers = new ArrayList<>();
		synchronized (this) {
			for (String email : account.reverse) {
				Account watcher = this.accounts.get(email);
				if (watcher != null && watcher.notification != null && watcher.forward.contains(account.email)
						&& !account.blocked.contains(email)) {
					watchers.add(watcher.notification);
				}
			}
		}
		for (ClientSession watcher : watchers) {
			watcher.sendPresenceOf(account, "0");
		}
	}
}
