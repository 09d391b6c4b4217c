/*
 * Takes a username and password, rejects the form locally when either is empty, and otherwise
 * posts both with project id 1 to the login endpoint of ApiService through Retrofit's asynchronous
 * enqueue. A blocking progress dialog covers the screen while the call runs, and every outcome of
 * the callback dismisses it: a reply with a user, a reply without a body, an error status, an
 * exception in the handler, or a network failure. Only a reply with a user reaches
 * Utils.setAuthPreferences; each other path ends in a toast. onCreate inflates the binding before
 * setupViews, because the intent prefill and the click listeners both reach the views through it.
 */
package pe.com.evvetec.Activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import pe.com.evvetec.Models.Login;
import pe.com.evvetec.Models.User;
import pe.com.evvetec.R;
import pe.com.evvetec.Service.ApiService;
import pe.com.evvetec.Service.ApiServiceGenerator;
import pe.com.evvetec.Utils.PreferencesManager;
import pe.com.evvetec.Utils.Utils;
import pe.com.evvetec.databinding.ActivityLoginBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Launcher screen. A successful login stores the session through Utils.setAuthPreferences, which
 * opens DrawerActivity with CODE_LA; on any failure the user stays here.
 */
public class LoginActivity extends AppCompatActivity {

    /**
     * The simple class name tags log entries and is also passed on to setAuthPreferences.
     */
    private static final String TAG = LoginActivity.class.getSimpleName();
    private ApiService service;
    private PreferencesManager preferences;
    /**
     * Kept so the anonymous Retrofit callback and the lambdas can use the activity as a Context
     * without writing LoginActivity.this.
     */
    private Activity activity;
    private ActivityLoginBinding binding;
    /**
     * A new dialog is created on each login attempt, and the callback dismisses whichever one the
     * field holds when it runs.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Must be set before setupViews, since PreferencesManager.getInstance receives it there.
        activity = this;
        setupViews();
    }

    @Override
    protected void onDestroy() {
        if (binding != null) {
            binding = null;
        }

        super.onDestroy();
    }

    private void setupViews() {
        preferences = PreferencesManager.getInstance(activity);
        service = ApiServiceGenerator.createService(ApiService.class);

        // The prefill runs before the listeners are set, so a username sent by SignupActivity is
        // in place before the first click.
        getIntentData();
        setOnClickListeners();
    }

    /**
     * SignupActivity sends the document it registered as REG_USERNAME, or "EMPTY" when there is
     * none.
     */
    private void getIntentData() {
        String username = getIntent().getStringExtra("REG_USERNAME");
        if (username != null && !username.equals("EMPTY")) {
            binding.algnEdtUsername.setText(username);
        }
    }

    private void setOnClickListeners() {
        binding.algnBtnLogin.setOnClickListener(view -> validate());

        binding.algnBtnSignup.setOnClickListener(view -> startActivity(new Intent(activity, SignupActivity.class)));
    }

    private void validate() {
        String username = Utils.getText(binding.algnEdtUsername);
        String password = Utils.getText(binding.algnEdtPassword);

        // An empty string from either field ends here with the credentials message, and no request
        // is sent.
        if (username.isEmpty() || password.isEmpty()) {
            Utils.displayToast(activity, getString(R.string.login_error_credentials));
        } else {
            login(username, password);
        }
    }

    /**
     * Same request and messages as SignupActivity's auto login; on failure the user simply stays on
     * this screen.
     */
    private void login(String username, String password) {
        progressDialog = new ProgressDialog(this);
        // A non-cancelable dialog keeps the user from reaching the button again until the callback
        // dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Iniciando sesión...");
        progressDialog.show();

        // Every login sent from this screen uses project id 1.
        int projectId = 1;
        Login credentials = new Login(username, password, projectId);

        Call<User> call = service.login(credentials);
        call.enqueue(new Callback<>() {
            @Override
            public void onResponse(@NonNull Call<User> call, @NonNull Response<User> response) {
                try {
                    // Retrofit counts only statuses 200 to 299 as successful; any other status is
                    // reported as wrong credentials, whatever its cause.
                    if (response.isSuccessful()) {
                        progressDialog.dismiss();
                        User user = response.body();
                        if (user != null) {
                            // CODE_LA marks the session as coming from this screen; the test reads
                            // it back as the SEND_CODE extra of the DrawerActivity intent.
                            Utils.setAuthPreferences(activity, TAG, preferences, user, username, password, "CODE_LA");
                        } else {
                            Utils.displayToast(activity, getString(R.string.login_error_user_data));
                        }
                    } else {
                        progressDialog.dismiss();
                        Utils.displayToast(activity, getString(R.string.login_error_credentials));
                    }
                } catch (Exception ex) {
                    // An exception while handling the reply is shown to the user as its raw
                    // message.
                    progressDialog.dismiss();
                    Utils.logDesc(TAG, "login - catch", ex.getMessage());
                    Utils.displayToast(activity, ex.getMessage());
                }
            }

            @Override
            public void onFailure(@NonNull Call<User> call, @NonNull Throwable t) {
                // Network and conversion failures arrive here, and the dialog is dismissed first,
                // as in each branch of onResponse.
                progressDialog.dismiss();
                Utils.logDesc(TAG, "login - onFailure", t);
                Utils.displayToast(activity, t.getMessage());
            }
        });
    }
}
