package unnamed;

import java.security.PublicKey;

import javax.crypto.interfaces.DHPublicKey;

public final class KeyExchangeParams
{
  public DHPublicKey dhPublicKey;
  public DHPublicKey dhPeerKey;
  public PublicKey publicKey;
  public int keyIndex;

  public KeyExchangeParams(DHPublicKey dhPublicKey_, DHPublicKey dhPeerKey_, PublicKey publicKey_, int keyIndex_)
  {
    dhPublicKey = dhPublicKey_;
    dhPeerKey = dhPeerKey_;
    publicKey = publicKey_;
    keyIndex = keyIndex_;
  }

  public final boolean equals(Object obj)
  {
    if (this == obj) return true;
    if (obj == null) return false;
    if (getClass() != obj.getClass()) return false;

    KeyExchangeParams other = (KeyExchangeParams)obj;
    if (keyIndex != other.keyIndex) return false;

    if (publicKey == null) {
      if (other.publicKey != null) return false;
    }
    else if (!publicKey.equals(other.publicKey)) return false;

    if (dhPublicKey == null) {
      if (other.dhPublicKey != null) return false;
    }
    else if (!dhPublicKey.equals(other.dhPublicKey)) return false;

    if (dhPeerKey == null) {
      if (other.dhPeerKey != null) return false;
    }
    else if (!dhPeerKey.equals(other.dhPeerKey)) return false;

    return true;
  }

  public final int hashCode()
  {
    int result = 1;
    result = 31 * result + keyIndex;
    result = 31 * result + (publicKey == null ? 0 : publicKey.hashCode());
    result = 31 * result + (dhPublicKey == null ? 0 : dhPublicKey.hashCode());
    result = 31 * result + (dhPeerKey == null ? 0 : dhPeerKey.hashCode());
    return result;
  }
}
