package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import java.awt.image.BufferedImage;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;
import java.util.zip.CRC32;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Bitmaps (custom emoticons) are saved as PNG files by the app's own encoder. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ImageEncoderTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void savedBitmapIsAValidPngWithTheSamePixels() throws Exception {
        int[] pixels = {0xffff0000, 0xff00ff00, 0xff0000ff, 0x80123456, 0x00000000, 0xffffffff};
        Bitmap bitmap = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, 3, 0, 0, 3, 2);
        File file = new File(tmp.getRoot(), "emoticon.png");

        BitmapUtils.saveBitmap(bitmap, file);

        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            byte[] signature = new byte[8];
            in.readFully(signature);
            assertArrayEquals(new byte[] {(byte) 137, 'P', 'N', 'G', 13, 10, 26, 10}, signature);
            String type;
            StringBuilder types = new StringBuilder();
            do {
                byte[] chunk = new byte[4 + in.readInt()];
                in.readFully(chunk);
                CRC32 crc = new CRC32();
                crc.update(chunk);
                assertEquals((int) crc.getValue(), in.readInt());
                type = new String(Arrays.copyOf(chunk, 4), "US-ASCII");
                types.append(type).append(' ');
            } while (!type.equals("IEND"));
            assertEquals("IHDR IDAT IEND ", types.toString());
        }
        BufferedImage image = ImageIO.read(file);
        assertArrayEquals(pixels, image.getRGB(0, 0, 3, 2, null, 0, 3));
    }
}
