package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvinix.titlebar.TitleBarView;

/** Binding of the keyword picker page (layout fragment_keyword_picker): title bar, search field, keyword grid, chosen keyword and the amount row. */
public abstract class KeywordPickerBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView keywordImage;

  @NonNull
  public final TextView selectedKeywordText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View container;

  @NonNull
  public final EditText keywordInput;

  @NonNull
  public final View submitButton;

  protected KeywordPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarView titleBar, EditText searchInput, ImageView keywordImage, TextView selectedKeywordText,
      RecyclerView recyclerView, View container, EditText keywordInput, View submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.searchInput = searchInput;
    this.keywordImage = keywordImage;
    this.selectedKeywordText = selectedKeywordText;
    this.recyclerView = recyclerView;
    this.container = container;
    this.keywordInput = keywordInput;
    this.submitButton = submitButton;
  }

  @NonNull
  public static KeywordPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, android.client.resources.R.layout.fragment_keyword_picker, root, attachToRoot);
  }
}
