package unnamed;

/// An error shown as a notice in the account's event list, until the user dismisses it.
class ErrorNotice extends NoticeEvent {

    ErrorNotice(final ProtocolClient session, final String msg) {
        super(session, msg);
    }

    /** Called once the user has dismissed the notice; subclasses release what waited on it. */
    public void onDismiss() {
    }
}
