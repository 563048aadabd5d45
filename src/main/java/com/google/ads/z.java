package com.google.ads;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

import unnamed.StringDecoder;

public final class z {
    private static z yT = null;
    private final BigInteger yR = yX();
    private BigInteger yS = BigInteger.ONE;

    private z() {
    }

    public static synchronized z yU() {
        z generator;
        synchronized (z.class) {
            if (yT == null) {
                yT = new z();
            }
            generator = yT;
        }
        return generator;
    }

    private static BigInteger yX() {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(StringDecoder.lookupString(""));
            UUID randomUUID = UUID.randomUUID();
            messageDigest.update(yY(randomUUID.getLeastSignificantBits()));
            messageDigest.update(yY(randomUUID.getMostSignificantBits()));
            // leading zero byte keeps the resulting value non-negative
            byte[] bytes = new byte[9];
            bytes[0] = 0;
            System.arraycopy(messageDigest.digest(), 0, bytes, 1, 8);
            return new BigInteger(bytes);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(StringDecoder.lookupString(""));
        }
    }

    private static byte[] yY(long value) {
        return BigInteger.valueOf(value).toByteArray();
    }

    public final synchronized BigInteger yV() {
        return this.yR;
    }

    public final synchronized BigInteger yW() {
        BigInteger current;
        current = this.yS;
        this.yS = this.yS.add(BigInteger.ONE);
        return current;
    }
}
