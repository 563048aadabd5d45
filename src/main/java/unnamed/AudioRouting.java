package unnamed;

import android.media.AudioManager;

import im.mercury.android.core.BaseActivity;

public final class AudioRouting {
    public static void setSpeakerphoneOn(boolean on) {
       AudioManager audioManager = (AudioManager) DeviceInfo3.service(BaseActivity.getAppContext(), StringDecoder.decode(""), AudioManager.class);
       audioManager.setSpeakerphoneOn(on);
    }

    /**
     * Prepends a 20-byte chunk header and writes every two-byte sample twice.
     */
    public static byte[] duplicateSamples(byte[] samples) {
       byte[] out = new byte[samples.length * 2 + 20];
       LittleEndian.writeInt(out, 0, 1179011410L);
       LittleEndian.writeInt(out, 4, samples.length * 2);
       LittleEndian.writeInt(out, 8, 1163280727L);
       LittleEndian.writeInt(out, 12, 1635017060L);
       LittleEndian.writeInt(out, 16, samples.length * 2);
       int i = 0;

       int pos;
       for(pos = 20; i < samples.length - 1; i += 2) {
          out[pos++] = samples[i];
          out[pos++] = samples[i + 1];
          out[pos++] = samples[i];
          out[pos++] = samples[i + 1];
       }

       return out;
    }

    /**
     * Skips the header found in the first 100 bytes and keeps one copy of each
     * duplicated two-byte sample.
     */
    public static byte[] stripHeader(byte[] data) {
       int dataOffset = -1;

       for(int offset = 0; offset < 100; offset += 4) {
          int marker = LittleEndian.readInt(data, offset);
          if (marker == 1635017060) {
             dataOffset = offset + 8;
             break;
          }
       }

       if (dataOffset == -1) {
          throw new RuntimeException(StringDecoder.decode(""));
       } else {
          byte[] samples = new byte[(data.length - dataOffset) / 2];

          for(int i = 0; i < samples.length; i += 2) {
             samples[i] = data[(i << 1) + dataOffset];
             samples[i + 1] = data[(i << 1) + dataOffset + 1];
          }

          return samples;
       }
    }
 }
