/*
 * Reads a food-safety type id from its arguments, requests the additional-information list of that
 * type through ApiService whenever the view is built, and fills the title, description, source,
 * date and image from the first item returned. The back button goes through DrawerActivity, so
 * this fragment relies on that host. The source and social buttons open their URL with an
 * ACTION_VIEW intent through sendtoWebsite, which answers a null or empty URL with a toast
 * instead. Error statuses are only logged; exceptions and network failures are logged and also
 * shown as a toast.
 */
package pe.com.evvetec.Activities.Module_area.Fragments.FoodSafety;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.List;

import pe.com.evvetec.Activities.Module_area.DrawerActivity;
import pe.com.evvetec.Models.AdditionalInformation;
import pe.com.evvetec.R;
import pe.com.evvetec.Service.ApiService;
import pe.com.evvetec.Service.ApiServiceGenerator;
import pe.com.evvetec.Utils.Utils;
import pe.com.evvetec.databinding.FragmentFoodSafetyDetailsBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the additional information of the food-safety type given as the FS_ID argument, filled
 * the way AdditionalInformationAdapter fills a page.
 */
public class FoodSafetyDetailsFragment extends Fragment {

    private static final String TAG = "FoodSafetyDetailsFragment";

    /**
     * Stays 0 when the fragment has no arguments, and 0 is then sent to the service as the type.
     */
    private int mFoodSafetyId;

    private FragmentFoodSafetyDetailsBinding binding;
    private Activity activity;

    private ApiService service;

    public FoodSafetyDetailsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // DrawerActivity.showFoodSafetyDetailsFragment puts the type id under FS_ID.
            this.mFoodSafetyId = getArguments().getInt("FS_ID", 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFoodSafetyDetailsBinding.bind(inflater.inflate(R.layout.fragment_food_safety_details, container, false));
        // Must be set before setupViews, because the callbacks, the image loading and
        // sendtoWebsite all use it as the Context.
        activity = getActivity();

        setupViews();
        return binding.getRoot();
    }

    private void setupViews() {
        this.service = ApiServiceGenerator.createService(ApiService.class);

        setOnClickListeners();
        // The request is sent from onCreateView, so each time the view is rebuilt, as after
        // returning from another fragment, the data is fetched again.
        fetchAdditionalInformationByType(this.mFoodSafetyId);
    }

    private void setOnClickListeners() {
        // The host is cast to DrawerActivity to return to the list of options.
        binding.ffsdBtnBack.setOnClickListener(view -> {
            ((DrawerActivity) activity)
                    .showFoodSafetyOptionsFragment();
        });
    }

    private void fetchAdditionalInformationByType(int idType) {
        Call<List<AdditionalInformation>> call = this.service.fetchAdditionalInformationByType(idType);
        call.enqueue(new Callback<List<AdditionalInformation>>() {
            @Override
            public void onResponse(@NonNull Call<List<AdditionalInformation>> call, @NonNull Response<List<AdditionalInformation>> response) {
                try {
                    // A null or empty list leaves the views as inflated, with no message to the
                    // user.
                    if (response.isSuccessful()) {
                        List<AdditionalInformation> informationList = response.body();
                        // The screen holds one item, so only the first of the type is shown.
                        if (informationList != null && !informationList.isEmpty()) {
                            loadAdditionalInformation(informationList.get(0));
                        }
                    } else {
                        // Error statuses are only logged; the user sees no message.
                        Utils.logDesc(TAG, "fetchAdditionalInformationByType - onError", response.errorBody());
                    }
                } catch (Exception e) {
                    Utils.logDesc(TAG, "fetchAdditionalInformationByType - catch", e.getMessage());
                    Utils.displayToast(activity, e.getMessage());
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<AdditionalInformation>> call, @NonNull Throwable t) {
                Utils.logDesc(TAG, "fetchAdditionalInformationByType - onFailure", t);
                Utils.displayToast(activity, t.getMessage());
            }
        });
    }

    /**
     * Builds the image path from the item's file name, fills the text views, shows at most one
     * social button and wires every link to sendtoWebsite.
     */
    private void loadAdditionalInformation(AdditionalInformation information) {
        // Same image URL as AdditionalInformationAdapter: fixed base, path string, file name.
        final String imgPath = "https://app.newsportal.example/api/"
                + activity.getString(R.string.path_additional_information)
                + information.getAdi_img();

        final String sourceUrl = information.getAdi_url();

        final String facebookUrl = information.getAdi_facebook();
        final String instagramUrl = information.getAdi_instagram();
        final String youtubeUrl = information.getAdi_youtube();

        // Stays empty when getAdi_date is null, because the NullPointerException from split lands
        // in the catch below.
        String date = "";

        // The date is expected as "date time"; only the date part is shown.
        try {
            // For a value "A B" only "A" is shown; a value with no space is shown whole.
            String[] dateList = information.getAdi_date().split(" ");
            date = dateList[0];
        } catch (Exception e) {
            e.printStackTrace();
        }

        Utils.loadImageFromUrl(activity, imgPath, binding.ffsdImg, 0);
        binding.ffsdTitle.setText(information.getAdi_title());
        binding.ffsdDesc.setText(information.getAdi_desc());
        binding.ffsdSource.setText(information.getAdi_source());
        binding.ffsdDate.setText(date);

        // The checks are chained with else-if, so at most one button becomes visible, chosen in
        // the order Facebook, Instagram, YouTube; a non-null empty string also counts as present.
        if (facebookUrl != null) {
            binding.ffsdBtn1.setVisibility(View.VISIBLE);
        } else if (instagramUrl != null) {
            binding.ffsdBtn2.setVisibility(View.VISIBLE);
        } else if (youtubeUrl != null) {
            binding.ffsdBtn3.setVisibility(View.VISIBLE);
        }

        // Listeners are set on all three buttons whatever their visibility; a null or empty URL
        // makes sendtoWebsite show a toast instead.
        binding.ffsdSource.setOnClickListener(v -> sendtoWebsite(sourceUrl));
        binding.ffsdBtn1.setOnClickListener(v -> sendtoWebsite(facebookUrl));
        binding.ffsdBtn2.setOnClickListener(v -> sendtoWebsite(instagramUrl));
        binding.ffsdBtn3.setOnClickListener(v -> sendtoWebsite(youtubeUrl));
    }

    private void sendtoWebsite(String sourceUrl) {
        if (sourceUrl != null && sourceUrl.length() != 0) {
            if (String.valueOf(sourceUrl.charAt(0)).equals("w")) {
                sourceUrl = "http://" + sourceUrl;
            }

            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(sourceUrl)));
        } else {
            Toast.makeText(activity, "Informaci\u00f3n adicional no tiene referencia web.", Toast.LENGTH_SHORT).show();
        }
    }
}
