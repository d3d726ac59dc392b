package app.media.feature.databinding;

import android.rfvacoy.res.R;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.TaggedBinderMapper;

/** Maps layout activity_selection_sheet (com.torlevo.SelectionSheetActivity; root tag "layout/activity_selection_sheet_0") to its binding. */
public class SelectionSheetBinderMapper extends TaggedBinderMapper {

  public SelectionSheetBinderMapper() {
    super(new int[] {R.layout.activity_selection_sheet}, "activity_selection_sheet");
  }

  @Override
  protected ViewDataBinding create(DataBindingComponent bindingComponent, View view, int layoutId) {
    return new ActivitySelectionSheetBindingImpl(view);
  }
}
