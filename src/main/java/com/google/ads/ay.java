package com.google.ads;

public interface ay {
    void vq(AdEventListener result);
}
