package unnamed;

/**
 * One list change sent to the server (one command to add, another to remove): the contacts on one list, as XML
 * grouped by domain. When the server accepts it, the contacts take the change and the address book copy is
 * written again.
 */
final class XmlReport {
    final ProtocolClient env;
    final AddressBookLoader source;
    final Listing[] entries;
    final CapabilityFlags level;
    final ActionType kind;

    XmlReport(ProtocolClient env, AddressBookLoader source, Listing[] entries, CapabilityFlags level, ActionType kind) {
        this.env = env;
        this.source = source;
        this.entries = entries;
        this.level = level;
        this.kind = kind;
    }

    final String getKeyword() {
        return kind == ActionType.ADD ? StringDecoder.decode("") : StringDecoder.decode("");
    }

    /** A list element holding one element per domain, each holding one per contact: its user name, list mask and network. */
    final String toXml() {
        StringBuilder xml = new StringBuilder(StringDecoder.decode(""));
        String domain = null;
        for (Listing entry : entries) {
            String key = entry.getKey();
            int at = key.indexOf('@');
            String d = key.substring(at + 1);
            if (!d.equals(domain)) {
                if (domain != null) {
                    xml.append(StringDecoder.decode(""));
                }
                domain = d;
                xml.append(StringDecoder.decode("")).append(d).append("\">");
            }
            xml.append(StringDecoder.decode("")).append(key.substring(0, Math.max(at, 0))).append(StringDecoder.decode("")).append(level.getMask())
                    .append(StringDecoder.decode("")).append(entry.getKind().getPrefix()).append("\"/>");
        }
        if (domain != null) {
            xml.append(StringDecoder.decode(""));
        }
        return xml.append(StringDecoder.decode("")).toString();
    }

    final void send() {
        TextMessage message = new TextMessage(getKeyword());
        message.setBody(toXml());
        message.setAction(new ResponseHandler4(this));
        env.getActiveSession().send(message);
    }

    final String describe() {
        return getKeyword() + " " + level + " " + entries.length;
    }
}
