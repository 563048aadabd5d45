package unnamed;

import android.util.Log;

import java.io.IOException;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

final class UrlPinger
    implements Runnable
{

    public UrlPinger(String url)
    {
        this.url = url;
    }

    @Override
    public final void run()
    {
        AppLogger.startLogger.onLogStart(StringDecoder.lookupString("") + url);
        HttpClient client = new DefaultHttpClient();
        HttpGet get = new HttpGet(url);
        try
        {
            client.execute(get);
        }
        catch(ClientProtocolException e)
        {
            Log.e(StringDecoder.lookupString(""), StringDecoder.lookupString(""), e);
            return;
        }
        catch(IOException e)
        {
            Log.e(StringDecoder.lookupString(""), StringDecoder.lookupString(""), e);
            return;
        }
    }

    private String url;
}
