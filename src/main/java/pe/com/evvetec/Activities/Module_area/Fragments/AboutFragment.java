package pe.com.evvetec.Activities.Module_area.Fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import pe.com.evvetec.R;
import pe.com.evvetec.Utils.PreferencesManager;
import pe.com.evvetec.Utils.Utils;
import pe.com.evvetec.databinding.FragmentAboutBinding;

/**
 * Shows the app name, description and logo stored in preferences at login.
 */
public class AboutFragment extends Fragment {
    private Activity activity;
    private FragmentAboutBinding binding;

    public AboutFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching; the fragment manager adds the returned root to
        // the container.
        binding = FragmentAboutBinding.bind(inflater.inflate(R.layout.fragment_about, container, false));

        activity = getActivity();

        loadPreferences();

        return binding.getRoot();
    }

    /**
     * Same keys and defaults as DrawerActivity's header; the description has no default and stays
     * empty without a stored value.
     */
    private void loadPreferences() {
        PreferencesManager preferences = PreferencesManager.getInstance(activity);
        // Without stored values, the logo falls back to default_image_url and the name falls back
        // to the app version name.
        String logoUrl = preferences.get(PreferencesManager.RSTR_PREF_LOGO_URL, activity.getString(R.string.default_image_url));
        String appName = preferences.get(PreferencesManager.RSTR_PREF_APP_NAME, Utils.getAppVersionName());
        String appDescription = preferences.get(PreferencesManager.RSTR_PREF_APP_DESCRIPTION, "");

        // The isotipo drawable is passed to the loader along with the URL.
        Utils.loadImageFromUrl(activity, logoUrl, binding.fAbuImvLogo, R.drawable.ic_vigilaperu_isotipo);
        binding.fAbuTxvAppName.setText(appName);
        binding.fAbuTxvDescription.setText(appDescription);
    }
}
