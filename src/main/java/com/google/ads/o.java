package com.google.ads;

final class o {
    o() {
    }
}
