/*
 * Runs the signed-in main screen: a side drawer, a panel of five alert buttons, and a content area
 * that shows fragments in place of that panel. onCreate binds the views, creates the API service
 * and location manager, and asks for fine location permission. It then reads the user extras from
 * the intent and, for some send codes, loads branding from preferences. Each location fix writes
 * latitude and longitude into text views, and setLocation reverse-geocodes the fix into the
 * address view. An alert button stores its type id and re-checks permission; once an address is
 * shown, createAlert posts it, and a success dialog can open the alert's detail screen.
 */
package pe.com.evvetec.Activities.Module_area;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import pe.com.evvetec.Activities.LoginActivity;
import pe.com.evvetec.Activities.Module_area.Fragments.AboutFragment;
import pe.com.evvetec.Activities.Module_area.Fragments.Alert.AlertDetailFragment;
import pe.com.evvetec.Activities.Module_area.Fragments.Alert.MyAlertsFragment;
import pe.com.evvetec.Activities.Module_area.Fragments.FoodSafety.FoodSafetyDetailsFragment;
import pe.com.evvetec.Activities.Module_area.Fragments.FoodSafety.FoodSafetyOptionsFragment;
import pe.com.evvetec.Activities.Module_area.Fragments.News.NewsFragment;
import pe.com.evvetec.Activities.Module_area.Fragments.ProfileFragment;
import pe.com.evvetec.Models.ResponseMessage;
import pe.com.evvetec.R;
import pe.com.evvetec.Service.ApiService;
import pe.com.evvetec.Service.ApiServiceGenerator;
import pe.com.evvetec.Utils.PreferencesManager;
import pe.com.evvetec.Utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DrawerActivity extends AppCompatActivity implements View.OnClickListener, NavigationView.OnNavigationItemSelectedListener {



    /**
     * Log tag used by every Log and Utils.logDesc call in this class.
     */
    private static final String TAG = DrawerActivity.class.getSimpleName();

    private static final String SHARED_PREFERENCES = "SHARED_PREFERENCES";

    /**
     * Request code for the permission calls made through ActivityCompat;
     * onRequestPermissionsResult restarts location updates only for this code.
     */
    private static final int REQUEST_PERMISSION_FINE_L = 100;

    //VARIABLES UTILIZADAS FRAGMENT PREFERENCES
    private PreferencesManager preferences;


    //VARIABLES SIDEBAR
    private CardView cardview_menu;
    private DrawerLayout drawerLayout;
    /**
     * contentArea holds fragments and contentAreaAlerts holds the alert buttons; showFragment and
     * the alerts menu item keep exactly one of them visible.
     */
    private LinearLayout contentArea;
    private ConstraintLayout contentAreaAlerts;
    public TextView tvTitle;
    public TextView sidebarFullName;
    private ImageView sidebarImvLogo;
    private TextView sidebarTxvAppName;


    private ImageView imvLogo;

    //VARIABLES PARA GUARDAR DATOS DE USUARIO
    private int userId;


    //VARIABLES PARA LOCALIZACION
    public TextView address;
    private LocationManager manager;
    // One listener for the activity's lifetime: registering it again replaces its earlier request.
    private final Localizacion localizacion = new Localizacion();
    /**
     * Besides showing the coordinates, these views hold the last fix: the alert permission
     * callback checks whether they are empty, and createAlert reads its coordinates from them.
     */
    public TextView latitude;
    public TextView longitude;

    //VARIABLES UTILIZADAS PARA ENVIO DE ALERTA

    private String alertAddress;
    /**
     * Type of the alert being sent; each alert button overwrites it before starting the permission
     * check, and createAlert and the success dialog read it afterwards.
     */
    private int alertAlertTypeId = 1;
    private String alertLatitude;
    private String alertLongitude;
    private int alertUserId;

    //VARIABLES UTILITARIAS
    private Activity activity;
    /**
     * Retrofit service built in uploadSettings and used only by createAlert.
     */
    private ApiService service;
    private AlertDialog alertDialog;
    private ProgressDialog progressDialog;


    /**
     * Registered as a field because result launchers must be registered before the activity
     * starts. When permission is granted it either asks the user to turn on GPS or starts updates.
     * When it is denied, checkPermissions shows the rationale or asks again through the older API.
     * The callback reads manager, which uploadSettings assigns before it first launches this.
     */
    private final ActivityResultLauncher<String> locationPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                if (isGranted) {
                    if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        gpsDialog();
                    } else {
                        locationStart();
                    }
                } else {
                    checkPermissions();
                }
            });

    /**
     * Same permission check, used for sending alerts. If no coordinates have been shown yet (both
     * views empty), it only starts updates, and the user must tap again once a fix has arrived.
     * Otherwise it goes straight to validation and sending.
     */
    private final ActivityResultLauncher<String> locationAlertPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                if (isGranted) {
                    if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        gpsDialog();
                    } else {
                        if (latitude.getText().toString().isEmpty() && longitude.getText().toString().isEmpty()) {
                            locationStart();
                        } else {
                            validateSendingAlert();
                        }
                    }
                } else {
                    checkPermissions();
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drawer);

        // Order matters: init must bind the views before uploadSettings sets the title and panels,
        // and uploadSettings creates preferences before getIntentData may call loadPreferences.
        init();

        uploadSettings();

        getIntentData();
    }


    /**
     * Metodo para inicializar los objetos de la actividad.
     */
    private void init() {
        this.cardview_menu          = findViewById(R.id.adrw_cardview_menu);
        this.drawerLayout           = findViewById(R.id.adrw_drawerlayout);
        NavigationView navigationView = findViewById(R.id.adrw_navigationview);
        this.contentArea            = findViewById(R.id.adrw_content_area);
        this.contentAreaAlerts      = findViewById(R.id.adrw_content_area_alerts);
        this.tvTitle                = findViewById(R.id.adrw_title);
        ImageButton btnMenu         = findViewById(R.id.adrw_btn_menu);

        View headerView = navigationView.getHeaderView(0);
        sidebarImvLogo = headerView.findViewById(R.id.nvh_imv_logo);
        sidebarTxvAppName = headerView.findViewById(R.id.nvh_txv_app_name);
        sidebarFullName = headerView.findViewById(R.id.nvh_txv_full_name);
        this.imvLogo = findViewById(R.id.adrw_imv_logo);

        RelativeLayout btnAlert1    = findViewById(R.id.adrw_btn_1);
        RelativeLayout btnAlert2    = findViewById(R.id.adrw_btn_2);
        RelativeLayout btnAlert3    = findViewById(R.id.adrw_btn_3);
        RelativeLayout btnAlert4    = findViewById(R.id.adrw_btn_4);
        RelativeLayout btnAlert5    = findViewById(R.id.adrw_btn_5);

        address                     = findViewById(R.id.adrw_address);
        latitude                    = findViewById(R.id.adrw_latitude);
        longitude                   = findViewById(R.id.adrw_lenght);

        btnMenu.setOnClickListener(this);
        navigationView.setNavigationItemSelectedListener(this);
        sidebarFullName.setOnClickListener(this);
        btnAlert1.setOnClickListener(this);
        btnAlert2.setOnClickListener(this);
        btnAlert3.setOnClickListener(this);
        btnAlert4.setOnClickListener(this);
        btnAlert5.setOnClickListener(this);
    }

    /**
     * Metodo para inicializar: variables, apiService, etc.
     */
    private void uploadSettings() {
        // Keeps a reference to the activity, used as the Context inside listeners and network
        // callbacks where this means the anonymous object.
        this.activity           = this;

        // Permits every operation on the main thread under StrictMode, so disk or network work
        // done there, such as the blocking geocoder lookup in setLocation, is not reported.
        StrictMode.ThreadPolicy policy      = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        this.preferences = PreferencesManager.getInstance(this.activity);

        this.service            = ApiServiceGenerator.createService(ApiService.class);

        //GESTIONA ACCESO A LOS SERVICIOS DE UBICACION DEL TELEFONO
        manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        // The screen opens on the alert panel with the same title the alerts menu item sets, and
        // the fragment area stays hidden.
        this.tvTitle.setText(getString(R.string.menu_title_05));
        this.contentArea.setVisibility(View.GONE);
        this.contentAreaAlerts.setVisibility(View.VISIBLE);

        // Starts the permission flow at once; a grant leads to locationStart through
        // locationPermissionLauncher.
        locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION);
    }


    /**
     * Metodo para obtener datos del intent.
     */
    private void getIntentData() {
        Intent intent = getIntent();

        String sendCode = intent.getStringExtra("SEND_CODE");
        // A missing USR_ID leaves userId at 0, which is then sent with every alert and passed on
        // to the detail screen.
        int USR_ID = intent.getIntExtra("USR_ID", 0);

        String USR_DOCUMENT = intent.getStringExtra("USR_DOCUMENT");
        String USR_PATNAME = intent.getStringExtra("USR_PATNAME");
        String USR_MATNAME = intent.getStringExtra("USR_MATNAME");
        String USR_NAME = intent.getStringExtra("USR_NAME");
        // The launching intent must carry USR_USERNAME: getStringExtra returns null for a missing
        // extra, and toUpperCase on null throws.
        String USR_USERNAME = intent.getStringExtra("USR_USERNAME").toUpperCase();


        //SEA CARGA LA INFORMACION DE USUARIO
        this.userId             = USR_ID;
        Utils.logDesc(TAG, "userId", userId);
        Utils.logDesc(TAG, "userDocument", USR_DOCUMENT);
        Utils.logDesc(TAG, "userPatName", USR_PATNAME);
        Utils.logDesc(TAG, "userMatName", USR_MATNAME);
        Utils.logDesc(TAG, "userNames", USR_NAME);

        this.sidebarFullName.setText(USR_USERNAME);


        // Branding from preferences is loaded only for the two listed codes, compared without
        // case; a null or any other code only logs, and the views keep their layout defaults.
        if (sendCode != null && (sendCode.equalsIgnoreCase("CODE_LA") || sendCode.equalsIgnoreCase("CODE_SUA"))) {
            //SEA CARGA EN LAS VARIBLES LA INFORMACION ALMACENADA EN LAS PREFERENCIAS
            this.loadPreferences();
        }else{
            Log.d(TAG, "RETURN OF OTHER ACTIVITIES");
        }
    }

    /**
     * Metodo que carga las preferencias guardadas en el equipo.
     */
    private  void loadPreferences() {
        // Each get falls back to the default image URL or the app version name when no value has
        // been saved.
        String logoUrl = this.preferences.get(PreferencesManager.RSTR_PREF_LOGO_URL, this.activity.getString(R.string.default_image_url));
        String logoHorizontalUrl = this.preferences.get(PreferencesManager.RSTR_PREF_LOGO_HORIZONTAL, this.activity.getString(R.string.default_image_url));
        String appName = this.preferences.get(PreferencesManager.RSTR_PREF_APP_NAME, Utils.getAppVersionName());
        //SE CARGA LA IMAGEN A LA VISTA
        Utils.loadImageFromUrl(this.activity, logoUrl, this.sidebarImvLogo, R.drawable.ic_vigilaperu_isotipo_white);
        Utils.loadImageFromUrl(this.activity, logoHorizontalUrl, this.imvLogo, R.drawable.img_vigilaperu_logo_horizontal);
        this.sidebarTxvAppName.setText(appName);
    }

    /**
     * Metodo que borra las preferencias guardadas en el equipo.
     */
    private void deletePreferences(){
        this.preferences.clear();
    }

    /**
     * Metodo para abrir menu lateral.
     */
    public void openDrawer() {
        drawerLayout.openDrawer(GravityCompat.START);
    }

    /**
     * Metodo para cerrar menu lateral.
     */
    private void closeDrawer() {
        drawerLayout.closeDrawer(GravityCompat.START);
    }




    /**
     * METODO QUE LEVANTA LAS VALIDACIONES PARA ENVIAR ALERTA
     */
    private void validateSendingAlert() {
        // The address view is filled only by setLocation after a successful reverse geocode, so an
        // empty text means no address has been resolved yet, and the user gets a toast instead of
        // a request.
        this.alertAddress = this.address.getText().toString();

        if( !this.alertAddress.isEmpty() ) {
             createAlert();
        }else{
            Utils.displayToast(this.activity, this.activity.getString(R.string.location_error_address));
        }
    }


    /**
     * Metodo para crear la alerta.
     */
    private void createAlert() {
        //SE CARGA EN LAS VARIABLES DE ALERTAS LA INFORMACION DE USUARIO, LOCALIZACION, ENTRE OTROS
        this.alertUserId            = this.userId;
        // All values are read again from the views at send time, so they reflect the most recent
        // fix.
        this.alertAddress           = this.address.getText().toString();
        this.alertLatitude          = this.latitude.getText().toString();
        this.alertLongitude         = this.longitude.getText().toString();


        // A non-cancelable progress dialog blocks input while the request runs; each branch of the
        // callback below dismisses it.
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setCancelable(false);
        this.progressDialog.setMessage(this.activity.getString(R.string.registering_alert));

        this.progressDialog.show();

        // Retrofit enqueue runs the call in the background and delivers onResponse or onFailure on
        // the main thread, so the views can be updated there.
        this.service.createAlert(this.alertUserId, this.alertAlertTypeId, this.alertAddress, this.alertLatitude, this.alertLongitude, 1).enqueue(new Callback<ResponseMessage>() {
            @Override
            public void onResponse(Call<ResponseMessage> call, Response<ResponseMessage> response) {
                try {
                    if (response.isSuccessful()) {
                        // A successful response is handled in three ways: a body carrying an alert
                        // leads to the success dialog, a null body shows an error toast, and an
                        // exception goes to the catch.
                        progressDialog.dismiss();

                        ResponseMessage responseBody = response.body();
                        String type, message;
                        int alertId;

                        if (responseBody != null) {
                            type = responseBody.getType();
                            message = responseBody.getMessage();
                            // If the body has no alert object, getAlert() returns null; the
                            // resulting exception is handled by the catch below, which shows its
                            // message as a toast.
                            alertId = responseBody.getAlert().getId();

                            Utils.logDesc(TAG, "type", type);
                            Utils.logDesc(TAG, "message", message);

                            Utils.logDesc(TAG, "responseBody", message);

                            Utils.logDesc(TAG, "alertId", alertId);
                            Utils.logDesc(TAG, "alertUserId", alertUserId);
                            Utils.logDesc(TAG, "alertAlertTypeId", alertAlertTypeId);
                            Utils.logDesc(TAG, "alertAddress", alertAddress);
                            Utils.logDesc(TAG, "alertLatitude", alertLatitude);
                            Utils.logDesc(TAG, "alertLongitude", alertLongitude);

                            // Passes the type id as it stands when the response arrives, and the
                            // dialog forwards it to the detail screen.
                            showDialogSuccess(alertId, alertAlertTypeId);


                        } else {
                            Utils.displayToast(activity, activity.getString(R.string.alert_error_create));
                        }
                    }else{
                        // Non-2xx responses log the error body and show the generic creation
                        // error.
                        progressDialog.dismiss();

                        Utils.logDesc(TAG, "createAlert - onError", response.errorBody());

                        Utils.displayToast(activity, activity.getString(R.string.alert_error_create));
                    }
                } catch (Exception e) {
                    progressDialog.dismiss();

                    Utils.logDesc(TAG, "createAlert - catch", e.getMessage());

                    Utils.displayToast(activity, e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ResponseMessage> call, Throwable e) {
                progressDialog.dismiss();

                Utils.logDesc(TAG, "createAlert - onFailure", e);

                Utils.displayToast(activity, e.getMessage());
            }
        });
    }

    /**
     * Metodo para mostrar el dialog en pantalla
     *
     * @param id
     */
    private void showDialogSuccess(int id, int alertAlertTypeId) {
        //CONEXION CON LA VISTA DEL DIALOG
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        View mview = LayoutInflater.from(this).inflate(R.layout.popup_regalert_successful, null);

        alert.setView(mview);

        alertDialog = alert.create();
        // The transparent window background lets the popup layout's own shape show without the
        // default dialog frame.
        Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);//fondo transparente
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);

        // The dialog is shown before its buttons are looked up, because an AlertDialog's views are
        // only found once it has been shown.
        alertDialog.show();

        //inicializamos variables para los botones
        Button btnAlertDetailsYes = alertDialog.findViewById(R.id.btn_alert_details_yes);
        Button btnAlertDetailsNo = alertDialog.findViewById(R.id.btn_alert_details_no);

        //Eventos de los botones
        btnAlertDetailsNo.setOnClickListener(v -> {
            alertDialog.dismiss();
        });

        // Yes closes the dialog and opens the detail screen for the new alert; No only closes it.
        btnAlertDetailsYes.setOnClickListener(v -> {
            alertDialog.dismiss();
            goAlertDetailActivity(id, alertAlertTypeId);
        });
    }




    /*************************************************************************
     *LOCALIZACION POSICIONAMIENTO
     *************************************************************************/
    public class Localizacion implements LocationListener {

        /**
         * Set by locationStart before the listener is registered; the provider callbacks use it as
         * the toast Context, and onLocationChanged forwards each fix to it.
         */
        DrawerActivity drawerActivity;

        public DrawerActivity getDrawerActivity() {
            return drawerActivity;
        }

        public void setDrawerActivity(DrawerActivity drawerActivity) {
            this.drawerActivity = drawerActivity;
        }

        //OBTIENE LOS DATOS DE LOCALIZACION
        @Override
        public void onLocationChanged(Location loc) {

            // Coordinates are turned into their plain decimal text, and the alert later sends that
            // same text.
            String sLatitude        = String.valueOf(loc.getLatitude());
            String sLongitude       = String.valueOf(loc.getLongitude());

            // Writing through DrawerActivity.this targets the activity's views.
            DrawerActivity.this.latitude.setText(sLatitude);
            DrawerActivity.this.longitude.setText(sLongitude);

            // Reverse geocoding runs after the coordinates are written, so the address view can
            // lag behind or keep an older address if the lookup fails.
            drawerActivity.setLocation(loc);
        }

        //SI SE DESHABILITA EL GPS
        @Override
        public void onProviderDisabled(String provider) {
            Toast.makeText(drawerActivity, "GPS Desactivado", Toast.LENGTH_SHORT).show();
        }

        //SI SE HABILITA EL GPS
        @Override
        public void onProviderEnabled(String provider) {
            Toast.makeText(drawerActivity, "GPS Activado", Toast.LENGTH_SHORT).show();
        }


        //CUANDO SE TIENE DIFERENTE MODO DE LA UBICACION
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            // Status changes are only logged; they do not stop or restart updates.
            switch (status) {
                case LocationProvider.AVAILABLE:
                    Log.i("DEBUG: ", "LocationProvider.AVAILABLE");
                    break;
                case LocationProvider.OUT_OF_SERVICE:
                    Log.i("DEBUG: ", "LocationProvider.OUT_OF_SERVICE");
                    break;
                case LocationProvider.TEMPORARILY_UNAVAILABLE:
                    Log.i("DEBUG: ", "LocationProvider.TEMPORARILY_UNAVAILABLE");
                    break;
            }
        }
    }

    /**
     * -------------CAPTURA LA UBICACION
     */
    public void locationStart() {
        // Looks up the location service again instead of using the manager field; onDestroy
        // removes the listener through the field.
        LocationManager mlocManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        localizacion.setDrawerActivity(this);

        // When GPS is off this opens the system location settings but still goes on to register,
        // so the network provider can deliver fixes meanwhile.
        if (!mlocManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            Intent settingsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivity(settingsIntent);
        }

        // Updates are requested only if fine or coarse permission is held; otherwise fine
        // permission is asked for with code 1000, which onRequestPermissionsResult does not
        // handle, so that grant alone does not start updates.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1000);
            return;
        }

        // Minimum time and distance of 0 ask for every update each provider delivers; each call to
        // locationStart renews the request of the same listener, which onDestroy removes.
        mlocManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, localizacion);
        // The same listener is registered with both providers, so fixes from either source reach
        // onLocationChanged.
        mlocManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, localizacion);

        Log.i(TAG, "ADDED LOCALIZATION");

    }




    /**
     * Metodo para dar seguimiento a la localizacion
     * @param loc
     */
    public void setLocation(Location loc) {

        //OBTENER LA DIRECCION DE LA LOCALIZACION
        Geocoder geocoder;
        List<Address> addresses;
        geocoder = new Geocoder(getApplicationContext(), Locale.getDefault());

        // A fix is geocoded only if both coordinates are non-zero; for example latitude -12.05
        // with longitude 0.0 is skipped, and the address view keeps its last text.
        if (loc.getLatitude() != 0.0 && loc.getLongitude() != 0.0) {
            try {
                // Asks for at most one result; the call blocks until the geocoder answers, and an
                // IOException is printed and leaves the address unchanged.
                addresses = geocoder.getFromLocation(loc.getLatitude(), loc.getLongitude(),
                        1);
                if (!addresses.isEmpty()) {
                    Address DirCalle = addresses.get(0);
                    // Only the first address line of the first match is shown, and
                    // validateSendingAlert treats that text as the alert address.
                    address.setText(DirCalle.getAddressLine(0));
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * METODO QUE DIRIJE A LA ACTIVIDAD LOGIN
     */
    private void goLoginActivity() {
        // Tells the login screen with CODE_DA where it came from; finish removes this activity so
        // the session screen is not left on the back stack.
        Intent goMainScreen = new Intent(getApplicationContext(), LoginActivity.class)
                .putExtra("SEND_CODE", "CODE_DA");

        startActivity(goMainScreen);
        finish();
    }


    /**
     * METODO QUE DIRIJE A LA ACTIVIDAD ALERTA DETALLE
     */
    private void goAlertDetailActivity(int id, int alertAlertTypeId) {
        // The detail screen receives the user id, the new alert id and the type id; this activity
        // is not finished, so returning lands back here.
        Intent intent = new Intent(getApplicationContext(), AlertDetailUpdatedActivity.class)
                .putExtra("SEND_CODE", "CODE_DA")
                .putExtra("USR_ID", userId)
                .putExtra("ALT_ID", id)
                .putExtra("ALT_ID_ALTT", alertAlertTypeId);

        startActivity(intent);
    }


    private void logout() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);

        alert.setMessage("¿Desea cerrar sesión?")
                .setCancelable(false)
                .setPositiveButton("SI", (dialog, which) -> {
                    // Saved preferences are cleared before leaving, so the next login starts
                    // without the earlier branding values.
                    deletePreferences();
                    goLoginActivity();
                })
                .setNegativeButton("NO", (dialog, which) -> dialog.dismiss());
        alert.create().show();
    }

    @Override
    protected void onDestroy() {
        // Removes the listener from every provider it was registered with; the super call comes
        // after so the listener is detached first.
        manager.removeUpdates(localizacion);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The repeated request of checkPermissions and permissionDialog starts the updates once granted.
        if (requestCode == REQUEST_PERMISSION_FINE_L && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            locationStart();
        }
    }

    @Override
    public void onBackPressed() {
        // No super call is made, so the back button never leaves this screen; it only shows a
        // toast, and leaving is done through logout.
        Toast.makeText(this, "CIERRE SESIÓN", Toast.LENGTH_SHORT).show();
    }


    /*************************************************************************
     *******  U T I L I T I E S   M E T H O D S  *****************************
     *************************************************************************/

    @Override
    public void onClick(View v) {
        // fragment stays null for the menu button and the five alert buttons, so the showFragment
        // call at the end does nothing for them.
        Fragment fragment = null;

        switch (v.getId()) {
            case R.id.adrw_btn_menu:
                openDrawer();
                break;

            // The profile has its own menu button, so the menu card is hidden as for the alert
            // detail.
            case R.id.nvh_txv_full_name:
                closeDrawer();
                this.cardview_menu.setVisibility(View.GONE);
                fragment = ProfileFragment.newInstance();
                break;

            case R.id.adrw_btn_1:
                // The five alert buttons differ only in the type id (1 to 5) they store before
                // starting the alert permission check.
                this.alertAlertTypeId = 1;
                this.locationAlertPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION);
                break;
            case R.id.adrw_btn_2:
                this.alertAlertTypeId = 2;
                this.locationAlertPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION);
                break;
            case R.id.adrw_btn_3:
                this.alertAlertTypeId = 3;
                this.locationAlertPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION);
                break;
            case R.id.adrw_btn_4:
                this.alertAlertTypeId = 4;
                this.locationAlertPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION);
                break;
            case R.id.adrw_btn_5:
                this.alertAlertTypeId = 5;
                this.locationAlertPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION);
                break;

        }
        this.showFragment(fragment);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        String title;
        Fragment fragment = null;

        closeDrawer();

        switch (menuItem.getItemId()) {

            case R.id.nv_item_02:
                title = getString(R.string.menu_title_02);
                fragment = new NewsFragment();
                break;

            // Returns to the alert panel without a fragment. Any fragment already in the content
            // area is only hidden, not removed.
            case R.id.nv_item_05:
                title = getString(R.string.menu_title_05);
                this.contentArea.setVisibility(View.GONE);
                this.contentAreaAlerts.setVisibility(View.VISIBLE);
                break;

            case R.id.nv_item_06:
                title = getString(R.string.menu_title_06);
                fragment = new MyAlertsFragment();
                break;

            case R.id.nv_item_08:
                title = getString(R.string.menu_title_08);
                fragment = new AboutFragment();
                break;

            // Logout only shows a confirmation; the title is still changed to the app name even if
            // the user answers no.
            case R.id.nv_item_09:
                title = getString(R.string.app_name);
                logout();
                break;

            default:
                title   = "";
                break;
        }
        // Shows the menu card again after the profile or alert detail views hid it.
        this.cardview_menu.setVisibility(View.VISIBLE);
        this.showFragment(fragment);
        this.tvTitle.setText(title);

        return true;
    }

    /**
     * A null fragment leaves the screen unchanged. Otherwise it swaps the visible panel and
     * replaces whatever fragment the content area held. The commit is applied asynchronously, not
     * before this method returns.
     */
    public void showFragment(Fragment fragment) {
        if (fragment != null) {
            this.contentArea.setVisibility(View.VISIBLE);
            this.contentAreaAlerts.setVisibility(View.GONE);
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.adrw_content_area, fragment)
                    .commit();
        }
    }

    public void showMyAlertsFragment() {
        // Shows the menu card and then opens the alert list, as the navigation item does, but
        // leaves the title unchanged.
        this.cardview_menu.setVisibility(View.VISIBLE);
        showFragment(new MyAlertsFragment());
    }

    /**
     * The menu card is hidden and the alert id is passed under ALT_ID, the same key
     * goAlertDetailActivity uses in its intent.
     */
    public void showAlertDetailFragment(int alertId) {
        this.cardview_menu.setVisibility(View.GONE);
        Fragment fragment = new AlertDetailFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("ALT_ID", alertId);
        fragment.setArguments(arguments);
        showFragment(fragment);
    }

    public  void showFoodSafetyDetailsFragment(int foodSafetyId) {
        Fragment fragment = new FoodSafetyDetailsFragment();
        Bundle arguments = new Bundle();
        // The food safety item id is passed to the details fragment in its arguments under FS_ID.
        arguments.putInt("FS_ID", foodSafetyId);
        fragment.setArguments(arguments);
        showFragment(fragment);
    }

    public void showFoodSafetyOptionsFragment() {
        showFragment(new FoodSafetyOptionsFragment());
    }

    /**
     * If the system says a rationale should be shown, the custom popup explains the permission.
     * Otherwise the request is made again with REQUEST_PERMISSION_FINE_L, and a grant is picked up
     * in onRequestPermissionsResult.
     */
    private void checkPermissions() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this.activity,
                Manifest.permission.ACCESS_FINE_LOCATION)) {
            permissionDialog();
        } else {
            ActivityCompat.requestPermissions(this.activity,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    REQUEST_PERMISSION_FINE_L);
        }
    }

    /**
     * Yes opens the system location settings and No just closes the dialog; neither one starts
     * updates, which happens on a later permission or alert callback.
     */
    private void gpsDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("El sistema GPS está desactivado, ¿Desea activarlo?")
                .setCancelable(false)
                .setPositiveButton("Sí",
                        (dialog, id) -> {
                            Intent callGPSSettingIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivity(callGPSSettingIntent);
                        })
                .setNegativeButton("No",
                        (dialog, id) -> dialog.cancel());
        final AlertDialog alert = builder.create();
        alert.show();
    }

    private void permissionDialog() {
        //CONEXION CON LA VISTA DEL DIALOG
        androidx.appcompat.app.AlertDialog.Builder alert = new androidx.appcompat.app.AlertDialog.Builder(this.activity);
        View mview = LayoutInflater.from(this.activity).inflate(R.layout.popup_permission, null);

        alert.setView(mview);

        final androidx.appcompat.app.AlertDialog dialog = alert.create();
        // The animation and the transparent background are set on the window before show so they
        // apply when the popup appears.
        dialog.getWindow().getAttributes().windowAnimations = R.style.CustomDialogFadeAnimation;
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);//fondo transparente
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        dialog.show();

        Button btnUnderstood = dialog.findViewById(R.id.puppermission_btn_understood);
        ImageButton btnClose = dialog.findViewById(R.id.puppermission_btn_close);

        // Understood only closes the popup, while the close button closes it and asks for the
        // permission again with REQUEST_PERMISSION_FINE_L.
        btnUnderstood.setOnClickListener(view -> dialog.dismiss());

        btnClose.setOnClickListener(view -> {
            dialog.dismiss();
            ActivityCompat.requestPermissions(this.activity,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    REQUEST_PERMISSION_FINE_L);
        });
    }
}
