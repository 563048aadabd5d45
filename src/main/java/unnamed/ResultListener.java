package unnamed;

public interface ResultListener {

    void onMessage(String message);

    void onFinish();

    void onResult(Frame response, boolean success);
}
