package com.google.ads;

import unnamed.StringDecoder;

public final class AdUtils {
    public static String fillTemplate(String template, String width, String pubId, String adUnitId, String brand, String user, String eventCount, String carrier) {
        String result = template.replaceAll(StringDecoder.decode(""), width).replaceAll(StringDecoder.decode(""), adUnitId).replaceAll(StringDecoder.decode(""), StringDecoder.decode("")).replaceAll(StringDecoder.decode(""), brand).replaceAll(StringDecoder.decode(""), user).replaceAll(StringDecoder.decode(""), pubId);
        if (eventCount != null) {
            result = result.replaceAll(StringDecoder.decode(""), eventCount);
        }
        if (carrier != null) {
            result = result.replaceAll(StringDecoder.decode(""), carrier);
        }
        return result;
    }

    public static Object newInstance(String className, Class interfaceFilter) throws ClassNotFoundException, IllegalAccessException, InstantiationException {
        return interfaceFilter.cast(Class.forName(className).newInstance());
    }
}
