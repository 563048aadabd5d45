package com.google.ads;

final class p {
    public p() {
    }
}
