package unnamed;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public final class DownloadTask extends Timeoutable {
    String url;
    ChunkedRecord loader;
    private StreamSource source;
    long startTime;
    DataInputStream inputStream;
    long fileSize;
    private TransferTracker progress;

    BoundedLog queue = new BoundedLog(30, false);

    boolean ready = false;


    public DownloadTask() {
        super(StringDecoder.decode(""));
        startTimeout();
    }

    private void initDownload() {
        ResultListener completionListener = new LoginCallback(this);
        this.loader = new SeekableConnectionReader(this, this);
        loader.setExtraInfo(StringDecoder.decode("") + this.url);

        boolean valid = getSize() != 0;
        if (valid) {
            try {
                openStream();
            } catch (FileNotFoundException e) {
                setState(LogLevel.FAILED, StringDecoder.decode(""));
                return;
            } catch (IOException e) {
                AppLogger2.logError(StringDecoder.decode(""), e);
                setState(LogLevel.FAILED, StringDecoder.decode(""));
                return;
            }

            if (isExtended()) {
                ((Entry) this.loader.getHeader()).setType(7);
            } else {
                this.loader.getHeader().setOwner(MessageType.DATA);
            }

            this.loader.getHeader().setStartTime(getSize());
            if (isRemote()) {
                this.loader.getHeader().setIndex((int) getTimestamp());
            }
            this.startTime = System.currentTimeMillis();
            this.loader.send(completionListener);
        } else {
            onStatus(StringDecoder.decode(""));
            completionListener.onFinish();
        }
    }

    final void openStream() throws IOException {
        inputStream = new DataInputStream(new BufferedInputStream(source.openStream(), AppFileUtils.bufferSizeFor(fileSize)));
        inputStream.mark(0);
        inputStream.reset();
    }

    private String buildHeader(byte[] thumbnail) {
        String f = url;

        if (f.length() > 256) {
            if (AppFileUtils.getExtension(f).length() < 10) {
                f = StringDecoder.decode("") + AppFileUtils.getExtension(f);
            } else {
                f = StringDecoder.decode("");
            }
        }
        byte[] urlBytes = Utf16Codec.getBytes(f);

        byte[] h = new byte[20];
        LittleEndian.writeUnsigned(h, 0, 4, 638);
        LittleEndian.writeUnsigned(h, 4, 4, 2);
        LittleEndian.writeUnsigned(h, 8, 8, fileSize);
        ByteArrayOutputStream hs = new ByteArrayOutputStream();
        hs.write(h, 0, h.length);
        hs.write(urlBytes, 0, urlBytes.length);

        // pad the name block to a fixed size
        while (hs.size() < 638) {
            hs.write(0);
        }
        if (thumbnail != null) {
            hs.write(thumbnail, 0, thumbnail.length);
        }
        return Base64Util.encode(hs.toByteArray());
    }

    @Override
    public final void close() {
        if (loader != null) {
            loader.close();
            loader = null;
        }
        StatsReporter.reportSecond(ErrorCodes.FILE_SEND);
        super.close();
    }

    @Override
    public final void onMessage(String s) {
        super.onMessage(s);
        AppLogger.DEFAULT.onMessage(StringDecoder.decode("") + s);
    }

    @Override
    public final void log(String s) {
        queue.append(s);
    }

    @Override
    public final boolean handleMessage(AbstractAdRequest request) {
        return ready && request.getRequestState().isTransfer() && request.getRequestState().getIndex() == timestamp
                ? true
                : super.handleMessage(request);
    }

    @Override
    public final void abort() {
        if (loader != null) {
            loader.close();
            loader = null;
        }
        super.abort();
    }

    @Override
    public final boolean handleControl(BufferedContent message) {
        boolean consumed;

        if (message.getRequestState().getType() == MessageType.ABORT) {
            setState(LogLevel.FAILED, StringDecoder.decode(""));
            close();

            consumed = true;
        } else {
            consumed = false;
        }

        return consumed;
    }

    public final void start(String path, long fileSize, byte[] thumbnail, StreamSource source) {
        this.url = path;
        this.fileSize = fileSize;
        this.source = source;

        this.progress = new TransferTracker(path, fileSize, false);
        this.progress.setPeerName(getAddress());
        byte[] thumbForPeer = isExtended() ? null : thumbnail;
        onStatus(StringDecoder.decode("") + path + " (" + ByteSizeFormatter.formatBytes(fileSize) + ")");
        fireEventWithValue(LogLevel.PREVIEW_DATA, thumbForPeer);
        fireEventWithValue(LogLevel.OFFERED, progress);

        OutgoingMessage marker = OutgoingMessage.createPing(this);
        marker.setExtraInfo(StringDecoder.decode(""));
        marker.setRecipient(StringDecoder.decode(""));
        marker.getBody().setProperty(StringDecoder.decode(""), StringDecoder.decode(""));
        marker.getBody().setProperty(StringDecoder.decode(""), getAddress());
        marker.getBody().setLong(StringDecoder.decode(""), getTimestamp());
        marker.getBody().setProperty(StringDecoder.decode(""), buildHeader(thumbForPeer));
        marker.assemble();

        log(StringDecoder.decode(""));
        marker.sendAsync(new StatusCallback(this));

        StatsReporter.reportFirst(ErrorCodes.FILE_SEND);
    }

    @Override
    public final void onStatus(String s) {
        super.onStatus(s);
        AppLogger.DEFAULT.onStatus(StringDecoder.decode("") + s);
    }

    @Override
    public final long getSize() {
        return this.fileSize;
    }

    @Override
    public final boolean handleMessage(Message message) {
        boolean consumed = true;

        if (message.isCancel() && !ready) {
            setState(LogLevel.CANCELLED);
        }
        if (!super.handleMessage(message)) {
            if (message.isAccept()) {
                onStatus(StringDecoder.decode(""));
                setState(LogLevel.ACCEPTED);
                onStatus(StringDecoder.decode(""));
                cancelTimeout();
                if (this.loader == null) {
                    initDownload();
                }
            } else if (message.isDecline()) {
                setState(LogLevel.DECLINED);
                close();
            } else {
                consumed = false;
            }
        }
        return consumed;
    }
}
