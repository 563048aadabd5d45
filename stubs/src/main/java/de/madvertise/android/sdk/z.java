// Stands in for the madvertise SDK's view callback listener (loaded, no ad, bad HTTP status, error, ad clicked).
package de.madvertise.android.sdk;

public interface z {
    void ahs(boolean success);

    void aht();

    void ahu(int errorCode, String message);

    void ahv(Exception e);

    void ahw();
}
