package im.mercury.android.msn.resources.emoticons;

import java.util.HashMap;

import unnamed.StringDecoder;

final class EmoticonResourceMap extends HashMap
{

    EmoticonResourceMap()
    {
        put(StringDecoder.decode(""), 2130837541);
        put(StringDecoder.decode(""), 2130837518);
        put(StringDecoder.decode(""), 2130837593);
        put(StringDecoder.decode(""), 2130837551);
        put(StringDecoder.decode(""), 2130837574);
        put(StringDecoder.decode(""), 2130837524);
        put(StringDecoder.decode(""), 2130837547);
        put(StringDecoder.decode(""), 2130837520);
        put(StringDecoder.decode(""), 2130837562);
        put(StringDecoder.decode(""), 2130837570);
        put(StringDecoder.decode(""), 2130837591);
        put(StringDecoder.decode(""), 2130837592);
        put(StringDecoder.decode(""), 2130837530);
        put(StringDecoder.decode(""), 2130837572);
        put(StringDecoder.decode(""), 2130837589);
        put(StringDecoder.decode(""), 2130837536);
        put(StringDecoder.decode(""), 2130837569);
        put(StringDecoder.decode(""), 2130837586);
        put(StringDecoder.decode(""), 2130837517);
        put(StringDecoder.decode(""), 2130837588);
        put(StringDecoder.decode(""), 2130837521);
        put(StringDecoder.decode(""), 2130837595);
        put(StringDecoder.decode(""), 2130837540);
        put(StringDecoder.decode(""), 2130837590);
        put(StringDecoder.decode(""), 2130837573);
        put(StringDecoder.decode(""), 2130837546);
        put(StringDecoder.decode(""), 2130837516);
        put(StringDecoder.decode(""), 2130837587);
        put(StringDecoder.decode(""), 2130837581);
        put(StringDecoder.decode(""), 2130837575);
        put(StringDecoder.decode(""), 2130837542);
        put(StringDecoder.decode(""), 2130837527);
        put(StringDecoder.decode(""), 2130837555);
        put(StringDecoder.decode(""), 2130837564);
        put(StringDecoder.decode(""), 2130837567);
        put(StringDecoder.decode(""), 2130837559);
        put(StringDecoder.decode(""), 2130837560);
        put(StringDecoder.decode(""), 2130837528);
        put(StringDecoder.decode(""), 2130837565);
        put(StringDecoder.decode(""), 2130837550);
        put(StringDecoder.decode(""), 2130837566);
        put(StringDecoder.decode(""), 2130837571);
        put(StringDecoder.decode(""), 2130837563);
        put(StringDecoder.decode(""), 2130837533);
        put(StringDecoder.decode(""), 2130837585);
        put(StringDecoder.decode(""), 2130837532);
        put(StringDecoder.decode(""), 2130837578);
        put(StringDecoder.decode(""), 2130837531);
        put(StringDecoder.decode(""), 2130837523);
        put(StringDecoder.decode(""), 2130837579);
        put(StringDecoder.decode(""), 2130837553);
        put(StringDecoder.decode(""), 2130837535);
        put(StringDecoder.decode(""), 2130837537);
        put(StringDecoder.decode(""), 2130837543);
        put(StringDecoder.decode(""), 2130837584);
        put(StringDecoder.decode(""), 2130837519);
        put(StringDecoder.decode(""), 2130837580);
        put(StringDecoder.decode(""), 2130837594);
        put(StringDecoder.decode(""), 2130837554);
        put(StringDecoder.decode(""), 2130837534);
        put(StringDecoder.decode(""), 2130837568);
        put(StringDecoder.decode(""), 2130837545);
        put(StringDecoder.decode(""), 2130837577);
        put(StringDecoder.decode(""), 2130837561);
        put(StringDecoder.decode(""), 2130837558);
        put(StringDecoder.decode(""), 2130837596);
        put(StringDecoder.decode(""), 2130837539);
        put(StringDecoder.decode(""), 2130837556);
        put(StringDecoder.decode(""), 2130837549);
        put(StringDecoder.decode(""), 2130837582);
        put(StringDecoder.decode(""), 2130837576);
        put(StringDecoder.decode(""), 2130837538);
        put(StringDecoder.decode(""), 2130837548);
        put(StringDecoder.decode(""), 2130837583);
        put(StringDecoder.decode(""), 2130837544);
        put(StringDecoder.decode(""), 2130837557);
        put(StringDecoder.decode(""), 2130837552);
        put(StringDecoder.decode(""), 2130837526);
        put(StringDecoder.decode(""), 2130837529);
        put(StringDecoder.decode(""), 2130837522);
        put(StringDecoder.decode(""), 2130837525);
    }
}
