/*
 * Wraps the item_spinner layout, whose root is a single TextView, in a typed binding; inflate
 * builds the view and hands it to bind, which checks it and casts it without searching for
 * children.
 */
package pe.com.evvetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pe.com.evvetec.R;

public final class ItemSpinnerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Holds the same object as rootView, because the layout root is the text view itself, so text
   * set here fills the whole row.
   */
  @NonNull
  public final TextView ispnTv;

  private ItemSpinnerBinding(@NonNull TextView rootView, @NonNull TextView ispnTv) {
    this.rootView = rootView;
    this.ispnTv = ispnTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here: the root is cast directly, so a root that is not a TextView
    // throws ClassCastException on this line.
    TextView ispnTv = (TextView) rootView;

    return new ItemSpinnerBinding((TextView) rootView, ispnTv);
  }
}
