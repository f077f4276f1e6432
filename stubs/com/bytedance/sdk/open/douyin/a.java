/*
 * Stand-in for the Douyin SDK (with the names the project gives it), which no registry serves. A
 * sign-in service is not rebuilt here: the SDK's configuration, holding the client key.
 */
package com.bytedance.sdk.open.douyin;

public class a {
    final String clientKey;

    public a(String clientKey) {
        this.clientKey = clientKey;
    }
}
