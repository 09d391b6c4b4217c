/*
 * Holds typed references to the ten child views of the fragment_food_safety_details layout, whose
 * root is a RelativeLayout. The inflate overloads inflate the layout, optionally add it to a
 * parent, and pass the root to bind. bind finds each child by id, in field order, and gives them
 * to the private constructor. Two of the text views are JustifiedTextView instances from the
 * codesgood views library, so the layout must declare those widgets with that exact type. Any
 * missing child stops binding with a NullPointerException naming its id.
 */
package pe.com.evvetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.codesgood.views.JustifiedTextView;

import pe.com.evvetec.R;

public final class FragmentFoodSafetyDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ffsdBtn1;

  @NonNull
  public final ImageView ffsdBtn2;

  @NonNull
  public final ImageView ffsdBtn3;

  @NonNull
  public final ImageButton ffsdBtnBack;

  @NonNull
  public final TextView ffsdDate;

  /**
   * Typed as JustifiedTextView rather than TextView; a plain TextView under ffsd_desc in the
   * layout would not match this field's type.
   */
  @NonNull
  public final JustifiedTextView ffsdDesc;

  @NonNull
  public final ImageView ffsdImg;

  @NonNull
  public final TextView ffsdNro;

  @NonNull
  public final TextView ffsdSource;

  @NonNull
  public final JustifiedTextView ffsdTitle;

  private FragmentFoodSafetyDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ffsdBtn1, @NonNull ImageView ffsdBtn2, @NonNull ImageView ffsdBtn3,
      @NonNull ImageButton ffsdBtnBack, @NonNull TextView ffsdDate,
      @NonNull JustifiedTextView ffsdDesc, @NonNull ImageView ffsdImg, @NonNull TextView ffsdNro,
      @NonNull TextView ffsdSource, @NonNull JustifiedTextView ffsdTitle) {
    this.rootView = rootView;
    this.ffsdBtn1 = ffsdBtn1;
    this.ffsdBtn2 = ffsdBtn2;
    this.ffsdBtn3 = ffsdBtn3;
    this.ffsdBtnBack = ffsdBtnBack;
    this.ffsdDate = ffsdDate;
    this.ffsdDesc = ffsdDesc;
    this.ffsdImg = ffsdImg;
    this.ffsdNro = ffsdNro;
    this.ffsdSource = ffsdSource;
    this.ffsdTitle = ffsdTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFoodSafetyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching leave the returned root detached until the caller adds
    // getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFoodSafetyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params during inflation; attaching is left to the
    // addView call below.
    View root = inflater.inflate(R.layout.fragment_food_safety_details, parent, false);
    // Calling with attachToParent true and a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFoodSafetyDetailsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // id is set before every lookup, so after a break it names the first view not found; for
      // example, if the three image views and the back button exist but ffsd_date does not, id
      // holds ffsd_date's id and no later views are checked.
      id = R.id.ffsd_btn_1;
      ImageView ffsdBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (ffsdBtn1 == null) {
        break missingId;
      }

      id = R.id.ffsd_btn_2;
      ImageView ffsdBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (ffsdBtn2 == null) {
        break missingId;
      }

      id = R.id.ffsd_btn_3;
      ImageView ffsdBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (ffsdBtn3 == null) {
        break missingId;
      }

      id = R.id.ffsd_btn_back;
      ImageButton ffsdBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (ffsdBtnBack == null) {
        break missingId;
      }

      id = R.id.ffsd_date;
      TextView ffsdDate = ViewBindings.findChildViewById(rootView, id);
      if (ffsdDate == null) {
        break missingId;
      }

      id = R.id.ffsd_desc;
      // findChildViewById returns the view typed as the variable's declared type, so ffsd_desc
      // must be a JustifiedTextView in the layout.
      JustifiedTextView ffsdDesc = ViewBindings.findChildViewById(rootView, id);
      if (ffsdDesc == null) {
        break missingId;
      }

      id = R.id.ffsd_img;
      ImageView ffsdImg = ViewBindings.findChildViewById(rootView, id);
      if (ffsdImg == null) {
        break missingId;
      }

      id = R.id.ffsd_nro;
      TextView ffsdNro = ViewBindings.findChildViewById(rootView, id);
      if (ffsdNro == null) {
        break missingId;
      }

      id = R.id.ffsd_source;
      TextView ffsdSource = ViewBindings.findChildViewById(rootView, id);
      if (ffsdSource == null) {
        break missingId;
      }

      id = R.id.ffsd_title;
      JustifiedTextView ffsdTitle = ViewBindings.findChildViewById(rootView, id);
      if (ffsdTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root must be a RelativeLayout, or the cast
      // throws ClassCastException.
      return new FragmentFoodSafetyDetailsBinding((RelativeLayout) rootView, ffsdBtn1, ffsdBtn2,
          ffsdBtn3, ffsdBtnBack, ffsdDate, ffsdDesc, ffsdImg, ffsdNro, ffsdSource, ffsdTitle);
    }
    // Reached only through a break; getResourceName turns the stored numeric id into a full name,
    // such as package:id/ffsd_title, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
