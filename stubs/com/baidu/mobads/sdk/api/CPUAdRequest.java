// Stand-in for the Baidu mobads SDK (content/CPU part): the parameters of a content request, built by its Builder.
// The stand-in's loader serves the same page whatever is asked, so the request keeps none of them.
package com.baidu.mobads.sdk.api;

public final class CPUAdRequest {

    private CPUAdRequest() {
    }

    public static final class Builder {

        public Builder setDownloadAppConfirmPolicy(int policy) {
            return this;
        }

        public Builder setCustomUserId(String customUserId) {
            return this;
        }

        public Builder setListScene(int listScene) {
            return this;
        }

        public Builder setKeyWords(String keyWords) {
            return this;
        }

        public Builder addExtra(String key, String value) {
            return this;
        }

        public Builder setLpFontSize(CpuLpFontSize size) {
            return this;
        }

        public Builder setSubChannelId(String subChannelId) {
            return this;
        }

        public CPUAdRequest build() {
            return new CPUAdRequest();
        }
    }
}
