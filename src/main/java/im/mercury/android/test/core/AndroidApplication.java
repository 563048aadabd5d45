package im.mercury.android.test.core;

public class AndroidApplication extends im.mercury.android.core.AndroidApplication {
}
