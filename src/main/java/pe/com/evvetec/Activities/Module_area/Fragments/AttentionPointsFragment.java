/*
 * Shows attention points for the user's district, found from the coordinates shown by the host
 * DrawerActivity, and lets the user pick another district from a spinner or load all or general
 * points. onCreateView wires the views, creates the Retrofit service and picks a list or grid
 * layout. It then asks the service for the district at the user's position. That result both loads
 * the district's points and fills the spinner with the districts of its province. Choosing a
 * spinner entry reloads points for that district. Every points fetch feeds the single
 * AttentionPointAdapter on the RecyclerView and hides the shared progress bar on success, HTTP
 * error or failure.
 */
package pe.com.evvetec.Activities.Module_area.Fragments;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import pe.com.evvetec.Activities.Module_area.DrawerActivity;
import pe.com.evvetec.Adapters.AttentionPointAdapter;
import pe.com.evvetec.Models.AttentionPoint;
import pe.com.evvetec.Models.District;
import pe.com.evvetec.R;
import pe.com.evvetec.Service.ApiService;
import pe.com.evvetec.Service.ApiServiceGenerator;
import pe.com.evvetec.Utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AttentionPointsFragment extends Fragment implements View.OnClickListener {
    private ApiService service;
    private static String TAG = "AttentionPointsFragment";
    private RecyclerView recyclerView;
    /**
     * Coordinate text copied from the host DrawerActivity on each fetchDistrictByLatLon call and
     * sent unchanged as the lookup's parameters.
     */
    private String usr_latitude, usr_longitude;
    /**
     * Id of the district found for the user's position. It is 0 until the first successful lookup
     * and is used to preselect that district when the spinner is filled.
     */
    private int usr_district_id;
    /**
     * Shared by all fetches: shown by callers or by fetchAttentionPointsByDistrict before a
     * request, and hidden in every callback outcome of the points fetches.
     */
    private ProgressBar progressBar;
    private Activity currentActivity;

    //SEARCH
    private LinearLayout layout_search;
    private ImageButton btn_show, btn_all, btn_general, btn_close;
    private Spinner spinner_districts;
    /**
     * Parallel arrays rebuilt by fetchDistrictsByProvince: entry i of items_district is the name
     * shown in the spinner and entry i of items_district_id is its id. Both stay null until the
     * first province list arrives.
     */
    private String[] items_district;
    private Integer[] items_district_id;

    public AttentionPointsFragment() {
        // Required empty public constructor
    }

    /**
     * Passes an empty argument Bundle; nothing in this fragment reads arguments.
     */
    public static AttentionPointsFragment newInstance() {
        AttentionPointsFragment fragment = new AttentionPointsFragment();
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
        // Order matters: init binds the views and the activity, uploadSettings creates service,
        // customOrientation needs recyclerView, and fetchDistrictByLatLon needs service. The
        // spinner listener is attached here but fires only once fetchDistrictsByProvince gives the
        // spinner an adapter.
        View view = inflater.inflate(R.layout.fragment_attention_points, container, false);
        init(view);
        uploadSettings();
        customOrientation(view);
        fetchDistrictByLatLon();

        managementDistrict();

        return view;
    }

    private void init(View view) {
        // Kept for the async callbacks, which use it for toasts and snackbars; it is the host at
        // the time the view is created.
        currentActivity = getActivity();
        recyclerView = view.findViewById(R.id.fatp_recyclerview);
        progressBar = view.findViewById(R.id.fatp_progressbar);

        //SEARCH
        layout_search = view.findViewById(R.id.fatp_layout_search);
        spinner_districts = view.findViewById(R.id.fatp_spinner_districts);
        btn_show = view.findViewById(R.id.fatp_btn_show);
        btn_all = view.findViewById(R.id.fatp_btn_all);
        btn_general = view.findViewById(R.id.fatp_btn_general);
        btn_close = view.findViewById(R.id.fatp_btn_close);

        // All four buttons route to onClick, which dispatches on the view id.
        btn_show.setOnClickListener(this);
        btn_general.setOnClickListener(this);
        btn_all.setOnClickListener(this);
        btn_close.setOnClickListener(this);
    }

    private void uploadSettings() {
        // Replaces the current thread's StrictMode policy with one that permits all operations,
        // before the service is created.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        service = ApiServiceGenerator.createService(ApiService.class);
    }

    private void customOrientation(View view) {
        // Landscape gives a two-column grid, whatever the display's natural orientation, and
        // portrait a single list. The layout is chosen once, when the view is created.
        int currentOrientation = Objects.requireNonNull(currentActivity).getResources().getConfiguration().orientation;

        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            // DO LANDSCAPE STUFF
            recyclerView.setLayoutManager(new GridLayoutManager(view.getContext(), 2));
        } else {
            // DO PORTRAIT STUFF
            recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        }

        // Installed once with no data. Every fetch later casts getAdapter() back to
        // AttentionPointAdapter and replaces its list, so the adapter type must stay the same.
        recyclerView.setAdapter(new AttentionPointAdapter(currentActivity));
    }

    private void fetchDistrictByLatLon() {

        // Requires the host to be DrawerActivity, or the cast throws. The coordinates are read
        // from its latitude and longitude views at call time, so a refresh through the close
        // button picks up the current values.
        usr_latitude = ((DrawerActivity) Objects.requireNonNull(currentActivity)).latitude.getText().toString();
        usr_longitude = ((DrawerActivity) Objects.requireNonNull(currentActivity)).longitude.getText().toString();

        Call<List<District>> call = service.fetchDistrictByLatLon(this.usr_latitude, this.usr_longitude);

        // Retrofit on Android delivers these callbacks on the main thread, so the views are
        // updated directly.
        call.enqueue(new Callback<List<District>>() {
            @Override
            public void onResponse(Call<List<District>> call, Response<List<District>> response) {
                int statusCode = response.code();
                Log.i(TAG, "HTTP status code : " + statusCode);
                Log.i(TAG, "Response Message : " + response.message());

                try {
                    if (!response.isSuccessful()) {
                        progressBar.setVisibility(View.GONE);
                        // On an HTTP error the spinner falls back to the districts of province
                        // 135, and the thrown exception then lands in the catch below.
                        fetchDistrictsByProvince(135);
                        Log.e(TAG, "onError: " + response.errorBody());
                        throw new Exception("Error en el servicio");
                    }
                    List<District> districts = response.body();
                    Log.i(TAG, "district size: " + districts.size());
                    // Only the first district returned is used. An empty list makes get(0) throw,
                    // and the catch handles it like an error: province 135 is loaded and
                    // usr_district_id keeps its previous value. Example: a body holding one
                    // district with id 7 and province 3 stores 7, loads the points of district 7
                    // and fills the spinner with province 3.
                    int idDistrict = districts.get(0).getId();
                    usr_district_id = idDistrict;
                    int idProvince = districts.get(0).getDst_id_prv();
                    String dst_name = districts.get(0).getDst_name();
                    fetchAttentionPointsByDistrict(idDistrict, dst_name);
                    fetchDistrictsByProvince(idProvince);
                } catch (Throwable t) {
                    // Also reached for null or empty bodies; the points list on screen is left
                    // unchanged.
                    progressBar.setVisibility(View.GONE);
                    fetchDistrictsByProvince(135);
                    Log.e(TAG, "onThrowable: " + t.toString(), t);
                }
            }

            @Override
            public void onFailure(Call<List<District>> call, Throwable t) {
                // Network or conversion failure: the same province 135 fallback, plus a toast with
                // the failure message.
                progressBar.setVisibility(View.GONE);
                fetchDistrictsByProvince(135);
                Log.e(TAG, "onFailure: " + t.toString());
                Toast.makeText(currentActivity, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Loads the points of one district and announces the count using dst_name. Called from the
     * position lookup and from spinner selection.
     */
    private void fetchAttentionPointsByDistrict(int idDistrict, String dst_name) {

        progressBar.setVisibility(View.VISIBLE);
        Call<List<AttentionPoint>> call = service.fetchAttentionPointsByDistrict(idDistrict);

        call.enqueue(new Callback<List<AttentionPoint>>() {
            @Override
            public void onResponse(Call<List<AttentionPoint>> call, Response<List<AttentionPoint>> response) {
                int statusCode = response.code();
                Log.i(TAG, "HTTP status code : " + statusCode);
                Log.i(TAG, "Response Message : " + response.message());
                try {
                    if (response == null || !response.isSuccessful()) {
                        progressBar.setVisibility(View.GONE);
                        Log.e(TAG, "onError: " + response.errorBody());
                        throw new Exception("Error en el servicio");
                    }

                    List<AttentionPoint> attentionPoints = response.body();
                    Log.i(TAG, "ATTENTIONPOINTS SIZE : " + attentionPoints.size());
                    int cantidad = attentionPoints.size();
                    String mensaje;
                    // The wording follows the count: 1 gives the singular sentence, 2 or more the
                    // plural, and 0 the none-registered sentence, each ending with the district
                    // name. Example: 3 points in X gives "3 puntos de atención registrados en X.".
                    if (cantidad > 0) {
                        if (cantidad == 1) {
                            mensaje = cantidad + " punto de atenci\u00f3n registrado en " + dst_name + ".";
                        } else {
                            mensaje = cantidad + " puntos de atenci\u00f3n registrados en " + dst_name + ".";
                        }
                    } else {
                        mensaje = "No se registraron puntos de atenci\u00f3n en " + dst_name + ".";
                    }
                    progressBar.setVisibility(View.GONE);
                    Utils.displaySnackBar(currentActivity, mensaje, 1200);

                    // The progress bar is hidden and the snackbar shown before the list is
                    // replaced. A null body already failed at size() above and went to the catch,
                    // so the old list stays.
                    AttentionPointAdapter attentionPointAdapter = (AttentionPointAdapter) recyclerView.getAdapter();
                    attentionPointAdapter.setAttentionPoint(attentionPoints);
                    attentionPointAdapter.notifyDataSetChanged();
                } catch (Throwable t) {
                    progressBar.setVisibility(View.GONE);
                    Log.e(TAG, "onThrowable: " + t.toString(), t);
                    Toast.makeText(currentActivity, t.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<List<AttentionPoint>> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                Log.e(TAG, "onFailure: " + t.toString());
                Toast.makeText(currentActivity, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Loads every attention point without a district filter.
     */
    private void fetchAttentionPoints() {
        // Unlike fetchAttentionPointsByDistrict, this does not show the progress bar itself;
        // onClick does that before calling it.
        Call<List<AttentionPoint>> call = service.fetchAttentionPoints();

        call.enqueue(new Callback<List<AttentionPoint>>() {
            @Override
            public void onResponse(Call<List<AttentionPoint>> call, Response<List<AttentionPoint>> response) {
                int statusCode = response.code();
                Log.i(TAG, "HTTP status code : " + statusCode);
                Log.i(TAG, "Response Message : " + response.message());

                try {
                    if (response == null || !response.isSuccessful()) {
                        Log.e(TAG, "onError: " + response.errorBody());
                        throw new Exception("Error en el servicio");
                    }
                    List<AttentionPoint> attentionPoints = response.body();
                    Log.i(TAG, "ATTENTIONPINTS SIZE : " + attentionPoints.size());
                    int cantidad = attentionPoints.size();
                    // Defaults to the none-registered message and is overwritten only for a
                    // positive count. These messages carry no district name, since no filter
                    // applies.
                    String mensaje = "No se registraron puntos de atenci\u00f3n.";
                    if (cantidad > 0) {
                        if (cantidad == 1) {
                            mensaje = cantidad + " punto de atenci\u00f3n registrado";
                        } else {
                            mensaje = cantidad + " puntos de atenci\u00f3n registrados";
                        }
                    }

                    // Here the list is replaced before the progress bar is hidden and the snackbar
                    // shown.
                    AttentionPointAdapter attentionPointAdapter = (AttentionPointAdapter) recyclerView.getAdapter();
                    attentionPointAdapter.setAttentionPoint(attentionPoints);
                    attentionPointAdapter.notifyDataSetChanged();

                    progressBar.setVisibility(View.GONE);
                    Utils.displaySnackBar(currentActivity, mensaje, 1200);
                } catch (Throwable t) {
                    progressBar.setVisibility(View.GONE);
                    Log.e(TAG, "onThrowable: " + t.toString(), t);
                    Toast.makeText(currentActivity, t.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<List<AttentionPoint>> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                Log.e(TAG, "onFailure: " + t.toString());
                Toast.makeText(currentActivity, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Same flow as fetchAttentionPoints, but against the general-points endpoint.
     */
    private void fetchGeneralPoints() {
        // Reached only from the general button in onClick, which shows the progress bar first.
        Call<List<AttentionPoint>> call = service.fetchGeneralPoints();

        call.enqueue(new Callback<List<AttentionPoint>>() {
            @Override
            public void onResponse(Call<List<AttentionPoint>> call, Response<List<AttentionPoint>> response) {
                int statusCode = response.code();
                Log.i(TAG, "HTTP status code : " + statusCode);
                Log.i(TAG, "Response Message : " + response.message());

                try {
                    if (response == null || !response.isSuccessful()) {
                        Log.e(TAG, "onError: " + response.errorBody());
                        throw new Exception("Error en el servicio");
                    }
                    List<AttentionPoint> attentionPoints = response.body();
                    Log.i(TAG, "ATTENTIONPOINTS SIZE : " + attentionPoints.size());
                    int cantidad = attentionPoints.size();
                    String mensaje = "No se registraron puntos de atenci\u00f3n.";
                    if (cantidad > 0) {
                        if (cantidad == 1) {
                            mensaje = cantidad + " punto de atenci\u00f3n registrado";
                        } else {
                            mensaje = cantidad + " puntos de atenci\u00f3n registrados";
                        }
                    }

                    AttentionPointAdapter attentionPointAdapter = (AttentionPointAdapter) recyclerView.getAdapter();
                    attentionPointAdapter.setAttentionPoint(attentionPoints);
                    attentionPointAdapter.notifyDataSetChanged();

                    progressBar.setVisibility(View.GONE);
                    Utils.displaySnackBar(currentActivity, mensaje, 1200);
                } catch (Throwable t) {
                    progressBar.setVisibility(View.GONE);
                    Log.e(TAG, "onThrowable: " + t.toString(), t);
                    Toast.makeText(currentActivity, t.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<List<AttentionPoint>> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                Log.e(TAG, "onFailure: " + t.toString());
                Toast.makeText(currentActivity, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Fills the district spinner with the districts of one province and selects the user's
     * district, or the first entry when it is not listed; the spinner fires a selection callback for
     * it once shown.
     */
    private void fetchDistrictsByProvince(int idProvince) {

        // Does not touch the progress bar. Failures only log and toast, leaving any previous
        // spinner contents in place.
        Call<List<District>> call = service.fetchDistrictsByProvince(idProvince);

        call.enqueue(new Callback<List<District>>() {
            @Override
            public void onResponse(Call<List<District>> call, Response<List<District>> response) {

                try {
                    int statusCode = response.code();
                    Log.d(TAG, "HTTP status code: " + statusCode);

                    if (!response.isSuccessful()) {
                        Log.e(TAG, "onError: " + response.errorBody());
                        throw new Exception("Error en el servicio");
                    }

                    List<District> districts = response.body();
                    Log.i(TAG, "district size: " + districts.size());
                    // Both arrays are replaced by new ones sized to the response, so the two
                    // name-to-id lookups below see arrays of matching length.
                    items_district = new String[districts.size()];
                    items_district_id = new Integer[districts.size()];

                    for (int i = 0; i < districts.size(); i++) {
                        items_district[i] = districts.get(i).getDst_name();
                        items_district_id[i] = districts.get(i).getId();
                    }

                    // Uses the application context and the item_spinner layout for both the closed
                    // row and the drop-down rows.
                    ArrayAdapter<String> districtAdapter = new ArrayAdapter<String>(Objects.requireNonNull(currentActivity).getApplicationContext(), R.layout.item_spinner, items_district);
                    districtAdapter.setDropDownViewResource(R.layout.item_spinner);

                    spinner_districts.setAdapter(districtAdapter);
                    // indexOf compares the boxed ids with equals and returns -1 when the user's
                    // district is absent, which is clamped to 0. Example: ids [4, 9, 11] with
                    // usr_district_id 9 select index 1. After the province 135 fallback with
                    // usr_district_id still 0, -1 becomes 0.
                    spinner_districts.setSelection(Math.max(0, Arrays.asList(items_district_id).indexOf(usr_district_id)));

                } catch (Throwable t) {
                    Log.e(TAG, "onThrowable: " + t.toString(), t);
                    Toast.makeText(Objects.requireNonNull(currentActivity).getApplicationContext(), t.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<List<District>> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t.toString());
                Toast.makeText(currentActivity.getApplicationContext(), t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /*
     * SEARCH
     * */
    private int getDistrictId(Spinner spinner_districts) {
        // Finds the id paired with the selected name by a linear scan of the parallel arrays. With
        // duplicate names the first match wins, and 0 is returned when no name matches. It needs
        // items_district to be filled, which holds once the spinner has items.
        String item_selected = "";
        int item_selected_id = 0;

        for (int i = 0; i < items_district.length; i++) {
            item_selected = items_district[i];
            if (item_selected.equals(spinner_districts.getSelectedItem().toString())) {
                item_selected_id = items_district_id[i];
                break;
            }
        }
        return item_selected_id;
    }

    private String getDistrictName(Spinner spinner_districts) {
        String item_selected = "";

        // Returns the selected name itself when it is found in items_district, otherwise the empty
        // string.
        for (int i = 0; i < items_district.length; i++) {
            if (items_district[i].equals(spinner_districts.getSelectedItem().toString())) {
                item_selected = items_district[i];
                break;
            }
        }
        return item_selected;
    }

    private void managementDistrict() {
        // Each selection, including the one made by setSelection after the spinner is filled,
        // starts a points fetch for the selected district.
        spinner_districts.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View arg1, int pos,
                                       long id) {
                // The district id is looked up from the selected name; the pos argument is not used.
                int districtId = getDistrictId(spinner_districts);
                String dst_name = getDistrictName(spinner_districts);

                progressBar.setVisibility(View.VISIBLE);
                fetchAttentionPointsByDistrict(districtId, dst_name);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the search panel and swaps the show button for close. It shows the progress
            // bar but starts no request.
            case R.id.fatp_btn_show:
                btn_show.setVisibility(View.GONE);
                btn_close.setVisibility(View.VISIBLE);
                layout_search.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.VISIBLE);
                break;
            // Hides the panel and repeats the position lookup, which reloads the points of the
            // user's district and refills the spinner.
            case R.id.fatp_btn_close:
                progressBar.setVisibility(View.GONE);
                fetchDistrictByLatLon();
                btn_show.setVisibility(View.VISIBLE);
                btn_close.setVisibility(View.GONE);
                layout_search.setVisibility(View.GONE);
                break;
            // The general and all buttons show the progress bar here because their fetch methods
            // do not.
            case R.id.fatp_btn_general:
                progressBar.setVisibility(View.VISIBLE);
                fetchGeneralPoints();
                break;
            case R.id.fatp_btn_all:
                progressBar.setVisibility(View.VISIBLE);
                fetchAttentionPoints();
                break;
            default:
                break;
        }
    }
}
