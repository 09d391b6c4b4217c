/*
 * Shows the detail of one alert, fetched from the service by the id stored under "ALT_ID" in the
 * fragment arguments. Creating the view binds the layout, keeps the host activity, builds the
 * service and sends a "start" action through manageAnimations, which starts the fetch. The
 * Retrofit callback then sends back a "success" action with the alert or an "error" action. A
 * success fills the type icon, colors, attended state and text fields, an error shows a short
 * toast, and the back button asks the host DrawerActivity to show the alerts list.
 */
package pe.com.evvetec.Activities.Module_area.Fragments.Alert;

import android.app.Activity;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import pe.com.evvetec.Activities.Module_area.DrawerActivity;
import pe.com.evvetec.Models.Alert;
import pe.com.evvetec.Models.District;
import pe.com.evvetec.R;
import pe.com.evvetec.Service.ApiService;
import pe.com.evvetec.Service.ApiServiceGenerator;
import pe.com.evvetec.Utils.Utils;
import pe.com.evvetec.databinding.FragmentAlertDetailBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AlertDetailFragment extends Fragment {

    private static final String TAG = "AlertDetailFragment";

    // Parámetros recibidos en los argumentos del fragment
    private int mAlertId;

    // Layout
    private FragmentAlertDetailBinding binding;
    /**
     * Set in onCreateView; getString on it and the back-button cast both need it to be set first.
     */
    private Activity activity;

    // Servicios
    private ApiService service;

    public AlertDetailFragment() {
        // Constructor vacío requerido
    }

    /**
     * The bundle holds no "ALT_ID", so onCreate reads 0 unless the caller puts the id into the
     * arguments before the fragment is created.
     */
    public static AlertDetailFragment newInstance() {
        AlertDetailFragment fragment = new AlertDetailFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getInt falls back to 0 when the key is missing, and that 0 is then sent to the
            // service as the alert id.
            this.mAlertId = getArguments().getInt("ALT_ID", 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentAlertDetailBinding.bind(inflater.inflate(R.layout.fragment_alert_detail, container, false));
        // Assigned before setupViews because the "start" action reads its string through this
        // activity.
        activity = getActivity();

        setupViews();
        return binding.getRoot();
    }

    private void setupViews() {
        // Crear servicios
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        // setThreadPolicy acts on the calling thread, here the main thread, and permitAll lifts
        // every StrictMode thread check there until another policy is set.
        StrictMode.setThreadPolicy(policy);
        // Created before the "start" action, since fetchAlertById uses this.service at once.
        this.service = ApiServiceGenerator.createService(ApiService.class);

        setOnClickListeners();
        // Runs last in setup because it sends the request right away.
        this.manageAnimations(activity.getString(R.string.crud_start), null);
    }

    private void setOnClickListeners() {
        // The cast needs a DrawerActivity host; any other activity throws ClassCastException when
        // the button is tapped.
        binding.fdtlaltBtnBack.setOnClickListener(view -> {
            ((DrawerActivity)activity)
                    .showMyAlertsFragment();
        });
    }

    private void manageAnimations(String action, Alert alert) {
        // A reply that arrives after the user has left this screen changes nothing.
        if (!isAdded()) return;

        // Actions arrive as the text of the crud_start, crud_success and crud_error string
        // resources and are compared with these literal labels; any text that matches none of them
        // falls to default and does nothing.
        switch (action) {
            case "start":
                // Obtener el detalle de la alerta
                this.fetchAlertById(this.mAlertId);
                break;
            case "success":
                // Mostrar detalle
                this.loadAlertDetail(alert);
                break;
            case "error":
                // Mostrar error
                Toast.makeText(activity, activity.getString(R.string.alert_error_data), Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }

    }

    /**
     * Fetches a single alert by id. The response is delivered on the main thread, so UI updates
     * here need no posting.
     */
    private void fetchAlertById(int alertId) {
        Call<Alert> call = this.service.fetchAlertById(alertId);

        call.enqueue(new Callback<Alert>() {
            @Override
            public void onResponse(
                    @NonNull Call<Alert> call,
                    @NonNull Response<Alert> response) {

                try {
                    // A 2xx reply with a null body counts as an error, so loadAlertDetail never
                    // gets null from this path.
                    if (response.isSuccessful() && response.body() != null) {
                        Alert alert = response.body();
                        // manageAnimations runs inside the try, so an exception thrown while
                        // filling the views is caught below and turned into the error toast.
                        manageAnimations(
                                activity.getString(R.string.crud_success),
                                alert
                        );
                    } else {
                        manageAnimations(
                                activity.getString(R.string.crud_error),
                                null
                        );
                    }
                } catch (Exception e) {
                    Utils.logDesc(TAG, "fetchAlertById - catch", e);
                    manageAnimations(
                            activity.getString(R.string.crud_error),
                            null
                    );
                }
            }

            @Override
            public void onFailure(@NonNull Call<Alert> call, @NonNull Throwable t) {
                // Reached when no HTTP reply is obtained, such as no connection or a timeout, or
                // when the body cannot be converted; any HTTP status goes to onResponse instead.
                Utils.logDesc(TAG, "fetchAlertById - onFailure", t);
                manageAnimations(
                        activity.getString(R.string.crud_error),
                        null
                );
            }
        });
    }

    /**
     * Reads the alert's fields once, picks the name, color, card background and icon for its type,
     * then writes these, the attended state, date, district, address and comment into the bound
     * views.
     */
    private void loadAlertDetail(Alert alert) {
        // Validar incoming data
        if(alert == null) return;

        // Variables
        int alt_typeId, alt_attended;
        String alt_address, alt_date, dst_name, alt_comentary, alt_typeName;
        int alt_color, alt_background, alt_image;
        District district;

        // Obtener variables
        alt_typeId = alert.getAlt_id_altt();
        alt_address = alert.getAlt_address();
        alt_date = alert.getAlt_date();
        alt_comentary = alert.getAlt_comentary();
        alt_attended = alert.getAlt_attended();
        // dst_name becomes empty when there is no district, so it is never null below and the
        // district text is always overwritten.
        district = alert.getInfo_district();
        // The branches below treat the type id as 1 to 5.
        alt_typeName = "";

        // Obtener información adicional
        dst_name = (district != null)
            ? alert.getInfo_district().getDst_name()
            : "";

        // Asignar nombre, color e icono según el tipo de alerta
        if (alt_typeId == 1) {
            // Example: type 3 gives alert_text_3 in colorDanger, the card_outln_d background and
            // the fire truck icon.
            alt_typeName = getString(R.string.alert_text_1);
            alt_color = getResources().getColor(R.color.colorPrimaryDark);
            alt_background = R.drawable.card_outln_pd;
            alt_image = R.drawable.ic_alt_1_police;
        } else if (alt_typeId == 2) {
            alt_typeName = getString(R.string.alert_text_2);
            alt_color = getResources().getColor(R.color.colorPrimary);
            alt_background = R.drawable.card_outln_p;
            alt_image = R.drawable.ic_alt_2_ambulance;
        } else if (alt_typeId == 3) {
            alt_typeName = getString(R.string.alert_text_3);
            alt_color = getResources().getColor(R.color.colorDanger);
            alt_background = R.drawable.card_outln_d;
            alt_image = R.drawable.ic_alt_3_fire_truck;
        } else if (alt_typeId == 4) {
            alt_typeName = getString(R.string.alert_text_4);
            alt_color = getResources().getColor(R.color.colorSuccess);
            alt_background = R.drawable.card_outln_s;
            alt_image = R.drawable.ic_alt_4_search;
        } else if (alt_typeId == 5) {
            alt_typeName = getString(R.string.alert_text_5);
            alt_color = getResources().getColor(R.color.colorPink);
            alt_background = R.drawable.card_outln_pink;
            alt_image = R.drawable.ic_alt_5_stop_violence;
        } else {
            // Any other id passes resource 0, which clears the background and the icon, and text
            // color 0, which is fully transparent, so the empty type name is also invisible.
            alt_typeName = "";
            alt_color = 0;
            alt_background = 0;
            alt_image = 0;
        }

        // Mostrar tipo de alerta
        binding.fdtlaltLytAlertTypeImage.setBackgroundResource(alt_background);
        binding.fdtlaltImvAlertTypeImage.setImageResource(alt_image);
        binding.fdtlaltLytAlertTypeImage.setVisibility(View.VISIBLE);
        binding.fdtlaltTxvAlertTypeName.setText(alt_typeName);
        binding.fdtlaltTxvAlertTypeName.setTextColor(alt_color);

        // Control del mensaje de atendida según el estado
        if (alt_attended != 1) {
            // Only 1 counts as attended; 0, 2 or any other value shows the unchecked icon and
            // detailalert_text_7 in colorText.
            binding.fdtlaltImvUnchecked.setVisibility(View.VISIBLE);
            binding.fdtlaltImvChecked.setVisibility(View.GONE);
            binding.fdtlaltTxvState.setText(getString(R.string.detailalert_text_7));
            binding.fdtlaltTxvState.setTextColor(getResources().getColor(R.color.colorText));
        } else {
            binding.fdtlaltImvUnchecked.setVisibility(View.GONE);
            binding.fdtlaltImvChecked.setVisibility(View.VISIBLE);
            // No text color is set here, so the state text keeps whatever color it already had.
            binding.fdtlaltTxvState.setText(getString(R.string.detailalert_text_6));
        }

        // Mostrar componentes según información
        if (alt_date != null) {
            // Each null field here and below leaves its view with the text it already has, such as
            // the layout default.
            binding.fdtlaltTxvDate.setText(alt_date);
        }
        if (dst_name != null) {
            binding.fdtlaltTxvDistrict.setText(dst_name);
        }
        if (alt_address != null) {
            binding.fdtlaltTxvAddress.setText(alt_address);
        }
        if (alt_comentary != null) {
            binding.fdtlaltTxvCommentary.setText(alt_comentary);
        }
    }

}
