// Stands in for the chat network's server side of one client connection: a notification session
// (sign-in, lists, presence) or a switchboard session (a conversation), told apart by its first command.
package stubs.chatserver;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

final class ClientSession implements Runnable {
	private static final List<String> PAYLOAD_COMMANDS = Arrays.asList("MSG", "UUX", "ADL", "RML", "FQY", "UUN", "UUM", "QRY", "PUT", "DEL", "SDG");
	private static final int FORWARD = 1, ALLOW = 2, BLOCK = 4, REVERSE = 8;

	private final ChatServer server;
	private final Socket socket;
	private final DataInputStream input;
	private final OutputStream output;
	private String pendingEmail;
	private ChatServer.Account account;
	private ChatServer.Switchboard switchboard;
	private boolean announced;

	ClientSession(ChatServer server, Socket socket) throws IOException {
		this.server = server;
		this.socket = socket;
		this.input = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
		this.output = socket.getOutputStream();
	}

	static String encode(String text) {
		return text.replace("%", "%25").replace(" ", "%20");
	}

	private String readLine() throws IOException {
		ByteArrayOutputStream line = new ByteArrayOutputStream();
		int c;
		while ((c = this.input.read()) != -1) {
			if (c == '\n') {
				break;
			}
			if (c != '\r') {
				line.write(c);
			}
		}
		return c == -1 && line.size() == 0 ? null : line.toString(StandardCharsets.UTF_8);
	}

	synchronized void send(String line) {
		this.sendRaw((line + "\r\n").getBytes(StandardCharsets.UTF_8));
	}

	synchronized void sendPayload(String line, byte[] payload) {
		byte[] head = (line + " " + payload.length + "\r\n").getBytes(StandardCharsets.UTF_8);
		byte[] all = Arrays.copyOf(head, head.length + payload.length);
		System.arraycopy(payload, 0, all, head.length, payload.length);
		this.sendRaw(all);
	}

	private void sendRaw(byte[] bytes) {
		try {
			this.output.write(bytes);
			this.output.flush();
		} catch (IOException e) {
			this.close();
		}
	}

	void sendPresenceOf(ChatServer.Account contact, String trid) {
		if (!contact.isOnline()) {
			this.send("FLN " + contact.email);
		} else if ("0".equals(trid)) {
			this.send("NLN " + contact.status + " " + contact.email + " " + encode(contact.displayName) + " " + contact.capabilities);
		} else {
			this.send("ILN " + trid + " " + contact.status + " " + contact.email + " " + encode(contact.displayName) + " " + contact.capabilities);
		}
	}

	@Override
	public void run() {
		try {
			String line;
			while ((line = this.readLine()) != null) {
				if (line.isEmpty()) {
					continue;
				}
				String[] parts = line.split(" ");
				byte[] payload = null;
				if (PAYLOAD_COMMANDS.contains(parts[0]) && parts.length > 2 && parts[parts.length - 1].matches("\\d+")) {
					payload = new byte[Integer.parseInt(parts[parts.length - 1])];
					this.input.readFully(payload);
				}
				if (!this.handle(parts, payload)) {
					break;
				}
			}
		} catch (IOException e) {
			// the client went away
		} finally {
			this.close();
		}
	}

	private boolean handle(String[] cmd, byte[] payload) {
		String name = cmd[0];
		String trid = cmd.length > 1 ? cmd[1] : "0";
		if ("OUT".equals(name)) {
			return false;
		}
		if ("PNG".equals(name)) {
			this.send("QNG 50");
		} else if ("VER".equals(name)) {
			String version = "MSNP18";
			for (int i = 2; i < cmd.length; i++) {
				if (cmd[i].startsWith("MSNP")) {
					version = cmd[i];
					break;
				}
			}
			this.send("VER " + trid + " " + version + " CVR0");
		} else if ("CVR".equals(name)) {
			this.send("CVR " + trid + " 1.0 1.0 1.0");
		} else if ("USR".equals(name)) {
			this.signIn(cmd, trid);
		} else if ("ANS".equals(name) && cmd.length >= 4) {
			this.answer(cmd[2], cmd[3], trid);
		} else if (this.account == null) {
			this.send("715 " + trid);
		} else if (this.switchboard != null) {
			this.inConversation(name, cmd, trid, payload);
		} else {
			this.inNotification(name, cmd, trid, payload);
		}
		return true;
	}

	private void signIn(String[] cmd, String trid) {
		if (cmd.length == 4 && this.account == null && !"I".equals(cmd[2])) {
			ChatServer.Ticket ticket = this.server.redeem(cmd[2], cmd[3]);
			if (ticket == null) {
				this.send("911 " + trid);
				return;
			}
			this.account = this.server.find(ticket.email);
			this.join(ticket.switchboard);
			this.send("USR " + trid + " OK " + this.account.email + " " + encode(this.account.displayName));
		} else if (cmd.length >= 5 && "I".equals(cmd[3])) {
			this.pendingEmail = cmd[4];
			this.send("USR " + trid + " " + cmd[2] + " S " + UUID.randomUUID());
		} else if (cmd.length >= 4 && "S".equals(cmd[3]) && this.pendingEmail != null) {
			this.account = this.server.signIn(this.pendingEmail);
			ClientSession previous;
			synchronized (this.server) {
				previous = this.account.notification;
				this.account.notification = this;
			}
			if (previous != null) {
				previous.send("OUT OTH");
				previous.close();
			}
			this.send("USR " + trid + " OK " + this.account.email + " 1 0");
		} else {
			this.send("911 " + trid);
		}
	}

	private void answer(String email, String cookie, String trid) {
		ChatServer.Ticket ticket = this.server.redeem(email, cookie);
		if (ticket == null) {
			this.send("911 " + trid);
			return;
		}
		this.account = this.server.find(ticket.email);
		List<ClientSession> others;
		synchronized (ticket.switchboard) {
			others = new ArrayList<>(ticket.switchboard.members);
		}
		int i = 1;
		for (ClientSession other : others) {
			this.send("IRO " + trid + " " + i++ + " " + others.size() + " " + other.account.email + " " + encode(other.account.displayName));
		}
		this.join(ticket.switchboard);
		this.send("ANS " + trid + " OK");
	}

	private void join(ChatServer.Switchboard board) {
		List<ClientSession> others;
		synchronized (board) {
			others = new ArrayList<>(board.members);
			board.members.add(this);
		}
		this.switchboard = board;
		for (ClientSession other : others) {
			other.send("JOI " + this.account.email + " " + encode(this.account.displayName));
		}
	}

	private void inConversation(String name, String[] cmd, String trid, byte[] payload) {
		if ("CAL".equals(name) && cmd.length >= 3) {
			ChatServer.Account callee = this.server.find(cmd[2]);
			if (callee == null || !callee.isOnline() || callee.blocked.contains(this.account.email)) {
				this.send("217 " + trid);
				return;
			}
			String cookie = this.server.issueTicket(callee.email, this.switchboard);
			callee.notification.send("RNG " + this.switchboard.id + " " + this.server.getAddress() + " CKI " + cookie + " "
				+ this.account.email + " " + encode(this.account.displayName));
			this.send("CAL " + trid + " RINGING " + this.switchboard.id);
		} else if ("MSG".equals(name) && payload != null) {
			List<ClientSession> others;
			synchronized (this.switchboard) {
				others = new ArrayList<>(this.switchboard.members);
			}
			others.remove(this);
			for (ClientSession other : others) {
				other.sendPayload("MSG " + this.account.email + " " + encode(this.account.displayName), payload);
			}
			String ack = cmd.length > 3 ? cmd[2] : "N";
			if ("A".equals(ack) || "D".equals(ack)) {
				this.send((others.isEmpty() ? "NAK " : "ACK ") + trid);
			}
		} else {
			this.send("200 " + trid);
		}
	}

	private void inNotification(String name, String[] cmd, String trid, byte[] payload) {
		ChatServer.Account me = this.account;
		if ("CHG".equals(name) && cmd.length >= 3) {
			me.status = cmd[2];
			me.capabilities = cmd.length > 3 ? cmd[3] : "0";
			this.send("CHG " + trid + " " + me.status + " " + me.capabilities);
			if (!this.announced) {
				this.announced = true;
				for (String email : this.listOf(FORWARD)) {
					ChatServer.Account contact = this.server.find(email);
					if (contact != null && contact.isOnline() && !contact.blocked.contains(me.email)) {
						this.sendPresenceOf(contact, trid);
					}
				}
			}
			this.server.announce(me);
		} else if ("PRP".equals(name) && cmd.length >= 4 && "MFN".equals(cmd[2])) {
			me.displayName = cmd[3].replace("%20", " ").replace("%25", "%");
			this.send("PRP " + trid + " MFN " + cmd[3]);
			this.server.announce(me);
		} else if ("UUX".equals(name) && payload != null) {
			me.personalMessage = new String(payload, StandardCharsets.UTF_8);
			this.send("UUX " + trid + " 0");
			for (String email : this.listOf(REVERSE)) {
				ChatServer.Account watcher = this.server.find(email);
				if (watcher != null && watcher.notification != null && !me.blocked.contains(email)) {
					watcher.notification.sendPayload("UBX " + me.email + " 1", payload);
				}
			}
		} else if ("SYN".equals(name)) {
			Set<String> everyone = new LinkedHashSet<>();
			synchronized (this.server) {
				everyone.addAll(me.forward);
				everyone.addAll(me.reverse);
				everyone.addAll(me.blocked);
			}
			this.send("SYN " + trid + " 0 0 " + everyone.size() + " 0");
			for (String email : everyone) {
				ChatServer.Account contact = this.server.find(email);
				String display = contact != null ? contact.displayName : email;
				this.send("LST N=" + email + " F=" + encode(display) + " C=" + email + " " + this.listMask(email));
			}
		} else if ("ADC".equals(name) && cmd.length >= 4) {
			this.addToList(cmd[2], cmd[3].startsWith("N=") ? cmd[3].substring(2) : cmd[3], trid);
		} else if ("REM".equals(name) && cmd.length >= 4) {
			this.removeFromList(cmd[2], cmd[3], trid);
		} else if ("XFR".equals(name) && cmd.length >= 3 && "SB".equals(cmd[2])) {
			ChatServer.Switchboard board = this.server.newSwitchboard();
			this.send("XFR " + trid + " SB " + this.server.getAddress() + " CKI " + this.server.issueTicket(me.email, board));
		} else {
			StringBuilder echo = new StringBuilder(name);
			for (int i = 1; i < cmd.length; i++) {
				echo.append(' ').append(cmd[i]);
			}
			this.send(echo.toString());
		}
	}

	private Set<String> listOf(int list) {
		synchronized (this.server) {
			return new LinkedHashSet<>(list == FORWARD ? this.account.forward : list == REVERSE ? this.account.reverse : this.account.blocked);
		}
	}

	private int listMask(String email) {
		synchronized (this.server) {
			ChatServer.Account me = this.account;
			return (me.forward.contains(email) ? FORWARD : 0) | (me.blocked.contains(email) ? BLOCK : ALLOW)
				| (me.reverse.contains(email) ? REVERSE : 0);
		}
	}

	private void addToList(String list, String email, String trid) {
		ChatServer.Account me = this.account;
		ChatServer.Account contact = this.server.signIn(email);
		synchronized (this.server) {
			if ("FL".equals(list)) {
				me.forward.add(contact.email);
				contact.reverse.add(me.email);
			} else if ("BL".equals(list)) {
				me.blocked.add(contact.email);
			} else if ("AL".equals(list)) {
				me.blocked.remove(contact.email);
			}
		}
		this.send("ADC " + trid + " " + list + " N=" + contact.email + " F=" + encode(contact.displayName));
		if ("FL".equals(list)) {
			if (contact.notification != null) {
				contact.notification.send("ADC 0 RL N=" + me.email + " F=" + encode(me.displayName));
			}
			if (contact.isOnline() && !contact.blocked.contains(me.email)) {
				this.sendPresenceOf(contact, trid);
			}
		} else if (contact.notification != null && me.isOnline()) {
			// blocking hides this account from the contact; allowing shows it again
			contact.notification.send("BL".equals(list) ? "FLN " + me.email
				: "NLN " + me.status + " " + me.email + " " + encode(me.displayName) + " " + me.capabilities);
		}
	}

	private void removeFromList(String list, String email, String trid) {
		ChatServer.Account me = this.account;
		ChatServer.Account contact = this.server.find(email);
		synchronized (this.server) {
			if ("FL".equals(list)) {
				me.forward.remove(email.toLowerCase());
				if (contact != null) {
					contact.reverse.remove(me.email);
				}
			} else if ("BL".equals(list)) {
				me.blocked.remove(email.toLowerCase());
			}
		}
		this.send("REM " + trid + " " + list + " " + email);
		if ("FL".equals(list) && contact != null && contact.notification != null) {
			contact.notification.send("REM 0 RL " + me.email);
		}
	}

	void close() {
		ChatServer.Account me = this.account;
		boolean wasNotification = false;
		synchronized (this.server) {
			if (me != null && me.notification == this) {
				me.notification = null;
				me.status = "FLN";
				wasNotification = true;
			}
		}
		if (wasNotification) {
			this.server.announce(me);
		}
		ChatServer.Switchboard board = this.switchboard;
		if (board != null) {
			this.switchboard = null;
			List<ClientSession> others;
			synchronized (board) {
				board.members.remove(this);
				others = new ArrayList<>(board.members);
			}
			for (ClientSession other : others) {
				other.send("BYE " + me.email);
			}
		}
		try {
			this.socket.close();
		} catch (IOException e) {
			// already closed
		}
	}
}
