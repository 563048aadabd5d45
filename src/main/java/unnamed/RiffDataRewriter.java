package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class RiffDataRewriter {

    public static byte[] rewriteWithData(byte[] audio) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        rewrite(new ByteArrayInputStream(audio), output);
        return output.toByteArray();
    }

    // Expands each 40-byte frame of the RIFF 'data' chunk to 640 bytes.
    public static byte[] rewriteWithDataAlt(byte[] audio) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        rewriteAlt(new ByteArrayInputStream(audio), output);
        return output.toByteArray();
    }

    // Traverses RIFF chunks, encodes each 640-byte frame of the 'data' chunk
    // into 40 bytes via LowBitrateEncoder, and writes the encoder state before
    // the result. Throws if no 'data' chunk was read from a "WAVE" form.
    private static void rewrite(InputStream in, OutputStream out) throws IOException {
        byte[] encoded = null;
        DataInputStream data = new DataInputStream(in);
        DataOutputStream dataOut = new DataOutputStream(out);

        RecordHeader header = new RecordHeader();
        IntPairReader pair = new IntPairReader();
        FrameData frame = new FrameData();
        byte[] chunk = new byte[640];
        LowBitrateEncoder encoder = new LowBitrateEncoder();

        header.readFrom(data);
        if (header.count == 0x46464952) { // "RIFF"
            if (header.flags == 0x45564157) { // "WAVE"
                while (data.available() > 0) {
                    pair.readFrom(data);
                    if (pair.originX == 0x20746D66) { // "fmt "
                        frame.options.readFrom(data);
                        if (pair.originY > 16) {
                            frame.frameType = LittleEndian.readShort(data);
                            if (frame.frameType < 0 || frame.frameType > data.available()) {
                                throw new IOException("Invalid fmt extension size: " + frame.frameType);
                            }
                            frame.payload = new byte[frame.frameType];
                            data.readFully(frame.payload);
                        } else {
                            frame.frameType = 0;
                            frame.payload = null;
                        }
                    } else if (pair.originX == 0x61746164) { // "data"
                        if (pair.originY < 0 || pair.originY > data.available()) {
                            throw new IOException("Invalid data chunk size: " + pair.originY);
                        }
                        encoded = new byte[pair.originY / 16];
                        int writeIndex = 0;
                        int pos = 0;
                        while (pos + 640 <= pair.originY) {
                            data.readFully(chunk);
                            encoder.encodeFrame(chunk, encoded, writeIndex);
                            pos += 640;
                            writeIndex += 40;
                        }
                        for (int i = 0; i < pair.originY - pos; i++) {
                            data.readByte();
                        }
                    } else {
                        for (int i = 0; i < pair.originY; i++) {
                            data.readByte();
                        }
                    }
                }
            }
        }
        if (encoded == null) {
            throw new NullPointerException(StringDecoder.lookupString(""));
        }
        encoder.encoderState.writeTo(dataOut);
        dataOut.write(encoded, 0, encoder.encoderState.pllVoiceEstimate);
    }

    // Mirror of rewrite() using SpeechDecoder for the decode path.
    private static void rewriteAlt(InputStream in, OutputStream out) throws IOException {
        byte[] decoded = null;
        DataInputStream data = new DataInputStream(in);
        DataOutputStream dataOut = new DataOutputStream(out);

        RecordHeader header = new RecordHeader();
        IntPairReader pair = new IntPairReader();
        FrameData frame = new FrameData();
        byte[] chunk = new byte[40];
        SpeechDecoder decoder = new SpeechDecoder();

        header.readFrom(data);
        if (header.count == 0x46464952) { // "RIFF"
            if (header.flags == 0x45564157) { // "WAVE"
                while (data.available() > 0) {
                    pair.readFrom(data);
                    if (pair.originX == 0x20746D66) { // "fmt "
                        frame.options.readFrom(data);
                        if (pair.originY > 16) {
                            frame.frameType = LittleEndian.readShort(data);
                            if (frame.frameType < 0 || frame.frameType > data.available()) {
                                throw new IOException("Invalid fmt extension size: " + frame.frameType);
                            }
                            frame.payload = new byte[frame.frameType];
                            data.readFully(frame.payload);
                        } else {
                            frame.frameType = 0;
                            frame.payload = null;
                        }
                    } else if (pair.originX == 0x61746164) { // "data"
                        if (pair.originY < 0 || pair.originY > data.available()
                                || pair.originY > (Integer.MAX_VALUE >> 4)) {
                            throw new IOException("Invalid data chunk size: " + pair.originY);
                        }
                        decoded = new byte[pair.originY << 4];
                        int writeIndex = 0;
                        int pos = 0;
                        while (pos + 40 <= pair.originY) {
                            data.readFully(chunk);
                            decoder.decodeFrame(chunk, decoded, writeIndex, StringDecoder.lookupString("") + frame.options);
                            pos += 40;
                            writeIndex += 640;
                        }
                        for (int i = 0; i < pair.originY - pos; i++) {
                            data.readByte();
                        }
                    } else {
                        for (int i = 0; i < pair.originY; i++) {
                            data.readByte();
                        }
                    }
                }
            }
        }
        decoder.header.writeTo(dataOut);
        dataOut.write(decoded, 0, decoder.header.dataSize);
    }
}
