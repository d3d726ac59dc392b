/*
 * Mutable holder for a view's offset, alpha, visibility and dismissal; alpha starts at 255.
 */
package app.error;

import android.view.View;

public final class ViewState {
  public View target;
  public int offsetX;
  public int offsetY;
  public int alpha = 255;
  public boolean visible = true;
  public boolean dismissed;
}
