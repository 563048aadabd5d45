package unnamed;

public class CryptoException extends CryptoException2 {

    public CryptoException(Exception e) {
        super(e);
    }
}
