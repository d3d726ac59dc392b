package app.media.feature.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.binding2.ViewOnlyBinding;

/**
 * Binding of layout activity_selection_sheet (com.torlevo.SelectionSheetActivity): the swipe card list, its
 * buttons, the intro animation with the ad's place, and the bottom sheet with the grid of picked items.
 */
public abstract class ActivitySelectionSheetBinding extends ViewOnlyBinding {

  @NonNull public final RecyclerView recyclerView;
  @NonNull public final ConstraintLayout bottomSheet;
  @NonNull public final LinearLayout sheetContent;
  @NonNull public final LinearLayout sheetFooter;
  @NonNull public final TextView footerText;
  @NonNull public final ImageView footerIcon;
  @NonNull public final TextView footerLabel;
  @NonNull public final View overlayView;
  @NonNull public final RecyclerView gridView;
  @NonNull public final TextView titleConfirm;
  @NonNull public final TextView titleCancel;
  @NonNull public final TextView titleUndo;
  @NonNull public final TextView titleSelectAll;
  @NonNull public final TextView titleNext;
  @NonNull public final TextView titleClose;
  @NonNull public final TextView titleHeader;
  @NonNull public final LinearLayout titleView;
  @NonNull public final FrameLayout titleContent;
  @NonNull public final LottieAnimationView alienView;

  protected ActivitySelectionSheetBinding(@NonNull View root, RecyclerView recyclerView, ConstraintLayout bottomSheet,
      LinearLayout sheetContent, LinearLayout sheetFooter, TextView footerText, ImageView footerIcon,
      TextView footerLabel, View overlayView, RecyclerView gridView, TextView titleConfirm, TextView titleCancel,
      TextView titleUndo, TextView titleSelectAll, TextView titleNext, TextView titleClose, TextView titleHeader,
      LinearLayout titleView, FrameLayout titleContent, LottieAnimationView alienView) {
    super(root);
    this.recyclerView = recyclerView;
    this.bottomSheet = bottomSheet;
    this.sheetContent = sheetContent;
    this.sheetFooter = sheetFooter;
    this.footerText = footerText;
    this.footerIcon = footerIcon;
    this.footerLabel = footerLabel;
    this.overlayView = overlayView;
    this.gridView = gridView;
    this.titleConfirm = titleConfirm;
    this.titleCancel = titleCancel;
    this.titleUndo = titleUndo;
    this.titleSelectAll = titleSelectAll;
    this.titleNext = titleNext;
    this.titleClose = titleClose;
    this.titleHeader = titleHeader;
    this.titleView = titleView;
    this.titleContent = titleContent;
    this.alienView = alienView;
  }
}
