package unnamed;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/** Writes a bitmap as a PNG image (8-bit RGBA, no filtering). */
public final class ImageEncoder {
    private static final byte[] SIGNATURE = {(byte) 137, 80, 78, 71, 13, 10, 26, 10};

    private OutputStream output;
    private int width;
    private int height;

    public void setOutput(final OutputStream output) throws IOException {
        this.output = output;
        output.write(SIGNATURE);
    }

    public void setSize(final int width, final int height) throws IOException {
        this.width = width;
        this.height = height;
        final byte[] header = new byte[13];
        putInt(header, 0, width);
        putInt(header, 4, height);
        header[8] = 8;
        header[9] = 6;
        writeChunk("IHDR", header);
    }

    public void writeBitmap(final Bitmap bitmap) throws IOException {
        final int[] row = new int[width];
        final byte[] line = new byte[1 + width * 4];
        final ByteArrayOutputStream data = new ByteArrayOutputStream();
        final DeflaterOutputStream deflater = new DeflaterOutputStream(data);
        for (int y = 0; y < height; y++) {
            bitmap.getPixels(row, 0, width, 0, y, width, 1);
            for (int x = 0; x < width; x++) {
                final int pixel = row[x];
                line[1 + x * 4] = (byte) (pixel >> 16);
                line[2 + x * 4] = (byte) (pixel >> 8);
                line[3 + x * 4] = (byte) pixel;
                line[4 + x * 4] = (byte) (pixel >>> 24);
            }
            deflater.write(line);
        }
        deflater.finish();
        writeChunk("IDAT", data.toByteArray());
    }

    public void finish() throws IOException {
        writeChunk("IEND", new byte[0]);
        output.flush();
    }

    private void writeChunk(final String type, final byte[] data) throws IOException {
        final byte[] length = new byte[4];
        putInt(length, 0, data.length);
        output.write(length);
        final byte[] name = type.getBytes("US-ASCII");
        output.write(name);
        output.write(data);
        final CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        final byte[] sum = new byte[4];
        putInt(sum, 0, (int) crc.getValue());
        output.write(sum);
    }

    private static void putInt(final byte[] buffer, final int offset, final int value) {
        buffer[offset] = (byte) (value >>> 24);
        buffer[offset + 1] = (byte) (value >>> 16);
        buffer[offset + 2] = (byte) (value >>> 8);
        buffer[offset + 3] = (byte) value;
    }
}
