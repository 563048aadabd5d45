package unnamed;

/** A cabinet folder compressed with a method the extractor does not handle. */
public final class InvalidTypeException extends ArchiveException {
    public InvalidTypeException(int type) {
        super(DataBlock.typeName(type));
    }
}
