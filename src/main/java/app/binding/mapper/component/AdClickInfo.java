package app.binding.mapper.component;

/**
 * Marks the component constructor that its {@link AppComponentImpl.Builder} calls.
 */
public final class AdClickInfo {

  private AdClickInfo() {
  }
}
