package unnamed;

public interface ServiceEndpoints {
   PathBuilder primaryEndpoint = new PathBuilder(StringDecoder.decode(""));
   PathBuilder fallbackEndpoint = new PathBuilder(StringDecoder.decode(""));
   PathBuilder secondaryEndpoint = new PathBuilder(StringDecoder.decode(""));
}
