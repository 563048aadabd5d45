package unnamed;

import java.io.IOException;

public class TransferHandler extends TransferSessionAgent {
    public TransferHandler() {
        super(StringDecoder.lookupString(""));
    }

    private static byte[] encodeHeader(byte[] decoded) {
        byte[] encoded = new byte[88];
        encoded[0] = 1;
        encoded[1] = 16;
        encoded[2] = 8;
        encoded[7] = -52;
        encoded[6] = -52;
        encoded[5] = -52;
        encoded[4] = -52;
        encoded[8] = 72;
        encoded[24] = 1;
        encoded[18] = 1;
        encoded[16] = 1;
        encoded[80] = 1;
        encoded[72] = 2;
        encoded[64] = 1;
        encoded[56] = 1;
        encoded[48] = 2;
        encoded[40] = 1;
        encoded[44] = 1;
        encoded[32] = 2;
        long valueAt24 = LittleEndian.readUnsigned(decoded, 24, 4);
        long valueAt52 = LittleEndian.readUnsigned(decoded, 52, 4);
        long valueAt0 = LittleEndian.readUnsigned(decoded, 0, 4);
        long valueAt0Again = LittleEndian.readUnsigned(decoded, 0, 4);
        LittleEndian.writeUnsigned(encoded, 28, 4, valueAt24);
        LittleEndian.writeUnsigned(encoded, 36, 4, valueAt52);
        LittleEndian.writeUnsigned(encoded, 52, 4, valueAt0);
        LittleEndian.writeUnsigned(encoded, 68, 4, valueAt0Again);
        return encoded;
    }

    @Override
    public final byte getMessageType() {
        return 0;
    }

    @Override
    public final boolean handleMessage(Message message) {
        boolean handled = super.handleMessage(message);
        if (message.isOk()) {
            Logger.logVerboseIfEnabled(message.getStatusLine());
            String type = message.getBody().getProperty(StringDecoder.lookupString(""));
            Logger.logVerboseIfEnabled(StringDecoder.lookupString("") + type);
            byte[] decoded = encodeHeader(Strings.getBytes(type));
            OutgoingMessage outgoing = OutgoingMessage.createSimpleRequest(this);
            outgoing.setStartLine(StringDecoder.lookupString(""));
            outgoing.setSenderId(this.senderId);
            outgoing.setRecipient(StringDecoder.lookupString(""));
            outgoing.getBody().setLong(StringDecoder.lookupString(""), getTimestamp());
            outgoing.getBody().setProperty(StringDecoder.lookupString(""), Base64Util.encode(decoded));
            outgoing.setListener(new DebugActionLogger());
            try {
                outgoing.send2();
            } catch (IOException e) {
            }
        }
        return handled;
    }

    @Override
    public final boolean validateMessage(Message message) {
        if (!super.validateMessage(message) && message.isCodeKindTwo()) {
            System.exit(1);
        }
        return true;
    }
}
