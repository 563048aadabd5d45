package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PacketStreamHandler implements Callback
{
    private SecretCheckListener resultCallback;
    private ResultCallback2 ackSink;
    private SecureSessionName session;
    private DhParameters2 decoderState;

    public PacketStreamHandler(ResultCallback2 ackSink, SecureSessionName session, SecretCheckListener resultCallback)
    {
        this.decoderState = new DhParameters2();
        this.session = session;
        this.ackSink = ackSink;
        this.resultCallback = resultCallback;
    }

    private List decodeFrame(TypedBytes packet)
            throws ProtocolException
    {
        int keySize = this.decoderState.keySize;
        int type = packet.getType();
        if((type == 7) && (keySize == 0))
        {
            byte[] value = packet.getValue();
            // The name runs up to the first zero byte; the header data follows it
            int end;
            for(end = 0; (end != value.length) && (value[end] != 0); end++);
            if(end == value.length)
                end = 0;
            else
                end++;
            byte[] rest = new byte[value.length - end];
            System.arraycopy(value, end, rest, 0, value.length - end);
            Decoder.decodeHeader(this.decoderState, rest);
            if(end != 0)
                end--;
            byte[] nameBytes = new byte[end];
            System.arraycopy(value, 0, nameBytes, 0, end);
            if(this.decoderState.version != -2)
                resultCallback.onResult(session, new String(nameBytes));
            else
            {
                resultCallback.onError(session, StringDecoder.lookupString(""));
                this.decoderState.keySize = 0;
                this.decoderState.version = 0;
            }
        } else
        if(type == 7)
            resultCallback.onError(session, StringDecoder.lookupString(""));
        else
        if((type == 2) && (keySize == 0))
        {
            Decoder.decodeHeader(this.decoderState, packet.getValue());
            if(this.decoderState.version != -2)
                resultCallback.onResult(session, null);
            else
            {
                resultCallback.onError(session, StringDecoder.lookupString(""));
                this.decoderState.keySize = 0;
                this.decoderState.version = 0;
            }
        } else
        if(type == 2)
            resultCallback.onError(session, StringDecoder.lookupString(""));
        else
        if((type == 3) && (keySize == 1))
        {
            byte[] decoded = Decoder.decodeBody(this.decoderState, packet.getValue());
            if(this.decoderState.version != -2)
            {
                TypedBytes next = new TypedBytes(4, decoded);
                this.decoderState.keySize = 3;
                return wrapInList(next);
            }
            resultCallback.onError(session, StringDecoder.lookupString(""));
            this.decoderState.keySize = 0;
            this.decoderState.version = 0;
        } else
        if(type == 3)
            resultCallback.onError(session, StringDecoder.lookupString(""));
        else
        if((type == 4) && (keySize == 2))
        {
            byte[] decoded = Decoder.decodeChunk(this.decoderState, packet.getValue());
            if(this.decoderState.version == 1)
                ackSink.onSuccess(this.session);
            else
                ackSink.onFailure(this.session);
            if(this.decoderState.version != -2)
            {
                TypedBytes next = new TypedBytes(5, decoded);
                this.decoderState.keySize = 0;
                return wrapInList(next);
            }
            resultCallback.onError(session, StringDecoder.lookupString(""));
            this.decoderState.keySize = 0;
            this.decoderState.version = 0;
        } else
        if(type == 4)
            resultCallback.onError(session, StringDecoder.lookupString(""));
        else
        if((type == 5) && (keySize == 3))
        {
            Decoder.decodeTrailer(this.decoderState, packet.getValue());
            if(this.decoderState.version == 1)
                ackSink.onSuccess(this.session);
            else
                ackSink.onFailure(this.session);
            if(this.decoderState.version != -2)
                this.decoderState.keySize = 0;
            else
            {
                resultCallback.onError(session, StringDecoder.lookupString(""));
                this.decoderState.keySize = 0;
                this.decoderState.version = 0;
            }
        } else
        if(type == 5)
            resultCallback.onError(session, StringDecoder.lookupString(""));
        else
        if (type == 6)
            this.decoderState.keySize = 0;
        return null;
    }

    private static List wrapInList(TypedBytes packet)
    {
        List list = new ArrayList(1);
        list.add(packet);
        return list;
    }

    @Override
    public final void handle(TypedBytes packet)
            throws CryptoException2
    {
        try
        {
            List reply = decodeFrame(packet);
            if (reply != null) {
                SecureSession secure = SessionHolder.crypto.getSession(session);
                secure.getTransport().onKeyAdded(session, secure.encryptForRecipients(null, reply));
            }
        } catch(ProtocolException e) {
            throw new CryptoException2(e);
        }
    }
}
