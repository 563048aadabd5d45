package unnamed;

import java.math.BigInteger;
import java.security.KeyPair;

import javax.crypto.interfaces.DHPublicKey;

public abstract interface DhKeyExchange {
    public abstract Boolean getValid();

    public abstract int getKeySize();

    public abstract int getState();

    public abstract DHPublicKey getPublicKey();

    public abstract KeyPair getKeyPair();

    public abstract void setKeyPair(KeyPair paramKeyPair, int paramInt);

    public abstract void setPublicKey(DHPublicKey paramDHPublicKey, int paramInt);

    public abstract void reset2();

    public abstract byte[] getPrimeBytes();

    public abstract byte[] getPrivateBytes();

    public abstract void setPrivateBytes(byte[] paramArrayOfByte);

    public abstract byte[] getEncrypted()
            throws CryptoException2;

    public abstract byte[] getDecrypted()
            throws CryptoException2;

    public abstract byte[] getSignature()
            throws CryptoException2;

    public abstract byte[] getVerified()
            throws CryptoException2;

    public abstract void setPrivateKey(BigInteger paramBigInteger);

    public abstract void setValidFlag(Boolean paramBoolean);
}
