package unnamed;

public interface ServiceEndpoints {
   ServiceUrl primaryEndpoint = new ServiceUrl(StringDecoder.decode(""));
   ServiceUrl fallbackEndpoint = new ServiceUrl(StringDecoder.decode(""));
   ServiceUrl secondaryEndpoint = new ServiceUrl(StringDecoder.decode(""));
}
