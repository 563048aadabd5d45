package unnamed;

final class BitmapLoadTask implements Runnable {

    private BannerRenderer request;

    public BitmapLoadTask(BannerRenderer request) {
        this.request = request;
    }

    @Override
    public final void run() {
        StatusFlags controller = (StatusFlags) request.appRef.get();
        if (controller == null) {
            return;
        }

        BannerDescriptor action = request.action;

        controller.bitmap = controller.bitmapLoader.loadBitmap(action.imageKey);
        if (controller.bitmap == null) {
            controller.onLoadFailed();
        } else {
            controller.handler.post(
                    new RunnableTask(request));
        }
    }
}
