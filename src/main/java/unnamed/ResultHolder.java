package unnamed;

public final class ResultHolder extends WaitLatch {

    private Object result;

    public final Object getResult() {
        return result;
    }

    public final void setResult(final Object result) {
        this.result = result;
    }

}
