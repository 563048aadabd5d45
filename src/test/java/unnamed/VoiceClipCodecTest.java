package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;

import org.junit.Test;

/** The voice clip codec as a clip travels: recorded PCM -> sent (encoded) -> received -> played PCM. */
public class VoiceClipCodecTest {
    private static byte[] tone(int samples, double hz, double amplitude) {
        byte[] pcm = new byte[samples * 2];
        for (int i = 0; i < samples; i++) {
            StreamUtils.writeShort(pcm, i * 2, (short) Math.round(amplitude * Math.sin(2 * Math.PI * hz * i / 8000)));
        }
        return pcm;
    }

    /** The best signal-to-noise ratio (dB) of out against in over small delays, skipping the first frames. */
    private static double snr(byte[] in, byte[] out) {
        double best = -1e9;
        for (int lag = 0; lag < 400; lag++) {
            double signal = 0, noise = 0;
            for (int i = 800; i + lag < out.length / 2 && i < in.length / 2 - 800; i++) {
                double a = StreamUtils.readShort(in, i * 2), b = StreamUtils.readShort(out, (i + lag) * 2);
                signal += a * a;
                noise += (a - b) * (a - b);
            }
            best = Math.max(best, 10 * Math.log10(signal / noise));
        }
        return best;
    }

    @Test
    public void aToneSurvivesTheRoundTrip() throws IOException {
        byte[] recorded = tone(8000, 440, 8000);
        byte[] sent = RiffDataRewriter.rewriteWithData(AudioRouting.duplicateSamples(recorded));
        assertEquals(60 + 50 * 40, sent.length); // the 60-byte header, then 40 bytes per 20 ms frame
        byte[] played = AudioRouting.stripHeader(RiffDataRewriter.rewriteWithDataAlt(sent));
        assertEquals(recorded.length, played.length);
        double snr = snr(recorded, played);
        assertTrue("SNR " + snr, snr > 15); // about 20 dB
    }

    @Test
    public void aClipCutShortIsRefused() throws IOException {
        byte[] sent = RiffDataRewriter.rewriteWithData(AudioRouting.duplicateSamples(tone(8000, 440, 8000)));
        byte[] cut = java.util.Arrays.copyOf(sent, sent.length - 100);

        try {
            RiffDataRewriter.rewriteWithDataAlt(cut);
            fail("a data chunk longer than the clip was read");
        } catch (IOException expected) {
            assertTrue(expected.getMessage(), expected.getMessage().contains("data chunk size"));
        }
    }
}
