package unnamed;

public final class FrameData {
    public BinaryHeader options = new BinaryHeader();
    public short frameType;
    public byte[] payload;
}
