package unnamed;

/** Two ints written side by side, such as a chunk's id and size. */
public final class IntPair {
    public int first;
    public int second;
}
