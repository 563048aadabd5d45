package unnamed;

public interface Payload
  {
    abstract String getName();
    abstract byte[] getBytes2();
  }
