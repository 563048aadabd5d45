package unnamed;

/**
 * Decodes 16 kHz, 16-bit mono speech frames into PCM samples and keeps a
 * WAV header in step with the amount of decoded output.
 */
public final class SpeechDecoder extends AudioCodecTables {
	public WaveHeader header;
	private float[] overlap;
	private float[] previousOutput;
	private int sampleRate;
	public int channels;
	public int blockCount;
	public int bandCount;
	public int pitchLag;

	public SpeechDecoder() {
		header = new WaveHeader();
		overlap = new float[320];
		previousOutput = new float[320];
		sampleRate = 16000;
		header.riff.first = 1179011410;
		header.riff.second = 48;
		header.waveId = 1163280727;
		header.fmtChunkId = 544501094;
		header.fmtChunkSize = 16;
		header.format.major = 1;
		header.format.minor = 1;
		header.format.offset = 16000;
		header.format.length = 32000;
		header.format.count = 2;
		header.format.checksum = 16;
		header.factChunkId = 1952670054;
		header.factChunkSize = 4;
		header.sampleCount = 0;
		header.dataChunkId = 1635017060;
		header.dataSize = 0;
		channels = 1;
		blockCount = 1;
		bandCount = 1;
		pitchLag = 1;
	}

	public final void decodeFrame(byte[] input, byte[] output, int outOffset, String source) {
		SlotValues slots = new SlotValues();
		int[] pulses = new int[28];
		float[] gains = new float[28];
		int[] counts = new int[28];
		int[] order = new int[28];
		int[] crcMasks = new int[] { '\u7f80', '\u7878', 26214, 21845 };
		int[] packed = new int[20];
		float[] frame = new float[320];
		float[] pcm = new float[320];

		int w;
		for (w = 0; w < 20; ++w) {
			packed[w] = (int) StreamUtils.readShort(input, w << 1);
		}

		this.configureCodec(this.sampleRate, slots);
		BitstreamDecoder.setBitSource(packed);
		w = 0;

		int j;
		for (j = 0; j < slots.slot1; ++j) {
			w = w << 1 | BitstreamDecoder.readBit();
		}

		if (w != slots.slot8) {
			throw new RuntimeException(
					StringDecoder.getLang2("")
							+ w + ", " + slots.slot8
							+ StringDecoder.getLang2("") + slots.slot1
							+ StringDecoder.getLang2("") + input.length
							+ StringDecoder.getLang2("") + source);
		} else {
			j = slots.slot7 * 20;
			int frameSize = slots.slot9;
			int len = slots.slot1;
			len += slots.slot4;
			int crcValue = BitstreamDecoder.readScaleFactors(slots.slot7, gains, pulses, slots.slot5);
			len += crcValue;
			int crc = frameSize - len;
			int maxBits = 0;

			for (int i = 0; i < slots.slot2; ++i) {
				maxBits = maxBits << 1 | BitstreamDecoder.readBit();
			}

			crc -= slots.slot2;
			allocateBits(slots.slot7, crc, pulses, counts, order);

			for (int i = 0; i < maxBits; ++i) {
				int idx = order[i];
				++counts[idx];
			}

			int excess = BitstreamDecoder.decodeSpectrum(this, slots.slot7, crc, gains, counts, frame,
					slots.slot6);
			int errorFlags = 0;
			int b;
			if (excess > 0) {
				for (b = 0; b < excess; ++b) {
					if (BitstreamDecoder.readBit() == 0) {
						errorFlags = 1;
					}
				}
			} else if (excess < 0 && maxBits + 1 < slots.slot3) {
				errorFlags = 2;
			}

			for (b = 0; b < slots.slot7; ++b) {
				if (pulses[b] > 33 || pulses[b] < -31) {
					errorFlags |= 4;
				}
			}

			// The low bits of the last word hold a checksum over the frame words
			if (slots.slot4 > 0) {
				frameSize = slots.slot9;
				frameSize >>= 4;
				b = packed[frameSize - 1] & (1 << slots.slot4) - 1;
				packed[frameSize - 1] &= ~b;
				int sum = 0;
				int idx = 0;

				do {
					sum ^= (packed[idx] & '\uffff') << idx % 15;
					++idx;
				} while (idx < frameSize);

				sum = sum >> 15 ^ sum & '\u7fff';
				int computed = 0;

				for (int k = 0; k < 4; ++k) {
					int value = sum & crcMasks[k];
					int shift = 8;

					while (shift > 0) {
						value ^= value >> shift;
						shift >>= 1;
					}

					computed = computed << 1 | value & 1;
				}

				if (b != computed) {
					errorFlags |= 8;
				}
			}

			// A bad frame reuses the previous coefficients once, then they are cleared
			int i;
			if (errorFlags != 0) {
				for (i = 0; i < j; ++i) {
					frame[i] = this.previousOutput[i];
					this.previousOutput[i] = 0.0F;
				}
			} else {
				for (i = 0; i < j; ++i) {
					this.previousOutput[i] = frame[i];
				}
			}

			for (i = j; i < slots.slot0; ++i) {
				frame[i] = 0.0F;
			}

			FrameSynthesizer.synthesize(frame, this.overlap, pcm);

			for (i = 0; i < 320; ++i) {
				if (pcm[i] > 32767.0D) {
					pcm[i] = 32767.0F;
				} else if (pcm[i] < -32768.0D) {
					pcm[i] = -32768.0F;
				}

				StreamUtils.writeShort(output, (i << 1) + outOffset, (short) ((int) pcm[i]));
			}

			this.header.sampleCount += 320;
			this.header.dataSize += 640;
			this.header.riff.second += 640;
		}
	}
}
