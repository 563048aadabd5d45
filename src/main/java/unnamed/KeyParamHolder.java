package unnamed;

public class KeyParamHolder extends FlagHolder {
    private DsaParams keyParams;

    public KeyParamHolder(boolean boolValue, DsaParams params) {
        super(boolValue);
        keyParams = params;
    }

    public final DsaParams getKeyParams() {
        return keyParams;
    }
}
