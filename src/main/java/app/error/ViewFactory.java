/*
 * Contract for inflating a view and reporting its width, height, line limit and gravity.
 */
package app.error;

import android.view.LayoutInflater;
import android.view.View;

public interface ViewFactory {
  View inflate(LayoutInflater inflater);

  int getWidth();

  int getHeight();

  int getMaxLines();

  int getGravity();
}
