/*
 * Stand-in for the Douyin SDK (with the names the project gives it), which no registry serves. A
 * sign-in service is not rebuilt here: an authorization request and the Douyin app's answer to it (type 2).
 */
package com.bytedance.sdk.open.aweme.authorize.model;

public class Authorization {
    public static class Request extends d.b.a.a.a.g.b.a {
        public String scope;
        public String optionalScope0;
        public String state;
        /** The activity, by class name, that the Douyin app answers to. */
        public String callerLocalEntry;
    }

    public static class Response extends d.b.a.a.a.g.b.b_2 {
        public String state;
        public String authCode;

        @Override
        public int getType() {
            return 2;
        }
    }
}
