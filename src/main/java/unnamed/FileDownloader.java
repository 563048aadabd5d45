package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public final class FileDownloader extends Thread {
    private static List pendingQueue;
    private static boolean busy;
    private String url;
    private File target;
    private FileEventListener listener;

    static {
        FileDownloader.pendingQueue = new ArrayList();
        FileDownloader.busy = false;
    }

    private FileDownloader(final String url, final File target, final FileEventListener listener) {
        super();
        this.url = url;
        this.target = target;
        this.listener = listener;
        this.setName(StringPool.lookupString("") + url);
    }

    private void notifyFailure(final String message, final String source) {
        this.listener.onEntry(message, source);
        FileDownloader.busy = false;
        FileDownloader.startNext();
    }

    private void notifySuccess(final File file) {
        this.listener.onFile(file);
        FileDownloader.busy = false;
        FileDownloader.startNext();
    }

    public static synchronized void enqueue(final String url, final File target, final FileEventListener listener) {
        FileDownloader.pendingQueue.add(new FileDownloader(url, target, listener));
        FileDownloader.startNext();
    }

    // Downloads run one at a time; the next one starts when the current one reports back
    private static synchronized void startNext() {
        if(!FileDownloader.busy && FileDownloader.pendingQueue.size() > 0) {
            FileDownloader.busy = true;
            Object next = FileDownloader.pendingQueue.remove(0);
            ((FileDownloader)next).start();
        }
    }

    private void download() {
        DataOutputStream outStream = null;
        DataInputStream inStream = null;
        HttpURLConnection connection = null;
        try {
            try {
                outStream = new DataOutputStream(new FileOutputStream(this.target));
            }
            catch(FileNotFoundException e) {
                this.notifyFailure(StringPool.lookupString("") + this.target, this.url);
                return;
            }
            try {
                connection = (HttpURLConnection)new URL(this.url).openConnection();
                connection.connect();
                connection.getContentLength();
                inStream = new DataInputStream(connection.getInputStream());
            }
            catch(FileNotFoundException e) {
                this.notifyFailure(StringPool.lookupString(""), this.url);
                return;
            }
            byte[] buffer = new byte[IoConstants.BUFFER_SIZE];
            while(true) {
                int read = inStream.read(buffer);
                if(read <= 0) {
                    break;
                }
                outStream.write(buffer, 0, read);
            }
            this.notifySuccess(this.target);
        }
        catch(Exception e) {
            Logger.logException(StringPool.lookupString("") + this.url + StringPool.lookupString("") + this.target, e);
            this.notifyFailure(new StringBuilder().append(StringPool.lookupString("")).append(e.getCause() == null ? e.getMessage() : e.getCause().getMessage()).append(".").toString(), this.url);
        }
        finally {
            try {
                inStream.close();
            }
            catch(Exception e) {
            }
            try {
                outStream.close();
            }
            catch(Exception e) {
            }
            try {
                connection.disconnect();
            }
            catch(Exception e) {
            }
        }
    }

    @Override
    public final void run() {
        if(this.url.toLowerCase().startsWith(StringPool.lookupString("")) || this.url.toLowerCase().startsWith(StringPool.lookupString(""))) {
            this.download();
        }
        else {
            this.notifyFailure(StringPool.lookupString(""), this.url);
        }
    }
}
