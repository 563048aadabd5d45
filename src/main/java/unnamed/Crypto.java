package unnamed;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.interfaces.DSAParams;
import java.security.interfaces.DSAPrivateKey;
import java.security.interfaces.DSAPublicKey;

import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.interfaces.DHPrivateKey;
import javax.crypto.interfaces.DHPublicKey;
import javax.crypto.spec.DHPrivateKeySpec;
import javax.crypto.spec.DHPublicKeySpec;
import javax.crypto.spec.SecretKeySpec;

public final class Crypto implements DhKeyAgreement {

    public static KeyPair generateKeyPair() throws CryptoException {
        KeyedRandom random = new KeyedRandom(
                new SecureRandom(), new DhParameters(dhPrime, twoValue, (byte) 0));

        KeyExchangeHelper generator = new KeyExchangeHelper();
        generator.setKeyHolder(random);

        LfPair params = generator.generateKeyPair();
        DhPublicKeyImpl publicKey0 = (DhPublicKeyImpl) params.getPublic();
        PrivateKeyParams2 privateKey0 = (PrivateKeyParams2) params.getPrivate();

        try {
            KeyFactory factory = KeyFactory.getInstance(
                    StringDecoder.decode(""));

            DHPublicKeySpec publicSpec =
                    new DHPublicKeySpec(publicKey0.getY(), dhPrime, twoValue);
            DHPublicKey publicKey = (DHPublicKey) factory.generatePublic(publicSpec);

            DhParameters dhParams = privateKey0.getSettings();
            DHPrivateKeySpec privateSpec =
                    new DHPrivateKeySpec(
                            privateKey0.getX(), dhParams.getP(), dhParams.getG());
            DHPrivateKey privateKey =
                    (DHPrivateKey) factory.generatePrivate(privateSpec);

            return new KeyPair(publicKey, privateKey);
        } catch (Exception e) {
            throw new CryptoException(e);
        }
    }

    private static byte[] hmac(byte[] data, byte[] key, int truncate)
            throws CryptoException {
        SecretKeySpec signatureKey = new SecretKeySpec(
                key, StringDecoder.decode(""));

        Mac mac;
        try {
            mac = Mac.getInstance(StringDecoder.decode(""));
        } catch (NoSuchAlgorithmException e) {
            throw new CryptoException(e);
        }

        try {
            mac.init(signatureKey);
        } catch (InvalidKeyException e) {
            throw new CryptoException(e);
        }

        byte[] hmac = mac.doFinal(data);
        if (truncate > 0) {
            byte[] truncated = new byte[truncate];
            ByteBuffer.wrap(hmac).get(truncated);
            return truncated;
        }

        return hmac;
    }

    public static byte[] hashBytes(byte[] data) throws CryptoException {
        try {
            MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode(""));
            digest.update(data, 0, data.length);
            return digest.digest();
        } catch (Exception e) {
            throw new CryptoException(e);
        }
    }

    public static BigInteger computeSharedSecret(
            PrivateKey privateKey, PublicKey publicKey) throws CryptoException {
        try {
            KeyAgreement keyAgreement = KeyAgreement.getInstance(
                    StringDecoder.decode(""));

            keyAgreement.init(privateKey);
            keyAgreement.doPhase(publicKey, true);

            byte[] sharedSecret = keyAgreement.generateSecret();
            return new BigInteger(1, sharedSecret);
        } catch (Exception e) {
            throw new CryptoException(e);
        }
    }

    private static Boolean verifySignature(
            byte[] hash, PublicKey publicKey, byte[] r, byte[] s) {
        return verifyDsa(hash, publicKey, new BigInteger(1, r), new BigInteger(1, s));
    }

    private static Boolean verifyDsa(
            byte[] hash, PublicKey publicKey, BigInteger r, BigInteger s) {
        if (!(publicKey instanceof DSAPublicKey)) {
            throw new IllegalArgumentException();
        }

        DSAParams dsaParams = ((DSAPublicKey) publicKey).getParams();
        BigInteger q = dsaParams.getQ();
        DsaParams dsaParams2 = new DsaParams(dsaParams.getP(), q, dsaParams.getG());

        PublicKeyParams publicKey2 = new PublicKeyParams(
                ((DSAPublicKey) publicKey).getY(), dsaParams2);

        DsaEngine signer = new DsaEngine();
        signer.init(false, publicKey2);

        BigInteger hashNumber = new BigInteger(1, hash);
        return signer.verify(BigIntegerUtil.stripLeadingZero(hashNumber.mod(q)), r, s);
    }

    @Override
    public final DHPublicKey generatePublicKey(BigInteger y) throws CryptoException {
        DHPublicKeySpec publicSpec = new DHPublicKeySpec(y, dhPrime, twoValue);

        try {
            KeyFactory factory = KeyFactory.getInstance(
                    StringDecoder.decode(""));
            return (DHPublicKey) factory.generatePublic(publicSpec);
        } catch (Exception e) {
            throw new CryptoException(e);
        }
    }

    @Override
    public final byte[] computeSecret(byte[] data, byte[] key) throws CryptoException {
        return hmac(data, key, 0);
    }

    @Override
    public final byte[] encrypt(byte[] data, byte[] key) throws CryptoException {
        try {
            SecretKeySpec secret = new SecretKeySpec(key, StringDecoder.decode(""));
            Mac mac = Mac.getInstance(StringDecoder.decode(""));

            mac.init(secret);
            byte[] hmac = mac.doFinal(data);

            byte[] result = new byte[20];
            ByteBuffer.wrap(hmac).get(result);
            return result;
        } catch (Exception e) {
            throw new CryptoException(e);
        }
    }

    @Override
    public final byte[] decrypt(byte[] data, byte[] key) throws CryptoException {
        return hmac(data, key, 20);
    }

    @Override
    public final byte[] hash(byte[] data) throws CryptoException {
        try {
            MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode(""));
            digest.update(data, 0, data.length);
            return digest.digest();
        } catch (Exception e) {
            throw new CryptoException(e);
        }
    }

    @Override
    public final byte[] encryptWithKey(
            byte[] data, byte[] key, byte[] iv) throws CryptoException {
        BlockEngine cipher = new BlockEngine();
        CounterModeCipher method = new CounterModeCipher(cipher);
        CipherBuffer engine = new CipherBuffer(method);

        byte[] engineKey = key != null ? key : zeroBytes;
        IvCipherWrapper params = new IvCipherWrapper(
                new KeyHolder(data), engineKey);

        engine.init(false, params);

        byte[] output = new byte[iv.length];
        int i1 = engine.processBlock(iv, 0, iv.length, output);

        try {
            engine.doFinal(output, i1);
        } catch (Exception e) {
            throw new CryptoException(e);
        }

        return output;
    }

    @Override
    public final byte[] decryptWithKey(
            byte[] data, byte[] key, byte[] iv) throws CryptoException {
        BlockEngine cipher = new BlockEngine();
        CounterModeCipher method = new CounterModeCipher(cipher);
        CipherBuffer engine = new CipherBuffer(method);

        byte[] engineKey = key != null ? key : zeroBytes;
        IvCipherWrapper params = new IvCipherWrapper(
                new KeyHolder(data), engineKey);

        engine.init(true, params);

        byte[] output = new byte[iv.length];
        int i1 = engine.processBlock(iv, 0, iv.length, output);

        try {
            engine.doFinal(output, i1);
        } catch (Exception e) {
            throw new CryptoException(e);
        }

        return output;
    }

    @Override
    public final byte[] sign(byte[] hash, PrivateKey privateKey) {
        if (!(privateKey instanceof DSAPrivateKey)) {
            throw new IllegalArgumentException();
        }

        DSAParams dsaParams = ((DSAPrivateKey) privateKey).getParams();
        DsaParams dsaParams2 =
                new DsaParams(dsaParams.getP(), dsaParams.getQ(), dsaParams.getG());

        PrivateKeyParams privateKey2 = new PrivateKeyParams(
                ((DSAPrivateKey) privateKey).getX(), dsaParams2);

        DsaEngine signer = new DsaEngine();
        signer.init(true, privateKey2);

        BigInteger q = dsaParams.getQ();
        BigInteger[] sig = signer.sign(
                BigIntegerUtil.stripLeadingZero(new BigInteger(1, hash).mod(q)));

        int expectedSigLength = q.bitLength() / 4;
        int sigLength = expectedSigLength / 2;

        byte[] r = BigIntegerUtil.stripLeadingZero(sig[0]);
        byte[] s = BigIntegerUtil.stripLeadingZero(sig[1]);

        byte[] result = new byte[expectedSigLength];
        Boolean rfull = false;
        Boolean sfull = false;
        int relativeIndex = 0;

        // r and s are each left-padded with zeros to sigLength bytes.
        for (int i = 0; i < result.length; i++) {
            if (i < sigLength) {
                if (!rfull) {
                    rfull = r.length >= sigLength - i;
                }

                result[i] = rfull ? r[i - (sigLength - r.length)] : (byte) 0;
            } else {
                relativeIndex = i - sigLength;
                if (!sfull) {
                    sfull = s.length >= sigLength - relativeIndex;
                }

                result[i] = sfull ? s[relativeIndex - (sigLength - s.length)] : (byte) 0;
            }
        }

        return result;
    }

    @Override
    public final boolean verify(byte[] hash, PublicKey publicKey, byte[] sig) {
        if (!(publicKey instanceof DSAPublicKey)) {
            throw new IllegalArgumentException();
        }

        int sigBitLength = ((DSAPublicKey) publicKey)
                .getParams().getQ().bitLength();
        int sigLength = sigBitLength / 8;

        ByteBuffer inputBuffer = ByteBuffer.wrap(sig);

        byte[] r = new byte[sigLength];
        inputBuffer.get(r);

        byte[] s = new byte[sigLength];
        inputBuffer.get(s);

        return verifySignature(hash, publicKey, r, s);
    }
}
