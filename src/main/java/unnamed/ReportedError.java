package unnamed;

public final class ReportedError extends Error
{

    ReportedError(String message)
    {
        super((new StringBuffer()).append(StringDecoder.lookupString("")).append(message).toString());
    }
}
