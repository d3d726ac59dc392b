// Stand-in for the Pangle ad SDK (its "openvk" build): an ad request's slot, made with its Builder.
package com.bykv.vk.openvk;

public class VfSlot {

    private final String codeId;
    private final boolean supportDeepLink;
    private final float expressWidth;
    private final float expressHeight;
    private final int adCount;

    VfSlot(Builder builder) {
        codeId = builder.codeId;
        supportDeepLink = builder.supportDeepLink;
        expressWidth = builder.expressWidth;
        expressHeight = builder.expressHeight;
        adCount = builder.adCount;
    }

    public String getCodeId() {
        return codeId;
    }

    public boolean isSupportDeepLink() {
        return supportDeepLink;
    }

    public float getExpressViewAcceptedWidth() {
        return expressWidth;
    }

    public float getExpressViewAcceptedHeight() {
        return expressHeight;
    }

    public int getAdCount() {
        return adCount;
    }

    public static class Builder {
        String codeId;
        boolean supportDeepLink;
        float expressWidth;
        float expressHeight;
        int adCount = 1;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            this.supportDeepLink = supportDeepLink;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            this.expressWidth = width;
            this.expressHeight = height;
            return this;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public VfSlot build() {
            return new VfSlot(this);
        }
    }
}
