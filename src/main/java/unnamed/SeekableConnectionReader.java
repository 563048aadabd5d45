package unnamed;

import im.mercury.android.core.AppInfo;

import java.io.IOException;

final class SeekableConnectionReader extends BlobSource {
    private DownloadTask connection;
    private long position = 0L;
    private boolean seekFailed = false;

    SeekableConnectionReader(DownloadTask connection, TransferSessionAgent extractor) {
        super(extractor);
        this.connection = connection;
    }

    @Override
    public final void release() {
        super.release();
        if (this.connection.inputStream != null) {
            try {
                this.onLogStart(StringDecoder.lookupString(""));
                this.connection.inputStream.close();
            } catch (IOException e) {
                ;
            } catch (NullPointerException e) {
                if (this.connection.inputStream != null) {
                    throw e;
                }
            }

            this.connection.inputStream = null;
        }

        this.connection.loader = null;
    }

    @Override
    public final void onLogStart(String message) {
        this.connection.onLogStart(StringDecoder.lookupString("") + message);
    }

    @Override
    protected final String buildBody(boolean detailed) {
        return StringDecoder.lookupString("") + AppInfo.getAppName() + "-" + AppInfo.getVersionName() + StringDecoder.lookupString("") + this.connection.url;
    }

    @Override
    public final void logEvent(String message) {
        this.connection.log(StringDecoder.lookupString("") + message);
    }

    @Override
    public final byte[] readBytes(long position, int length) {
        if (position != this.position) {
            Logger.warning(StringDecoder.lookupString("") + position + StringDecoder.lookupString("") + this.position);
            if (this.position - (long) length == position) {
                Logger.warning(StringDecoder.lookupString("") + position + StringDecoder.lookupString(""));
            }

            if (Platform.isReopenRequired()) {
                if (this.seekFailed) {
                    this.connection.reportError(LogLevel.ERROR, StringDecoder.lookupString("") + position + ", " + this.position);
                    this.connection.abort(StringDecoder.lookupString(""));
                    return null;
                }

                this.seekFailed = true;

                try {
                    this.connection.inputStream.close();
                    this.connection.openStream();
                    this.connection.inputStream.skip(position);
                    this.position = position;
                } catch (IOException e) {
                    this.connection.reportError(LogLevel.ERROR, StringDecoder.lookupString(""));
                    return null;
                }
            } else {
                try {
                    this.connection.inputStream.reset();
                    this.connection.inputStream.skip(position);
                } catch (IOException e) {
                    this.connection.reportError(LogLevel.ERROR, StringDecoder.lookupString("") + e);
                    return null;
                }
            }
        }

        try {
            byte[] data = new byte[length];
            this.connection.inputStream.readFully(data);
            this.position = position + (long) length;
            return data;
        } catch (IOException e) {
            AppLogger2.logError(StringDecoder.lookupString(""), e);
            this.connection.reportError(LogLevel.ERROR, StringDecoder.lookupString("") + e);
            return null;
        }
    }
}
