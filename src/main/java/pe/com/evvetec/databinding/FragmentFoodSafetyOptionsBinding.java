/*
 * Holds typed references to six CardView children of the fragment_food_safety_options layout,
 * whose root is a LinearLayout. The inflate overloads inflate that layout, attach it to a parent
 * only when asked, and pass the root to bind. bind checks the six cards in numeric order and
 * constructs the binding only when all are found. Otherwise bind throws a NullPointerException
 * naming the first missing id.
 */
package pe.com.evvetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.com.evvetec.R;

public final class FragmentFoodSafetyOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six card fields are filled in the same order as their ids, ffso_btn_1 through ffso_btn_6.
   */
  @NonNull
  public final CardView ffsoBtn1;

  @NonNull
  public final CardView ffsoBtn2;

  @NonNull
  public final CardView ffsoBtn3;

  @NonNull
  public final CardView ffsoBtn4;

  @NonNull
  public final CardView ffsoBtn5;

  @NonNull
  public final CardView ffsoBtn6;

  private FragmentFoodSafetyOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView ffsoBtn1, @NonNull CardView ffsoBtn2, @NonNull CardView ffsoBtn3,
      @NonNull CardView ffsoBtn4, @NonNull CardView ffsoBtn5, @NonNull CardView ffsoBtn6) {
    this.rootView = rootView;
    this.ffsoBtn1 = ffsoBtn1;
    this.ffsoBtn2 = ffsoBtn2;
    this.ffsoBtn3 = ffsoBtn3;
    this.ffsoBtn4 = ffsoBtn4;
    this.ffsoBtn5 = ffsoBtn5;
    this.ffsoBtn6 = ffsoBtn6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFoodSafetyOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFoodSafetyOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_food_safety_options, parent, false);
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFoodSafetyOptionsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Each assignment to id comes before its lookup, so a break leaves the failing card's id; if
      // ffso_btn_4 is missing, cards 5 and 6 are never looked up and the error names ffso_btn_4.
      id = R.id.ffso_btn_1;
      CardView ffsoBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (ffsoBtn1 == null) {
        break missingId;
      }

      id = R.id.ffso_btn_2;
      CardView ffsoBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (ffsoBtn2 == null) {
        break missingId;
      }

      id = R.id.ffso_btn_3;
      CardView ffsoBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (ffsoBtn3 == null) {
        break missingId;
      }

      id = R.id.ffso_btn_4;
      CardView ffsoBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (ffsoBtn4 == null) {
        break missingId;
      }

      id = R.id.ffso_btn_5;
      CardView ffsoBtn5 = ViewBindings.findChildViewById(rootView, id);
      if (ffsoBtn5 == null) {
        break missingId;
      }

      id = R.id.ffso_btn_6;
      CardView ffsoBtn6 = ViewBindings.findChildViewById(rootView, id);
      if (ffsoBtn6 == null) {
        break missingId;
      }

      // Reached only when all six cards were found; the root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new FragmentFoodSafetyOptionsBinding((LinearLayout) rootView, ffsoBtn1, ffsoBtn2,
          ffsoBtn3, ffsoBtn4, ffsoBtn5, ffsoBtn6);
    }
    // getResourceName converts the stored numeric id into its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
