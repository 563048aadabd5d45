package unnamed;

public abstract class AbstractRecord extends BaseRecord implements TextResolver {
    public AbstractRecord() {}
}
