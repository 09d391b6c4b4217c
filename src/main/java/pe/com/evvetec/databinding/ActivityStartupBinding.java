package pe.com.evvetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.com.evvetec.R;

public final class ActivityStartupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aStuTxvAppName;

  @NonNull
  public final TextView aStuTxvCopyright;

  private ActivityStartupBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView aStuTxvAppName, @NonNull TextView aStuTxvCopyright) {
    this.rootView = rootView;
    this.aStuTxvAppName = aStuTxvAppName;
    this.aStuTxvCopyright = aStuTxvCopyright;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes the call return the layout root itself; attaching, when
    // requested, happens afterwards through addView.
    View root = inflater.inflate(R.layout.activity_startup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartupBinding bind(@NonNull View rootView) {
    int id;
    // The app name is looked up first, so if both views are absent the message names
    // a_stu_txv_app_name.
    missingId: {
      id = R.id.a_stu_txv_app_name;
      TextView aStuTxvAppName = ViewBindings.findChildViewById(rootView, id);
      if (aStuTxvAppName == null) {
        break missingId;
      }

      id = R.id.a_stu_txv_copyright;
      TextView aStuTxvCopyright = ViewBindings.findChildViewById(rootView, id);
      if (aStuTxvCopyright == null) {
        break missingId;
      }

      // The cast requires the activity_startup root to be a RelativeLayout, matching the type
      // getRoot returns.
      return new ActivityStartupBinding((RelativeLayout) rootView, aStuTxvAppName, aStuTxvCopyright);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
