/*
 * Empty marker interface; it declares no methods and carries no state.
 */
package ad.view.banner;

public interface AdCallbackMarker {
}
