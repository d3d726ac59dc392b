/*
 * Holds the outcome of a command as a numeric result plus success and error messages in public,
 * mutable fields, and renders all three in toString for logging.
 */
package com.velbeno.kuaishou.addfp.android.command;

public class CommandResult {

    public int result;
    public String successMsg;
    public String errorMsg;

    public CommandResult(int result, String successMsg, String errorMsg) {
        this.result = result;
        this.successMsg = successMsg;
        this.errorMsg = errorMsg;
    }

    @Override
    public String toString() {
        // Null messages print as null between the quotes.
        final StringBuilder sb = new StringBuilder("CommandResult{");
        sb.append("result=").append(result);
        sb.append(", successMsg='").append(successMsg).append('\'');
        sb.append(", errorMsg='").append(errorMsg).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
