package ads.kuaishou.agent.impl;

/**
 * The Kuaishou agent of draw (full-screen feed video) ads: they are loaded through {@link ConditionCheck}.
 */
public class AdInitListener {
}
