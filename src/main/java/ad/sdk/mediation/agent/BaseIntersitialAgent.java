package ad.sdk.mediation.agent;

/**
 * The part of a platform's agent that serves its interstitial ads ({@code BaseAdAgent} keeps one when the platform has it).
 */
public abstract class BaseIntersitialAgent {
}
