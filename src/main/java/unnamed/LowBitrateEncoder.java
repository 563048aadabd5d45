package unnamed;

public final class LowBitrateEncoder extends AudioCodecTables {

    public SessionHeader encoderState;
    private float[] previousSamples;
    private int sampleRate;

    public LowBitrateEncoder() {
        encoderState = new SessionHeader();
        previousSamples = new float[320];
        sampleRate = 16000;
        encoderState.headerInfo.first = 1179011410;
        encoderState.headerInfo.second = 52;
        encoderState.bandCount = 1163280727;
        encoderState.gainLevel = 544501094;
        encoderState.formantLevel = 20;
        encoderState.encodedFrames.format.major = 654;
        encoderState.encodedFrames.format.minor = 1;
        encoderState.encodedFrames.format.offset = 16000;
        encoderState.encodedFrames.format.length = 2000;
        encoderState.encodedFrames.format.count = 40;
        encoderState.encodedFrames.format.checksum = 0;
        encoderState.encodedFrames.extraSize = 2;
        encoderState.encodedFrames.samplesPerBlock = 320;
        encoderState.pitchValue = 1952670054;
        encoderState.amplitudeValue = 4;
        encoderState.pllStartPeriod = 0;
        encoderState.pllCurrentPeriod = 1635017060;
        encoderState.pllVoiceEstimate = 0;
    }

    public final void encodeFrame(byte[] byteStream, byte[] output, int outOffset) {
        SlotValues slotvalues = new SlotValues();
        int[] rms = new int[28];
        int[] outBits = new int[28];
        int[] adjBits = new int[28];
        int[] iwd = new int[30];
        int[] outMag = new int[30];
        int[] ksBits = new int[28];
        int[] fpBits = new int[112];
        int[] maskList = {
                32640, 30840, 26214, 21845
        };
        float[] mdctData = new float[320];
        float[] input = new float[320];
        short[] frame20ms = new short[20];
        for (int i = 0; i < 320; i++) {
            input[i] = (short) (int) StreamUtils.readShort(byteStream, i << 1);
        }
        MdctWindow.inverseFold(input, previousSamples, mdctData);
        configureCodec(sampleRate, slotvalues);
        int temp = BitstreamDecoder.computeScaleFactors(slotvalues.slot7, mdctData, iwd,
                outMag, rms, slotvalues.slot5);
        int outAllowed = slotvalues.slot9 - slotvalues.slot2 - temp - slotvalues.slot1 - slotvalues.slot4;
        allocateBits(slotvalues.slot7, outAllowed, rms, outBits, adjBits);
        for (int k = 0; k < slotvalues.slot7; k++) {
            rms[k] += 24;
            ksBits[k] = 0;
        }
        int sect_bits = BitstreamDecoder.adjustBitAllocation(slotvalues.slot7,
                slotvalues.slot3, outAllowed, mdctData, rms, outBits, adjBits, ksBits, fpBits);
        int emptyBits = 16 - slotvalues.slot1;
        int bitsLeft = emptyBits;
        int d = 0;
        int packets = 0;
        short packedBits = (short) (slotvalues.slot8 << 16 - slotvalues.slot1);
        iwd[slotvalues.slot7] = slotvalues.slot2;
        outMag[slotvalues.slot7] = sect_bits;
        for (int k = 0; k <= slotvalues.slot7; k++) {
            d = iwd[k] - bitsLeft;
            if (d < 0) {
                packedBits += outMag[k] << -d;
                bitsLeft -= iwd[k];
            } else {
                frame20ms[packets] = (short) (packedBits + (outMag[k] >> d));
                bitsLeft += 16 - iwd[k];
                packedBits = (short) (outMag[k] << bitsLeft);
                packets++;
            }

        }
        for (int m = 0; m < slotvalues.slot7 && packets << 4 < slotvalues.slot9; m++) {
            int numBits = ksBits[m];
            int numBits2 = numBits > 32 ? 32 : numBits;
            int ksSpecBase = m << 2;
            int k1 = fpBits[ksSpecBase];
            int s = 1;
            while (numBits > 0 && packets << 4 < slotvalues.slot9) {
                if (numBits2 < bitsLeft) {
                    bitsLeft -= numBits2;
                    packedBits += (k1 >>> 32 - numBits2) << bitsLeft;
                    numBits2 = 0;
                } else {
                    frame20ms[packets] = (short) (packedBits + (k1 >>> 32 - bitsLeft));
                    k1 <<= bitsLeft;
                    packets++;
                    numBits2 -= bitsLeft;
                    packedBits = 0;
                    bitsLeft = 16;
                }
                if (numBits2 == 0) {
                    numBits -= 32;
                    k1 = fpBits[ksSpecBase + s++];
                    numBits2 = numBits > 32 ? 32 : numBits;
                }
            }
        }
        while (packets << 4 < slotvalues.slot9) {
            frame20ms[packets] = (short) (packedBits + (65535 >> 16 - bitsLeft));
            bitsLeft = 16;
            packedBits = 0;
            packets++;
        }
        if (slotvalues.slot4 > 0) {
            packets--;
            frame20ms[packets] = (short) (frame20ms[packets] & -1 << slotvalues.slot4);
            int checksum = 0;
            int crcIndex = 0;
            do {
                checksum ^= (frame20ms[crcIndex] & 0xffff) << crcIndex % 15;
                crcIndex++;
            } while (crcIndex * 16 < slotvalues.slot9);
            checksum = checksum >> 15 ^ checksum & 32767;
            int crcFinal = 0;
            for (int m = 0; m < 4; m++) {
                int maskedBits = maskList[m] & checksum;
                for (int shift = 8; shift > 0; shift >>= 1)
                    maskedBits ^= maskedBits >> shift; // fold to the parity of the masked bits

                crcFinal = crcFinal << 1 | maskedBits & 1;
            }

            crcIndex--;
            frame20ms[crcIndex] = (short) (frame20ms[crcIndex] | crcFinal & (1 << slotvalues.slot4) - 1);
        }
        for (int index = 0; index < 20; index++) {
            StreamUtils.writeShort(output, (index << 1) + outOffset, frame20ms[index]);
        }

        encoderState.pllStartPeriod += 320;
        encoderState.pllVoiceEstimate += 40;
        encoderState.headerInfo.second += 40;
    }
}
