package unnamed;

import java.util.ArrayList;

import im.mercury.android.msn.account.MsnAccounts;

//默认实例化类组件
final class DefaultClassList extends ArrayList {
	DefaultClassList() {
		add(DataFileProvider.class);
        add(StorageResolver.class);
        add(PlaceholderItem2.class);
        add(LocaleManager.class);
        add(LogClearTask.class);
        add(CacheFlushTask.class);
        add(StartupTask.class);
        add(NetworkStateReceiver.class);
        add(WakeLockManager.class);
        add(MsnAccounts.class);
	}
}
