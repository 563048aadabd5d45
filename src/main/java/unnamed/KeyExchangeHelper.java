package unnamed;

import java.math.BigInteger;

public final class KeyExchangeHelper
{
    private KeyedRandom keyHolder;

    public final void setKeyHolder(SecureRandomHolder holder)
    {
        keyHolder = (KeyedRandom)holder;
    }

    public final LfPair generateKeyPair()
    {
        DhParameters params = keyHolder.getConfig();
        BigInteger privateValue = BigMath.generatePrivateValue(keyHolder.getRandom());
        BigInteger publicValue = BigMath.computePublicValue(params, privateValue);
        return new LfPair(new DhPublicKeyImpl(publicValue, params), new PrivateKeyParams2(privateValue, params));
    }
}
