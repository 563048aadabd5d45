package unnamed;

final class DefaultHandler extends
		BaseHandler
{
}
