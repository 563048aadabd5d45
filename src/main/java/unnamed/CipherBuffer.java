package unnamed;

public final class CipherBuffer
{
  private BlockCipher engine;
  private byte buffer[];
  private int bufferedCount;
  private boolean headerMode;
  private boolean paddingMode;


  private int getOutputSize(int inLen)
  {
    int total = inLen + bufferedCount;
    int remainder = total % buffer.length;
    if (headerMode) {
      return total - (remainder - (engine.getBlockSize() + 2));
    }
    return total - remainder;
  }

  private int getBlockSize()
  {
    return engine.getBlockSize();
  }

  private void reset()
  {
    for (int i = 0; i < buffer.length; i++)
      buffer[i] = 0;

    bufferedCount = 0;
    engine.reset();
  }

  public final int processBlock(byte[] data, int inOff, int inLen, byte[] output)
  {
    if (inLen < 0)
      throw new IllegalArgumentException(StringDecoder.lookupString(""));

    int blockSize = getBlockSize();
    int outputSize = getOutputSize(inLen);
    if (outputSize > 0 && outputSize > output.length)
      throw new AppException(StringDecoder.lookupString(""));

    int outLen;
    int offset;
    int remaining = buffer.length - bufferedCount;
    if (inLen > remaining) {
      System.arraycopy(data, inOff, buffer, bufferedCount, remaining);
      outLen = engine.processBlock(buffer, 0, output, 0);
      bufferedCount = 0;

      inLen -= remaining;
      for (offset = inOff + remaining; inLen > buffer.length; offset += blockSize) {
        outLen += engine.processBlock(data, offset, output, outLen);
        inLen -= blockSize;
      }
    } else {
      outLen = 0;
      offset = inOff;
    }

    System.arraycopy(data, offset, buffer, bufferedCount, inLen);
    bufferedCount += inLen;
    if (bufferedCount == buffer.length) {
      outLen += engine.processBlock(buffer, 0, output, outLen);
      bufferedCount = 0;
    }

    return outLen;
  }

  public final void init(boolean forEncryption, CipherParams params)
  {
    reset();
    engine.init(forEncryption, params);
  }

  protected CipherBuffer()
  {
  }

  public CipherBuffer(BlockCipher engine_)
  {
    engine = engine_;
    buffer = new byte[engine_.getBlockSize()];
    bufferedCount = 0;
    String name = engine_.getAlgorithmName();
    int slash = name.indexOf('/') + 1;
    headerMode = slash > 0 && name.startsWith(StringDecoder.lookupString(""), slash);
    paddingMode = headerMode || engine_ instanceof CounterModeCipher || slash > 0 &&
      (name.startsWith(StringDecoder.lookupString(""), slash) ||
      name.startsWith(StringDecoder.lookupString(""), slash) ||
      name.startsWith(StringDecoder.lookupString(""), slash) ||
      name.startsWith(StringDecoder.lookupString(""), slash) ||
      name.startsWith(StringDecoder.lookupString(""), slash));
  }

  public final int doFinal(byte[] out, int outOff) {
    int out_len;
    if (bufferedCount + outOff > out.length)
      throw new AppException(StringDecoder.lookupString(""));
    if (bufferedCount != 0 && paddingMode) {
      engine.processBlock(buffer, 0, buffer, 0);
      out_len = bufferedCount;
      bufferedCount = 0;
      System.arraycopy(buffer, 0, out, outOff, out_len);
    } else if (bufferedCount == 0)
      out_len = 0;
    else
      throw new AppException(StringDecoder.lookupString(""));
    reset();
    return out_len;
  }
}
