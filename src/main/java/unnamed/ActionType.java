package unnamed;

/** Whether a contact-list change puts contacts on a list or takes them off it. */
public enum ActionType {
    ADD, REMOVE
}
