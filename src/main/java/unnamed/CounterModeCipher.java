package unnamed;

public final class CounterModeCipher implements BlockCipher {
    private final BlockCipher cipher;
    private final int blockSize;
    private byte[] iv;
    private byte[] counter;
    private byte[] keystream;

    public CounterModeCipher(BlockCipher basic) {
        this.cipher = basic;
        this.blockSize = this.cipher.getBlockSize();
        this.iv = new byte[this.blockSize];
        this.counter = new byte[this.blockSize];
        this.keystream = new byte[this.blockSize];
    }

    @Override
    public final void init(boolean forEncryption, CipherParams cipherParameters) {
        if (cipherParameters instanceof IvCipherWrapper) {
            IvCipherWrapper params = (IvCipherWrapper) cipherParameters;
            byte[] ivParam = params.getIV();
            System.arraycopy(ivParam, 0, this.iv, 0, this.iv.length);
            reset();
            this.cipher.init(true, params.getWrapped());
        }
    }

    @Override
    public final String getAlgorithmName() {
        return this.cipher.getAlgorithmName() + StringDecoder.lookupString("");
    }

    @Override
    public final int processBlock(byte[] in, int inOff, byte[] out, int outOff) {
        this.cipher.processBlock(this.counter, 0, this.keystream, 0);
        for (int i = 0; i < this.keystream.length; i++) {
            out[outOff + i] = (byte) (this.keystream[i] ^ in[inOff + i]);
        }
        // increment the counter as a big-endian number
        int carry = 1;
        for (int j = this.counter.length - 1; j >= 0; j--) {
            int r = carry + (this.counter[j] & 255);
            carry = r > 255 ? 1 : 0;
            this.counter[j] = (byte) r;
        }
        return this.counter.length;
    }

    @Override
    public final int getBlockSize() {
        return this.cipher.getBlockSize();
    }

    @Override
    public final void reset() {
        System.arraycopy(this.iv, 0, this.counter, 0, this.counter.length);
        this.cipher.reset();
    }
}
