package unnamed;

public final class AdInfo {

    private int errorCode;
    private boolean hidden;
    private int width;
    private int height;
    private String text;
    private String url;
    private AdPayload adPayload;
    private String clickUrl;
    private com.mobfox.sdk.n adSource;
    private boolean loaded;

    public final int getHeight() {
        return height;
    }

    public final int getWidth() {
        return width;
    }

    public final com.mobfox.sdk.n getAdSource() {
        return adSource;
    }

    public final void setAdSource(com.mobfox.sdk.n adSource) {
        this.adSource = adSource;
    }

    public final void setWidth(int width) {
        this.width = width;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final String getUrl() {
        return url;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final AdPayload getAdPayload() {
        return adPayload;
    }

    public final void setAdPayload(AdPayload adPayload) {
        this.adPayload = adPayload;
    }

    public final String getClickUrl() {
        return clickUrl;
    }

    public final void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public final int getErrorCode() {
        return errorCode;
    }

    public final void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public final void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public final boolean isLoaded() {
        return loaded;
    }

    public final void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public final String getText() {
        return text;
    }

    public final void setText(String text) {
        this.text = text;
    }

    @Override
    public final String toString() {
        return StringDecoder.lookupString("") + errorCode + StringDecoder.lookupString("") + adSource + StringDecoder.lookupString("") + width +
               StringDecoder.lookupString("") + height + StringDecoder.lookupString("") + text + StringDecoder.lookupString("") + url +
               StringDecoder.lookupString("") + adPayload + StringDecoder.lookupString("") + clickUrl + StringDecoder.lookupString("") + null + StringDecoder.lookupString("") + hidden +
               StringDecoder.lookupString("") + loaded + "]";
    }
}
