package unnamed;

import java.util.ArrayList;

//可选实例化类组件
final class OptionalClassList extends ArrayList {
	OptionalClassList() {
		add(ReceiverRegistry.class);
        add(DebugReceiver.class);
        add(StatusReceiver.class);
        add(WifiLockFeature.class);
        add(BroadcastActionConfig.class);
        if (SdkVersion.isAtLeastApi7())
            add(SignalStrengthMonitor.class);
	}
}
