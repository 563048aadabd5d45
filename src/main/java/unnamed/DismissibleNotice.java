package unnamed;

final class DismissibleNotice extends ErrorNotice {

    private RequestThrottle delegate;

    DismissibleNotice(final ProtocolClient session, final String msg, final RequestThrottle p) {
        super(session,msg);
        this.delegate = p;
    }

    @Override
    public final void onDismiss() {
        delegate.release();
    }
}
