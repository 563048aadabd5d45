package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;

/** The header of a PCM wave file: RIFF, 'fmt ', 'fact' and 'data' chunk headers. */
public final class WaveHeader {
	public IntPair riff = new IntPair();
	public int waveId;
	public int fmtChunkId;
	public int fmtChunkSize;
	public BinaryHeader format = new BinaryHeader();
	public int factChunkId;
	public int factChunkSize;
	public int sampleCount;
	public int dataChunkId;
	public int dataSize;

	public final void writeTo(DataOutputStream out) throws IOException {
		StreamUtils.writeInt(out, riff.first);
		StreamUtils.writeInt(out, riff.second);
		StreamUtils.writeInt(out, waveId);
		StreamUtils.writeInt(out, fmtChunkId);
		StreamUtils.writeInt(out, fmtChunkSize);
		format.write(out);
		StreamUtils.writeInt(out, factChunkId);
		StreamUtils.writeInt(out, factChunkSize);
		StreamUtils.writeInt(out, sampleCount);
		StreamUtils.writeInt(out, dataChunkId);
		StreamUtils.writeInt(out, dataSize);
	}
}
