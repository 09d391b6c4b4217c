/*
 * Holds references to the additional-information pager screen: a ViewPager, a LinearLayout of
 * dots, a ProgressBar, and left and right ImageButtons, all under a LinearLayout root. Inflating
 * fragment_additional_information through either overload ends in bind. bind looks up each child
 * by id inside a labeled block and constructs the binding only after all five are found. A failed
 * lookup breaks to a NullPointerException naming the view's resource id, so every public field of
 * a returned instance is non-null.
 */
package pe.com.evvetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import pe.com.evvetec.R;

public final class FragmentAdditionalInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton fadiBtnLeft;

  @NonNull
  public final ImageButton fadiBtnRight;

  /**
   * A child LinearLayout separate from rootView, although both have the same type.
   */
  @NonNull
  public final LinearLayout fadiDotslayout;

  @NonNull
  public final ProgressBar fadiProgressbar;

  @NonNull
  public final ViewPager fadiViewpager;

  private FragmentAdditionalInformationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton fadiBtnLeft, @NonNull ImageButton fadiBtnRight,
      @NonNull LinearLayout fadiDotslayout, @NonNull ProgressBar fadiProgressbar,
      @NonNull ViewPager fadiViewpager) {
    this.rootView = rootView;
    this.fadiBtnLeft = fadiBtnLeft;
    this.fadiBtnRight = fadiBtnRight;
    this.fadiDotslayout = fadiDotslayout;
    this.fadiProgressbar = fadiProgressbar;
    this.fadiViewpager = fadiViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdditionalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, no parent supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdditionalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the call return the layout root itself, which bind needs; attaching, when
    // requested, is done afterwards by addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_additional_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdditionalInformationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order left button, right button, dots, progress bar, pager. The first one
    // that returns null leaves its id in id for the message.
    missingId: {
      id = R.id.fadi_btn_left;
      ImageButton fadiBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (fadiBtnLeft == null) {
        break missingId;
      }

      id = R.id.fadi_btn_right;
      ImageButton fadiBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (fadiBtnRight == null) {
        break missingId;
      }

      id = R.id.fadi_dotslayout;
      LinearLayout fadiDotslayout = ViewBindings.findChildViewById(rootView, id);
      if (fadiDotslayout == null) {
        break missingId;
      }

      id = R.id.fadi_progressbar;
      ProgressBar fadiProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (fadiProgressbar == null) {
        break missingId;
      }

      id = R.id.fadi_viewpager;
      ViewPager fadiViewpager = ViewBindings.findChildViewById(rootView, id);
      if (fadiViewpager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new FragmentAdditionalInformationBinding((LinearLayout) rootView, fadiBtnLeft,
          fadiBtnRight, fadiDotslayout, fadiProgressbar, fadiViewpager);
    }
    // getResourceName gives the package:type/entry form, for example ending in id/fadi_viewpager
    // when the pager is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
