/*
 * Shows a user's profile. The code reads a user id from the host activity's intent, requests that
 * user from the API and writes the fields into the binding's text views. onCreateView binds the
 * layout, stores the host activity, creates the service and the menu-button handler, and loads a
 * logo from preferences. Only after that does it read the id and fetch, because the fetch uses
 * userId. The binding's progress bar is hidden in every outcome of the request.
 */
package pe.com.evvetec.Activities.Module_area.Fragments;

import android.app.Activity;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import pe.com.evvetec.Activities.Module_area.DrawerActivity;
import pe.com.evvetec.Models.User;
import pe.com.evvetec.R;
import pe.com.evvetec.Service.ApiService;
import pe.com.evvetec.Service.ApiServiceGenerator;
import pe.com.evvetec.Utils.PreferencesManager;
import pe.com.evvetec.Utils.Utils;
import pe.com.evvetec.databinding.FragmentProfileBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileFragment extends Fragment {
    private static final String TAG = "ProfileFragment";
    private Activity activity;
    private ApiService service;
    private int userId;
    /**
     * Set in onCreateView before any other step uses it; the request callbacks write into it.
     */
    private FragmentProfileBinding binding;

    public ProfileFragment() {
        // Required empty public constructor
    }

    public static ProfileFragment newInstance() {
        ProfileFragment fragment = new ProfileFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);

        // Binds the view inflated just above, so the binding.getRoot() returned below is that same
        // view.
        binding = FragmentProfileBinding.bind(view);

        // Must come before loadPreferences and getIntentData, which use activity right away.
        activity = getActivity();

        uploadSettings();
        loadPreferences();
        getIntentData();

        fetchUserById(userId);

        return binding.getRoot();
    }

    private void uploadSettings() {
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        service = ApiServiceGenerator.createService(ApiService.class);

        // Called from here, so binding must already be set.
        setOnClickListeners();
    }

    private void setOnClickListeners() {
        // The host is cast to DrawerActivity when the button is clicked, to open its drawer.
        binding.fPflBtnMenu.setOnClickListener(view ->{
            ((DrawerActivity) activity).openDrawer();
        });
    }

    private void loadPreferences() {
        //GET PREFERENCE LOGO
        String logoUrl = PreferencesManager.getInstance(activity).get(PreferencesManager.RSTR_PREF_LOGO_URL, activity.getString(R.string.default_image_url));
        Utils.loadImageFromUrl(activity, logoUrl, binding.fPflImvFoto, R.drawable.ic_vigilaperu_isotipo);
    }

    private void getIntentData() {
        // Defaults to 0 when the host's intent has no USR_ID extra; the fetch then requests user
        // 0.
        userId = activity.getIntent().getIntExtra("USR_ID", 0);

        Utils.logDesc(TAG, "userId", userId);
    }

    private void fetchUserById(int id) {
        Call<User> call = service.fetchUserById(id);
        call.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                try {
                    // A successful response with a null body shows the login_error_user_data
                    // message, the same as an HTTP error.
                    if (response.isSuccessful()) {
                        User user = response.body();
                        if (user != null) {

                            String usr_document = Utils.validateText(user.getUsr_document());
                            String usr_patname = Utils.validateText(user.getUsr_patname());
                            String usr_matname = Utils.validateText(user.getUsr_matname());
                            String usr_name = Utils.validateText(user.getUsr_name());
                            String usr_birthdate = Utils.validateText(user.getUsr_birthdate());
                            String usr_address = Utils.validateText(user.getUsr_address());
                            String usr_email = Utils.validateText(user.getUsr_email());
                            String dst_name = "";

                            // dst_name stays empty when the user has no district or the district
                            // has no name, and then passes through validateText like the other
                            // fields.
                            if (user.getDistrict() != null) {
                                if (user.getDistrict().getDst_name() != null) {
                                    dst_name = user.getDistrict().getDst_name();
                                }
                            }

                            dst_name = Utils.validateText(dst_name);

                            int usr_phone_1 = Utils.validateId(user.getUsr_phone_1());
                            int usr_id_gnd = Utils.validateId(user.getUsr_id_gnd());

                            // Joins usr_patname, usr_matname and usr_name with single spaces.
                            String fullName = usr_patname + " " + usr_matname + " " + usr_name;
                            // Any usr_id_gnd other than 2 shows MASCULINO.
                            String sex = "MASCULINO";
                            // Gender data: 1 MASCULINO, 2 FEMENINO.
                            if (usr_id_gnd == 2) {
                                sex = "FEMENINO";
                            }

                            binding.fPflTxvDocument.setText(usr_document);
                            binding.fPflTxvFullName.setText(fullName);
                            binding.fPflTxvBirthdate.setText(usr_birthdate);
                            binding.fPflTxvGender.setText(sex);
                            binding.fPflTxvDistrict.setText(dst_name);
                            binding.fPflTxvEmail.setText(usr_email);
                            binding.fPflTxvAddress.setText(usr_address);
                            // The phone is held as an int from validateId and shown as its decimal
                            // text.
                            binding.fPflTxvPhone1.setText(String.valueOf(usr_phone_1));

                        } else {
                            Utils.displayToast(activity, activity.getString(R.string.login_error_user_data));
                        }

                        binding.fPflPb.setVisibility(View.GONE);
                    } else {
                        Utils.logDesc(TAG, "fetchUserById -onError", response.errorBody());
                        Utils.displayToast(activity, activity.getString(R.string.login_error_user_data));

                        binding.fPflPb.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    Utils.logDesc(TAG, "fetchUserById -catch", e.getMessage());
                    Utils.displayToast(activity, e.getMessage());

                    binding.fPflPb.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                Utils.logDesc(TAG, "fetchUserById -onFailure", t);
                Utils.displayToast(activity, t.getMessage());

                binding.fPflPb.setVisibility(View.GONE);
            }
        });
    }
}
