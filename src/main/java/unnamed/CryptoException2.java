package unnamed;

public class CryptoException2 extends Exception {

    public CryptoException2(Exception e) {
        super(e);
    }
}
