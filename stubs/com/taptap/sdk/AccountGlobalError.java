/*
 * Stand-in for the TapTap login SDK (com.taptap.sdk), which no registry serves. A sign-in service is
 * not rebuilt here: a login error, with its code and description.
 */
package com.taptap.sdk;

public class AccountGlobalError {
    private final int code;
    private final String errorDescription;

    AccountGlobalError(int code, String errorDescription) {
        this.code = code;
        this.errorDescription = errorDescription;
    }

    public int getCode() {
        return code;
    }

    public String getErrorDescription() {
        return errorDescription;
    }
}
