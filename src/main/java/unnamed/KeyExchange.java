package unnamed;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.PublicKey;

import javax.crypto.interfaces.DHPublicKey;

interface KeyExchange {
   void process(CodedKey key) throws CryptoException2;

   void begin() throws CryptoException2;

   void finish() throws CryptoException2;

   PublicKey getPublicKey();

   boolean isReady();

   DHPublicKey getDhPublicKey();

   KeyPair generateKeyPair() throws CryptoException;

   BigInteger getS() throws CryptoException;

   void reset();
}
