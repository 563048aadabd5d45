package unnamed;

public interface ClassPair {

    public Class getFirstClass();

    public Class getSecondClass();
}
