/*
 * Stand-in for the ad SDK (com.bytedance.sdk.openadsdk), which no registry serves. An ad service is
 * not rebuilt here: a slot keeps the code id and the accepted view size.
 */
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    final String codeId;
    final int width;
    final int height;

    private AdSlot(String codeId, int width, int height) {
        this.codeId = codeId;
        this.width = width;
        this.height = height;
    }

    public static class Builder {
        private String codeId;
        private int width;
        private int height;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        /**
         * The stub ignores deep-link support, ad count and load type; the library's builder keeps
         * them on the slot.
         */
        public Builder setSupportDeepLink(boolean support) {
            return this;
        }

        public Builder setAdCount(int count) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            this.width = (int) width;
            this.height = (int) height;
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType type) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot(codeId, width, height);
        }
    }
}
