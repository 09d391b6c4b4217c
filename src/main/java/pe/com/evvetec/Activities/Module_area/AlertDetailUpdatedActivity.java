/*
 * Lets the user attach a photo, a video and a text comment to an existing alert, and sends them to
 * the server as a multipart update. Each capture or search button first goes through a
 * runtime-permission launcher. When the permission is granted, it opens the camera or the system
 * media picker, and the result callbacks store the chosen media in mFileImage or mFileVideo and
 * show a preview. The chip group switches between the photo and video panels through
 * manageAnimations, with mOptionState holding the current choice. Submitting builds the request
 * parts on a worker thread, then enqueues the Retrofit call from the main thread behind a progress
 * dialog that cannot be cancelled.
 */
package pe.com.evvetec.Activities.Module_area;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pe.com.evvetec.Models.ResponseMessage;
import pe.com.evvetec.R;
import pe.com.evvetec.Service.ApiService;
import pe.com.evvetec.Service.ApiServiceGenerator;
import pe.com.evvetec.Utils.MediaCompressionUtils;
import pe.com.evvetec.Utils.Utils;
import pe.com.evvetec.databinding.ActivityAlertDetailUpdatedBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AlertDetailUpdatedActivity extends AppCompatActivity {
    private final static String TAG = AlertDetailUpdatedActivity.class.getSimpleName();

    /**
     * Points to this same instance once onCreate has run. Lambdas and callbacks use it as the
     * Context for toasts, dialogs, string lookups and utility calls, so it must be set before
     * actions() runs.
     */
    private Activity                    activity;
    /**
     * Built in actions(). updateAlert uses it from the main-thread handler to create the update
     * call.
     */
    private ApiService                  service;
    /**
     * Inflated in onCreate and set to null in onDestroy after video playback is stopped. Every
     * launcher callback reaches the views through it.
     */
    private ActivityAlertDetailUpdatedBinding   binding;

    /**
     * Request codes passed to the direct ActivityCompat.requestPermissions calls in the fallback
     * paths. One is for the camera and the other is for the media-read permission.
     */
    private static final int CAMERA_PERMISSION_CODE = 1;
    private static final int REQUEST_PERMISSION_READ_EXTERNAL_STORAGE = 2;

    /**
     * Set together in dispatchTakePictureIntent: the empty file the camera writes into, and its
     * FileProvider content URI. The capture result carries no image data, so these two fields are
     * the only way the callback finds the photo.
     */
    private File mPhotoFile = null;
    /**
     * These two files are what updateAlert uploads. A null leaves that part out of the request.
     * Each new pick or capture replaces the previous one, and switching chips does not clear the
     * other panel's file, so a photo and a video can both be sent.
     */
    private File mFileImage = null;
    private File mFileVideo = null;
    private Uri mPhotoUri = null;
    /**
     * Read from the "ALT_ID" extra, which gives 0 when the extra is missing. It identifies the
     * alert in the update call.
     */
    private int alertId;
    /**
     * Created again on every submit. Only the network callbacks and the preparation error path
     * dismiss it.
     */
    private AlertDialog progressDialog;
    /**
     * The chip group reads this as a 1-based child index in actions(). manageAnimations overwrites
     * it on each chip tap.
     */
    private int mOptionState = 1; // 1 imagen, 2 video

    /**
     * The photo picker returns a content URI. It is shown directly in the ImageView, then turned
     * into a file path for upload. If the path lookup throws, the preview may already show the new
     * image while mFileImage keeps its earlier value. A null URI means the user backed out, and
     * nothing changes.
     */
    private final ActivityResultLauncher<PickVisualMediaRequest> pickPictureLauncher = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(),
        uri -> {
            if (uri != null) {
                try {
                    binding.aAltduImvPhoto.setImageURI(uri);
                    binding.aAltduImvPhoto.setVisibility(View.VISIBLE);
                    String photoFilePath = Utils.getRealPathFromURI(uri, activity);
                    mFileImage = new File(photoFilePath);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(activity, getString(R.string.error_loading_image),Toast.LENGTH_SHORT).show();
                }
            }
        }
    );

    /**
     * If the read permission is granted, this opens the picker restricted to images. If it is
     * denied, it goes to checkReadPermission, which either explains the need in a dialog or asks
     * again.
     */
    private final ActivityResultLauncher<String> readPickPicturePermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
        result -> {
            if (result) {
                pickPictureLauncher.launch(
                    new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                        .build()
                );
            } else {
                checkReadPermission();
            }
        }
    );


    /**
     * Handles the camera's result. Only RESULT_OK with both photo fields set and the file present
     * on disk leads to compression, the media-scan broadcast, the preview and storing the
     * compressed file as mFileImage.
     */
    private final ActivityResultLauncher<Intent> takePictureLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
        result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                try {
                    // The camera was given mPhotoUri as EXTRA_OUTPUT, so the full-size image is in
                    // mPhotoFile rather than in the result intent.
                    if (mPhotoUri != null && mPhotoFile != null && mPhotoFile.exists()) {
                        // Comprimir la imagen
                        File compressedFile = MediaCompressionUtils.compressImage(
                            activity,
                            mPhotoUri,
                            mPhotoFile
                        );

                        // Actualizar la galería
                        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        Uri contentUri = Uri.fromFile(compressedFile);
                        mediaScanIntent.setData(contentUri);
                        sendBroadcast(mediaScanIntent);

                        // Mostrar la imagen en el ImageView
                        binding.aAltduImvPhoto.setVisibility(View.VISIBLE);
                        // ImageView skips reloading when it is given the same URI it already
                        // holds. Resetting to null first forces a fresh decode if the compressed
                        // file reuses a path.
                        binding.aAltduImvPhoto.setImageURI(null);  // Limpiar la imagen anterior
                        binding.aAltduImvPhoto.setImageURI(Uri.fromFile(compressedFile));

                        mFileImage = compressedFile;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(activity, "Error al procesar la imagen", Toast.LENGTH_SHORT).show();
                }
            }
        }
    );

    /**
     * If the camera permission is granted, this starts the photo capture. If it is denied,
     * checkCameraPermission shows the rationale dialog or asks again.
     */
    private final ActivityResultLauncher<String> cameraTakePicturePermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
        result -> {
            if (result) {
                dispatchTakePictureIntent();
            } else {
                checkCameraPermission();
            }
        }
    );


    /**
     * Unlike the photo picker, backing out here (a null URI) shows an error toast. A selected
     * video goes through loadAndSaveVideo for preview and upload.
     */
    private final ActivityResultLauncher<PickVisualMediaRequest> pickVideoLauncher = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(),
        new ActivityResultCallback<Uri>() {
            @Override
            public void onActivityResult(Uri uri) {
                if (uri != null) {
                    loadAndSaveVideo(uri);
                } else {
                    Toast.makeText(activity, activity.getString(R.string.select_video_error), Toast.LENGTH_SHORT).show();
                }
            }
        }
    );

    /**
     * If the permission is granted, this opens the picker restricted to videos. If it is denied,
     * the same read-permission flow used for photos runs.
     */
    private final ActivityResultLauncher<String> readPickVideoPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
        result -> {
            if (result){
                pickVideoLauncher.launch(
                    new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.VideoOnly.INSTANCE)
                            .build()
                );
            } else {
                checkReadPermission();
            }
        }
    );

    /**
     * If the camera permission is granted, this shows the length reminder and starts the system
     * video recorder. The duration limit is only enforced later, in the result callback.
     */
    private final ActivityResultLauncher<String> cameraRecordVideoPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
        result -> {
            if (result) {
                showLongRecordingMessage();

                Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                // This intent is launched without configureVideoIntent.
                this.recordVideoLauncher.launch(takeVideoIntent);
           } else {
                checkCameraPermission();
            }
        }
    );

    /**
     * Handles the recorder result. It needs RESULT_OK and a non-null result intent, because the
     * recorded clip's content URI comes from that intent's data. Anything else shows the
     * recording-error toast.
     */
    private final ActivityResultLauncher<Intent> recordVideoLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
        result -> {
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                Uri videoUri = result.getData().getData();
                try {
                    // Verificar la duración
                    long maxDuration = 30000; // 30 segundos

                    // The comparison is strict. A 31000 ms clip exceeds 30000, shows the toast and
                    // returns without storing anything, while a clip of exactly 30000 ms is
                    // accepted.
                    if (MediaCompressionUtils.getMediaInfo(this.activity, videoUri).durationMs > maxDuration) {
                        // Mostrar mensaje y volver a intentar
                        Toast.makeText(this.activity,
                            "El video excede la duración máxima de 30 segundos",
                            Toast.LENGTH_LONG).show();
                        return;
                    }

                    loadAndSaveVideo(videoUri);

                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(activity, getString(R.string.error_loading_video), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(activity, activity.getString(R.string.record_video_error), Toast.LENGTH_SHORT).show();
            }
        }
    );

    private int calculateInSampleSize(int actualWidth, int actualHeight, int requestedWidth, int requestedHeight) {
        int inSampleSize = 1;

        if (actualHeight > requestedHeight || actualWidth > requestedWidth) {
            final int halfHeight = actualHeight / 2;
            final int halfWidth = actualWidth / 2;

            while ((halfHeight / inSampleSize) >= requestedHeight
                    && (halfWidth / inSampleSize) >= requestedWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    /**
     * The binding must be inflated and activity assigned before actions(), because actions()
     * touches the views and calls activity.getString.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAlertDetailUpdatedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        activity = AlertDetailUpdatedActivity.this;
        actions();
    }

    /**
     * Pauses the preview so the clip does not keep playing while the screen is not in the
     * foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (binding.aAltduVivVideo.isPlaying()){
            binding.aAltduVivVideo.pause();
        }
    }

    /**
     * Stops playback to release the VideoView's player before the binding reference is dropped.
     */
    @Override
    protected void onDestroy() {
        if (binding != null) {
            binding.aAltduVivVideo.stopPlayback();
            binding = null;
        }
        super.onDestroy();
    }

    /**
     * Runs only when some app can handle ACTION_IMAGE_CAPTURE. If none can, the tap silently does
     * nothing. If creating the file fails with an IOException, the user gets a toast and the
     * camera is not launched.
     */
    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            try {
                mPhotoFile = createImageFile();
                if (mPhotoFile != null) {
                    // The authority is the package name plus ".fileprovider", and it has to match
                    // a FileProvider declared for this app. A mismatch makes getUriForFile throw.
                    mPhotoUri = FileProvider.getUriForFile(this,
                            getApplicationContext().getPackageName() + ".fileprovider",
                            mPhotoFile);

                    // Grants read and write on the URI to every activity that can answer the
                    // capture intent, because the camera app writes into a file that belongs to
                    // this app.
                    List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(takePictureIntent, PackageManager.MATCH_DEFAULT_ONLY);
                    for (ResolveInfo resolveInfo : resInfoList) {
                        String packageName = resolveInfo.activityInfo.packageName;
                        grantUriPermission(packageName, mPhotoUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }

                    // Supplying EXTRA_OUTPUT makes the camera save the full-resolution photo to
                    // the URI instead of returning a thumbnail.
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mPhotoUri);
                    takePictureLauncher.launch(takePictureIntent);
                }
            } catch (IOException ex) {
                ex.printStackTrace();
                Toast.makeText(this, "Error al crear el archivo de imagen", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Creates an empty .jpg in a subfolder of the app-specific external Pictures directory. The
     * name is "JPEG_", then a seconds-resolution timestamp, then "_" and digits that
     * File.createTempFile adds, so two shots in the same second still get different files.
     */
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "VigilaApp");

        if (!storageDir.exists()) {
            // mkdirs returns false when the folder cannot be created. Turning that into an
            // IOException lets dispatchTakePictureIntent show its error toast.
            if (!storageDir.mkdirs()) {
                Log.e(TAG, "Failed to create directory");
                throw new IOException("Failed to create directory");
            }
        }

        File imageFile = File.createTempFile(
                imageFileName,
                ".jpg",
                storageDir
        );

        Log.d(TAG, "Created image file: " + imageFile.getAbsolutePath());
        return imageFile;
    }

    private void loadAndSaveImage(Uri selectedImage) {
        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImage);
            bitmap = Utils.scaleBitmapDown(bitmap, 800);
            binding.aAltduImvPhoto.setImageBitmap(bitmap);
            mFileImage = Utils.bitmapToFile(bitmap, activity);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The VideoView plays the content URI directly, while a real file path is worked out for the
     * upload. The path is resolved first, so if that throws, the catch shows a toast before the
     * preview or mFileVideo are touched.
     */
    private void loadAndSaveVideo(Uri videoUri) {
        try {
            // Get the file from URI
            String videoPath = Utils.getRealPathFromURI(videoUri, activity);
            File videoFile = new File(videoPath);

            // Set the video to the VideoView and play it
            binding.aAltduVivVideo.setVisibility(View.VISIBLE);
            binding.aAltduVivVideo.setVideoURI(videoUri);

            MediaController mediaController = new MediaController(activity);
            binding.aAltduVivVideo.setMediaController(mediaController);
            mediaController.setAnchorView(binding.aAltduVivVideo);

            // Preparation is asynchronous, so playback starts in this listener once the player is
            // ready: half volume on both channels, played once.
            binding.aAltduVivVideo.setOnPreparedListener(mp -> {
                // Adjust video settings if needed
                mp.setVolume(0.5f, 0.5f);
                mp.setLooping(false);
                binding.aAltduVivVideo.start();
            });

            // Store file reference for upload
            mFileVideo = videoFile;

            // Integer division truncates the size, so a 1,500,000-byte file logs as 1464KB.
            // File.length() gives 0 for a path that does not exist.
            Log.d(TAG, "Video file size: " + videoFile.length() / 1024 + "KB");

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, getString(R.string.error_loading_video), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The chip index is mOptionState - 1, so state 1 checks the group's first child and state 2
     * checks the second. The photo chip has to come first for this to line up. manageAnimations
     * then shows the matching panel.
     */
    private void actions() {
        service = ApiServiceGenerator.createService(ApiService.class);
        binding.aAltduChpgOptions.check(binding.aAltduChpgOptions.getChildAt(mOptionState - 1).getId());
        manageAnimations(activity.getString(R.string.options),mOptionState);

        // Reading the intent before the listeners are attached guarantees alertId is set before
        // any submit can run.
        getIntentData();
        onClickListeners();
    }

    private void onClickListeners() {
        binding.aAltduBtnBack.setOnClickListener(v -> onBackPressed());
        // Each chip only changes which panel is visible. Files already picked in the other panel
        // stay set.
        binding.aAltduChpPhoto.setOnClickListener(v -> manageAnimations(activity.getString(R.string.options),1));
        binding.aAltduChpVideo.setOnClickListener(v -> manageAnimations(activity.getString(R.string.options),2));
        binding.aAltduBtnTakePicture.setOnClickListener(v -> cameraTakePicturePermissionLauncher.launch(Manifest.permission.CAMERA));
        binding.aAltduBtnSearchImage.setOnClickListener(v -> {
            // Android 13 (TIRAMISU) and later use the separate image and video read permissions.
            // Earlier versions fall back to READ_EXTERNAL_STORAGE.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                readPickPicturePermissionLauncher.launch(Manifest.permission.READ_MEDIA_IMAGES);
            } else {
                readPickPicturePermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        });
        binding.aAltduBtnRecordVideo.setOnClickListener(v -> cameraRecordVideoPermissionLauncher.launch(Manifest.permission.CAMERA));
        binding.aAltduBtnSearchVideo.setOnClickListener(v -> {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                readPickVideoPermissionLauncher.launch(Manifest.permission.READ_MEDIA_VIDEO);
            } else {
                readPickVideoPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        });
        // The add button submits directly. updateAlert itself rejects a submission that has no
        // comment and no file.
        binding.aAltduBtnAdd.setOnClickListener(v -> updateAlert());
    }

    /**
     * Of the four extras, only alertId is kept. The other three are only logged, and missing int
     * extras read as 0.
     */
    private void getIntentData() {
        String layout = getIntent().getStringExtra("LAYOUT");
        alertId = getIntent().getIntExtra("ALT_ID", 0);
        int userId = getIntent().getIntExtra("USR_ID", 0);
        int alertTypeId = getIntent().getIntExtra("ALT_ID_ALTT", 0);

        String header = "=====================";
        Log.d(TAG, header);
        Log.d(TAG, "INTENT DATA");
        Log.d(TAG, header);
        Log.e(TAG, "LAYOUT: " + layout);
        Log.e(TAG, "ALT_ID: " + alertId);
        Log.e(TAG, "USR_ID: " + userId);
        Log.e(TAG, "ALT_ID_ALTT: " + alertTypeId);
        Log.d(TAG, header);
    }

    /**
     * Does anything only when the first argument equals "options". Callers pass
     * getString(R.string.options), so that resource has to resolve to exactly this text. Both
     * panels are hidden first, then the one for value is shown. Any value other than 1 or 2 is
     * still stored but leaves both panels hidden.
     */
    public void manageAnimations(String animation, int value) {
        if (animation.equals("options")){
            binding.aAltduLytPhoto.setVisibility(View.GONE);
            binding.aAltduLytVideo.setVisibility(View.GONE);
            mOptionState = value;
            switch (mOptionState) {
                case 1:
                    binding.aAltduLytPhoto.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    binding.aAltduLytVideo.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    private void updateValidate() {
        if (!Objects.requireNonNull(binding.aAltduEdtCommentary.getText()).toString().isEmpty()){
            updateAlert();
        } else {
            Toast.makeText(getApplicationContext(), activity.getString(R.string.commentary_validate_empty), Toast.LENGTH_SHORT).show();
            binding.aAltduEdtCommentary.requestFocus();
        }
    }

    /**
     * Reads the comment on the main thread before any background work starts, because views must
     * only be touched there. Any one of comment, image or video is enough to submit. For example,
     * an empty comment with a stored photo passes the check and sends only the image part.
     */
    private void updateAlert() {
        String comment = Objects.requireNonNull(binding.aAltduEdtCommentary.getText()).toString();

        if (comment.isEmpty() && mFileImage == null && mFileVideo == null) {
            Utils.displayToast(this.activity, activity.getString(R.string.alert_error_create_data));
            return;
        }

        // Mostrar diálogo de progreso
        progressDialog();

        // Preparar los archivos
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // Bound to the main looper, so the enqueue and every dialog or toast update triggered from
        // the worker run on the UI thread.
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            try {
                // Preparar el texto
                RequestBody textBody = null;
                if (!comment.isEmpty()) {
                    // When the comment is empty, the text body stays null and is passed to the
                    // service as null. The same happens for a missing image or video part.
                    textBody = RequestBody.create(MediaType.parse("text/plain"), comment);
                }

                // Preparar la imagen
                MultipartBody.Part imagePart = null;
                if (mFileImage != null) {
                    // OkHttp's file-backed RequestBody only records the file here. The bytes are
                    // streamed when the request is written, so the file must still exist at send
                    // time.
                    RequestBody imageBody = RequestBody.create(MediaType.parse("image/jpeg"), mFileImage);
                    // "alt_img" and "alt_video" are the multipart field names the server receives.
                    // Each part carries the file's own name.
                    imagePart = MultipartBody.Part.createFormData("alt_img", mFileImage.getName(), imageBody);
                }

                // Preparar el video
                MultipartBody.Part videoPart = null;
                if (mFileVideo != null) {
                    RequestBody videoBody = RequestBody.create(MediaType.parse("video/*"), mFileVideo);
                    videoPart = MultipartBody.Part.createFormData("alt_video", mFileVideo.getName(), videoBody);
                }

                // Final copies are needed because the posted lambda can only capture effectively
                // final locals, and the three variables above are reassigned.
                MultipartBody.Part finalImagePart = imagePart;
                MultipartBody.Part finalVideoPart = videoPart;
                RequestBody finalTextBody = textBody;

                handler.post(() -> {
                    Call<ResponseMessage> call = service.updateAlert(alertId, finalImagePart, finalVideoPart, finalTextBody);
                    // Retrofit on Android delivers these callbacks on the main thread, so they can
                    // dismiss the dialog and show toasts directly. A non-2xx response and a
                    // transport failure each dismiss the dialog and show different messages.
                    call.enqueue(new Callback<ResponseMessage>() {
                        @Override
                        public void onResponse(Call<ResponseMessage> call, Response<ResponseMessage> response) {
                            progressDialog.dismiss();
                            if (response.isSuccessful()) {
                                successDialog();
                            } else {
                                Toast.makeText(activity, "Error al subir los archivos", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseMessage> call, Throwable t) {
                            progressDialog.dismiss();
                            Toast.makeText(activity, "Error de conexión", Toast.LENGTH_SHORT).show();
                        }
                    });
                });
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception while building the parts is reported back on the main thread, so
                // the progress dialog does not stay up forever.
                handler.post(() -> {
                    progressDialog.dismiss();
                    Toast.makeText(activity, "Error al procesar los archivos", Toast.LENGTH_SHORT).show();
                });
            }
        });
    }

    /**
     * The dialog cannot be cancelled by a touch or the back key, so the user stays on this screen
     * until a callback dismisses it.
     */
    private void progressDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.dlg_progress, null);
        builder.setView(view);
        progressDialog = builder.create();
        progressDialog.getWindow().getAttributes().windowAnimations = R.style.CustomDialogFadeAnimation;
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.show();
        // AlertDialog installs its content view when it is shown, so the description view is
        // looked up only after show().
        TextView text = progressDialog.findViewById(R.id.d_prgs_txv_desc);
        text.setText(getString(R.string.adding_information));
    }

    private void successDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View v = LayoutInflater.from(activity).inflate(R.layout.popup_regalert_successful, null);
        builder.setView(v);
        AlertDialog dialog = builder.create();
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

        TextView title = dialog.findViewById(R.id.pupregaltsucs_title);
        TextView description = dialog.findViewById(R.id.pupregaltsucs_desc);

        Button yes = dialog.findViewById(R.id.btn_alert_details_yes);
        Button no = dialog.findViewById(R.id.btn_alert_details_no);

        yes.setVisibility(View.GONE);
        title.setText(R.string.alt_success_title_2);
        description.setText(R.string.alt_success_desc);

        //hide popup success
        dialog.dismiss();
        onBackPressed();

        no.setOnClickListener(v1 -> {
            dialog.dismiss();
            onBackPressed();
        });
    }

    /**
     * The "understood" button only closes the dialog. The close button closes it and asks for the
     * permission again: the camera when data is "camera", otherwise the media-image or
     * external-storage read permission, depending on the API level.
     */
    private void permissionDialog(String data) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View v = LayoutInflater.from(activity).inflate(R.layout.popup_permission, null);
        builder.setView(v);
        AlertDialog dialog = builder.create();
        dialog.getWindow().getAttributes().windowAnimations = R.style.CustomDialogFadeAnimation;
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        Button understood = dialog.findViewById(R.id.puppermission_btn_understood);
        ImageButton close = dialog.findViewById(R.id.puppermission_btn_close);
        understood.setOnClickListener(v1 -> dialog.dismiss());
        close.setOnClickListener(v1 -> {
            dialog.dismiss();
            if (data.equals("camera")) {
                ActivityCompat.requestPermissions(AlertDetailUpdatedActivity.this, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_CODE);
            } else {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ActivityCompat.requestPermissions(AlertDetailUpdatedActivity.this, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, REQUEST_PERMISSION_READ_EXTERNAL_STORAGE);
                } else {
                    ActivityCompat.requestPermissions(AlertDetailUpdatedActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_PERMISSION_READ_EXTERNAL_STORAGE);
                }
            }
        });
    }

    /**
     * shouldShowRequestPermissionRationale is true after an earlier denial that did not block
     * future requests, so the explanation dialog comes first. Otherwise the system request is made
     * directly, and it returns at once without a prompt if the user chose not to be asked again.
     */
    private void checkCameraPermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(AlertDetailUpdatedActivity.this, Manifest.permission.CAMERA)) {
            permissionDialog("camera");
        } else {
            ActivityCompat.requestPermissions(AlertDetailUpdatedActivity.this, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_CODE);
        }
    }

    /**
     * Same flow as the camera check, but it uses the image read permission on Android 13 and later
     * and READ_EXTERNAL_STORAGE before that.
     */
    private void checkReadPermission() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(AlertDetailUpdatedActivity.this, Manifest.permission.READ_MEDIA_IMAGES)) {
                permissionDialog("read");
            } else {
                ActivityCompat.requestPermissions(AlertDetailUpdatedActivity.this, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, REQUEST_PERMISSION_READ_EXTERNAL_STORAGE);
            }
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(AlertDetailUpdatedActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                permissionDialog("read");
            } else {
                ActivityCompat.requestPermissions(AlertDetailUpdatedActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_PERMISSION_READ_EXTERNAL_STORAGE);
            }
        }
    }

    /**
     * Shows the same reminder twice. The 3500 ms delay equals LENGTH_LONG's display time, so the
     * second toast follows the first and the message stays on screen about twice as long.
     */
    private void showLongRecordingMessage() {
        // Mostrar toast inicial
        Toast.makeText(
                activity,
                "Considera grabar un video de menos de 30 segundos",
                Toast.LENGTH_LONG
        ).show();

        // Programar un segundo Toast después de un corto retraso
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            Toast.makeText(
                    activity,
                    "Considera grabar un video de menos de 30 segundos",
                    Toast.LENGTH_LONG
            ).show();
        }, 3500); // Mostrar segundo toast después de 3.5 segundos
    }

    private void startVideoRecording() {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        MediaCompressionUtils.configureVideoIntent(intent);

        if (intent.resolveActivity(getPackageManager()) != null) {
            recordVideoLauncher.launch(intent);
        } else {
            Toast.makeText(this, "No se encontró una aplicación de cámara", Toast.LENGTH_SHORT).show();
        }
    }
}
