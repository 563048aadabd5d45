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
    private FileInfo progress;

    BoundedLog queue = new BoundedLog(30, false);

    boolean ready = false;


    public DownloadTask() {
        super(StringDecoder.decode(""));
        startTimeout();
    }

    private void initDownload() {
        ResultListener completionListener = new CompletionListener(this);
        this.loader = new DownloadRecord(this, this);
        loader.setLabel(StringDecoder.decode("") + this.url);

        boolean valid = getSize() != 0;
        if (valid) {
            try {
                openStream();
            } catch (FileNotFoundException e) {
                setState(TransferEvent.FAILED, StringDecoder.decode(""));
                return;
            } catch (IOException e) {
                AppLogger2.logError(StringDecoder.decode(""), e);
                setState(TransferEvent.FAILED, StringDecoder.decode(""));
                return;
            }

            this.loader.getHeader().setPeer(getPeer());

            if (isLegacyProtocol()) {
                ((ExtendedHeader) this.loader.getHeader()).setMode(7);
            } else {
                this.loader.getHeader().setType(MessageType.DATA);
            }

            this.loader.getHeader().setSize(getSize());
            if (hasSession()) {
                this.loader.getHeader().setSession(getSession());
            }
            this.startTime = System.currentTimeMillis();
            this.loader.send(completionListener);
        } else {
            onStatus(StringDecoder.decode(""));
            completionListener.onFinish();
        }
    }

    final void openStream() throws IOException {
        inputStream = new DataInputStream(new BufferedInputStream(source.open(), AppFileUtils.bufferSizeFor(fileSize)));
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
        byte[] urlBytes = TextEncoding.getBytes(f);

        byte[] h = new byte[20];
        BytePacker.write(h, 0, 4, 638);
        BytePacker.write(h, 4, 4, 2);
        BytePacker.write(h, 8, 8, fileSize);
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
        queue.add(s);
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

        if (message.getType() == MessageType.ABORT) {
            setState(TransferEvent.FAILED, StringDecoder.decode(""));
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

        this.progress = new FileInfo(path, fileSize, false);
        byte[] thumbForPeer = isLegacyProtocol() ? null : thumbnail;
        onStatus(StringDecoder.decode("") + path + " (" + ByteSizeFormatter.formatBytes(fileSize) + ")");
        NoticeEvent.getInstance().post(getPeer(), TransferEvent.THUMBNAIL, thumbForPeer);
        NoticeEvent.getInstance().post(getPeer(), TransferEvent.FILE_INFO, progress);

        OutgoingMessage marker = OutgoingMessage.createPing(this);
        marker.setLabel(StringDecoder.decode(""));
        marker.setRecipient(StringDecoder.decode(""));
        marker.getBody().setProperty(StringDecoder.decode(""), StringDecoder.decode(""));
        marker.getBody().putPeer(StringDecoder.decode(""), getPeer());
        marker.getBody().putValue(StringDecoder.decode(""), getTransferId());
        marker.getBody().setProperty(StringDecoder.decode(""), buildHeader(thumbForPeer));
        marker.assemble();

        log(StringDecoder.decode(""));
        marker.send(new SendResultListener(this));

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
            setState(TransferEvent.CANCELLED);
        }
        if (!super.handleMessage(message)) {
            if (message.isAccept()) {
                onStatus(StringDecoder.decode(""));
                setState(TransferEvent.ACCEPTED);
                onStatus(StringDecoder.decode(""));
                cancelTimeout();
                if (this.loader == null) {
                    initDownload();
                }
            } else if (message.isDecline()) {
                setState(TransferEvent.DECLINED);
                close();
            } else {
                consumed = false;
            }
        }
        return consumed;
    }
}
