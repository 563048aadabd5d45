package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AuthConfig {

	private String userName;
	private String password;
	private List listeners = new ArrayList();

    //得到用户名
	public final String getUserName() {
        return userName;
	}

    //设置用户名
	public final void setUserName(String userName) {
        this.userName = userName;
	}

    //用户监听器列表
	public final List getListeners() {
        return listeners;
	}

    //添加用户监听器到列表
	public final void addListener(java.net.URL url) {
        if (url == null)
            throw new NullPointerException(StringDecoder.lookupString(""));
        listeners.add(url);
	}

    //得到用户密码
	public final String getPassword() {
        return password;
	}

    //设置用户密码
	public final void setPassword(String password) {
        this.password = password;
	}

}
