// Stand-in for the content (DP) SDK: the messages of its error codes.
package dpsdk.content.core.impl.base.api;

public class ConditionCheck {

    public static String getErrorMessage(int code) {
        switch (code) {
            case -1:
                return "network error";
            case -2:
                return "request failed";
            case -3:
                return "no content";
            default:
                return "unknown error";
        }
    }
}
