package unnamed;

import org.xmlpull.v1.XmlPullParser;

public final class ParseException2 extends Exception
{

    private Throwable detail;

    public ParseException2(String s)
    {
        super(s);
    }

    public ParseException2(String s, XmlPullParser parser, Throwable thrwbl)
    {
        super((s == null ? "" : (s + " ")) + (parser == null ? "" : (StringDecoder.lookupString("")
                + parser.getPositionDescription() + ") ")) + (thrwbl == null ? "" : (StringDecoder.lookupString("") + thrwbl)));
        detail = thrwbl;
    }

    @Override
    public final void printStackTrace()
    {
        if (detail == null)
        {
            super.printStackTrace();
        }
        else
        {
            synchronized (System.err)
            {
                System.err.println(super.getMessage() + StringDecoder.lookupString(""));
                detail.printStackTrace();
            }
        }
    }

    @Override
    public final String toString()
    {
        return StringDecoder.lookupString("") + getMessage();
    }
}
