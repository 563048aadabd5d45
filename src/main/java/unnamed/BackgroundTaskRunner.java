package unnamed;

final class BackgroundTaskRunner
implements Runnable {
    private AddressBookLoader owner;

    BackgroundTaskRunner(AddressBookLoader addressBookLoader) {
        this.owner = addressBookLoader;
    }

    @Override
    public final void run() {
        try {
            this.owner.writeProject();
            return;
        }
        catch (Exception exception) {
            AppLogger2.logError(StringDecoder.decode(""), exception);
            return;
        }
    }
}
