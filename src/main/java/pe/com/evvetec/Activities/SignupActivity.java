/*
 * Runs the sign-up screen as a chain of dialogs and network calls. A non-cancelable terms dialog
 * comes first, and only its accept button prepares the form and opens the document popup. In that
 * popup the user picks a country from chips or a spinner and validates a number, which either goes
 * to the DNI lookup or is copied straight into the form; genders and the chosen country's
 * departments then load, and the province and district lists cascade from the selected department
 * and province objects. The register button checks the fields in a fixed order and sends them
 * through ApiService.registerUser; on success a dialog's close button logs in with the document
 * number as both username and password. The selection fields are written by spinner and chip
 * listeners and read by validate, while progressDialog, mAlertDialog and popupDocumentBinding
 * always point to the dialog opened most recently.
 */
package pe.com.evvetec.Activities;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.os.ext.SdkExtensions;
import android.provider.MediaStore;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.android.material.chip.Chip;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.RequestBody;

import pe.com.evvetec.Models.Country;
import pe.com.evvetec.Models.Department;
import pe.com.evvetec.Models.District;
import pe.com.evvetec.Models.Dni;
import pe.com.evvetec.Models.DocumentType;
import pe.com.evvetec.Models.Gender;
import pe.com.evvetec.Models.Login;
import pe.com.evvetec.Models.Province;
import pe.com.evvetec.Models.ResponseCountries;
import pe.com.evvetec.Models.ResponseMessage;
import pe.com.evvetec.Models.User;
import pe.com.evvetec.R;
import pe.com.evvetec.Service.ApiService;
import pe.com.evvetec.Service.ApiServiceGenerator;
import pe.com.evvetec.Utils.GlobalVariables;
import pe.com.evvetec.Utils.PreferencesManager;
import pe.com.evvetec.Utils.Utils;
import pe.com.evvetec.databinding.ActivitySignupBinding;
import pe.com.evvetec.databinding.PopupDocumentBinding;
import pe.com.evvetec.databinding.PopupPermissionBinding;
import pe.com.evvetec.databinding.PopupRegistrerSuccessfulBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds every piece of form state between the dialogs. The four result launchers are registered in
 * field initializers, which runs during construction, before the activity reaches STARTED as the
 * Activity Result API requires.
 */
public class SignupActivity extends AppCompatActivity {

    /**
     * Log tag, also passed to Utils.logDesc and Utils.setAuthPreferences so that their entries
     * carry this class name.
     */
    private static final String TAG = SignupActivity.class.getSimpleName();
    // Permisos
    private static final int CAMERA_PERMISSION_CODE = 1;
    /**
     * Request codes given to ActivityCompat.requestPermissions for the camera and for image
     * reading; the read code is used both for READ_MEDIA_IMAGES on Android 13+ and for
     * READ_EXTERNAL_STORAGE below it.
     */
    private static final int REQUEST_PERMISSION_READ_EXTERNAL_STORAGE = 2;
    /**
     * Single background thread that is handed to the Utils display helpers and used by countries()
     * to delay the cached chip setup; onDestroy shuts it down so that it stops accepting new tasks
     * once the screen goes away.
     */
    private final ScheduledExecutorService executorService = Executors.newSingleThreadScheduledExecutor();
    /**
     * Created in setupViews; every genders, departments, DNI, registration, countries and login
     * request in this class goes through it, so none of them may run before setupViews.
     */
    private ApiService service;
    /**
     * Obtained in setupViews; it is read for the cached countries JSON and passed to
     * Utils.setAuthPreferences after a successful auto-login.
     */
    private PreferencesManager preferences;
    // Variables
    private Activity activity;
    // Binding
    private ActivitySignupBinding binding;
    /**
     * Rebound on each showValidateDocumentDialog call. dniValidateApisPeru's error path and the
     * countries branch of manageAnimations read it, so they depend on the popup having been shown
     * at least once.
     */
    private PopupDocumentBinding popupDocumentBinding;
    /**
     * Reassigned by each call that shows progress (DNI check, registration, auto-login). Callbacks
     * dismiss whichever instance is current, and the manual-registration prompt's buttons dismiss
     * it as well.
     */
    private ProgressDialog progressDialog;
    // Data
    private Calendar customCalendar;
    /**
     * The yyyy-MM-dd formatter that produces the value sent to the server, kept apart from the
     * dd/MM/yyyy display formatter built in setTextDateCamp; Locale.US keeps ASCII digits whatever
     * the device locale is.
     */
    private SimpleDateFormat mSdfReg;
    /**
     * Name assembled from the DNI lookup. It stays null when a number reaches the form without a
     * lookup, and showSuccessfulDialog then shows the document number instead.
     */
    private String mFullName;
    /**
     * Server-format birthdate written by setTextDateCamp; it stays null until the user picks a
     * date in the calendar.
     */
    private String mSelectedBirthdate;
    private String mDocument;
    /**
     * Id of the country last chosen by a chip or the spinner, with 0 meaning none. It is sent to
     * fetchCountries, and loadCountryChips uses a value above 0 to re-check that country's chip
     * when the chips are rebuilt.
     */
    private int mCountryId = 0;
    private int mDocumentTypeId = 0;
    /**
     * The current selections, written only by the spinner and chip listeners and by
     * loadCountryChips. validate turns each null into id 0, which its checks treat as "not
     * chosen".
     */
    private Country mCountry = null;
    private Department mDepartment = null;
    private Province mProvince = null;
    private District mDistrict = null;
    private DocumentType mDocumentType = null;
    private Gender mGender = null;
    /**
     * Passed as the documentTypeId and departmentId arguments of fetchCountries.
     * showValidateDocumentDialog sets the first one to 1 before the country load, and
     * manageAnimations resets both to 0 when the countries branch receives the crud_success
     * string.
     */
    private int mCountryDocumentTypeData = 0;
    private int mCountryDepartmentData = 0;
    /**
     * When true and chips are requested, countries() builds the list from the JSON cached in
     * preferences instead of calling the server.
     */
    private boolean mIsResponseCountries = false;
    /**
     * Set once by validateAppVersion. It decides whether countries come as a spinner or chips or
     * as Perú only, whether the DNI lookup is used, whether a country is required in the popup and
     * whether a district is required on register.
     */
    private boolean isVigilaAppVersion = false;
    /**
     * The document popup currently on screen. A successful DNI lookup, both buttons of the
     * manual-registration prompt and the Vigila direct-entry path dismiss it.
     */
    private AlertDialog mAlertDialog; //Dialog Popup
    //Bitmap
    private Bitmap mBitmapPhoto = null;
    //Camara
    private final ActivityResultLauncher<Intent> takePhotoLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<>() {
                // Receives the camera result. A cancelled capture leaves mBitmapPhoto unchanged.
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Only a RESULT_OK with a non-null intent and extras is read.
                    // ACTION_IMAGE_CAPTURE launched without an output URI returns a small
                    // thumbnail Bitmap under the "data" extra.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent resultData = result.getData();
                        if (resultData != null) {
                            Bundle extras = resultData.getExtras();
                            if (extras != null) {
                                mBitmapPhoto = (Bitmap) extras.get("data");
                            }
                        }
                    }
                }
            });
    /**
     * Requests the CAMERA permission and opens the capture intent when it is granted. A denial
     * goes to checkCameraPermission, which either shows the explanatory popup or asks the system
     * again.
     */
    private final ActivityResultLauncher<String> cameraTakePhotoPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
            isGranted -> {
                if (isGranted) {
                    takePhotoLauncher.launch(new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
                } else {
                    checkCameraPermission();
                }
            });
    //Galeria
    private final ActivityResultLauncher<String> pickPictureLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(),
            new ActivityResultCallback<>() {
                @Override
                public void onActivityResult(Uri uri) {
                    // ImageDecoder exists from API 28 (P); older devices decode through
                    // MediaStore.Images.Media.getBitmap. Both paths read the picked content
                    // through the activity's ContentResolver.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        ImageDecoder.Source source;
                        try {
                            source = ImageDecoder.createSource(activity.getContentResolver(), uri);
                            mBitmapPhoto = ImageDecoder.decodeBitmap(source);
                        } catch (IOException e) {
                            // A read failure is only logged, and mBitmapPhoto keeps whatever value
                            // it had before.
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            mBitmapPhoto = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), uri);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
    /**
     * Launched with the system photo picker intent by readPickPicturePermissionLauncher. As with
     * the camera launcher, only a RESULT_OK with extras is read, from the "data" key.
     */
    private final ActivityResultLauncher<Intent> pickImagesLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent resultData = result.getData();
                        if (resultData != null) {
                            Bundle extras = resultData.getExtras();
                            if (extras != null) {
                                mBitmapPhoto = (Bitmap) extras.get("data");
                            }
                        }
                    }
                }
            });
    private final ActivityResultLauncher<String> readPickPicturePermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
            isGranted -> {
                if (isGranted) {
                    // Android 11 or higher with the photo picker available
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2) {
                        pickImagesLauncher.launch(new Intent(MediaStore.ACTION_PICK_IMAGES));
                    } else {
                        pickPictureLauncher.launch("image/*");
                    }
                } else {
                    checkReadPermission();
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated before setContentView so that its root view is the screen's
        // content, and every later binding access refers to these views.
        binding = ActivitySignupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // activity must be assigned before setupViews, because setupViews and every dialog,
        // adapter and Utils call after it use activity as the Context.
        activity = this;
        setupViews();
    }

    @Override
    protected void onDestroy() {
        // shutdown stops the executor from accepting new tasks; it is called before
        // super.onDestroy.
        if (executorService != null)
            executorService.shutdown();

        super.onDestroy();
    }

    // -> Terms and Conditions
    private void setupViews() {
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        // Preferences and the API service are created before the terms dialog appears, because the
        // accept path leads to network calls that use service.
        preferences = PreferencesManager.getInstance(activity);
        service = ApiServiceGenerator.createService(ApiService.class);

        // customCalendar starts at the current time and keeps the last picked date; a new pick
        // overwrites only its year, month and day.
        customCalendar = Calendar.getInstance();
        mSdfReg = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        // No listener is attached yet. The form's listeners, input reset and document popup are
        // set up only after the terms are accepted, through initializeSignupFlow.
        showTermsDialog(); // Mostrar los términos y condiciones antes del registro
    }

    /**
     * Order matters here: validateAppVersion must set isVigilaAppVersion before the listeners and
     * the document popup read it, and clearInputs resets the form before the register and spinner
     * listeners are attached.
     */
    private void initializeSignupFlow() {
        validateAppVersion();
        clearInputs();
        setOnClickListeners();
    }

    /**
     * Builds the terms dialog from dialog_terms_conditions and shows the terms from a raw resource
     * as HTML. Its two buttons are the only way forward: accept continues the sign-up and reject
     * opens the login screen.
     */
    private void showTermsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        // Inflar el layout del diálogo
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_terms_conditions, null);
        builder.setView(dialogView);

        // Crear el diálogo que no se cierre con el back y no se pueda cancelar
        AlertDialog dialog = builder.create();
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        // Both flags are turned off so that neither back nor an outside tap closes the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        // Inicializar componentes
        CheckBox termsCheckBox = dialogView.findViewById(R.id.terms_checkbox);
        // The checkbox listener set below mirrors its checked state onto this button's enabled
        // flag, so accepting needs the box ticked.
        Button termsBtnAccept = dialogView.findViewById(R.id.terms_btn_accept);
        Button termsBtnReject = dialogView.findViewById(R.id.terms_btn_reject);

        // Leer los términos y condiciones desde un archivo de texto y mostrarlos en un TextView
        TextView termsTextView = dialogView.findViewById(R.id.terms_content);
        // LinkMovementMethod makes the links produced by Html.fromHtml clickable inside the
        // TextView.
        termsTextView.setMovementMethod(LinkMovementMethod.getInstance()); // Habilitar la interacción con enlaces
        try {
            InputStream inputStream = getResources().openRawResource(R.raw.terms_conditions);
            // The buffer is sized from available() and filled by a single read. The bytes are then
            // decoded with the platform default charset, which is UTF-8 on Android.
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            String termsText = new String(buffer);
            // Html.fromHtml(String, int) needs API 24+. FROM_HTML_MODE_COMPACT separates
            // block-level elements with single newlines.
            termsTextView.setText(android.text.Html.fromHtml(termsText, android.text.Html.FROM_HTML_MODE_COMPACT)); // Usar Html.fromHtml para renderizar el HTML
        } catch (IOException e) {
            e.printStackTrace();
            // If the read fails, the dialog still opens with a fixed error text, and the checkbox
            // and buttons keep working.
            termsTextView.setText("Error al cargar los términos y condiciones");
        }

        // Habilitar botón aceptar solo si el checkbox está marcado
        termsCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> termsBtnAccept.setEnabled(isChecked));

        // Configurar botón aceptar
        termsBtnAccept.setOnClickListener(v -> {
            // The dialog is dismissed first, then the form is prepared, then the document popup
            // opens with showAllChip false so that the country selector and its question stay
            // visible.
            dialog.dismiss();
            initializeSignupFlow(); // Continuar con el proceso de registro de usuario
            showValidateDocumentDialog(false);
        });

        // Configurar botón rechazar
        termsBtnReject.setOnClickListener(v -> {
            dialog.dismiss();
            // "EMPTY" is the username extra used whenever there is no account to pre-fill on the
            // login screen.
            goLoginActivity("EMPTY");
        });

        dialog.show();
    }


    private boolean hasAcceptedTerms() {
        return preferences.get(PreferencesManager.PREF_TERMS_ACCEPTED, false);
    }

    /**
     * Validar versión de la aplicación
     */
    private void validateAppVersion() {
        // Utils.isVersion receives the version_vigila_app string resource. Its boolean result is
        // kept for the rest of the screen and is not re-read.
        isVigilaAppVersion = Utils.isVersion(activity.getString(R.string.version_vigila_app));
    }

    /**
     * Asignar listener a los componentes de la vista
     * ?Close [Registrarme]
     * ?Close [Cerrar]
     * ?Spinner [Género]
     * ?Spinner [Departamento]
     * ?Spinner [Provincia]
     * ?Spinner [Distrito]
     */
    private void setOnClickListeners() {
        // Close [cerrar]
        binding.aSguBtnClose.setOnClickListener(v -> goLoginActivity("EMPTY"));

        // OnClickListener: Fecha de nacimiento
        binding.aSguBtnBirthdate.setOnClickListener(v -> showCalendar());

        // OnItemSelectedListener: spinner género
        binding.aSguSpnGenders.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                // Only the Gender object is kept; validate reads its id when the user registers.
                mGender = (Gender) parent.getItemAtPosition(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // OnItemSelectedListener: spinner departamentos
        binding.aSguSpnDepartments.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                // Provinces come from the Department object itself, not from the network. Picking
                // a department replaces the province adapter, and the province listener below does
                // the same for districts, so a change cascades down the three spinners.
                mDepartment = (Department) parent.getItemAtPosition(position);
                setupProvincesData(mDepartment.getProvinces());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // OnItemSelectedListener: spinner provincias
        binding.aSguSpnProvinces.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                // The districts come from the selected Province object, and the district spinner
                // is rebuilt from them.
                mProvince = (Province) parent.getItemAtPosition(position);
                setupDistrictsData(mProvince.getDistricts());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // OnItemSelectedListener: spinner distritos
        binding.aSguSpnDistricts.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                // validate reads this District only outside the Vigila version, where a district
                // is required.
                mDistrict = (District) parent.getItemAtPosition(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        // Registrerme
        binding.aSguBtnRegistrer.setOnClickListener(view -> validate());
    }

    /**
     * Empties the document field and moves the four spinners to their first item. The m* selection
     * fields are not touched here; they change only through the listeners.
     */
    private void clearInputs() {
        binding.aSguEdtDocument.setText("");
        binding.aSguSpnGenders.setSelection(0);
        binding.aSguSpnDepartments.setSelection(0);
        binding.aSguSpnProvinces.setSelection(0);
        binding.aSguSpnDistricts.setSelection(0);

        // request focus
        binding.aSguEdtDocument.requestFocus();
    }

    // -> Información personal
    private void fetchGenders() {
        // Asynchronous request. The Retrofit callback runs on the main thread: a successful
        // response fills the gender spinner through setupGendersData, and an HTTP error, an
        // exception or a transport failure disables the gender spinner through manageAnimations.
        Call<List<Gender>> call = service.fetchGenders();
        call.enqueue(new Callback<>() {
            @Override
            public void onResponse(@NonNull Call<List<Gender>> call, @NonNull Response<List<Gender>> response) {
                try {
                    if (response.isSuccessful()) {
                        List<Gender> genders = response.body();
                        // The body is passed on unchecked; setupGendersData decides through
                        // Utils.isGenders whether it is usable.
                        setupGendersData(genders);
                    } else {
                        manageAnimations("genders", activity.getString(R.string.crud_error), false);
                    }
                } catch (Throwable t) {
                    manageAnimations("genders", activity.getString(R.string.crud_error), false);
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<Gender>> call, @NonNull Throwable t) {
                manageAnimations("genders", activity.getString(R.string.crud_error), false);
            }
        });
    }

    private void fetchDepartments() {
        Call<List<Department>> call = service.fetchDepartments();
        call.enqueue(new Callback<>() {
            @Override
            public void onResponse(@NonNull Call<List<Department>> call, @NonNull Response<List<Department>> response) {
                try {
                    if (response.isSuccessful()) {
                        List<Department> departments = response.body();
                        setupDepartmentsData(departments);
                    } else {
                        manageAnimations("genders", activity.getString(R.string.crud_error), false);
                    }
                } catch (Throwable t) {
                    manageAnimations("genders", activity.getString(R.string.crud_error), false);
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<Department>> call, @NonNull Throwable t) {
                manageAnimations("genders", activity.getString(R.string.crud_error), false);
            }
        });
    }

    private void fetchProvincesByDepartment(int departmentId) {
        Call<List<Province>> call = service.fetchProvincesByDepartment(departmentId);
        call.enqueue(new Callback<>() {
            @Override
            public void onResponse(@NonNull Call<List<Province>> call, @NonNull Response<List<Province>> response) {
                try {
                    if (response.isSuccessful()) {
                        List<Province> provinces = response.body();
                        setupProvincesData(provinces);
                    } else {
                        manageAnimations("genders", activity.getString(R.string.crud_error), false);
                    }
                } catch (Throwable t) {
                    manageAnimations("genders", activity.getString(R.string.crud_error), false);
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<Province>> call, @NonNull Throwable t) {
                manageAnimations("genders", activity.getString(R.string.crud_error), false);
            }
        });
    }

    private void fetchDistrictsByProvince(int provinceId) {
        Call<List<District>> call = service.fetchDistrictsByProvince(provinceId);
        call.enqueue(new Callback<>() {
            @Override
            public void onResponse(@NonNull Call<List<District>> call, @NonNull Response<List<District>> response) {
                try {
                    if (response.isSuccessful()) {
                        List<District> districts = response.body();
                        setupDistrictsData(districts);
                    } else {
                        manageAnimations("genders", activity.getString(R.string.crud_error), false);
                    }
                } catch (Throwable t) {
                    manageAnimations("genders", activity.getString(R.string.crud_error), false);
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<District>> call, @NonNull Throwable t) {
                manageAnimations("genders", activity.getString(R.string.crud_error), false);
            }
        });
    }

    /**
     * Shows a blocking progress dialog and asks the service to look up the number. On success it
     * fills mFullName, copies the number into the form and closes the document popup. An HTTP
     * error keeps the popup open with registrer_message_4 as its error text, and a transport
     * failure offers manual registration.
     */
    private void dniValidateApisPeru(String documentNumber) {
        // progress dialog
        progressDialog = new ProgressDialog(this);
        // The progress dialog is non-cancelable, so the user waits for one of the callback
        // branches to dismiss it.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Validando DNI...");
        progressDialog.show();

        Call<Dni> call = service.dniValidateApisPeru(documentNumber);
        call.enqueue(new Callback<>() {
            public void onResponse(@NonNull Call<Dni> call, @NonNull Response<Dni> response) {
                // The status code and message are logged for every response, successful or not.
                Log.i(TAG, "HTTP status code : " + response.code());
                Log.i(TAG, "Response Message : " + response.message());
                try {
                    if (response.isSuccessful()) {
                        progressDialog.dismiss();
                        // requireNonNull turns a missing body into a NullPointerException, which
                        // the catch below handles by dismissing the progress dialog and showing a
                        // toast with the message.
                        String nombres = Objects.requireNonNull(response.body()).getNombres();
                        String apellidoPaterno = Objects.requireNonNull(response.body()).getApellidoPaterno();
                        String apellidoMaterno = Objects.requireNonNull(response.body()).getApellidoMaterno();
                        // The order is paternal surname, maternal surname, then given names:
                        // apellidoPaterno "X", apellidoMaterno "Y" and nombres "Z" give "X Y Z",
                        // which showSuccessfulDialog later displays.
                        mFullName = apellidoPaterno + " " + apellidoMaterno + " " + nombres;

                        // setting data
                        binding.aSguEdtDocument.setText(documentNumber);
                        // Black text color on the filled number.
                        binding.aSguEdtDocument.setTextColor(getColor(R.color.colorBlack));
                        // The popup's own dismissal is left to this branch; the progress dialog
                        // was closed a few lines above.
                        mAlertDialog.dismiss();
                    } else {
                        Log.e(TAG, "onError: " + response.errorBody());
                        progressDialog.dismiss();
                        // The popup stays open, so the user can correct the number and press
                        // validate again.
                        Utils.displayError(activity, popupDocumentBinding.popupDocumentTxvError, activity.getString(R.string.registrer_message_4), true, executorService);
                    }
                } catch (Throwable t) {
                    Log.e(TAG, "onThrowable: " + t.toString(), t);
                    progressDialog.dismiss();
                    Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            public void onFailure(@NonNull Call<Dni> call, @NonNull Throwable t) {
                Log.e(TAG, "onFailure: " + t.toString());
                // Nothing is dismissed here. The progress dialog stays up until the user answers
                // the manual-registration prompt, whose buttons close it.
                showAlertValidationService(documentNumber);
            }
        });
    }

    /**
     * Non-cancelable yes/no prompt shown when the DNI service could not be reached.
     */
    private void showAlertValidationService(String documentNumber) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Ocurrió un problema en el servicio de validación. ¿Desea registrarse manualmente?")
                .setCancelable(false).setPositiveButton("SI", (dialog, id) -> {
                    // "SI" copies the typed number into the main form and enables that field so it
                    // can be edited. It also closes the document popup and the progress dialog and
                    // hides aSguTxvMessage; mFullName is not updated, so the success dialog may
                    // show the number instead of a name.
                    binding.aSguEdtDocument.setText(documentNumber);
                    binding.aSguEdtDocument.setEnabled(true);
                    binding.aSguEdtDocument.requestFocus();
                    mAlertDialog.dismiss();
                    progressDialog.dismiss();
                    binding.aSguTxvMessage.setVisibility(View.GONE);
                }).setNegativeButton("NO", (dialog, id) -> {
                    // "NO" closes the popup, the progress dialog and this prompt, then opens the
                    // login screen with no username.
                    mAlertDialog.dismiss();
                    progressDialog.dismiss();
                    dialog.dismiss();
                    goLoginActivity("EMPTY");
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Mostrar calendario
     * ?Click para abrir el calendario
     */
    private void showCalendar() {
        // dateCurrent
        final Calendar currentDate = Calendar.getInstance();
        // currentDate becomes today minus 13 years and serves as both the picker's opening date
        // and its maximum, so only dates at least 13 years back can be chosen. minDate is today
        // minus 100 years: on day D of month M in year Y the picker opens at D/M/(Y−13) and
        // rejects anything before D/M/(Y−100).
        final Calendar minDate = Calendar.getInstance();
        currentDate.add(Calendar.YEAR, -13); // Restando 13 años a la fecha actual
        minDate.add(Calendar.YEAR, -100); // Minimo rango 100 años

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, (view, year, monthOfYear, dayOfMonth) -> {
            // monthOfYear is zero-based like Calendar.MONTH, so it is stored directly without
            // adjustment.
            customCalendar.set(Calendar.YEAR, year);
            customCalendar.set(Calendar.MONTH, monthOfYear);
            customCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            setTextDateCamp();
        }, currentDate.get(Calendar.YEAR), currentDate.get(Calendar.MONTH), currentDate.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().setMaxDate(currentDate.getTimeInMillis());
        datePickerDialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
        datePickerDialog.show();
    }

    /**
     * Writes the same picked day in two formats: dd/MM/yyyy for the user and yyyy-MM-dd for the
     * request. For example, day 5 of zero-based month 2 in year Y shows "05/03/Y" and stores
     * "Y-03-05".
     */
    private void setTextDateCamp() {
        // Variables
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);

        // Setting data
        binding.aSguEdtBirthdate.setText(sdf.format(customCalendar.getTime()));
        // This value, not the text in the field, is what validate sends. Editing the field by hand
        // therefore does not change the birthdate that is sent.
        mSelectedBirthdate = mSdfReg.format(customCalendar.getTime());
        // Focus moves to the birthdate field once it is filled.
        binding.aSguEdtBirthdate.requestFocus();
    }

    /**
     * Verificar si hay errores de validación.
     * Verificar si todos los campos han sido seleccionados
     * ?Documento
     * ?Sexo
     * ?Fecha de nacimiento
     * ?Departamento
     * ?Provincia
     * ?Distrito
     * Registrar usuario con parámetros
     */
    private void validate() {
        // String
        String document = Utils.getText(binding.aSguEdtDocument);
        // The document comes from the main form field, and the birthdate from the stored
        // server-format value.
        String birthdate = Utils.validateStringValue(mSelectedBirthdate);
        // int
        int genderId = 0;
        // Every id defaults to 0, which the checks below treat as not chosen. countryId is sent
        // with the request but is not checked here.
        int countryId = 0;
        int departmentId = 0;
        int provinceId = 0;
        int districtId = 0;
        int documentTypeId = 0;

        //document_type
        if (mDocumentType != null)
            documentTypeId = mDocumentType.getId();
        // gender
        if (mGender != null)
            genderId = mGender.getId();
        //country
        if (mCountry != null)
            countryId = mCountry.getId();
        // department
        if (mDepartment != null)
            departmentId = mDepartment.getId();
        // province
        if (mProvince != null)
            provinceId = mProvince.getId();
        // district
        if (mDistrict != null)
            districtId = mDistrict.getId();

        //? - VALIDAR.
        if (document.isEmpty()) {
            // Checks run in a fixed order (document, gender, birthdate, department, province, then
            // district) and only the first failing one is reported. An empty document marks its
            // input, while the other failures show both the error text and a toast.
            Utils.displayInputError(activity, binding.aSguTilDocument, binding.aSguEdtDocument, activity.getString(R.string.document_validation_empty), binding.aSguTxvError, executorService);
        } else if (genderId == 0) {
            Utils.displayError(activity, binding.aSguTxvError, activity.getString(R.string.sex_validation_empty), true, executorService);
            Utils.displayToast(activity, activity.getString(R.string.sex_validation_empty));
        } else if (birthdate.isEmpty()) {
            Utils.displayError(activity, binding.aSguTxvError, activity.getString(R.string.birthdate_validation_empty), true, executorService);
            Utils.displayToast(activity, activity.getString(R.string.birthdate_validation_empty));
        } else if (departmentId == 0) {
            Utils.displayError(activity, binding.aSguTxvError, activity.getString(R.string.department_validation_empty), true, executorService);
            Utils.displayToast(activity, activity.getString(R.string.department_validation_empty));
        } else if (provinceId == 0) {
            Utils.displayError(activity, binding.aSguTxvError, activity.getString(R.string.province_validation_empty), true, executorService);
            Utils.displayToast(activity, activity.getString(R.string.province_validation_empty));
        } else if (!isVigilaAppVersion && districtId == 0) {
            // A district is required only outside the Vigila version. In the Vigila version a
            // districtId of 0 passes and is sent as "0".
            Utils.displayError(activity, binding.aSguTxvError, activity.getString(R.string.district_validation_empty), true, executorService);
            Utils.displayToast(activity, activity.getString(R.string.district_validation_empty));
        } else {
            // Fixed codes, sent unchanged as the register type and app type fields.
            int registerType = 3;
            int appType = 1;
            //* Registrar usuario
            registerUser(document, birthdate, genderId, countryId, departmentId, provinceId, districtId, registerType, appType);
        }
    }

    /**
     * Registrar usuario
     *
     * @param document      String
     * @param birthdate     String
     * @param genderId      int
     * @param countryId     int
     * @param departmentId  int
     * @param provinceId    int
     * @param districtId    int
     * @param registerType  int
     * @param appType       int
     */
    private void registerUser(String document, String birthdate, int genderId, int countryId, int departmentId, int provinceId, int districtId, int registerType, int appType) {
        // progress dialog
        progressDialog = new ProgressDialog(this);
        // The progress dialog is non-cancelable, so the screen is blocked until one of the
        // callback branches dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Validando registro...");
        progressDialog.show();

        // Each value, ids included, is turned into text and wrapped by Utils.convertToRequestBody.
        // They are passed in the same order as the parameters of ApiService.registerUser.
        RequestBody documentRequest = Utils.convertToRequestBody(document);
        RequestBody birthdateRequest = Utils.convertToRequestBody(birthdate);
        RequestBody genderIdRequest = Utils.convertToRequestBody(String.valueOf(genderId));
        RequestBody countryIdRequest = Utils.convertToRequestBody(String.valueOf(countryId));
        RequestBody departmentRequest = Utils.convertToRequestBody(String.valueOf(departmentId));
        RequestBody provinceRequest = Utils.convertToRequestBody(String.valueOf(provinceId));
        RequestBody districtRequest = Utils.convertToRequestBody(String.valueOf(districtId));
        RequestBody registerTypeRequest = Utils.convertToRequestBody(String.valueOf(registerType));
        RequestBody appTypeRequest = Utils.convertToRequestBody(String.valueOf(appType));

        // call request
        Call<ResponseMessage> call = service.registerUser(documentRequest, birthdateRequest, genderIdRequest, countryIdRequest, departmentRequest, provinceRequest, districtRequest, registerTypeRequest, appTypeRequest);
        call.enqueue(new Callback<>() {
            @Override
            public void onResponse(@NonNull Call<ResponseMessage> call, @NonNull Response<ResponseMessage> response) {
                try {
                    if (response.isSuccessful()) {
                        // On success the progress dialog closes and the success dialog opens with
                        // the name from the DNI lookup, or with the document when there is no
                        // name.
                        progressDialog.dismiss();
                        Log.e(TAG, "USER: " + response.body());
                        // Displaying successful window
                        showSuccessfulDialog(mFullName, document);
                    } else { // ? cuando la respuesta no es exitosa
                        // Every non-success status first closes the progress dialog and logs the
                        // error body.
                        progressDialog.dismiss();

                        //! Registrar error de lógica de negocio
                        Utils.logDesc(TAG, "registerUser - onError", response.errorBody());

                        //* 404, mostrar ingresar documento de otro país
                        if (response.code() == 404) {
                            // A 404 reopens the document popup with showAllChip true, which hides
                            // the country selector and its question and shows registrer_message_4,
                            // so the user can enter the document again.
                            showValidateDocumentDialog(true);
                        } else {
                            // Any other error status only shows the generic registrer_error toast;
                            // the form keeps its values.
                            Utils.displayToast(activity, activity.getString(R.string.registrer_error));
                        }
                    }
                } catch (Exception ex) {
                    // Exceptions thrown while handling the response end here: the message is
                    // logged and shown as a toast.
                    progressDialog.dismiss();
                    //! Mostrar error de lógica de negocio
                    Utils.logDesc(TAG, "registerUser - catch", ex.getMessage());
                    Utils.displayToast(activity, ex.getMessage());
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseMessage> call, @NonNull Throwable t) {
                // A transport failure dismisses the progress dialog and shows the throwable's
                // message as a toast.
                progressDialog.dismiss();
                //! Mostrar error de lógica de negocio
                Utils.logDesc(TAG, "registerUser - onFailure", t);
                Utils.displayToast(activity, t.getMessage());
            }
        });
    }

    /**
     * Starts LoginActivity with SEND_CODE "CODE_RA" and the username in REG_USERNAME. Callers pass
     * "EMPTY" when there is no account, or the document number after a failed auto-login.
     */
    private void goLoginActivity(String account) {
        Intent loginActivity = new Intent(getApplicationContext(), LoginActivity.class);
        loginActivity.putExtra("SEND_CODE", "CODE_RA");
        loginActivity.putExtra("REG_USERNAME", account);
        startActivity(loginActivity);
    }

    /**
     * For the four spinner keys it enables the spinner only when crud equals the crud_success
     * string (ignoring case) and disables it for any other value. For "countries" it first hides
     * the error text, the spinner and the chip group and shows the loading and chip containers; an
     * inner switch on the literals "start" and "success" then starts the load, shows chips or the
     * spinner, or shows the error.
     */
    private void manageAnimations(String data, String crud, boolean showAllChip) {
        switch (data) {
            case "provinces":
                binding.aSguSpnProvinces.setEnabled(crud.equalsIgnoreCase(activity.getString(R.string.crud_success)));
                break;
            case "genders":
                binding.aSguSpnGenders.setEnabled(crud.equalsIgnoreCase(activity.getString(R.string.crud_success)));
                break;
            case "districts":
                binding.aSguSpnDistricts.setEnabled(crud.equalsIgnoreCase(activity.getString(R.string.crud_success)));
                break;
            case "departments":
                binding.aSguSpnDepartments.setEnabled(crud.equalsIgnoreCase(activity.getString(R.string.crud_success)));
                break;
            case "countries":
                popupDocumentBinding.popupDocumentLytCountriesTxvError.setVisibility(View.GONE);
                popupDocumentBinding.popupDocumentLytCountriesSpinner.setVisibility(View.GONE);
                popupDocumentBinding.popupDocumentChpgCountries.setVisibility(View.GONE);
                popupDocumentBinding.popupDocumentSflCountries.setVisibility(View.VISIBLE);
                popupDocumentBinding.popupDocumentLytCountriesChip.setVisibility(View.VISIBLE);

                switch (crud) {
                    case "start":
                        popupDocumentBinding.popupDocumentChpgCountries.removeAllViews();
                        // The country load is chained through here: the "start" path calls
                        // countries(), whose outcome comes back into this method as success or
                        // error. The chip group is cleared first so that a reload does not add
                        // duplicate chips.
                        countries(showAllChip, mCountryId, mCountryDocumentTypeData, mCountryDepartmentData);
                        break;
                    case "success":
                        // showAllChip true shows the chip group and hides the loading view. False
                        // hides the chip container and shows the spinner layout.
                        if (showAllChip) {
                            popupDocumentBinding.popupDocumentLytCountriesSpinner.setVisibility(View.GONE);
                            popupDocumentBinding.popupDocumentSflCountries.setVisibility(View.GONE);
                            popupDocumentBinding.popupDocumentChpgCountries.setVisibility(View.VISIBLE);
                        } else {
                            popupDocumentBinding.popupDocumentLytCountriesChip.setVisibility(View.GONE);
                            popupDocumentBinding.popupDocumentLytCountriesSpinner.setVisibility(View.VISIBLE);
                        }
                        break;
                    default:
                        //! error message
                        popupDocumentBinding.popupDocumentLytCountriesChip.setVisibility(View.GONE);
                        popupDocumentBinding.popupDocumentLytCountriesTxvError.setVisibility(View.VISIBLE);
                        break;
                }

                if (crud.equalsIgnoreCase(activity.getString(R.string.crud_success)) || crud.equalsIgnoreCase(activity.getString(R.string.crud_success))) {
                    // After this reset, later country fetches send 0 for both flags unless a
                    // caller sets them again, as showValidateDocumentDialog does for the first
                    // one.
                    mCountryDocumentTypeData = 0;
                    mCountryDepartmentData = 0;
                }
                break;
        }
    }

    /**
     * Diálogo de validación de documento
     */
    private void showValidateDocumentDialog(boolean showAllChip) {
        // Especifique los atributos del cuadro de diálogo
        AlertDialog.Builder alertValidationDocumentDialog = new AlertDialog.Builder(activity);

        // Inicializando binding y cargando layout
        popupDocumentBinding = PopupDocumentBinding.bind(LayoutInflater.from(activity).inflate(R.layout.popup_document, null));
        // A fresh binding and dialog are built on each call, and popupDocumentBinding and
        // mAlertDialog are replaced, so older references to a previous popup are dropped.
        View dialogView = popupDocumentBinding.getRoot();
        alertValidationDocumentDialog.setView(dialogView);

        // Cree y muestre el diálogo
        mAlertDialog = alertValidationDocumentDialog.create();
        Objects.requireNonNull(mAlertDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        mAlertDialog.setCanceledOnTouchOutside(false);
        // The popup can only be left through its buttons or one of the dismissals elsewhere in the
        // class.
        mAlertDialog.setCancelable(false);
        mAlertDialog.show();

        // Listar paises
        mCountryDocumentTypeData = 1;
        // With showAllChip false, countries() skips the cached-list branch and calls the server,
        // sending documentTypeId 1 because of the flag set just before.
        manageAnimations("countries", activity.getString(R.string.crud_start), false);

        // In the 404 retry case (showAllChip true), the country question and layout are hidden and
        // the description reads registrer_message_4.
        if (showAllChip) {
            popupDocumentBinding.popupDocumentChpgCountries.setVisibility(View.GONE);
            popupDocumentBinding.popupDocumentLytCountries.setVisibility(View.GONE);
            popupDocumentBinding.popupDocumentTxvQuestionCountry.setVisibility(View.GONE);
            popupDocumentBinding.popupDocumentTxvDesc.setText(R.string.registrer_message_4);
        }

        // OnItemSelectedListener: spinner países
        popupDocumentBinding.popupDocumentSpnCountries.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                // A country picked in the spinner updates both mCountry and mCountryId.
                mCountry = (Country) parent.getItemAtPosition(position);
                mCountryId = mCountry.getId();

                // Reseteamos el document type
                mDocumentType = null;
                // Picking a country clears any document type chosen for the previous one.
                mDocumentTypeId = 0;

                // Listar document types
                manageAnimations("documentTypes", activity.getString(R.string.crud_start), Utils.isDocumentTypes(mCountry.getDocument_types()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //! EditText
        Utils.setupEditTextClick(
                popupDocumentBinding.popupDocumentEdtDocument,
                popupDocumentBinding.popupDocumentTilDocument);

        // Close [cancelar]
        popupDocumentBinding.popupDocumentBtnCancel.setOnClickListener(view -> {
            //* Dialogo: ir al login
            goLoginActivity("EMPTY");
        });

        // Close [Validar]
        popupDocumentBinding.popupDocumentBtnValidate.setOnClickListener(view -> {
            // variables
            int countryId = 0;
            // Both ids default to 0 when nothing has been chosen.
            int documentTypeId = 0;

            if (mCountry != null) {
                countryId = mCountry.getId();
            }

            if (mDocumentType != null) {
                documentTypeId = mDocumentType.getId();
            }

            // The typed number is passed through Utils.validateStringValue before the emptiness
            // check.
            String document = Objects.requireNonNull(popupDocumentBinding.popupDocumentEdtDocument.getText()).toString();
            document = Utils.validateStringValue(document);

            // A country is required only in the Vigila version; the document's emptiness is
            // checked next.
            if (isVigilaAppVersion && mCountry == null) {
                Utils.displayError(activity, popupDocumentBinding.popupDocumentTxvError, activity.getString(R.string.country_validation_empty), true, executorService);
            } else if (document.isEmpty()) {
                Utils.displayInputError(activity, popupDocumentBinding.popupDocumentTilDocument, popupDocumentBinding.popupDocumentEdtDocument, activity.getString(R.string.document_validation_empty), popupDocumentBinding.popupDocumentTxvError, executorService);
            } else {
                // Validar el DNI cuando no es la versión Vigila App, o cuando el país y el tipo de documento son 1
                if (!isVigilaAppVersion) {
                    // Outside the Vigila version every number goes to the DNI lookup.
                    dniValidateApisPeru(document);
                } else {
                    // - ?APP VIGILA
                    if (countryId == 1 && documentTypeId == 1) {
                        // In the Vigila version only country 1 combined with document type 1 goes
                        // to the lookup. Any other pair is copied straight into the form without a
                        // lookup, so mFullName is not updated.
                        dniValidateApisPeru(document);
                    } else {
                        // - ?Agregar documento al formulario del registro
                        binding.aSguEdtDocument.setText(document);
                        // The card_1 background is applied to the document input when the number
                        // is filled in without a lookup.
                        binding.aSguTilDocument.setBackgroundResource(R.drawable.card_1);
                        //* Cerrar popup
                        if (mAlertDialog != null)
                            mAlertDialog.dismiss();
                    }
                }

                // listar géneros
                fetchGenders();

                // listar departments
                if (countryId > 0) {
                    // Genders are fetched on every valid press and departments only when a country
                    // id above 0 was chosen. Both requests start without waiting for the DNI
                    // result, so they may finish before or after it.
                    fetchDepartmentsByCountry(countryId);
                }
            }
        });
    }

    /**
     * Muestra diálogo de registro exitoso
     *
     * @param fullName String : Nombre y apellidos del usuario.
     * @param document String : Número de documento.
     */
    private void showSuccessfulDialog(String fullName, String document) {
        // The success popup is built from popup_registrer_successful with a transparent window
        // background.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        PopupRegistrerSuccessfulBinding dialogBinding = PopupRegistrerSuccessfulBinding.bind(LayoutInflater.from(this).inflate(R.layout.popup_registrer_successful, null));
        builder.setView(dialogBinding.getRoot());

        AlertDialog alertDialog = builder.create();
        Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        // The popup is non-cancelable: its close button is the only exit, and that button leads
        // straight into the automatic login.
        alertDialog.show();

        // Setting data
        dialogBinding.popupRegsucsTxvFullName.setText(fullName != null ? fullName : document);

        // Click to accept
        dialogBinding.popupRegsucsBtnClose.setOnClickListener(view -> {
            //* Dialogo: cerrar popup
            alertDialog.dismiss();
            //* Login automáticamente en vigila-app
            performAutoLogin(document, document);
        });
    }

    /**
     * Iniciar sesiòn
     *
     * @param username nùmero de docuemnto
     * @param password nùmero de docuemnto
     */
    private void performAutoLogin(String username, String password) {
        // progress dialog
        progressDialog = new ProgressDialog(this);
        // A non-cancelable progress dialog covers the login request until one of the callback
        // branches below dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Iniciando sesión...");
        progressDialog.show();

        // setting object
        int projectId = 1;
        // Both credentials are the document number, as passed by showSuccessfulDialog, and the
        // project id is a fixed value for every login from this screen.
        Login credentials = new Login(username, password, projectId);

        // Call request
        Call<User> call = service.login(credentials);
        call.enqueue(new Callback<>() {
            @Override
            public void onResponse(@NonNull Call<User> call, @NonNull Response<User> response) {
                try {
                    if (response.isSuccessful()) {
                        progressDialog.dismiss();
                        User user = response.body();
                        // A user in the body is handed to Utils.setAuthPreferences along with both
                        // credentials and the code "CODE_LA". Every other outcome (null user,
                        // error status, exception, transport failure) closes the progress dialog,
                        // shows a toast and opens LoginActivity with the document passed as
                        // REG_USERNAME.
                        if (user != null) {
                            Utils.setAuthPreferences(activity, TAG, preferences, user, username, password, "CODE_LA");
                        } else {
                            Utils.displayToast(activity, getString(R.string.login_error_user_data));
                            goLoginActivity(username);
                        }
                    } else {
                        progressDialog.dismiss();
                        Utils.displayToast(activity, getString(R.string.login_error_credentials));
                        goLoginActivity(username);
                    }
                } catch (Exception ex) {
                    progressDialog.dismiss();
                    Utils.logDesc(TAG, "autoLogin - catch", ex.getMessage());
                    Utils.displayToast(activity, ex.getMessage());
                    goLoginActivity(username);
                }
            }

            @Override
            public void onFailure(@NonNull Call<User> call, @NonNull Throwable t) {
                progressDialog.dismiss();
                Utils.logDesc(TAG, "autoLogin - onFailure", t);
                Utils.displayToast(activity, t.getMessage());
                goLoginActivity(username);
            }
        });
    }

    /**
     * Mensaje sobre los permisos como advertencia para el usuario
     *
     * @param type String : {camera, read}
     */
    private void permissionDialog(String type) {
        // Uses the androidx AlertDialog, unlike the other dialogs in this class, which use
        // android.app.AlertDialog.
        androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(activity);
        PopupPermissionBinding permissionBinding = PopupPermissionBinding.bind(LayoutInflater.from(activity).inflate(R.layout.popup_permission, null));
        alertDialogBuilder.setView(permissionBinding.getRoot());

        // se crea alertDialog
        androidx.appcompat.app.AlertDialog alertDialog = alertDialogBuilder.create();
        // A fade animation style and a transparent background are set on the window before the
        // dialog is shown.
        Objects.requireNonNull(alertDialog.getWindow()).getAttributes().windowAnimations = R.style.CustomDialogFadeAnimation;
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        alertDialog.show();

        // Close
        permissionBinding.puppermissionBtnUnderstood.setOnClickListener(view -> {
            // puppermissionBtnUnderstood only closes the popup and requests nothing.
            alertDialog.dismiss();
        });

        // Autorizar permiso
        permissionBinding.puppermissionBtnClose.setOnClickListener(view -> {
            // puppermissionBtnClose closes the popup and then asks the system. Any type other than
            // "camera" is treated as an image-read request.
            alertDialog.dismiss();

            // request permission
            if (type.equals("camera")) {
                ActivityCompat.requestPermissions(activity,
                        new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_CODE);
            } else {
                // From Android 13 (TIRAMISU) image access uses READ_MEDIA_IMAGES; earlier versions
                // use READ_EXTERNAL_STORAGE.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Android 13 or higher
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, REQUEST_PERMISSION_READ_EXTERNAL_STORAGE);
                } else {
                    // Android 12 or lower
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_PERMISSION_READ_EXTERNAL_STORAGE);
                }
            }
        });
    }

    /**
     * The cached path is taken only when chips are wanted and mIsResponseCountries is true. The
     * JSON stored under RSTR_PREF_RESPONSE_COUNTRIES is parsed and passed to setupCountriesData
     * after GlobalVariables.getDelayVeryFast() milliseconds on the executor, and runOnUiThread
     * moves that view work back to the main thread. In every other case the three-argument
     * overload calls the server.
     */
    private void countries(boolean useChip, int countryId, int documentTypeId, int departmentId) {
        if (useChip && mIsResponseCountries) {
            ResponseCountries responseCountries = Utils.getObjectFromJson(preferences.get(PreferencesManager.RSTR_PREF_RESPONSE_COUNTRIES), ResponseCountries.class);
            List<Country> countryList = responseCountries.getData();
            executorService.schedule(() -> {
                activity.runOnUiThread(() -> setupCountriesData(countryList));
            }, GlobalVariables.getDelayVeryFast(), TimeUnit.MILLISECONDS);
        } else {
            countries(countryId, documentTypeId, departmentId);
        }
    }

    /**
     * Calls the server. A reply counts only if its body, its data list and Utils.isCountries all
     * pass; every other outcome, including a thrown exception, ends in the countries error view.
     */
    private void countries(int countryId, int documentTypeId, int departmentId) {
        Call<ResponseCountries> call = service.fetchCountries(countryId, documentTypeId, departmentId);
        call.enqueue(new Callback<>() {
            @Override
            public void onResponse(@NonNull Call<ResponseCountries> call, @NonNull Response<ResponseCountries> response) {
                try {
                    if (response.isSuccessful()) {
                        // List
                        ResponseCountries responseCountries = response.body();
                        if (responseCountries != null && responseCountries.getData() != null && Utils.isCountries(responseCountries.getData())) {
                            setupCountriesData(responseCountries.getData());
                        } else {
                            manageAnimations("countries", activity.getString(R.string.crud_error), false);
                        }
                    } else {
                        manageAnimations("countries", activity.getString(R.string.crud_error), false);
                    }
                } catch (Exception ex) {
                    manageAnimations("countries", activity.getString(R.string.crud_error), false);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseCountries> call, @NonNull Throwable t) {
                manageAnimations("countries", activity.getString(R.string.crud_error), false);
            }
        });
    }

    /**
     * In the Vigila version, four or more countries go into the spinner and fewer become chips.
     * showAllChip is size < 4, so 3 countries give the chip view and 5 give the spinner. Outside
     * Vigila only the entry found by the name "Perú" through Utils.getCountryFromList is kept and
     * shown as a single chip; if that lookup returns null, the error view appears.
     */
    private void setupCountriesData(List<Country> countryList) {
        if (Utils.isCountries(countryList)) {
            if (isVigilaAppVersion) {
                if (countryList.size() >= 4) {
                    ArrayAdapter<Country> arrayAdapter = new ArrayAdapter<>(activity, R.layout.item_spinner, countryList);
                    popupDocumentBinding.popupDocumentSpnCountries.setAdapter(arrayAdapter);
                    arrayAdapter.notifyDataSetChanged();
                } else {
                    loadCountryChips(countryList);
                }
                // Success is reported after the adapter or chips exist, so the view that becomes
                // visible already holds the list.
                manageAnimations("countries", activity.getString(R.string.crud_success), countryList.size() < 4); // < 4
            } else {
                // The list passed to loadCountryChips holds just this one country, so the
                // first-chip default below selects it.
                Country country = Utils.getCountryFromList(countryList, 0, "Perú");
                if (country != null) {
                    List<Country> countries = new ArrayList<>();
                    countries.add(country);
                    // Cargar chips
                    loadCountryChips(countries);
                    manageAnimations("countries", activity.getString(R.string.crud_success), true);
                } else {
                    manageAnimations("countries", activity.getString(R.string.crud_error), false);
                }
            }
        } else {
            manageAnimations("countries", activity.getString(R.string.crud_error), false);
        }
    }

    /**
     * Adds one chip per country to the popup's chip group, then checks either the preselected
     * country or the first one and starts the document-type step for it.
     */
    private void loadCountryChips(List<Country> countryList) {
        if (Utils.isCountries(countryList)) {
            // Generate dynamically Chips
            for (Country country : countryList) {
                // Each chip is labeled with the country's name, which is also the key its click
                // listener uses to find the country again.
                Chip chip = Utils.createChip(activity, null, country.getCnt_name(), true);
                popupDocumentBinding.popupDocumentChpgCountries.addView(chip);

                // A chip click finds its country by the chip's displayed name rather than by
                // index, then clears the document type exactly as the spinner listener does.
                chip.setOnClickListener(view -> {
                    // Asignar país
                    this.mCountry = Utils.getCountryFromList(countryList, 0, String.valueOf(chip.getText()));
                    mCountryId = this.mCountry.getId();

                    // Reseteamos el document type
                    mDocumentType = null;
                    mDocumentTypeId = 0;

                    // Listar document types
                    manageAnimations("documentTypes", activity.getString(R.string.crud_start), Utils.isDocumentTypes(mCountry.getDocument_types()));
                });
            }

            //! Verificar si hay pais preseleccionado
            if (mCountryId > 0) {
                // With a country already chosen, it is found by id and its getPosition() is used
                // as the chip index, so that position must follow this list's order; for example,
                // position 2 checks the third chip.
                mCountry = Utils.getCountryFromList(countryList, mCountryId, "");
                popupDocumentBinding.popupDocumentChpgCountries.check(popupDocumentBinding.popupDocumentChpgCountries.getChildAt(mCountry.getPosition()).getId());
            } else {
                // With no earlier choice, the first country and the first chip are selected by
                // default.
                mCountry = countryList.get(0);
                popupDocumentBinding.popupDocumentChpgCountries.check(popupDocumentBinding.popupDocumentChpgCountries.getChildAt(0).getId());
            }

            // The checked country's id becomes mCountryId, and the document-type step starts for
            // it.
            if (mCountry != null) {
                // Asignar país
                mCountryId = mCountry.getId();

                // Listar document types
                manageAnimations("documentTypes", activity.getString(R.string.crud_start), Utils.isDocumentTypes(mCountry.getDocument_types()));
            }
        }
    }

    // -> Información personal (Moderno)
    private void fetchDepartmentsByCountry(int countryId) {
        // Reuses the countries endpoint with documentTypeId 0 and departmentId 1, and reads the
        // departments from the first country in the reply.
        Call<ResponseCountries> call = service.fetchCountries(countryId, 0, 1);
        call.enqueue(new Callback<>() {
            @Override
            public void onResponse(@NonNull Call<ResponseCountries> call, @NonNull Response<ResponseCountries> response) {
                try {
                    if (response.isSuccessful()) {
                        ResponseCountries responseCountries = response.body();
                        // The body, the data list, the country list and the first country's
                        // departments must all be present and pass their Utils checks; otherwise
                        // the department spinner is disabled.
                        if (responseCountries != null && responseCountries.getData() != null && Utils.isCountries(responseCountries.getData()) && Utils.isDepartments(responseCountries.getData().get(0).getDepartments())) {
                            setupDepartmentsData(responseCountries.getData().get(0).getDepartments());
                        } else {
                            manageAnimations("departments", activity.getString(R.string.crud_error), false);
                        }
                    } else {
                        manageAnimations("departments", activity.getString(R.string.crud_error), false);
                    }
                } catch (Exception ex) {
                    manageAnimations("departments", activity.getString(R.string.crud_error), false);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseCountries> call, @NonNull Throwable t) {
                manageAnimations("departments", activity.getString(R.string.crud_error), false);
            }
        });
    }

    /**
     * A new adapter replaces the previous department list. The spinner is enabled when the list
     * passes Utils.isDepartments and disabled when it does not.
     */
    private void setupDepartmentsData(List<Department> departments) {
        if (Utils.isDepartments(departments)) {
            ArrayAdapter<Department> arrayAdapter = new ArrayAdapter<>(activity, R.layout.item_spinner, departments);
            binding.aSguSpnDepartments.setAdapter(arrayAdapter);
            arrayAdapter.notifyDataSetChanged();
            manageAnimations("departments", activity.getString(R.string.crud_success), false);
        } else {
            manageAnimations("departments", activity.getString(R.string.crud_error), false);
        }
    }

    /**
     * Called by the department listener with that department's own province list. A list that
     * fails Utils.isProvinces disables the province spinner, while its adapter stays as it was.
     */
    private void setupProvincesData(List<Province> provinces) {
        if (Utils.isProvinces(provinces)) {
            ArrayAdapter<Province> arrayAdapter = new ArrayAdapter<>(activity, R.layout.item_spinner, provinces);
            binding.aSguSpnProvinces.setAdapter(arrayAdapter);
            arrayAdapter.notifyDataSetChanged();
            manageAnimations("provinces", activity.getString(R.string.crud_success), false);
        } else {
            manageAnimations("provinces", activity.getString(R.string.crud_error), false);
        }
    }

    /**
     * Called by the province listener with that province's district list; the district spinner is
     * enabled or disabled depending on Utils.isDistricts.
     */
    private void setupDistrictsData(List<District> districts) {
        if (Utils.isDistricts(districts)) {
            ArrayAdapter<District> arrayAdapter = new ArrayAdapter<>(activity, R.layout.item_spinner, districts);
            binding.aSguSpnDistricts.setAdapter(arrayAdapter);
            arrayAdapter.notifyDataSetChanged();
            manageAnimations("districts", activity.getString(R.string.crud_success), false);
        } else {
            manageAnimations("districts", activity.getString(R.string.crud_error), false);
        }
    }

    /**
     * Fills the gender spinner from the fetched list. When the list fails Utils.isGenders the
     * spinner is disabled, so no gender can be picked and validate will report
     * sex_validation_empty.
     */
    private void setupGendersData(List<Gender> genders) {
        if (Utils.isGenders(genders)) {
            ArrayAdapter<Gender> arrayAdapter = new ArrayAdapter<>(activity, R.layout.item_spinner, genders);
            binding.aSguSpnGenders.setAdapter(arrayAdapter);
            arrayAdapter.notifyDataSetChanged();
            manageAnimations("genders", activity.getString(R.string.crud_success), false);
        } else {
            manageAnimations("genders", activity.getString(R.string.crud_error), false);
        }
    }

    /**
     * Called after a camera denial. If Android says a rationale should be shown, the permission
     * popup explains it and asks through its button; otherwise the system request is made directly
     * with CAMERA_PERMISSION_CODE.
     */
    private void checkCameraPermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
            permissionDialog("camera");
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_CODE);
        }
    }

    /**
     * Same rule for reading images, with the permission chosen by API level: READ_MEDIA_IMAGES
     * from Android 13 (TIRAMISU) and READ_EXTERNAL_STORAGE below it, both under
     * REQUEST_PERMISSION_READ_EXTERNAL_STORAGE.
     */
    private void checkReadPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_MEDIA_IMAGES)) {
                permissionDialog("read");
            } else {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, REQUEST_PERMISSION_READ_EXTERNAL_STORAGE);
            }
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                permissionDialog("read");
            } else {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_PERMISSION_READ_EXTERNAL_STORAGE);
            }
        }
    }

    private void addToCache(ResponseCountries responseCountries) {
        ResponseCountries cachedCountries = new ResponseCountries(responseCountries.getData());
        preferences.set(PreferencesManager.RSTR_PREF_RESPONSE_COUNTRIES, Utils.getJsonObject(cachedCountries));
    }
}
