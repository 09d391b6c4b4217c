/*
 * Holds typed references to the views of the activity_drawer layout, whose root is a DrawerLayout.
 * inflate builds the view tree from R.layout.activity_drawer, optionally adds it to a parent, and
 * hands the root to bind. bind looks up each required view by id in a fixed order and passes them
 * all to the private constructor, so an instance exists only when every lookup succeeded. A
 * missing view ends binding with a NullPointerException naming the first absent id. The instance
 * keeps no other state, and each field is final and set once.
 */
package pe.com.evvetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import pe.com.evvetec.R;

public final class ActivityDrawerBinding implements ViewBinding {
  /**
   * The inflated or passed-in root, returned by getRoot. bind casts it to DrawerLayout, so any
   * other root type fails with a ClassCastException.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Every public view field is final and non-null, because bind constructs the binding only after
   * each of its lookups returned a view.
   */
  @NonNull
  public final TextView adrwAddress;

  @NonNull
  public final RelativeLayout adrwBtn1;

  @NonNull
  public final RelativeLayout adrwBtn2;

  @NonNull
  public final RelativeLayout adrwBtn3;

  @NonNull
  public final RelativeLayout adrwBtn4;

  @NonNull
  public final RelativeLayout adrwBtn5;

  @NonNull
  public final ImageButton adrwBtnMenu;

  @NonNull
  public final CardView adrwCard1;

  @NonNull
  public final CardView adrwCard2;

  @NonNull
  public final CardView adrwCard3;

  @NonNull
  public final CardView adrwCard4;

  @NonNull
  public final CardView adrwCard5;

  @NonNull
  public final CardView adrwCardviewMenu;

  @NonNull
  public final LinearLayout adrwContentArea;

  @NonNull
  public final ConstraintLayout adrwContentAreaAlerts;

  /**
   * Not looked up by id: it is the same object as rootView, so both getRoot and this field give
   * the root drawer.
   */
  @NonNull
  public final DrawerLayout adrwDrawerlayout;

  @NonNull
  public final ImageButton adrwIcon;

  @NonNull
  public final ImageView adrwImvLogo;

  @NonNull
  public final TextView adrwLatitude;

  @NonNull
  public final TextView adrwLenght;

  @NonNull
  public final LinearLayout adrwLytButtons1;

  @NonNull
  public final LinearLayout adrwLytButtons2;

  @NonNull
  public final LinearLayout adrwLytButtons3;

  @NonNull
  public final LinearLayout adrwLytLocation;

  @NonNull
  public final NavigationView adrwNavigationview;

  @NonNull
  public final ScrollView adrwSv;

  @NonNull
  public final TextView adrwTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * each reference is stored as given.
   */
  private ActivityDrawerBinding(@NonNull DrawerLayout rootView, @NonNull TextView adrwAddress,
      @NonNull RelativeLayout adrwBtn1, @NonNull RelativeLayout adrwBtn2,
      @NonNull RelativeLayout adrwBtn3, @NonNull RelativeLayout adrwBtn4,
      @NonNull RelativeLayout adrwBtn5, @NonNull ImageButton adrwBtnMenu,
      @NonNull CardView adrwCard1, @NonNull CardView adrwCard2, @NonNull CardView adrwCard3,
      @NonNull CardView adrwCard4, @NonNull CardView adrwCard5, @NonNull CardView adrwCardviewMenu,
      @NonNull LinearLayout adrwContentArea,
      @NonNull ConstraintLayout adrwContentAreaAlerts, @NonNull DrawerLayout adrwDrawerlayout,
      @NonNull ImageButton adrwIcon, @NonNull ImageView adrwImvLogo, @NonNull TextView adrwLatitude,
      @NonNull TextView adrwLenght, @NonNull LinearLayout adrwLytButtons1,
      @NonNull LinearLayout adrwLytButtons2, @NonNull LinearLayout adrwLytButtons3,
      @NonNull LinearLayout adrwLytLocation, @NonNull NavigationView adrwNavigationview,
      @NonNull ScrollView adrwSv, @NonNull TextView adrwTitle) {
    this.rootView = rootView;
    this.adrwAddress = adrwAddress;
    this.adrwBtn1 = adrwBtn1;
    this.adrwBtn2 = adrwBtn2;
    this.adrwBtn3 = adrwBtn3;
    this.adrwBtn4 = adrwBtn4;
    this.adrwBtn5 = adrwBtn5;
    this.adrwBtnMenu = adrwBtnMenu;
    this.adrwCard1 = adrwCard1;
    this.adrwCard2 = adrwCard2;
    this.adrwCard3 = adrwCard3;
    this.adrwCard4 = adrwCard4;
    this.adrwCard5 = adrwCard5;
    this.adrwCardviewMenu = adrwCardviewMenu;
    this.adrwContentArea = adrwContentArea;
    this.adrwContentAreaAlerts = adrwContentAreaAlerts;
    this.adrwDrawerlayout = adrwDrawerlayout;
    this.adrwIcon = adrwIcon;
    this.adrwImvLogo = adrwImvLogo;
    this.adrwLatitude = adrwLatitude;
    this.adrwLenght = adrwLenght;
    this.adrwLytButtons1 = adrwLytButtons1;
    this.adrwLytButtons2 = adrwLytButtons2;
    this.adrwLytButtons3 = adrwLytButtons3;
    this.adrwLytLocation = adrwLytLocation;
    this.adrwNavigationview = adrwNavigationview;
    this.adrwSv = adrwSv;
    this.adrwTitle = adrwTitle;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // The same DrawerLayout object that adrwDrawerlayout holds.
    return rootView;
  }

  @NonNull
  public static ActivityDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout attributes on the root that depend on a parent's
    // LayoutParams are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies LayoutParams for the root, but attachToRoot is false, so attaching
    // happens only through the check below.
    View root = inflater.inflate(R.layout.activity_drawer, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it. With
    // false, the parent serves only for LayoutParams.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so if a view is missing the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDrawerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error message.
    int id;
    // Lookups run in the listed order and the first absent id wins. If adrw_btn_1 and adrw_card_2
    // are both absent, id still holds R.id.adrw_btn_1 at the break, and only that name is
    // reported.
    missingId: {
      id = R.id.adrw_address;
      // findChildViewById searches below rootView. The result is cast to the declared type, so a
      // view with this id but an unrelated class throws ClassCastException instead of reaching the
      // null check.
      TextView adrwAddress = ViewBindings.findChildViewById(rootView, id);
      if (adrwAddress == null) {
        break missingId;
      }

      id = R.id.adrw_btn_1;
      RelativeLayout adrwBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (adrwBtn1 == null) {
        break missingId;
      }

      id = R.id.adrw_btn_2;
      RelativeLayout adrwBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (adrwBtn2 == null) {
        break missingId;
      }

      id = R.id.adrw_btn_3;
      RelativeLayout adrwBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (adrwBtn3 == null) {
        break missingId;
      }

      id = R.id.adrw_btn_4;
      RelativeLayout adrwBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (adrwBtn4 == null) {
        break missingId;
      }

      id = R.id.adrw_btn_5;
      RelativeLayout adrwBtn5 = ViewBindings.findChildViewById(rootView, id);
      if (adrwBtn5 == null) {
        break missingId;
      }

      id = R.id.adrw_btn_menu;
      ImageButton adrwBtnMenu = ViewBindings.findChildViewById(rootView, id);
      if (adrwBtnMenu == null) {
        break missingId;
      }

      id = R.id.adrw_card_1;
      CardView adrwCard1 = ViewBindings.findChildViewById(rootView, id);
      if (adrwCard1 == null) {
        break missingId;
      }

      id = R.id.adrw_card_2;
      CardView adrwCard2 = ViewBindings.findChildViewById(rootView, id);
      if (adrwCard2 == null) {
        break missingId;
      }

      id = R.id.adrw_card_3;
      CardView adrwCard3 = ViewBindings.findChildViewById(rootView, id);
      if (adrwCard3 == null) {
        break missingId;
      }

      id = R.id.adrw_card_4;
      CardView adrwCard4 = ViewBindings.findChildViewById(rootView, id);
      if (adrwCard4 == null) {
        break missingId;
      }

      id = R.id.adrw_card_5;
      CardView adrwCard5 = ViewBindings.findChildViewById(rootView, id);
      if (adrwCard5 == null) {
        break missingId;
      }

      id = R.id.adrw_cardview_menu;
      CardView adrwCardviewMenu = ViewBindings.findChildViewById(rootView, id);
      if (adrwCardviewMenu == null) {
        break missingId;
      }

      id = R.id.adrw_content_area;
      LinearLayout adrwContentArea = ViewBindings.findChildViewById(rootView, id);
      if (adrwContentArea == null) {
        break missingId;
      }

      id = R.id.adrw_content_area_alerts;
      ConstraintLayout adrwContentAreaAlerts = ViewBindings.findChildViewById(rootView, id);
      if (adrwContentAreaAlerts == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only below
      // rootView. A root that is not a DrawerLayout throws ClassCastException here, after the
      // lookups above have passed.
      DrawerLayout adrwDrawerlayout = (DrawerLayout) rootView;

      id = R.id.adrw_icon;
      ImageButton adrwIcon = ViewBindings.findChildViewById(rootView, id);
      if (adrwIcon == null) {
        break missingId;
      }

      id = R.id.adrw_imv_logo;
      ImageView adrwImvLogo = ViewBindings.findChildViewById(rootView, id);
      if (adrwImvLogo == null) {
        break missingId;
      }

      id = R.id.adrw_latitude;
      TextView adrwLatitude = ViewBindings.findChildViewById(rootView, id);
      if (adrwLatitude == null) {
        break missingId;
      }

      id = R.id.adrw_lenght;
      TextView adrwLenght = ViewBindings.findChildViewById(rootView, id);
      if (adrwLenght == null) {
        break missingId;
      }

      id = R.id.adrw_lyt_buttons_1;
      LinearLayout adrwLytButtons1 = ViewBindings.findChildViewById(rootView, id);
      if (adrwLytButtons1 == null) {
        break missingId;
      }

      id = R.id.adrw_lyt_buttons_2;
      LinearLayout adrwLytButtons2 = ViewBindings.findChildViewById(rootView, id);
      if (adrwLytButtons2 == null) {
        break missingId;
      }

      id = R.id.adrw_lyt_buttons_3;
      LinearLayout adrwLytButtons3 = ViewBindings.findChildViewById(rootView, id);
      if (adrwLytButtons3 == null) {
        break missingId;
      }

      id = R.id.adrw_lyt_location;
      LinearLayout adrwLytLocation = ViewBindings.findChildViewById(rootView, id);
      if (adrwLytLocation == null) {
        break missingId;
      }

      id = R.id.adrw_navigationview;
      NavigationView adrwNavigationview = ViewBindings.findChildViewById(rootView, id);
      if (adrwNavigationview == null) {
        break missingId;
      }

      id = R.id.adrw_sv;
      ScrollView adrwSv = ViewBindings.findChildViewById(rootView, id);
      if (adrwSv == null) {
        break missingId;
      }

      id = R.id.adrw_title;
      TextView adrwTitle = ViewBindings.findChildViewById(rootView, id);
      if (adrwTitle == null) {
        break missingId;
      }

      // Reached only if every lookup above succeeded. The root is cast again for the rootView
      // parameter, which gives the same object as adrwDrawerlayout.
      return new ActivityDrawerBinding((DrawerLayout) rootView, adrwAddress, adrwBtn1, adrwBtn2,
          adrwBtn3, adrwBtn4, adrwBtn5, adrwBtnMenu, adrwCard1, adrwCard2, adrwCard3, adrwCard4,
          adrwCard5, adrwCardviewMenu, adrwContentArea, adrwContentAreaAlerts, adrwDrawerlayout,
          adrwIcon, adrwImvLogo, adrwLatitude, adrwLenght, adrwLytButtons1, adrwLytButtons2,
          adrwLytButtons3, adrwLytLocation, adrwNavigationview, adrwSv, adrwTitle);
    }
    // Reached only through a break. getResourceName turns the failing id into its full resource
    // name in package:type/entry form, for example ending in id/adrw_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
