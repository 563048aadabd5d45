package unnamed;

public interface ResponseListener
{
	void onResponse(final ErrorCodes errorCodes, final Response response);
}
