package unnamed;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.security.KeyPair;
import java.util.Arrays;
import java.util.logging.Logger;

import javax.crypto.interfaces.DHPublicKey;

class DhKeyAgreement2 implements DhKeyExchange
{
  private Boolean isLocalLarger;
  private int localBits;
  private int remoteBits;
  private DHPublicKey remotePublicKey;
  private KeyPair localKeyPair;
  private Boolean valid;
  private byte[] sendCounter;
  private byte[] receiveCounter;
  private String label;
  private BigInteger sharedSecret;
  private byte[] sendKeyA;
  private byte[] sendKeyB;
  private byte[] macKeyA;
  private byte[] macKeyB;
  private static Logger logger = Logger.getLogger (DhKeyAgreement2.class.getName ());

  public DhKeyAgreement2(int localMode,int remoteMode)
  {
    sendCounter = new byte[16];
    receiveCounter = new byte[16];
    if (localMode == 0)
      label = StringDecoder.lookupString("");
    else
      label = StringDecoder.lookupString("");
    if (remoteMode == 0)
      label += StringDecoder.lookupString("");
    else
      label += StringDecoder.lookupString("");
  }

  private void setLocalBits(int bits)
  {
    localBits = bits;
  }

  private void setRemoteBits(int bits)
  {
    remoteBits = bits;
  }
        
  private void setRemoteKey(DHPublicKey key)
  {
    remotePublicKey = key;
  }

  private BigInteger getSharedSecret()
    throws CryptoException
  {
    if (sharedSecret == null)
      {
        new Crypto();

        sharedSecret = Crypto.computeSharedSecret(getKeyPair().getPrivate(), getPublicKey());
        logger.finest(StringDecoder.lookupString(""));
      }
    return sharedSecret;
  }

  private byte[] deriveKey(byte prefix)
    throws CryptoException2
  {
    try
      {
        byte[] secret = ValueCodec.writeBigInteger(getSharedSecret());
        ByteBuffer buffer = ByteBuffer.allocate(1 + secret.length);

        buffer.put(prefix);
        buffer.put(secret);
        new Crypto();

        return Crypto.hashBytes(buffer.array());
      }
    catch (Exception e)
      {
        throw new CryptoException2(e);
      }
  }

  private void reset()
  {
    logger.finest(StringDecoder.lookupString("") + label + StringDecoder.lookupString(""));
    Arrays.fill(sendCounter, (byte)0);
    Arrays.fill(receiveCounter, (byte)0);
    sendKeyA = null;
    sendKeyB = null;
    macKeyA = null;
    macKeyB = null;
    setValidFlag(false);
    sharedSecret = null;
    if ((getKeyPair() == null) || (getPublicKey() == null))
      return;
    isLocalLarger = Boolean.valueOf(((DHPublicKey)getKeyPair().getPublic()).getY().abs().compareTo(getPublicKey().getY().abs()) == 1);
  }

  @Override
  final public Boolean getValid()
  {
    return valid;
  }

  @Override
  final public int getKeySize()
  {
    return localBits;
  }

  @Override
  final public int getState()
  {
    return remoteBits;
  }

  @Override
  final public DHPublicKey getPublicKey()
  {
    return remotePublicKey;
  }

  @Override
  final public KeyPair getKeyPair()
  {
    return localKeyPair;
  }

  @Override
  final public void setKeyPair(KeyPair keyPair, int bits)
  {
    localKeyPair = keyPair;
    setLocalBits(bits);
    logger.finest(label + StringDecoder.lookupString("") + getKeySize());
    reset();
  }

  @Override
  final public void setPublicKey(DHPublicKey key, int bits)
  {
    setRemoteKey(key);
    setRemoteBits(bits);
    logger.finest(label + StringDecoder.lookupString("") + getState());
    reset();
  }

  @Override
  final public void reset2()
  {
    logger.finest(StringDecoder.lookupString("") + getKeySize() + "," + getState() + ")");
    // Increments the big-endian counter in the first eight bytes, carrying on overflow.
    for (int i = 7; i >= 0 && ++sendCounter[i] == 0; i--)
      {
      }
  }

  @Override
  final public byte[] getPrimeBytes()
  {
    return sendCounter;
  }

  @Override
  final public byte[] getPrivateBytes()
  {
    return receiveCounter;
  }

  @Override
  final public void setPrivateBytes(byte[] bytes)
  {
    for (int i = 0; i < bytes.length; i++)
      receiveCounter[i] = bytes[i];
  }

  @Override
  final public byte[] getEncrypted()
    throws CryptoException2
  {
    if (sendKeyA != null)
      return sendKeyA;
    byte[] digest = deriveKey(isLocalLarger.booleanValue() ? (byte)1 : 2);
    byte[] key = new byte[16];
    ByteBuffer buffer = ByteBuffer.wrap(digest);

    buffer.get(key);
    logger.finest(StringDecoder.lookupString(""));
    sendKeyA = key;
    return sendKeyA;
  }

  @Override
  final public byte[] getDecrypted()
    throws CryptoException2
  {
    if (sendKeyB != null)
      return sendKeyB;
    byte[] digest = deriveKey(isLocalLarger.booleanValue() ? (byte)2 : 1);
    byte[] key = new byte[16];
    ByteBuffer buffer = ByteBuffer.wrap(digest);

    buffer.get(key);
    logger.finest(StringDecoder.lookupString(""));
    sendKeyB = key;
    return sendKeyB;
  }

  @Override
  final public byte[] getSignature()
    throws CryptoException2
  {
    if (macKeyA != null)
      return macKeyA;
    new Crypto();

    macKeyA = Crypto.hashBytes(getEncrypted());
    logger.finest(StringDecoder.lookupString(""));
    return macKeyA;
  }

  @Override
  final public byte[] getVerified()
    throws CryptoException2
  {
    if (macKeyB != null)
      return macKeyB;
    new Crypto();

    macKeyB = Crypto.hashBytes(getDecrypted());
    logger.finest(StringDecoder.lookupString(""));
    return macKeyB;
  }

  @Override
  final public void setPrivateKey(BigInteger secret)
  {
    sharedSecret = secret;
  }

  @Override
  final public void setValidFlag(Boolean flag)
  {
    valid = flag;
  }
}
