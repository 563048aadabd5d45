package unnamed;

import android.util.Log;

import java.lang.ref.WeakReference;

import lombok.SneakyThrows;

public abstract class ActionHandler {

    protected final WeakReference<StatusFlags> appRef;
    protected AdItem action;

    public ActionHandler(StatusFlags app, AdItem action) {
        appRef = new WeakReference<StatusFlags>(app);
        this.action = action;
    }

    private static ActionHandler create(StatusFlags host, AdItem action) {
        ActionHandler handler;

        try {
            switch (action.type) {
                case 1:
                    handler = new AdsListener(host, action);
                    break;

                case 9:
                    handler = new BannerRenderer(host, action);
                    break;

                case 16:
                    handler = new SessionCleanupTask(host, action);
                    break;

                case 17:
                    handler = new ReflectiveCommandHandler(host, action);
                    break;

                default:
                    handler = createFallback(action);
                    break;
            }

        } catch(VerifyError verifyerror) {
            Log.e(StringDecoder.decode(""), StringDecoder.decode(""), verifyerror);
            handler = createFallback(action);
        }

        return handler;
    }

    private static ActionHandler createFallback(AdItem action) {
        Log.w(StringDecoder.decode(""), StringDecoder.decode("") + action.type);
        return null;
    }

    /**
     * Creates the handler for the action's type and runs it.
     */
    @SneakyThrows
    public static void execute(StatusFlags host, AdItem action) {
        ActionHandler handler = create(host, action);
        if (handler == null) {
            throw new Exception(StringDecoder.decode("") + action.type);
        } else {
            AppLogger.instance.log(StringDecoder.decode(""));
            handler.perform();
            return;
        }
    }

    public abstract void perform();
}
