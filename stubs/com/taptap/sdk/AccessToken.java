/*
 * Stand-in for the TapTap login SDK (com.taptap.sdk), which no registry serves. A sign-in service is
 * not rebuilt here: the token of a login.
 */
package com.taptap.sdk;

public class AccessToken {
    public String access_token;

    AccessToken(String access_token) {
        this.access_token = access_token;
    }
}
