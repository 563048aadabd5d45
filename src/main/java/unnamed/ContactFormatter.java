package unnamed;

/** The name a contact is shown and sorted under in the contact list. */
public final class ContactFormatter {

	public static String format(ProtocolClient client, Listing contact) {
		return contact.getPreferredName();
	}
}
