package com.google.ads;

import android.webkit.WebView;

import java.util.HashMap;

import unnamed.AdListener;
import unnamed.AdManager;
import unnamed.Logger2;
import unnamed.StringDecoder;

public final class InvalidRequestHandler implements AdMessageHandler {
    @Override
    public final void handle(AdManager manager, HashMap args, WebView webView) {
        String context = (String) args.get(StringDecoder.decode(""));
        String id = (String) args.get(StringDecoder.decode(""));
        Logger2.warning(StringDecoder.decode("") + context + StringDecoder.decode("") + id);
        AdListener listener = manager.getAdListener();
        if (listener != null) {
            listener.onFailure(ErrorCode.INVALID_REQUEST);
        }
    }
}
