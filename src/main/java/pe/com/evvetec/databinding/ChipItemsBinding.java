/*
 * Wraps the chip_items layout, whose root is itself a ChipGroup, so the binding has no child
 * fields and exposes only that root through getRoot. Both inflate overloads produce the view and
 * pass it to bind, which casts it.
 */
package pe.com.evvetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;

import pe.com.evvetec.R;

public final class ChipItemsBinding implements ViewBinding {
  @NonNull
  private final ChipGroup rootView;

  private ChipItemsBinding(@NonNull ChipGroup rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ChipGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chip_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipItemsBinding bind(@NonNull View rootView) {
    // There are no id lookups here that could fail, so a null root is the only input rejected by
    // name. A root that is not a ChipGroup throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ChipItemsBinding((ChipGroup) rootView);
  }
}
