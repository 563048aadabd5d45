package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.Deflater;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Cabinet (MSCF) files, as received emoticon and wink packages are unpacked. */
public class ArchiveExtractorTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static void le(ByteArrayOutputStream out, long value, int bytes) {
        for (int i = 0; i < bytes; i++) {
            out.write((int) (value >>> (8 * i)));
        }
    }

    /** A cabinet of one folder holding the named files, in one MSZIP ("CK" + deflate) block or stored. */
    private static byte[] cabinet(boolean compressed, String[] names, String[] contents) {
        ByteArrayOutputStream cab = new ByteArrayOutputStream();
        le(cab, 0x4643534DL, 4);                 // "MSCF"
        le(cab, 0, 16);                          // reserved, size, reserved, files offset
        le(cab, 0, 4);
        le(cab, 0x0103, 2);                      // version 1.3
        le(cab, 1, 2);                           // folders
        le(cab, names.length, 2);                // files
        le(cab, 0, 6);                           // flags, set id, cabinet index
        le(cab, 0, 4);                           // folder: data offset
        le(cab, 1, 2);                           // one data block
        le(cab, compressed ? 1 : 0, 2);          // MSZIP or none
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        for (int i = 0; i < names.length; i++) {
            byte[] body = contents[i].getBytes(StandardCharsets.US_ASCII);
            le(cab, body.length, 4);
            le(cab, data.size(), 4);
            le(cab, 0, 8);                       // folder 0, date, time, attributes
            cab.writeBytes(names[i].getBytes(StandardCharsets.US_ASCII));
            cab.write(0);
            data.writeBytes(body);
        }
        byte[] block = data.toByteArray();
        if (compressed) {
            Deflater deflater = new Deflater(9, true);
            deflater.setInput(block);
            deflater.finish();
            byte[] packed = new byte[block.length + 64];
            int n = deflater.deflate(packed);
            ByteArrayOutputStream ck = new ByteArrayOutputStream();
            ck.write('C');
            ck.write('K');
            ck.write(packed, 0, n);
            block = ck.toByteArray();
        }
        le(cab, 0, 4);                           // checksum
        le(cab, block.length, 2);
        le(cab, data.size(), 2);
        cab.writeBytes(block);
        return cab.toByteArray();
    }

    @Test
    public void unpacksEachFileOfACompressedCabinet() throws Exception {
        String text = "A custom emoticon package. ".repeat(20);
        byte[] cab = cabinet(true, new String[] {"content.xml", "icon.png"}, new String[] {text, "PNG!"});

        assertTrue(ArchiveExtractor.extractArchive(new ByteArrayInputStream(cab), tmp.getRoot()));
        assertEquals(text, Files.readString(new File(tmp.getRoot(), "content.xml").toPath()));
        assertEquals("PNG!", Files.readString(new File(tmp.getRoot(), "icon.png").toPath()));
    }

    @Test
    public void unpacksAStoredBlockAsItIs() throws Exception {
        byte[] cab = cabinet(false, new String[] {"one.txt"}, new String[] {"plain bytes"});

        assertTrue(ArchiveExtractor.extractArchive(new ByteArrayInputStream(cab), tmp.getRoot()));
        assertArrayEquals("plain bytes".getBytes(StandardCharsets.US_ASCII),
                Files.readAllBytes(new File(tmp.getRoot(), "one.txt").toPath()));
    }

    @Test
    public void refusesAnEntryThatLeavesTheTargetFolder() throws Exception {
        File target = tmp.newFolder("target");
        byte[] cab = cabinet(false, new String[] {"../escaped.txt"}, new String[] {"x"});

        assertFalse(ArchiveExtractor.extractArchive(new ByteArrayInputStream(cab), target));
        assertFalse(new File(tmp.getRoot(), "escaped.txt").exists());
    }

    @Test
    public void rejectsDataThatIsNoCabinet() {
        byte[] png = {(byte) 137, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0, 0, 0};

        assertFalse(ArchiveExtractor.extractArchive(new ByteArrayInputStream(png), tmp.getRoot()));
        assertEquals(0, tmp.getRoot().list().length);
    }
}
