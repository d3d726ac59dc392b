// Stand-in for the Pangle ad SDK (its "openvk" build): an ad request's slot, made with its Builder: the placement
// code and how many ads it asks for (the stand-in's ads take none of its other settings).
package com.bykv.vk.openvk;

public class VfSlot {

    private final String codeId;
    private final int adCount;

    VfSlot(Builder builder) {
        codeId = builder.codeId;
        adCount = builder.adCount;
    }

    public String getCodeId() {
        return codeId;
    }

    public int getAdCount() {
        return adCount;
    }

    public static class Builder {
        String codeId;
        int adCount = 1;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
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
