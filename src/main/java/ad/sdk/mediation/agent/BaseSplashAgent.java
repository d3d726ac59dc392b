package ad.sdk.mediation.agent;

/**
 * The part of a platform's agent that serves its splash ads ({@code BaseAdAgent} keeps one when the platform has it).
 */
public abstract class BaseSplashAgent {
}
