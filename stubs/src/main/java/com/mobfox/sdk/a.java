// Stands in for the MobFox SDK's banner listener (told when a banner loaded, failed or no ad was found).
package com.mobfox.sdk;

public interface a {
    void Dg();

    void Dh(k error);

    void Di();
}
