package com.google.ads;

public interface Ad {
    void setAdListener(AdEventListener result);
}
