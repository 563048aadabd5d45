package unnamed;

public interface NamedCallback extends ClassPair {

}
