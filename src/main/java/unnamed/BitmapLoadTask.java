package unnamed;

final class BitmapLoadTask implements Runnable {

    private BannerRenderer request;

    public BitmapLoadTask(BannerRenderer request) {
        this.request = request;
    }

    @Override
    public final void run() {
        StatusFlags controller = request.appRef.get();
        if (controller == null) {
            return;
        }

        AdItem action = request.action;

        controller.clickInfo = controller.adRequester.fetchAd(action.description);
        if (controller.clickInfo == null) {
            controller.scheduleAdRequest();
        } else {
            controller.handler.post(
                    new RunnableTask(request));
        }
    }
}
