package unnamed;

public final class DialogFactory implements ServiceEndpoints {
    private static XmlElement buildHeader(ProtocolClient client) {
        XmlElement header = new XmlElement(StringDecoder.lookupString(""));
        XmlElement paramElement = header.addChild(StringDecoder.lookupString(""), primaryEndpoint);
        XmlElement firstChild = paramElement.addChild("");
        String firstValue = client.getCookies().extractHostId(StringDecoder.lookupString(""));
        firstChild.setText(firstValue);
        XmlElement secondChild = paramElement.addChild("");
        String secondValue = client.getCookies().extractPath(StringDecoder.lookupString(""));
        secondChild.setText(secondValue);
        return header;
    }

    public static ReportPanel createMainDialog(ProtocolClient client) {
        ReportPanel panel = new ReportPanel(client, StringDecoder.lookupString(""),
                primaryEndpoint.getUrl(StringDecoder.lookupString("")));
        XmlElement systemInfo = buildHeader(client);
        panel.setSystemInfo(systemInfo);
        XmlElement userInfo = new XmlElement(StringDecoder.lookupString(""), primaryEndpoint);
        panel.setUserInfo(userInfo);
        return panel;
    }

    public static UrlRequest createCheckedDialog(ProtocolClient client, String value) {
        XmlElement userInfo = new XmlElement(StringDecoder.lookupString(""), primaryEndpoint);
        XmlElement valueElement = userInfo.addChild(StringDecoder.lookupString(""));
        valueElement.setText(value);
        XmlElement flagElement = userInfo.addChild(StringDecoder.lookupString(""));
        flagElement.setBooleanText(true);
        ReportPanel panel = new ReportPanel(client, StringDecoder.lookupString(""),
                primaryEndpoint.getUrl(StringDecoder.lookupString("")));
        XmlElement systemInfo = buildHeader(client);
        panel.setSystemInfo(systemInfo);
        panel.setUserInfo(userInfo);
        return panel;
    }

    public static ReportPanel createNestedDialog(ProtocolClient client, String value) {
        XmlElement userInfo = new XmlElement(StringDecoder.lookupString(""), primaryEndpoint);
        XmlElement outerElement = userInfo.addChild(StringDecoder.lookupString(""));
        XmlElement innerElement = outerElement.addChild(StringDecoder.lookupString(""));
        innerElement.setText(value);
        ReportPanel panel = new ReportPanel(client, StringDecoder.lookupString(""),
                primaryEndpoint.getUrl(StringDecoder.lookupString("")));
        XmlElement systemInfo = buildHeader(client);
        panel.setSystemInfo(systemInfo);
        panel.setUserInfo(userInfo);
        return panel;
    }
}
