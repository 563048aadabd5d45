package unnamed;

public interface ReceiverListener {

    void onEnabledChanged(boolean isEnable);

}
