package unnamed;

import java.math.BigInteger;
import java.security.PrivateKey;
import java.security.PublicKey;

import javax.crypto.interfaces.DHPublicKey;

public interface DhKeyAgreement
{
    public static final BigInteger dhPrime = 
            BigIntegerUtil.parseOrNull(StringDecoder.decode("ua8BiBy/BSeBoTfmUiNEZ7yE1xTiWKGRJEk/ofRFnXjD2AflhgImXyU2C9IfG2C2Os0pSHuAFq0Ibj9K36yg1QthiEMrwo4NtldQtDt+Rfml45nRuZFiDYRuuQUzo6s1H6cde790WUWCMf9dIWMUMAr6w56mmX9kjUmXy6gVi4/CgcIMIDYNm4bWaTVrK5ScrCTf6UpdTMOY5u07ytJdjGI9z8eSNtdvsSRqT3XoCqBgDkCfFaQ055XacaOI8NdXR8/VcJ5dBcG48qCSCNuYFyxUxeHxd/QgYEG0OlU1ep83NUQ6PVYnMjuc5W5rVCyyP2yt4rF3ZOYV7eHY4S3QmhwcmCM1rXjbi8T1//oCsgYgNfxuE9aVgGOI+gaRnRJlufpfxYfFLWoGD8lhqIQdrljOVom2Qrm1GroK2rRjs8MZkVfYV7sT7tX4mY4Uca/ccJoSfW/uDIul95kuUMVHl090fm7auOeafbQ9c8ywyeHktB3+127yMKIb/O+0zsaX2JHG6sAVQfk="),
                16);
    public static final BigInteger two = BigInteger.valueOf(2L);
    public static final BigInteger primeMinusTwo = dhPrime == null ? null : dhPrime.subtract(two);
    public static final BigInteger twoValue = new BigInteger("2", 10);
    public static final byte[] zeroBytes = new byte[] 
        {
            0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0
        };

    public abstract DHPublicKey generatePublicKey(BigInteger publicKey)
            throws CryptoException;

    public abstract byte[] computeSecret(byte[] sessionPublicKey,
            byte[] privateKey) throws CryptoException;

    public abstract byte[] encrypt(byte[] pBytes, byte[] ivBytes)
            throws CryptoException;

    public abstract byte[] decrypt(byte[] pBytes, byte[] ivBytes)
            throws CryptoException;

    public abstract byte[] hash(byte[] pBytes) 
            throws CryptoException;
    
    public abstract byte[] encryptWithKey(final byte[] pBytes, 
                                          final byte[] ivBytes, 
                                          final byte[] aesKeyBytes) 
        throws CryptoException;

    public abstract byte[] decryptWithKey(final byte[] pBytes, 
                                          final byte[] keyBytes, 
                                          final byte[] ivBytes) 
        throws CryptoException;

    public abstract byte[] sign(byte[] signBytes, PrivateKey privateKey);
    public abstract boolean verify(byte[] signedBytes, 
                                   PublicKey parnerPublicKey, 
                                   byte[] signBytes);
}
