/*
 * Lists the alerts of the user whose id comes from the host activity's intent extra "USR_ID", and
 * lets the list be narrowed to one of five alert types. Creating the view finds the widgets,
 * builds the service, reads the id, chooses a list or grid layout with an empty AlertAdapter and
 * requests the user's alerts. The five type buttons request one type, and the close button hides
 * the filter panel and reloads the full list. Each request is stored in lastCall and replies from
 * older calls are dropped, so the newest request decides what the list and message show.
 */
package pe.com.evvetec.Activities.Module_area.Fragments.Alert;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

import pe.com.evvetec.Adapters.AlertAdapter;
import pe.com.evvetec.Models.Alert;
import pe.com.evvetec.R;
import pe.com.evvetec.Service.ApiService;
import pe.com.evvetec.Service.ApiServiceGenerator;
import pe.com.evvetec.Utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyAlertsFragment extends Fragment implements View.OnClickListener {
    private static String TAG = "MyAlertsFragment";

    // Parámetros recibidos del intent del activity
    private int usr_id;

    // Componentes
    private ImageButton btn_show, btn_close;
    /**
     * btn_1 to btn_5 are the type filters; onClick maps them in that order to type ids 1 to 5.
     */
    private LinearLayout layout_search, btn_1, btn_2, btn_3, btn_4, btn_5;
    private RecyclerView recyclerView;
    private ProgressBar progressBar;

    // Variables
    private Activity currentActivity;

    // Servicios
    private ApiService service;
    // The last request sent; an older one that answers later is ignored.
    private Call<List<Alert>> lastCall;

    public MyAlertsFragment() {
        // Constructor vacío requerido
    }

    /**
     * The bundle stays empty; the user id is read from the activity's intent, not from arguments.
     */
    public static MyAlertsFragment newInstance() {
        MyAlertsFragment fragment = new MyAlertsFragment();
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
        // The steps below keep a needed order: init sets currentActivity and the views the rest
        // use, the service and user id must exist before the fetch, and customOrientation installs
        // the adapter the callbacks cast. The first load does not make the progress bar visible,
        // so the bar shows during it only if the layout starts with it visible.
        View view = inflater.inflate(R.layout.fragment_my_alerts, container, false);
        // Asignar componentes por id
        this.init(view);
        // Crear servicios
        this.uploadSettings();
        // Obtener parámetros del activity
        this.getIntentData();

        // Comprobar orientación
        this.customOrientation(view);

        // Obtener y listar alertas
        this.fetchAlertsByUser(this.usr_id);

        return view;
    }

    /**
     * Initialize all elements from XML view
     * to java view
     * @param view: View values
     */
    private void init(View view) {
        // Asignar activity
        this.currentActivity = getActivity();

        // Vistas
        this.layout_search = view.findViewById(R.id.fmyalts_layout_search);
        this.btn_show = view.findViewById(R.id.fmyalts_btn_show);
        this.btn_close = view.findViewById(R.id.fmyalts_btn_close);
        this.btn_1 = view.findViewById(R.id.fmyalts_btn_1);
        this.btn_2 = view.findViewById(R.id.fmyalts_btn_2);
        this.btn_3 = view.findViewById(R.id.fmyalts_btn_3);
        this.btn_4 = view.findViewById(R.id.fmyalts_btn_4);
        this.btn_5 = view.findViewById(R.id.fmyalts_btn_5);
        this.recyclerView = view.findViewById(R.id.fmyalts_recyclerview);
        this.progressBar = view.findViewById(R.id.fmyalts_progressbar);

        // setClicklisteners
        this.btn_show.setOnClickListener(this);
        // All seven clickable views share onClick, which tells them apart by id.
        this.btn_1.setOnClickListener(this);
        this.btn_2.setOnClickListener(this);
        this.btn_3.setOnClickListener(this);
        this.btn_4.setOnClickListener(this);
        this.btn_5.setOnClickListener(this);
        this.btn_close.setOnClickListener(this);
    }

    private void uploadSettings() {
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        // setThreadPolicy acts on the main thread here, lifting every StrictMode thread check on
        // it until another policy is set.
        StrictMode.setThreadPolicy(policy);
        this.service = ApiServiceGenerator.createService(ApiService.class);
    }

    private void getIntentData() {
        // getIntExtra gives 0 when the extra is missing or not an int, and the requests then go
        // out with user id 0.
        this.usr_id = this.currentActivity.getIntent().getIntExtra("USR_ID", 0);
        Log.d(TAG, "usr_id: " + this.usr_id);
    }

    /**
     * Also installs a new AlertAdapter with no alerts; the callbacks fill it through setAlerts, so
     * their cast needs this to have run first.
     */
    private void customOrientation(View view) {
        // A layout manager chosen from the configuration orientation, whatever the display's
        // natural orientation, is picked once per view creation. Landscape gives a 2-column grid,
        // and portrait a single list.
        int orientation = Objects.requireNonNull(this.currentActivity).getResources().getConfiguration().orientation;
        // Comprobar orientación
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            this.recyclerView.setLayoutManager(new GridLayoutManager(view.getContext(), 2));
        } else {
            this.recyclerView.setLayoutManager(
                    new LinearLayoutManager(view.getContext())
            );
        }

        // Asignar adapter
        this.recyclerView.setAdapter(
                new AlertAdapter(this.currentActivity)
        );
    }

    private void fetchAlertsByUser(int usr_id) {
        // Obtener alertas
        Call<List<Alert>> call = this.service.fetchAlertsByUser(1, usr_id);
        // Stored before enqueue so that the check in onResponse already treats this call as the
        // newest one.
        lastCall = call;
        call.enqueue(new Callback<List<Alert>>() {
            @Override
            public void onResponse(
                    @NonNull Call<List<Alert>> call,
                    @NonNull Response<List<Alert>> response) {
                // The check compares call objects by identity. Example: tap type 2, then type 4
                // before the first reply; lastCall is now the type-4 call, so a late type-2 reply
                // is dropped, and only the type-4 reply fills the list and hides the progress bar.
                if (call != lastCall) return;

                // chequea el código HTTP
                int statusCode = response.code();
                Log.i(TAG, "HTTP status code : " + statusCode);
                Log.i(TAG, "Response Message : " + response.message());

                try {
                    // Comprobar error al invocar al servicio
                    if (!response.isSuccessful()) {
                        Log.e(TAG, "onError: " + response.errorBody());
                        // A non-2xx status is routed into the catch below, so the user sees this
                        // message as a long toast and the progress bar is hidden.
                        throw new Exception("Error en el servicio");
                    }

                    // Obtener las alertas de la respuesta
                    List<Alert> alerts = response.body();
                    // A 2xx reply with no body gives null here, so size() throws and the catch
                    // shows the exception message in a long toast.
                    Log.i(TAG, "NEWS SIZE : " + alerts.size());

                    // Mostrar mensaje
                    int responseSize = alerts.size();
                    String message = "";
                    // Examples: 0 items give "No se registraron alertas.", 1 gives "1 alerta
                    // registrada" and 7 give "7 alertas registradas".
                    if (responseSize <= 0) {
                        message = "No se registraron alertas.";
                    } else if (responseSize == 1) {
                        message = responseSize + " alerta registrada";
                    } else {
                        message = responseSize + " alertas registradas";
                    }

                    // Asignar nuevos elementos
                    AlertAdapter adapter = (AlertAdapter) recyclerView.getAdapter();
                    //noinspection DataFlowIssue
                    adapter.setAlerts(alerts);
                    // Replaces the whole list in one step, so every row is bound again.
                    adapter.notifyDataSetChanged();

                    // Hide progressbar
                    progressBar.setVisibility(View.GONE);

                    // Shown last, after the list is replaced and the progress bar is hidden.
                    Utils.displaySnackBar(currentActivity, message, 1500);
                } catch (Throwable t) {
                    // Catching Throwable also covers runtime errors such as a null body or a
                    // failed cast, so a failure at any step of the try still ends with the
                    // progress bar hidden.
                    Log.e(TAG, "onThrowable: " + t.toString(), t);
                    Toast.makeText(currentActivity, t.getMessage(), Toast.LENGTH_LONG).show();
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<Alert>> call, @NonNull Throwable t) {
                // Failures are not compared with lastCall, so the failure of an older request
                // still shows its toast and hides the progress bar while a newer request may still
                // be pending.
                Log.e(TAG, "onFailure: " + t.toString());
                Toast.makeText(currentActivity, t.getMessage(), Toast.LENGTH_LONG).show();
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Follows the same flow as fetchAlertsByUser for one type id, except that the message names
     * the type and the snackbar is shown before the list is replaced.
     */
    private void fetchAlertsTypesByUser(int t_id, int usr_id) {
        // Obtener alertas
        Call<List<Alert>> call = this.service.fetchAlertsTypesByUser(1, t_id, usr_id);
        lastCall = call;
        call.enqueue(new Callback<List<Alert>>() {
            @Override
            public void onResponse(
                    @NonNull Call<List<Alert>> call,
                    @NonNull Response<List<Alert>> response) {
                if (call != lastCall) return;

                // chequea el código HTTP
                int statusCode = response.code();
                Log.i(TAG, "HTTP status code : " + statusCode);
                Log.i(TAG, "Response Message : " + response.message());

                try {
                    // Comprobar error al invocar al servicio
                    if (!response.isSuccessful()) {
                        Log.e(TAG, "onError: " + response.errorBody());
                        throw new Exception("Error en el servicio");
                    }

                    // Obtener las alertas de la respuesta
                    List<Alert> alerts = response.body();
                    Log.i(TAG, "NEWS SIZE : " + alerts.size());

                    // Mostrar mensaje
                    int responseSize = alerts.size();
                    String type = "";
                    String message = "";
                    // Nombre del tipo de alerta
                    if (t_id == 1) {
                        // Type labels exist for ids 1 to 5 only; any other id leaves type empty.
                        // Example: t_id 3 with 2 items gives "2 alertas de Bomberos registradas".
                        type = "Serenazgo";
                    } else if (t_id == 2) {
                        type = "Ambulancia";
                    } else if (t_id == 3) {
                        type = "Bomberos";
                    } else if (t_id == 4) {
                        type = "Fiscalización";
                    } else if (t_id == 5) {
                        type = "Violencia Mujer";
                    }
                    // Control de respuesta de cantidad de items en el servicio
                    if (responseSize <= 0) {
                        message = "No se registraron alertas de "+type+".";
                    } else if (responseSize == 1) {
                        message = responseSize + " alerta de "+type+" registrada";
                    } else {
                        message = responseSize + " alertas de "+type+" registradas";
                    }
                    // Mostrar mensaje
                    Utils.displaySnackBar(currentActivity, message, 1500);

                    // Asignar nuevos elementos
                    AlertAdapter adapter = (AlertAdapter) recyclerView.getAdapter();
                    //noinspection DataFlowIssue
                    adapter.setAlerts(alerts);
                    // Because the snackbar comes first here, an exception during the adapter
                    // update shows both the snackbar and the error toast.
                    adapter.notifyDataSetChanged();

                    // Hide progressbar
                    progressBar.setVisibility(View.GONE);
                } catch (Throwable t) {
                    Log.e(TAG, "onThrowable: " + t.toString(), t);
                    Toast.makeText(currentActivity, t.getMessage(), Toast.LENGTH_LONG).show();
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<Alert>> call, @NonNull Throwable t) {
                Log.e(TAG, "onFailure: " + t.toString());
                Toast.makeText(currentActivity, t.getMessage(), Toast.LENGTH_LONG).show();
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Ids that match no case do nothing.
        switch (v.getId()) {
            case R.id.fmyalts_btn_1:
                // The progress bar is shown before each request and hidden when its reply or
                // failure arrives.
                progressBar.setVisibility(View.VISIBLE);
                this.fetchAlertsTypesByUser(1, this.usr_id);
                break;
            case R.id.fmyalts_btn_2:
                progressBar.setVisibility(View.VISIBLE);
                this.fetchAlertsTypesByUser(2, this.usr_id);
                break;
            case R.id.fmyalts_btn_3:
                progressBar.setVisibility(View.VISIBLE);
                this.fetchAlertsTypesByUser(3, this.usr_id);
                break;
            case R.id.fmyalts_btn_4:
                progressBar.setVisibility(View.VISIBLE);
                this.fetchAlertsTypesByUser(4, this.usr_id);
                break;
            case R.id.fmyalts_btn_5:
                progressBar.setVisibility(View.VISIBLE);
                this.fetchAlertsTypesByUser(5, this.usr_id);
                break;
            case R.id.fmyalts_btn_close:
                // Clearing the filter reloads the full list; the panel is hidden at once, before
                // the reply arrives.
                progressBar.setVisibility(View.VISIBLE);
                this.fetchAlertsByUser(this.usr_id);
                this.layout_search.setVisibility(View.GONE);
                this.btn_show.setVisibility(View.VISIBLE);
                this.btn_close.setVisibility(View.GONE);
                break;
            case R.id.fmyalts_btn_show:
                // Opening the panel only toggles visibility; no request is sent until a type
                // button is tapped.
                this.layout_search.setVisibility(View.VISIBLE);
                this.btn_show.setVisibility(View.GONE);
                this.btn_close.setVisibility(View.VISIBLE);
                break;
        }
    }
}
