package app.media.feature.databinding;

import android.rfvacoy.res.R;
import android.view.View;

import androidx.annotation.NonNull;

/** Looks up the views of layout activity_selection_sheet. */
public class ActivitySelectionSheetBindingImpl extends ActivitySelectionSheetBinding {

  public ActivitySelectionSheetBindingImpl(@NonNull View root) {
    super(root, root.findViewById(R.id.recyclerView), root.findViewById(R.id.bottomSheet),
        root.findViewById(R.id.sheetContent), root.findViewById(R.id.sheetFooter), root.findViewById(R.id.footerText),
        root.findViewById(R.id.footerIcon), root.findViewById(R.id.footerLabel), root.findViewById(R.id.overlayView),
        root.findViewById(R.id.gridView), root.findViewById(R.id.titleConfirm), root.findViewById(R.id.titleCancel),
        root.findViewById(R.id.titleUndo), root.findViewById(R.id.titleSelectAll), root.findViewById(R.id.titleNext),
        root.findViewById(R.id.titleClose), root.findViewById(R.id.titleHeader), root.findViewById(R.id.titleView),
        root.findViewById(R.id.titleContent), root.findViewById(R.id.alienView));
    setRootTag(root);
  }
}
