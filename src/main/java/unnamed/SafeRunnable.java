package unnamed;

final class SafeRunnable implements Runnable {
    private AddressBookLoader owner;

    SafeRunnable(AddressBookLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        try {
            owner.writeProject();
        } catch (Exception e) {
            AppLogger2.logError(StringDecoder.decode(""), e);
        }
    }
}
