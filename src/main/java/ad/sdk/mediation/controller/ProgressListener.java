package ad.sdk.mediation.controller;

/**
 * The error an ad failed with: the mediation layer's code and message and the platform's own.
 */
public class ProgressListener {

    public final String code;
    public final String message;
    public final String sdkCode;
    public final String sdkMessage;

    public ProgressListener(String code, String message, String sdkCode, String sdkMessage) {
        this.code = code;
        this.message = message;
        this.sdkCode = sdkCode;
        this.sdkMessage = sdkMessage;
    }

    @Override
    public String toString() {
        return "AdError{" + code + ": " + message + ", sdk " + sdkCode + ": " + sdkMessage + "}";
    }
}
