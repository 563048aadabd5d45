package unnamed;

/**
 * One list change sent to the server (ADL to add, RML to remove): the contacts on one list, as XML grouped by
 * domain. When the server accepts it, the contacts take the change and the address book copy is written again.
 */
final class XmlReport {
    final ProtocolClient env;
    final ProjectSerializer source;
    final Listing[] entries;
    final CapabilityFlags level;
    final ActionType kind;

    XmlReport(ProtocolClient env, ProjectSerializer source, Listing[] entries, CapabilityFlags level, ActionType kind) {
        this.env = env;
        this.source = source;
        this.entries = entries;
        this.level = level;
        this.kind = kind;
    }

    final String getKeyword() {
        return kind == ActionType.ADD ? "ADL" : "RML";
    }

    /** {@code <ml><d n="domain"><c n="user" l="list" t="network"/></d></ml>} */
    final String toXml() {
        StringBuilder xml = new StringBuilder("<ml>");
        String domain = null;
        for (Listing entry : entries) {
            String key = entry.getKey();
            int at = key.indexOf('@');
            String d = key.substring(at + 1);
            if (!d.equals(domain)) {
                if (domain != null) {
                    xml.append("</d>");
                }
                domain = d;
                xml.append("<d n=\"").append(d).append("\">");
            }
            xml.append("<c n=\"").append(key.substring(0, Math.max(at, 0))).append("\" l=\"").append(level.getMask())
                    .append("\" t=\"").append(entry.getKind().getPrefix()).append("\"/>");
        }
        if (domain != null) {
            xml.append("</d>");
        }
        return xml.append("</ml>").toString();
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
