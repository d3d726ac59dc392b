package ads.kuaishou.agent.impl;

/**
 * The Kuaishou agent of template feed ("model") ads: they are loaded through {@link FeedAdLoadListener}
 * into the native ad wrapper of their request.
 */
public class AdSdkHolder {
}
