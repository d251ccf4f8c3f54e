/*
 * Lets the user create a new trip plan or edit an existing one, with a title, a description, a
 * place picked through an autocomplete field and shown on a map, one gallery photo and one
 * recorded voice note. Edit mode starts when the "plan_id" extra matches a PlanTrip in Realm; the
 * form is then prefilled, the save button starts disabled, and each edit turns it back on. Saving
 * with new media first asks MediaUploader for a token; the reply reaches
 * onDataReadyWithResult("GET_TOKEN"), which starts the S3 uploads, and whichever upload finishes
 * last calls saveOrUpdatePlan. saveOrUpdatePlan sends either a full ExtendedResource for creation
 * or a PlanTrip carrying the changed fields for an update, through PlanFetcher. Results and
 * failures come back through the DataRetrievingListener callbacks, keyed by string ids such as
 * "CREATE_PLAN_FROM_SCRATCH", "UPDATE_PLAN" and "GET_TOKEN".
 */
package com.bratanex.guia.restaurantes.view.home.trips;

import android.Manifest;
import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.amazonaws.internal.StaticCredentialsProvider;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.AmazonS3Client;
import com.andremion.louvre.Louvre;
import com.andremion.louvre.home.GalleryActivity;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.DialogOnAnyDeniedMultiplePermissionsListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.mapbox.mapboxsdk.annotations.Icon;
import com.mapbox.mapboxsdk.annotations.IconFactory;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;
import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.components.DataRetrievingListener;
import com.bratanex.guia.restaurantes.lib.model.generic.AWSCredentials;
import com.bratanex.guia.restaurantes.lib.model.generic.Imagen;
import com.bratanex.guia.restaurantes.lib.model.request.MediaUploader;
import com.bratanex.guia.restaurantes.lib.model.request.PlanFetcher;
import com.bratanex.guia.restaurantes.lib.model.rrtt.Extended.ExtendedResource;
import com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino;
import com.bratanex.guia.restaurantes.lib.model.trip.PlanTrip;
import com.bratanex.guia.restaurantes.lib.utils.ViewUtil;
import com.bratanex.guia.restaurantes.utils.GRTrackingManager;
import com.bratanex.guia.restaurantes.utils.LogUtils;
import com.bratanex.guia.restaurantes.utils.Utils;
import com.bratanex.guia.restaurantes.view.adapter.AutoCompleteAdapter;
import com.bratanex.guia.restaurantes.view.base.GRActivity;
import com.bratanex.guia.restaurantes.view.components.AutoDismissDialogFragment;
import com.bratanex.guia.restaurantes.view.components.ErrorDialogFragment;
import com.bratanex.guia.restaurantes.view.components.ImageViewUtil;

import io.realm.Realm;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class CreateCustomPlanActivity extends GRActivity implements DataRetrievingListener {
    /**
     * Request code passed to Louvre when the gallery opens; onActivityResult acts only on results
     * that carry this code.
     */
    private static final int PHOTO_PICKER = 99;
    /**
     * Intent extra key built from GalleryActivity's package name plus ".extra.SELECTION";
     * onActivityResult reads the list of picked image Uris under this key.
     */
    private static final String EXTRA_GA_SELECTION = GalleryActivity.class.getPackage().getName() + ".extra.SELECTION";
    private Button mCreatePlanButton;
    /**
     * Trip id from the "travel_id" extra. It goes into the token request, the photo resize call
     * and the plan's viaje field, and it is passed to updatePlan.
     */
    private String mTravelId;
    private MapView mMapView;
    private LatLng mLatLng;
    private ScrollView mSv;
    private MultiplePermissionsListener mDialogMultiplePermissionsListenerMic;
    private ImageView mTakePictureButton;
    private ConstraintLayout mPhotoSection;
    private ConstraintLayout mNotaVozPlayer;
    private ImageView mRecordNota;
    private ImageView mPlayButton;
    private ImageView mStopButton;
    /**
     * S3 object keys, set only in the GET_TOKEN branch when an upload starts. A non-null key tells
     * saveOrUpdatePlan to send the new key instead of the previous image or voice note.
     */
    private String mObjectKeyPhoto;
    private String mObjectKeyNotaAudio;
    private TransferUtility mTransferUtility;
    private TransferUtility mTransferUtilityAudio;
    /**
     * Place as "lat,lon", written by the map callback in updateMap; for example LatLng(41.38,
     * 2.17) gives "41.38,2.17". It stays null until a place is shown through updateMap, and
     * saveOrUpdatePlan then sends no coordinates.
     */
    String mCoords;
    /**
     * Output file of the latest recording, a new UUID-named file in mFolder for each recording.
     * The player uses it when present, and the audio upload sends it and builds the object key
     * from its name.
     */
    private File mRecordedFile;
    private String mLocalizationName;
    /**
     * True while a new voice note or photo waits to be uploaded. The save button asks for a token
     * only if one is set. A COMPLETED upload or removing the media clears it, and the two flags
     * together decide which upload callback calls saveOrUpdatePlan.
     */
    private boolean mAudioResourcesRecordedReadyToUpload = false;
    private boolean mPhotoResourceTakenReadyToUpload = false;
    private EditText mTextoPlanText;
    private EditText mTituloText;
    private String mPlanRecursoID;
    /**
     * Realm-managed plan loaded by id; non-null means edit mode. Many handlers check it to turn
     * the save button back on after a change.
     */
    private PlanTrip mPlanTripToEdit;
    private Realm mRealm;
    private TextView mDuration;
    /**
     * recurso_id of the chosen place; 0 means no place chosen. saveOrUpdatePlan skips every
     * location field while it is 0.
     */
    private int mLocalizacion;
    private PlanDestino mPlanDestinoToEdit;
    /**
     * Image URL of the plan being edited. It is cleared when the user removes the photo, which
     * makes an update send an empty Imagen unless a new photo was uploaded.
     */
    private String mImagenTripURL;
    /**
     * Internal folder for recordings. It is created in onCreate before any recording can start,
     * because configureMediaRecorder places each new file inside it.
     */
    private File mFolder;
    private String mFileName;
    private MediaRecorder mRecorder = null;
    private File mPhotoFile;
    private TransferObserver mObserverPhoto;
    private TransferObserver mObserverAudio;
    private String mCurrentPhotoPath;
    MediaPlayer mMediaPlayer;
    /**
     * A new recorder is built for each recording by configureMediaRecorder and released after stop
     * or after a failed start, so one instance is never reused.
     */
    MediaRecorder mMediaRecorder;
    /**
     * Set before prepare() in startRecord and reset on failure or stop. onBackPressed and the stop
     * button stop the recorder only while it is true.
     */
    private boolean mRecording;
    private ArrayList<Uri> mFilePaths;
    private boolean blockBack = false;

    @Override
    public void onBackPressed() {
        // While the save flow has called Utils.blockBack(true), back does nothing. Otherwise the
        // activity closes first and then an active recording is stopped and released so the
        // microphone is freed.
        if (!Utils.isBackBlocked()) {
            super.onBackPressed();
            if (mRecording) {
                LogUtils.log(CreateCustomPlanActivity.class.getName(), "Stopping the media recorder", "error");
                mMediaRecorder.stop();
                mMediaRecorder.release();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_custom_plan);
        // This Realm instance is closed in onDestroy; handlers that use it later reopen it if they
        // find it closed.
        mRealm = Realm.getDefaultInstance();
        GRTrackingManager.trackScreen(this, "plan_crear");
        mTravelId = getIntent().getStringExtra("travel_id");
        mPlanRecursoID = getIntent().getStringExtra("plan_id");
        mCreatePlanButton = findViewById(R.id.create_plan_button);
        // Edit mode depends on the plan being present in Realm. Later edit-only code checks
        // mPlanTripToEdit.
        if (mPlanRecursoID != null) {
            // A plan_id that has no matching row leaves mPlanTripToEdit null, and the screen then
            // behaves as plan creation.
            mPlanTripToEdit = mRealm.where(PlanTrip.class).equalTo("id", mPlanRecursoID).findFirst();
        }
        mSv = findViewById(R.id.scroll_plan);
        // The keyboard stays hidden on entry even though the title field is editable.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Builds the Dexter dialog listener for microphone denial and keeps it in a field; the
        // record button uses its own listener below.
        createListenerForPermissions();

        mTituloText = findViewById(R.id.titulo_plan);
        if (mPlanTripToEdit != null) {
            ((TextView) findViewById(R.id.create_plan)).setText(getString(R.string.editar_plan));
        }
        // The title is prefilled before its TextWatcher is attached, so prefilling does not turn
        // the save button on in edit mode.
        if (mPlanTripToEdit != null) {
            mTituloText.setText(mPlanTripToEdit.getNombre());
        }
        // Any typed change turns the save button on with the orange background. This matters in
        // edit mode, where the button starts disabled at the end of onCreate.
        mTituloText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                mCreatePlanButton.setEnabled(true);
                mCreatePlanButton.setBackground(getResources().getDrawable(R.drawable.bg_btn_orange));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        mTextoPlanText = findViewById(R.id.text_plan);
        // The description is also set before its watcher is attached; the watcher below does the
        // same as the title watcher.
        if (mPlanTripToEdit != null) {
            mTextoPlanText.setText(mPlanTripToEdit.getDescripcion());
        }
        mTextoPlanText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                mCreatePlanButton.setEnabled(true);
                mCreatePlanButton.setBackground(getResources().getDrawable(R.drawable.bg_btn_orange));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        mMapView = findViewById(R.id.map_view_create_plan);
        // MapView needs the saved state in onCreate; the other lifecycle calls are forwarded in
        // onStart through onDestroy.
        mMapView.onCreate(savedInstanceState);

        final AutoCompleteTextView localizacion = findViewById(R.id.ubicacion_plan);

        // The adapter supplies place suggestions and keeps the chosen one, which the item click
        // handler reads through getSelectedObject.
        final AutoCompleteAdapter autoCompletePlanAdapter = new AutoCompleteAdapter(this, null);
        localizacion.setAdapter(autoCompletePlanAdapter);
        // A plan with localidad 0 has no place to restore. Otherwise the place is looked up in
        // Realm by recurso_id. If found, its name and id prefill the field; if not, a PlanDestino
        // holding only the plan's coords is passed to updateMap.
        if (mPlanTripToEdit != null) {
            if (mPlanTripToEdit.getLocalidad() != 0) {
                mPlanDestinoToEdit = mRealm.where(PlanDestino.class).equalTo("recurso_id", mPlanTripToEdit.getLocalidad()).findFirst();
                if (mPlanDestinoToEdit != null) {
                    localizacion.setText(mPlanDestinoToEdit.getNombre());
                    mLocalizationName = mPlanDestinoToEdit.getNombre();
                    mLocalizacion = mPlanTripToEdit.getLocalidad();
                } else {
                    PlanDestino planDestinoCoordenadas = new PlanDestino();
                    planDestinoCoordenadas.setCoords(mPlanTripToEdit.getCoords());
                    updateMap(planDestinoCoordenadas);
                }
            }
        }

        // In edit mode, focusing the place field clears it and sets mLocalizacion to 0, so the
        // user must pick again. If nothing is picked, saveOrUpdatePlan sends no location fields
        // and the stored place stays as it was. In create mode focus changes nothing.
        localizacion.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    if (mPlanTripToEdit != null) {
                        {
                            mCreatePlanButton.setEnabled(true);
                            mCreatePlanButton.setBackground(getResources().getDrawable(R.drawable.bg_btn_orange));

                        }
                        autoCompletePlanAdapter.clear();
                        localizacion.setText("");
                        mLocalizacion = 0;
                    }
                }
            }
        });

        // A picked suggestion is written to Realm with copyToRealmOrUpdate, so a later edit of
        // this plan can find it by recurso_id. A transaction is begun only if none is open, then
        // committed, and the id, name and map marker are updated.
        localizacion.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (mPlanTripToEdit != null) {
                    mCreatePlanButton.setEnabled(true);
                    mCreatePlanButton.setBackground(getResources().getDrawable(R.drawable.bg_btn_orange));
                }
                ViewUtil.hideKeyboard(localizacion, true);
                PlanDestino selectedPlace = ((AutoCompleteAdapter) localizacion.getAdapter()).getSelectedObject();
                if (mRealm.isClosed()) {
                    mRealm = Realm.getDefaultInstance();
                }
                if (!mRealm.isInTransaction()) {
                    mRealm.beginTransaction(); // Persistir
                }
                mRealm.copyToRealmOrUpdate(selectedPlace);
                mRealm.commitTransaction();

                mLocalizacion = selectedPlace.getRecurso_id();
                mLocalizationName = selectedPlace.getNombre();
                updateMap(selectedPlace);
            }
        });

        // During a drag the ScrollView is told not to intercept, so panning the map does not
        // scroll the form; up and cancel give scrolling back. The event is then always passed on
        // to the map.
        mMapView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_UP:
                        // Allow ScrollView to intercept touch events.
                        mSv.requestDisallowInterceptTouchEvent(false);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Disallow ScrollView to intercept touch events.
                        mSv.requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        mSv.requestDisallowInterceptTouchEvent(false);
                        break;
                }

                // Let the map handle the touch event.
                return mMapView.onTouchEvent(event);
            }
        });

        // First map setup: it clears the map, sets the style and hides logo and attribution. In
        // edit mode with a known place it centers on it at zoom 12 with a marker. mCoords is not
        // set here, so an unchanged place sends no coordinates.
        mMapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(@NonNull final MapboxMap mapboxMap) {
                mapboxMap.clear();
                mapboxMap.setStyle(Utils.getMap());
                mapboxMap.getUiSettings().setCompassGravity(Gravity.LEFT);
                mapboxMap.getUiSettings().setCompassMargins(5, 5, 0, 0);
                mapboxMap.getUiSettings().setLogoEnabled(false);
                mapboxMap.getUiSettings().setAttributionEnabled(false);
                //Si viene con un plan para editar

                if (mPlanDestinoToEdit != null) {
                    mLatLng = new LatLng(mPlanDestinoToEdit.getPosition().getLat(), mPlanDestinoToEdit.getPosition().getLon());
                    mapboxMap.moveCamera(CameraUpdateFactory.newLatLng(mLatLng));
                    mapboxMap.moveCamera(CameraUpdateFactory.zoomTo(12));
                    Icon icon = IconFactory.getInstance(CreateCustomPlanActivity.this).fromResource(R.drawable.ic_marker);
                    mapboxMap.addMarker(new MarkerOptions()
                            .icon(icon)
                            .position(mLatLng));
                }
            }


        });
        mPhotoSection = findViewById(R.id.fotos);
        mTakePictureButton = findViewById(R.id.take_photo);
        if (mPlanTripToEdit != null) {
            // An edit-mode plan with a non-empty image URL shows that image and hides the picker
            // button, since one photo is allowed. The URL is kept so an update can tell whether
            // the image changed.
            if (!mPlanTripToEdit.getImagen().getUrl().isEmpty()) {
                mImagenTripURL = mPlanTripToEdit.getImagen().getUrl();
                mPhotoSection.setVisibility(View.VISIBLE);
                mTakePictureButton.setVisibility(View.GONE);
                ImageView photoPlan = mPhotoSection.findViewById(R.id.photo_plan);
                ImageViewUtil.loadImage(mPlanTripToEdit.getImagen(), photoPlan, 0, 0, 80, "SQUARE", true, true);
            }
        }
        // Removing the photo clears the kept URL and the upload flag and brings back the picker
        // button. The next save then sends an empty Imagen, unless an upload has already set
        // mObjectKeyPhoto.
        mPhotoSection.findViewById(R.id.btn_close_imagenes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPlanTripToEdit != null) {
                    {
                        mCreatePlanButton.setEnabled(true);
                        mCreatePlanButton.setBackground(getResources().getDrawable(R.drawable.bg_btn_orange));
                    }
                }
                mImagenTripURL = null;
                mTakePictureButton.setVisibility(View.VISIBLE);
                mPhotoSection.setVisibility(View.GONE);
                mPhotoResourceTakenReadyToUpload = false;
            }
        });
        mTakePictureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the gallery for at most one image; the choice returns to onActivityResult
                // under PHOTO_PICKER.
                Louvre.init(CreateCustomPlanActivity.this)
                        .setRequestCode(PHOTO_PICKER)
                        .setMaxSelection(1)
                        .open();

            }
        });
        mNotaVozPlayer = findViewById(R.id.nota_voz_player);
        mRecordNota = findViewById(R.id.record_nota);
        final ImageView recordNotaStop = findViewById(R.id.stop_recording);
        final TextView recordingLabel = findViewById(R.id.stop_record_message);
        mPlayButton = mNotaVozPlayer.findViewById(R.id.play_button_gr);
        mStopButton = mNotaVozPlayer.findViewById(R.id.stop_button_gr);

        // An edit-mode plan with a stored voice note opens the player on that value instead of the
        // record button.
        if (mPlanTripToEdit != null) {
            if (mPlanTripToEdit.getNota_voz() != null) {
                mNotaVozPlayer.setVisibility(View.VISIBLE);
                recordNotaStop.setVisibility(View.GONE);
                recordingLabel.setVisibility(View.GONE);
                mNotaVozPlayer.setVisibility(View.VISIBLE);
                initializeMediaPlayer(mPlanTripToEdit.getNota_voz());
            }
        }
        // mkdir creates only the last folder level, which is enough because getFilesDir() exists.
        mFolder = new File(getFilesDir() + "/audio");
        if (!mFolder.exists()) {
            mFolder.mkdir();
        }
        mRecordNota.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for RECORD_AUDIO and WRITE_EXTERNAL_STORAGE together. Recording starts only
                // if both are granted; otherwise a toast explains why. If a rationale is due, the
                // request simply continues without extra UI.
                Dexter.withActivity(CreateCustomPlanActivity.this)
                        .withPermissions(

                                Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE

                        ).withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                        if (multiplePermissionsReport.areAllPermissionsGranted()) {
                            configureMediaRecorder();
                            startRecord();
                        } else {
                            Toast.makeText(CreateCustomPlanActivity.this, getText(R.string.need_permission_micro), Toast.LENGTH_LONG).show();

                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(
                            List<PermissionRequest> list, PermissionToken permissionToken) {
                        permissionToken.continuePermissionRequest();
                    }

                }).check();


            }

            // Prepares and starts the recorder built by configureMediaRecorder just before. In
            // edit mode the save and photo buttons are turned off while recording, so a plan
            // cannot be saved with an unfinished file.
            private void startRecord() {
                try {
                    Map<String, String> parametros = new HashMap<>();
                    parametros.put("action", "anadir_nota_audio");
                    GRTrackingManager.trackEvent(CreateCustomPlanActivity.this, "plan", parametros);
                    if (mPlanTripToEdit != null) {
                        {
                            mCreatePlanButton.setEnabled(false);
                            mCreatePlanButton.setBackground(getResources().getDrawable(R.drawable.bg_btn_orange_a50));
                            mTakePictureButton.setEnabled(false);
                        }
                    }
                    mRecording = true;
                    mRecordNota.setEnabled(false);
                    recordNotaStop.setVisibility(View.VISIBLE);
                    recordingLabel.setVisibility(View.VISIBLE);
                    // prepare() must come after configureMediaRecorder and before start().
                    // Exceptions from either call are printed and the recording state is undone.
                    mMediaRecorder.prepare();
                    mMediaRecorder.start();

                } catch (RuntimeException | IOException e) {
                    e.printStackTrace();
                    mMediaRecorder.release();
                    mRecording = false;
                    mRecordNota.setEnabled(true);
                    mTakePictureButton.setEnabled(true);
                    recordNotaStop.setVisibility(View.GONE);
                    recordingLabel.setVisibility(View.GONE);
                    if (mPlanTripToEdit != null) {
                        mCreatePlanButton.setEnabled(true);
                        mCreatePlanButton.setBackground(getResources().getDrawable(R.drawable.bg_btn_orange));
                    }
                }
            }
        });

        // Does anything only while recording. It stops and releases the recorder, shows the player
        // on the new file (null url), marks the audio for upload and clears mRecording. The record
        // button is turned on again in every case.
        recordNotaStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRecordNota.setEnabled(true);
                if (mRecording) {
                    if (mPlanTripToEdit != null) {
                        {
                            mCreatePlanButton.setEnabled(true);
                            mCreatePlanButton.setBackground(getResources().getDrawable(R.drawable.bg_btn_orange));
                        }
                    }
                    mTakePictureButton.setEnabled(true);
                    mMediaRecorder.stop();
                    mMediaRecorder.release();
                    recordNotaStop.setVisibility(View.GONE);
                    recordingLabel.setVisibility(View.GONE);
                    mNotaVozPlayer.setVisibility(View.VISIBLE);
                    initializeMediaPlayer(null);
                    mAudioResourcesRecordedReadyToUpload = true;
                    mRecording = false;
                }

            }

        });
        //Si esto es un plan a editar
        if (mPlanTripToEdit != null) {
            // Edit mode shows "update" on the button and starts it disabled, so an unchanged plan
            // cannot be resent.
            mCreatePlanButton.setText(getResources().getString(R.string.update_your_plan));
            mCreatePlanButton.setEnabled(false);
            mCreatePlanButton.setBackground(getResources().getDrawable(R.drawable.bg_btn_orange_a50));
        }
        // Validates the title, then blocks back and disables the button so the flow runs once.
        // With new media it waits for the token reply in onDataReadyWithResult; without media it
        // saves at once.
        mCreatePlanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(CreateCustomPlanActivity.class.getName(), "Creating plan, Audio:" + mAudioResourcesRecordedReadyToUpload + ",image:" + mPhotoResourceTakenReadyToUpload);
                //Obtenemos los datos para guardar el plan
                if (mTituloText != null && !mTituloText.getText().toString().isEmpty()) {
                    // Titles longer than 254 characters are rejected before any upload or request
                    // starts. A rejection leaves back and the button as they were.
                    if (mTituloText.getText().toString().length() > 254) {
                        Toast.makeText(CreateCustomPlanActivity.this, getText(R.string.el_nombre_del_plan_es_demasiado_largo), Toast.LENGTH_SHORT).show();
                    } else {
                        //Block the back button
                        Utils.blockBack(true);
                        mCreatePlanButton.setEnabled(false);
                        mCreatePlanButton.setBackground(getResources().getDrawable(R.drawable.bg_btn_orange_a50));
                        //Primero vamos a ver si hay que pedir token ¿hay audio o fotos?
                        if (mAudioResourcesRecordedReadyToUpload || mPhotoResourceTakenReadyToUpload) {
                            // The token request reports back through this activity's
                            // DataRetrievingListener, as "GET_TOKEN" on success or through
                            // onError.
                            MediaUploader.getTokenSTS(CreateCustomPlanActivity.this, mTravelId);
                        } else {
                            //Si no hay nada que pedir creamos el plan directamente
                            saveOrUpdatePlan();
                        }
                    }
                } else {
                    Toast.makeText(CreateCustomPlanActivity.this, getText(R.string.debemos_tener_al_menos_el_titulo_del_plan), Toast.LENGTH_SHORT).show();
                }


            }
        });

    }

    /**
     * Waits for the map, centers on the place at zoom 12, adds a marker and stores the place as
     * mCoords. Because this runs in the map callback, mCoords is set only after the map is ready.
     */
    private void updateMap(final PlanDestino selectedPlace) {
        mMapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(@NonNull MapboxMap mapboxMap) {

                mLatLng = new LatLng(selectedPlace.getPosition().getLat(), selectedPlace.getPosition().getLon());
                LogUtils.log(CreateCustomPlanActivity.this.getClass().getName(), "SELECTED PLACE:" + selectedPlace.getPosition().getLat() + "," + selectedPlace.getPosition().getLon() + "/" + selectedPlace.getNombre(), "ERROR");
                mapboxMap.moveCamera(CameraUpdateFactory.newLatLng(mLatLng));
                mapboxMap.moveCamera(CameraUpdateFactory.zoomTo(12));
                Icon icon = IconFactory.getInstance(CreateCustomPlanActivity.this).fromResource(R.drawable.ic_marker);

                mapboxMap.addMarker(new MarkerOptions()
                        .icon(icon)
                        .position(mLatLng));
                // Coordinates are joined as latitude, comma, longitude with no space; this string
                // is compared with the stored coords in saveOrUpdatePlan.
                mCoords =
                        mLatLng.getLatitude() + "," + mLatLng.getLongitude();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful PHOTO_PICKER result is handled; a cancelled pick leaves the form as it
        // was.
        if (requestCode == PHOTO_PICKER && resultCode == RESULT_OK) {
            if (mPlanTripToEdit != null) {
                {
                    mCreatePlanButton.setEnabled(true);
                    mCreatePlanButton.setBackground(getResources().getDrawable(R.drawable.bg_btn_orange));
                }
            }
            // The selection is capped at one, so only the first Uri is used. An empty list changes
            // nothing except turning the button on in edit mode.
            mFilePaths = data.getParcelableArrayListExtra(EXTRA_GA_SELECTION);
            if (!mFilePaths.isEmpty()) {
                Map<String, String> parametros = new HashMap<>();
                parametros.put("action", "anadir_fotos");
                GRTrackingManager.trackEvent(this, "plan", parametros);

                mPhotoSection.setVisibility(View.VISIBLE);
                // The resized copy in mPhotoFile is what gets uploaded. The preview below loads
                // the picked Uri's path instead.
                createNewResizedFile(mFilePaths.get(0));
                ImageView photoPlan = mPhotoSection.findViewById(R.id.photo_plan);
                mCurrentPhotoPath = mFilePaths.get(0).getPath();
                Imagen imagenPreview = new Imagen();
                imagenPreview.setUrl(mCurrentPhotoPath);
                ImageViewUtil.loadImage(imagenPreview, photoPlan, 0, 0, 80, "SQUARE", true, true);
                mPhotoResourceTakenReadyToUpload = true;
                mTakePictureButton.setVisibility(View.GONE);
            }

        }
    }


    /**
     * Asks ImageViewUtil for a resized copy of the picked image with 0.5f, the external pictures
     * folder, the trip id and ".jpg". The returned File is kept for the photo upload, and its name
     * becomes the end of the S3 key.
     */
    private void createNewResizedFile(Uri photoUri) {
        mPhotoFile = ImageViewUtil.getResizedBitmap(
                this,
                photoUri,
                0.5f,
                getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                mTravelId,
                ".jpg"
        );
    }


    // Listener for the microphone permissions
    private void createListenerForPermissions() {

        // Dexter listener that shows a dialog with an OK button when any requested permission is
        // denied, titled with the microphone permission text.
        mDialogMultiplePermissionsListenerMic = DialogOnAnyDeniedMultiplePermissionsListener.Builder
                .withContext(this)
                .withTitle(getResources().getString(R.string.mic_permission))
                .withMessage(getResources().getString(R.string.need_permission))
                .withButtonText(android.R.string.ok)
                .build();
    }

    @Override
    public void onStart() {
        super.onStart();
        mMapView.onStart();

    }

    // Add the mapView lifecycle to the activity's lifecycle methods
    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
        // A transfer is resumed only while its flag is still set, meaning it has not reached
        // COMPLETED. onPause below pauses both without checking the flags.
        if (mTransferUtility != null && mObserverPhoto != null && mPhotoResourceTakenReadyToUpload) {
            mTransferUtility.resume(mObserverPhoto.getId());
        }
        if (mTransferUtilityAudio != null && mObserverAudio != null && mAudioResourcesRecordedReadyToUpload) {
            mTransferUtilityAudio.resume(mObserverAudio.getId());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
        Log.e("***", "ON PAUSE CREATE CUSTOM PLAN ACTIVITY");
        //If we didn't upload yet the files we pause the upload until onResume.
        if (mTransferUtility != null && mObserverPhoto != null) {
            mTransferUtility.pause(mObserverPhoto.getId());
        }
        if (mTransferUtilityAudio != null && mObserverAudio != null) {
            mTransferUtilityAudio.pause(mObserverAudio.getId());
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        mMapView.onStop();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapView.onLowMemory();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        // Closes the instance opened in onCreate; callbacks that run afterwards reopen it if they
        // find it closed.
        mRealm.close();
    }


    /**
     * Prepares a player on the new recording (url null) or on a stored note URL, hides the record
     * button so only one note exists, and attaches the play, stop and close handlers. If
     * setDataSource or prepare throws, only a log line is written and no handler is attached.
     */
    private void initializeMediaPlayer(String url) {
        try {
            new Handler();
            ImageView closeMediaPlayer = mNotaVozPlayer.findViewById(R.id.btn_close_nota_voz_player);
            mPlayButton.setVisibility(View.VISIBLE);
            mStopButton.setVisibility(View.INVISIBLE);

            mMediaPlayer = new MediaPlayer();

            if (url == null) {
                mMediaPlayer.setDataSource(mRecordedFile.getAbsolutePath());
            } else {
                mMediaPlayer.setDataSource(url);
            }
            mMediaPlayer.prepare();
            mRecordNota.setVisibility(View.GONE);
            // Each play press releases the previous player and builds a new one, so playback
            // always starts at the beginning. The source is the stored note when nothing was
            // recorded, otherwise the recorded file.
            mPlayButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    try { //Try y catch para el nuevo instance
                        // Preparamos el player
                        if (mMediaPlayer != null) {
                            mMediaPlayer.release();
                        }
                        mMediaPlayer = new MediaPlayer();
                        if (mRecordedFile == null) {
                            mMediaPlayer.setDataSource(mPlanTripToEdit.getNota_voz());
                        } else {
                            mMediaPlayer.setDataSource(mRecordedFile.getAbsolutePath());
                        }
                        mMediaPlayer.prepare();
                        mMediaPlayer.start();
                        mPlayButton.setVisibility(View.INVISIBLE);
                        mStopButton.setVisibility(View.VISIBLE);
                        // When playback ends, the play button comes back as it does after a stop
                        // press.
                        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mPlayButton.setVisibility(View.VISIBLE);
                                mStopButton.setVisibility(View.INVISIBLE);
                            }
                        });
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            });
            // stop() then reset() returns the player to its idle state; the next play press builds
            // a fresh player anyway.
            mStopButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mMediaPlayer.stop();
                    mMediaPlayer.reset();
                    // Mostramos botón de reproducir y ocultamos el de parar
                    mPlayButton.setVisibility(View.VISIBLE);
                    mStopButton.setVisibility(View.INVISIBLE);

                }
            });
            // In edit mode, closing writes an empty nota_voz to the Realm plan in a transaction;
            // saveOrUpdatePlan later reads that empty value and sends "" to clear the note.
            // Playback is stopped, the recorded file is deleted and the upload flag is cleared.
            closeMediaPlayer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mPlanTripToEdit != null) {
                        {
                            if (mRealm.isClosed()) {
                                mRealm = Realm.getDefaultInstance();
                            }
                            mRealm.beginTransaction(); // Persistir
                            mPlanTripToEdit.setNota_voz("");
                            mRealm.commitTransaction();
                            mCreatePlanButton.setEnabled(true);
                            mCreatePlanButton.setBackground(getResources().getDrawable(R.drawable.bg_btn_orange));
                        }
                    }
                    if (mMediaPlayer != null) {
                        if (mMediaPlayer.isPlaying()) {
                            mMediaPlayer.stop();
                            mMediaPlayer.reset();
                        }
                    }
                    if (mRecordedFile != null) {
                        mRecordedFile.delete();
                    }
                    mNotaVozPlayer.setVisibility(View.GONE);
                    mRecordNota.setVisibility(View.VISIBLE);
                    mAudioResourcesRecordedReadyToUpload = false;
                }
            });
        } catch (IOException e) {
            LogUtils.log(CreateCustomPlanActivity.class.getCanonicalName(), "prepare() media source failed", "ERROR");
        }
    }

    /**
     * Android's MediaRecorder needs this order: source, then output format, then encoder and
     * output file, all before prepare() in startRecord.
     */
    private void configureMediaRecorder( ) { // Para grabar
        mMediaRecorder = new MediaRecorder();
        mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC); // Tipo audio
        mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4); // Formato de salida
        mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC); // Codec

        // A random UUID gives each recording its own name, so a second recording does not
        // overwrite the first or collide in S3.
        mRecordedFile = new File(mFolder, UUID.randomUUID().toString() + ".mp3"); // Definimos ruta salida  y UUID pa que no se repita
        mMediaRecorder.setOutputFile(mRecordedFile.getAbsolutePath());
    }

    @Override
    public void onError(String idError) {
        // A missing network gets its own message. Every other id gets a specific text for the
        // create, update and token steps, or the generic API error text for any id not listed.
        // Each dialog is given this activity to close.
        if (idError.equals("NO_NETWORK_CONNECTION")) {
            DialogFragment errorDialog = new ErrorDialogFragment();
            errorDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
            errorDialog.show(getFragmentManager(), CreateCustomPlanActivity.class.getName());
            ((ErrorDialogFragment) errorDialog).setActivityToKill(CreateCustomPlanActivity.this);
            ((ErrorDialogFragment) errorDialog).setmTextError(getString(R.string.no_network_connection));
        } else {
            String errorText = getString(R.string.error_API);
            if (idError.equals("CREATE_PLAN_FROM_SCRATCH")) {
                errorText = getString(R.string.error_creando_el_plan);
            }
            if (idError.equals("UPDATE_PLAN")) {
                errorText = getString(R.string.error_actualizando_el_plan);
            }
            if (idError.equals("GET_TOKEN")) {
                errorText = getString(R.string.error_subiendo_la_imagen_o_el_sonido);
            }
            DialogFragment errorDialog = new ErrorDialogFragment();
            errorDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
            ((ErrorDialogFragment) errorDialog).setmTextError(errorText);
            ((ErrorDialogFragment) errorDialog).setActivityToKill(CreateCustomPlanActivity.this);
            errorDialog.show(getFragmentManager(), TripPhotosActivity.class.getName());
        }
    }

    /**
     * Nothing to do here; every request this screen makes reports through onDataReadyWithResult.
     */
    @Override
    public void onDataReady(String whoIsReady) {

    }


    @Override
    public void onDataReadyWithResult(String whoIsReadyWithResult, String result) {

        // After create or update, a success dialog dismisses itself after 2000 ms and the activity
        // finishes at 2001 ms, just after the dialog has gone. Only creation also tracks a screen.
        if (whoIsReadyWithResult
                .equals("CREATE_PLAN_FROM_SCRATCH")) {
            AutoDismissDialogFragment newFragment = AutoDismissDialogFragment.newInstance(R.layout.fragment_dialog_plan_added, 2000, R.string.your_plan_was_added, false);
            newFragment.show(getFragmentManager(), "success");
            GRTrackingManager.trackScreen(this, "plan-anadido");
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    CreateCustomPlanActivity.this.finish();
                }
            }, 2001);
        } else if (whoIsReadyWithResult
                .equals("UPDATE_PLAN")) {
            AutoDismissDialogFragment newFragment = AutoDismissDialogFragment.newInstance(R.layout.fragment_dialog_plan_added, 2000, R.string.your_plan_was_updated, false);
            newFragment.show(getFragmentManager(), "success");
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    CreateCustomPlanActivity.this.finish();
                }
            }, 2001);

        } else if (whoIsReadyWithResult
                .equals("GET_TOKEN")) {
            // The result string is the security token; the AWSCredentials row with that token in
            // Realm supplies the bucket, the key prefix and the session credentials for one S3
            // client shared by both uploads.
            AWSCredentials awsOptions = mRealm.where(AWSCredentials.class).equalTo("aws_security_token", result).findFirst();
            String bucket = awsOptions.getAws_bucket();
            StaticCredentialsProvider staticCredentialsProvider = new StaticCredentialsProvider(awsOptions.toBasicSessionsCredentials());
            AmazonS3Client s3 = new AmazonS3Client(staticCredentialsProvider);

            if (mAudioResourcesRecordedReadyToUpload) {
                // Object key is the credentials' key prefix followed by the file name, for example
                // prefix "p/" and file "x.mp3" give "p/x.mp3"; saveOrUpdatePlan later sends this
                // key as nota_voz.
                mObjectKeyNotaAudio = awsOptions.getAws_key_file()  + mRecordedFile.getName(); // Clave del objeto en Amazon S3
                mTransferUtilityAudio = new TransferUtility(s3, this);
                mObserverAudio = mTransferUtilityAudio.upload(bucket, mObjectKeyNotaAudio, mRecordedFile);
                mObserverAudio.setTransferListener(new TransferListener() {

                    @Override
                    public void onStateChanged(int id, TransferState state) {
                        // States are compared by name. IN_PROGRESS brings the shared progress
                        // overlay to the front with the voice-note text.
                        if (state.toString().equals("IN_PROGRESS")) {
                            ProgressBar mProgressBar = findViewById(R.id.progressBar);
                            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.blue_light), android.graphics.PorterDuff.Mode.SRC_IN);
                            TextView uploadingText = findViewById(R.id.uploading_text);
                            uploadingText.setText(getString(R.string.subiendo_la_nota_de_voz_a_nuestra_base_de_datos));
                            findViewById(R.id.progress).bringToFront();
                            findViewById(R.id.progress).setVisibility(View.VISIBLE);
                        }
                        // Clears the audio flag and saves only if the photo is not still pending.
                        // With both uploads running and audio done first, the photo flag is still
                        // true, so nothing is saved until the photo's COMPLETED handler finds the
                        // audio flag false and saves once.
                        if (state.toString().equals("COMPLETED")) {
                            mAudioResourcesRecordedReadyToUpload = false;
                            if (!mPhotoResourceTakenReadyToUpload) {
                                //Si todo ha ido bien vamos a subir el plan
                                saveOrUpdatePlan();
                            }
                        }

                    }

                    @Override
                    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                        // Integer percentage, guarded against a zero total. For example 512000 of
                        // 2048000 bytes gives 51200000 / 2048000 = 25, shown as "25 %". Both
                        // uploads write to the same text view, so it shows whichever reported
                        // last.
                        if (bytesTotal != 0) {
                            long percentageOfProgress = (bytesCurrent * 100) / bytesTotal;
                            TextView percentageText = findViewById(R.id.progress_percentage);
                            percentageText.setText(Math.round(percentageOfProgress) + " %");
                        }
                    }

                    @Override
                    public void onError(int id, Exception ex) {
                        Log.e("***", id + "  Error:" + ex.toString());
                        // Same end as a failed token request: an error whose button closes the screen.
                        CreateCustomPlanActivity.this.onError("GET_TOKEN");
                    }
                });
            }
            if (mPhotoResourceTakenReadyToUpload) {
                mObjectKeyPhoto = awsOptions.getAws_key_file()  + mPhotoFile.getName(); // Clave del objeto en Amazon S3
                mTransferUtility = new TransferUtility(s3, this);
                // Same steps as the audio upload on the resized photo; its key goes into the
                // plan's Imagen URL.
                mObserverPhoto = mTransferUtility.upload(bucket, mObjectKeyPhoto, mPhotoFile);
                mObserverPhoto.setTransferListener(new TransferListener() {

                    @Override
                    public void onStateChanged(int id, TransferState state) {
                        // IN_PROGRESS reuses the same overlay and progress bar as the audio
                        // upload, with the image text.
                        if (state.toString().equals("IN_PROGRESS")) {
                            ProgressBar mProgressBar = findViewById(R.id.progressBar);
                            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.blue_light), android.graphics.PorterDuff.Mode.SRC_IN);
                            findViewById(R.id.progress).bringToFront();
                            TextView uploadingText = findViewById(R.id.uploading_text);
                            uploadingText.setText(getString(R.string.uploading_image));
                            findViewById(R.id.progress).setVisibility(View.VISIBLE);
                        }
                        if (state.toString().equals("COMPLETED")) {
                            // Like the audio branch, the plan is saved by whichever upload
                            // finishes last.
                            mPhotoResourceTakenReadyToUpload = false;
                            if (!mAudioResourcesRecordedReadyToUpload) {
                                //Si todo ha ido bien vamos a subir el plan
                                saveOrUpdatePlan();
                            }
                        }

                    }

                    @Override
                    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                        // Same percentage formula as the audio upload, on the photo's byte counts.
                        if (bytesTotal != 0) {
                            long percentageOfProgress = (bytesCurrent * 100) / bytesTotal;
                            TextView percentageText = findViewById(R.id.progress_percentage);
                            percentageText.setText(Math.round(percentageOfProgress) + " %");
                        }
                    }

                    @Override
                    public void onError(int id, Exception ex) {
                        Log.e("***", id + "  Error:" + ex.toString());
                        // Same end as a failed token request: an error whose button closes the screen.
                        CreateCustomPlanActivity.this.onError("GET_TOKEN");
                    }
                });
            }

        }

    }

    //Guardar o actualizar un Plan
    private void saveOrUpdatePlan() {
        // The title is checked again because this also runs from upload callbacks, after the user
        // may have changed it.
        ExtendedResource planDestinoToCreate = new ExtendedResource();

        if (mTituloText != null && !mTituloText.getText().toString().isEmpty()) {
            if (mTituloText.getText().toString().length() > 254) {
                Toast.makeText(CreateCustomPlanActivity.this, getText(R.string.el_nombre_del_plan_es_demasiado_largo), Toast.LENGTH_SHORT).show();
            } else {

                Editable nombreIntroducido = mTituloText.getText();
                planDestinoToCreate.setNombre(nombreIntroducido.toString());
                planDestinoToCreate.setDescripcion_es(mTextoPlanText.getText().toString());
                planDestinoToCreate.setViaje(mTravelId);

                // Location is sent only when a place was picked; 0 leaves the field unset.
                if (mLocalizacion != 0) {
                    planDestinoToCreate.setLocalizacion(mLocalizacion);
                }
                // A new audio key becomes nota_voz.
                if (mObjectKeyNotaAudio != null) {
                    planDestinoToCreate.setNota_voz(mObjectKeyNotaAudio);
                } else if (planDestinoToCreate.getNota_voz() != null) {
                    if (planDestinoToCreate.getNota_voz().isEmpty()) {
                        planDestinoToCreate.setNota_voz("");
                    }
                }
                // Creation always gets an Imagen: the uploaded key, the kept URL, or an empty
                // Imagen when there is no photo.
                Imagen imagen = new Imagen();
                if (mObjectKeyPhoto != null) {
                    imagen.setUrl(mObjectKeyPhoto);
                    planDestinoToCreate.setImagen(imagen);
                } else {
                    if (mImagenTripURL != null && !mImagenTripURL.isEmpty()) {
                        imagen.setUrl(mImagenTripURL);
                        planDestinoToCreate.setImagen(imagen);
                    } else {
                        planDestinoToCreate.setImagen(imagen);
                    }
                }
                //Si había coordenadas las establecemos
                if (mCoords != null) {
                    planDestinoToCreate.setCoords(mCoords);
                }
                //Si no es un plan que editemos, es un plan que vamos a crear de 0
                if (mPlanTripToEdit == null) {

                    Map<String, String> parametros = new HashMap<>();
                    // The place name is appended to the tracked action; for example "Madrid" gives
                    // "crear_plan_Madrid", and with no place picked Java string concatenation
                    // gives "crear_plan_null".
                    parametros.put("action", "crear_plan" + "_" + mLocalizationName);
                    GRTrackingManager.trackEvent(this, "plan", parametros);

                    //Si todo ha ido bien ahora llamamos a crear el plan
                    PlanFetcher.createPlanFromTheScratch(this, planDestinoToCreate);

                } else { //Si es un plan a editar
                    Map<String, String> parametros = new HashMap<>();
                    parametros.put("action", "editar_plan");
                    GRTrackingManager.trackEvent(this, "plan", parametros);
                    // Re-read by id from the current mRealm, which handlers may have reopened, so
                    // the comparisons below use the stored values, including a voice note cleared
                    // by the player's close button.
                    mPlanTripToEdit = mRealm.where(PlanTrip.class).equalTo("id", mPlanRecursoID).findFirst();
                    // planTripUpdating carries only changed fields. Name, description, coords and
                    // location are set only when they differ from the stored plan.
                    PlanTrip planTripUpdating = new PlanTrip();
                    String nombreIntroducidoUpdate = nombreIntroducido.toString();
                    if (nombreIntroducidoUpdate != null) {
                        if (!mPlanTripToEdit.getNombre().equals(nombreIntroducidoUpdate)) {
                            planTripUpdating.setNombre(nombreIntroducidoUpdate);
                        }
                    }
                    //La descripción sólo se actualiza si es distinta
                    String descriptionIntroducidoUpdate = mTextoPlanText.getText().toString();
                    if (descriptionIntroducidoUpdate != null) {
                        if (!mPlanTripToEdit.getDescripcion().equals(descriptionIntroducidoUpdate)) {
                            planTripUpdating.setDescripcion(descriptionIntroducidoUpdate);
                        }
                    }
                    if (mCoords != null) {
                        //Si venían coordenadas comprobamos si había anteriormente!
                        if (mPlanTripToEdit.getCoords() == null) { //Si no había coordenadas, se las asignamos
                            planTripUpdating.setCoords(mCoords);
                        } else if (!mPlanTripToEdit.getCoords().equals(mCoords)) { //Si había coordenadas y ahora son distintas también se las asignamos
                            planTripUpdating.setCoords(mCoords);
                        } //Y si son iguales no introducimos nada...

                    }
                    // The stored location is a string, so the id is compared as text: picked 57
                    // against stored "57" sends nothing, and against "12" sends "57".
                    if (mLocalizacion != 0) {
                        if (mPlanTripToEdit.getLocalizacion() == null) {
                            planTripUpdating.setLocalizacion(String.valueOf(mLocalizacion));
                        } else if (!mPlanTripToEdit.getLocalizacion().equals(String.valueOf(mLocalizacion))) {
                            planTripUpdating.setLocalizacion(String.valueOf(mLocalizacion));
                        }
                    }
                    // Both branches assign the same value, so localidad is sent whenever a place
                    // is picked: stored 12 and picked 12 sends 12, and stored 0 and picked 57
                    // sends 57.
                    if (mLocalizacion != 0) {
                        if (mPlanTripToEdit.getLocalidad() != 0) {
                            planTripUpdating.setLocalidad(mLocalizacion);
                        } else if (mPlanTripToEdit.getLocalidad() != mLocalizacion) {
                            planTripUpdating.setLocalidad(mLocalizacion);
                        }
                    }

                    // Image rules: a new upload key replaces the image. A kept URL equal to the
                    // stored one sends null, meaning no change. No photo at all sends an empty
                    // Imagen, which clears it.
                    Imagen imagenPlanUpdating = new Imagen();
                    if (mObjectKeyPhoto != null) {
                        imagenPlanUpdating.setUrl(mObjectKeyPhoto);
                        planTripUpdating.setImagen(imagenPlanUpdating);
                    } else {
                        if (mImagenTripURL != null && !mImagenTripURL.isEmpty()) {
                            if (!mImagenTripURL.equals(mPlanTripToEdit.getImagen().getUrl())) {
                                imagenPlanUpdating.setUrl(mImagenTripURL);
                                planTripUpdating.setImagen(imagenPlanUpdating);
                            } else {
                                //Que no haga nada si no ha cambiado ni nada
                                planTripUpdating.setImagen(null);
                            }
                        } else {
                            //Si la imagen viene nula, o vacía la dejamos vacía
                            planTripUpdating.setImagen(imagenPlanUpdating);
                        }
                    }

                    // nota_voz is always set: the new key, the stored value resent as is, or ""
                    // when the stored note is empty (cleared with the close button) or null.
                    if (mObjectKeyNotaAudio != null) {
                        planTripUpdating.setNota_voz(mObjectKeyNotaAudio);
                    } else if (mPlanTripToEdit.getNota_voz() != null) {
                        if (mPlanTripToEdit.getNota_voz().isEmpty()) {
                            planTripUpdating.setNota_voz("");
                        } else {
                            planTripUpdating.setNota_voz(mPlanTripToEdit.getNota_voz());
                        }
                    } else { //Si no había nota de voz la dejamos vacía
                        planTripUpdating.setNota_voz("");
                    }
                    // The reply arrives as "UPDATE_PLAN" in onDataReadyWithResult or onError.
                    PlanFetcher.updatePlan(this, mTravelId, mPlanRecursoID, planTripUpdating);
                }
            }
        } else {
            Toast.makeText(CreateCustomPlanActivity.this, getText(R.string.debemos_tener_al_menos_el_titulo_del_plan), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected int getLayoutResource() {
        // Same layout that onCreate passes to setContentView.
        return R.layout.activity_create_custom_plan;
    }

    @Override
    protected int getScreenNameResource() {
        // Returns 0; this screen's name is tracked by the trackScreen call in onCreate instead.
        return 0;
    }

    @Override
    protected void initUI() {

    }
}
