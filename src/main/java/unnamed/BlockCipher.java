package unnamed;

public interface BlockCipher {

    void init(boolean forEncryption, CipherParams params);

    String getAlgorithmName();

    int getBlockSize();

    int processBlock(byte[] in, int inOff, byte[] out, int outOff);

    void reset();
}
