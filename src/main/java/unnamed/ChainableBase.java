package unnamed;

public class ChainableBase extends FluentBase {
    @Override
    public final FluentBase prepare() {
        super.prepare();
        return this;
    }
}
