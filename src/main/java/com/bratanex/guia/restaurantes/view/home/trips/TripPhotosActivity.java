/*
 * Lets the user add photos to one trip and uploads them one at a time. On start it opens the
 * Louvre picker. The chosen images are resized to half size into the app's pictures folder, and
 * photos already linked to the trip are dropped. Each upload runs as a chain of callbacks:
 * getTokenSTS leads to onDataReadyWithResult("GET_TOKEN"), which takes the next file from
 * mFilePaths and uploads it with TransferUtility. On COMPLETED, vinculatePhoto builds a Media with
 * EXIF coordinates and calls vinculateMedia. Its "VINCULATE_MEDIA" result requests the next token,
 * and the chain repeats until the queue is empty. The back key is blocked through Utils.blockBack
 * from the picker result until closing.
 */
package com.bratanex.guia.restaurantes.view.home.trips;

import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.exifinterface.media.ExifInterface;

import com.amazonaws.internal.StaticCredentialsProvider;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.AmazonS3Client;
import com.andremion.louvre.Louvre;
import com.andremion.louvre.home.GalleryActivity;
import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.components.DataRetrievingListener;
import com.bratanex.guia.restaurantes.lib.model.generic.AWSCredentials;
import com.bratanex.guia.restaurantes.lib.model.generic.LocalMedia;
import com.bratanex.guia.restaurantes.lib.model.generic.Media;
import com.bratanex.guia.restaurantes.lib.model.request.MediaUploader;
import com.bratanex.guia.restaurantes.lib.model.trip.Trip;
import com.bratanex.guia.restaurantes.lib.receivers.NetworkStateReceiver;
import com.bratanex.guia.restaurantes.utils.GRTrackingManager;
import com.bratanex.guia.restaurantes.utils.LogUtils;
import com.bratanex.guia.restaurantes.utils.Utils;
import com.bratanex.guia.restaurantes.view.base.GRActivity;
import com.bratanex.guia.restaurantes.view.components.AutoDismissDialogFragment;
import com.bratanex.guia.restaurantes.view.components.ErrorDialogFragment;
import com.bratanex.guia.restaurantes.view.components.ImageViewUtil;

import io.realm.Realm;
import io.realm.RealmList;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class TripPhotosActivity extends GRActivity implements DataRetrievingListener, NetworkStateReceiver.NetworkStateReceiverListener{
    /**
     * Extra key under which Louvre's GalleryActivity returns the selected Uris, built from that
     * activity's package name.
     */
    private static final String EXTRA_GA_SELECTION = GalleryActivity.class.getPackage().getName() + ".extra.SELECTION";
    private static final int PHOTO_PICKER = 99;
    private String mTravelId;
    /**
     * Uris exactly as the picker returned them; kept so vinculatePhoto can read EXIF data and the
     * original path for each resized copy.
     */
    private ArrayList<Uri> mOriginalPaths;
    /**
     * Queue of resized copies still to upload; each GET_TOKEN result removes one from the front.
     */
    private ArrayList<Uri> mFilePaths;
    /**
     * Object key of the upload in progress; set in GET_TOKEN and read by vinculatePhoto once that
     * upload completes.
     */
    private String mObjectKeyPhoto;
    /**
     * Resized file of the current upload; a single field is enough because the next upload starts
     * only after this one is linked.
     */
    private File mFileJustUploaded;
    /**
     * Number shown in the uploading text, starting at 1 and incremented on each IN_PROGRESS state
     * change.
     */
    private int mNumPhoto = 1;
    /**
     * Local paths of photos already linked to this trip; matching resized copies are dropped from
     * the upload queue.
     */
    private ArrayList<Uri> mPathsSelectedInThisTravel;


    @Override
    protected int getScreenNameResource() {
        return R.string.trip_photos_activity;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_trip_photos;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trip_photos);

        mTravelId = getIntent().getStringExtra("travel_id");
        Realm db = Realm.getDefaultInstance();
        // findFirst gives null when no trip has this id, and getMedia is called on the result, so
        // the "travel_id" extra must name a stored trip.
        Trip record = db.where(Trip.class).equalTo("id", mTravelId).findFirst();
        RealmList<Media> media = record.getMedia();
        if(record.getTitulo().trim().equals("-")) {
            getResources().getText(R.string.travel_to);
            record.getUltimoDestino();
        }

        GRTrackingManager.trackScreen(this, "mis_viajes-fotos");

        mPathsSelectedInThisTravel = new ArrayList<>();

        if(media!=null && !media.isEmpty()){
            // Remember the photos already attached to this trip so they are not uploaded again
            for(Media m : media){
                // Only Media with a matching LocalMedia record add a path; the stored local path
                // is parsed as a Uri for the later comparison.
                LocalMedia lm= db.where(LocalMedia.class).equalTo("id",m.getId()).findFirst();
                if(lm!=null) { mPathsSelectedInThisTravel.add(Uri.parse(lm.getLocalPath())); }
            }
            // Both branches open the same picker, limited to 10 JPEG or PNG images.
            Louvre.init(this).setRequestCode(PHOTO_PICKER).setMaxSelection(10).setMediaTypeFilter("image/jpeg", "image/png").open();
        }
        else{Louvre.init(this).setRequestCode(PHOTO_PICKER).setMaxSelection(10).setMediaTypeFilter("image/jpeg", "image/png").open();}
        db.close();


    }

    @Override
    protected void initUI() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // With no result intent the activity closes at once, and the check below then falls to the
        // logging branch.
        if(data==null){closeActivity();}
        if (resultCode == RESULT_OK && data!=null) {
            // Back stays blocked from here until closeActivity or closeActivityWithoutUploading
            // unblocks it.
            Utils.blockBack(true);
            if(data.getStringArrayListExtra(EXTRA_GA_SELECTION).size()==0)
            {
                closeActivityWithoutUploading();
            }else{
                mOriginalPaths = data.getParcelableArrayListExtra(EXTRA_GA_SELECTION);
                // Writes copies scaled by 0.5 into the app's external pictures folder; the
                // returned Uris, not the originals, are what gets uploaded.
                mFilePaths = ImageViewUtil.resizeAll(this,mOriginalPaths,this.getExternalFilesDir(Environment.DIRECTORY_PICTURES),0.5f);
                // Removal uses Uri equality, so a copy is dropped only when its Uri equals the
                // stored local path of a photo already in the trip.
                for(Uri u : mPathsSelectedInThisTravel){
                    mFilePaths.remove(u);
                }
                if(mFilePaths.isEmpty()){
                    closeActivityWithoutUploading();
                }else{
                    // Starts the upload chain; the token arrives in onDataReadyWithResult as
                    // "GET_TOKEN", or a failure arrives in onError.
                    MediaUploader.getTokenSTS(this, mTravelId);
                }
            }

        } else {
            LogUtils.log(getClass().getName(), "No Photo selected", "ERROR");

        }
    }

    /**
     * Shows the no-photo message and finishes after one second, so the text is visible before
     * closing.
     */
    private void closeActivityWithoutUploading() {
        Utils.blockBack(false);
        ((TextView) findViewById(R.id.uploading_text)).setText(R.string.no_se_ha_seleccionado_ninguna_foto);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                TripPhotosActivity.this.finish();
            }
        }, 1000);
    }

    private void closeActivity() {
        Utils.blockBack(false);
        findViewById(R.id.uploading_text).setVisibility(View.GONE);
        this.finish();
    }

    @Override
    public void onError(String msg) {
        // "NO_NETWORK_CONNECTION" shows the network message; every other code, "GET_TOKEN"
        // included, shows the upload error. Each dialog is handed this activity through
        // setActivityToKill.
        if (msg.equals("NO_NETWORK_CONNECTION")) {
            ErrorDialogFragment e = new ErrorDialogFragment();
            e.setStyle(DialogFragment.STYLE_NORMAL,R.style.AppTheme);
            e.show(getFragmentManager(),TripPhotosActivity.class.getName());
            e.setActivityToKill(this);
            e.setmTextError(getString(R.string.no_network_connection));

        }
        else if("GET_TOKEN".equals(msg)) {
            ErrorDialogFragment e = new ErrorDialogFragment();
            e.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
            e.setmTextError(getString(R.string.error_al_subir_la_foto));
            e.setActivityToKill(this);
            e.show(getFragmentManager(), TripPhotosActivity.class.getName());
        }
        else{
            ErrorDialogFragment e = new ErrorDialogFragment();
            e.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
            e.setmTextError(getString(R.string.error_al_subir_la_foto));
            e.setActivityToKill(this);
            e.show(getFragmentManager(), TripPhotosActivity.class.getName());
        }

    }

    @Override
    public void onDataReadyWithResult(String whoIsReady, String idResult) {
        // A photo was just linked, so a fresh token is requested for the next file; each upload
        // uses its own token.
        if(whoIsReady.equals("VINCULATE_MEDIA")){
            MediaUploader.getTokenSTS(this,mTravelId);
        }
        if(whoIsReady.equals("GET_TOKEN")) {
            if(!mFilePaths.isEmpty()) {
                // Takes the next file from the front of the queue; when the queue is empty, the
                // else branch ends the flow.
                Uri nextPath = mFilePaths.remove(0);
                mFileJustUploaded = new File(nextPath.getPath());
                Realm realm = Realm.getDefaultInstance();
                // The credentials are stored under the token string passed back as idResult;
                // bucket, key prefix and session credentials all come from this record.
                AWSCredentials cred = realm.where(AWSCredentials.class).equalTo("aws_security_token", idResult).findFirst();
                String bucket = cred.getAws_bucket();
                TransferUtility transferUtility;

                StaticCredentialsProvider sessionCredentialsProvider = new StaticCredentialsProvider(cred.toBasicSessionsCredentials());
                AmazonS3Client s3Client = new AmazonS3Client(sessionCredentialsProvider);
                // The key is the stored prefix followed by the file name, for example prefix "a/"
                // and file "b.jpg" give "a/b.jpg".
                mObjectKeyPhoto = cred.getAws_key_file() + mFileJustUploaded.getName();
                // Closed only after every value needed from the credentials record has been read.
                realm.close();
                transferUtility = new TransferUtility(s3Client, this);


                try {
                    transferUtility.upload(bucket, mObjectKeyPhoto, mFileJustUploaded)
                            .setTransferListener(new TransferListener() {
                                @Override
                                public void onStateChanged(int id, TransferState state) {
                                    // Compares the state name; IN_PROGRESS tints the spinner,
                                    // brings the progress overlay to the front and shows the
                                    // numbered uploading text.
                                    if (state.toString().equals("IN_PROGRESS")) {
                                        ((ProgressBar) findViewById(R.id.progressBar)).getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.blue_light), android.graphics.PorterDuff.Mode.SRC_IN);
                                        findViewById(R.id.progress).bringToFront();
                                        ((TextView) findViewById(R.id.uploading_text)).setText(getString(R.string.uploading_photo_number) + mNumPhoto++);

                                        findViewById(R.id.progress).setVisibility(View.VISIBLE);

                                    }
                                    // Linking the completed file continues the chain toward the
                                    // next upload.
                                    if (state.toString().equals("COMPLETED")){
                                        vinculatePhoto();
                                    }
                                }

                                @Override
                                public void onProgressChanged(int id, long current, long total) {
                                    // Long integer division happens before rounding, for example
                                    // 512 of 2048 bytes gives 51200 / 2048 = 25.
                                    int percentage = Math.round(current * 100 / total);
                                    ((TextView)findViewById(R.id.progress_percentage)).setText(percentage + " %");
                                }

                                @Override
                                public void onError(int id, Exception exp) {

                                    // A failed transfer logs and closes; the rest of the queue is
                                    // not uploaded.
                                    LogUtils.log(TripPhotosActivity.this.getClass().getName(), "EXCEPTION:" + exp.toString(), "ERROR");
                                     closeActivity();
                                }
                            });
                } catch(IllegalArgumentException e) {
                    LogUtils.log(getClass().getName(), "ILLEGAL FILE EXCEPTION:" + e.toString(), "ERROR");
                    Toast.makeText(this, "Alguna de las fotos que has seleccionado no es válida, por lo que no puedes subirla, selecciona otra, por favor", Toast.LENGTH_LONG).show();
                    closeActivity();

                }
            }else{
                // Empty queue: every file has been uploaded and linked, so a success dialog shows
                // for 2000 ms and the activity closes after the same delay.
                GRTrackingManager.trackScreen(this, "mis_viajes-fotos- fotos_an\u0303adidas");
                AutoDismissDialogFragment.newInstance(R.layout.fragment_dialog_plan_added, 2000,R.string.your_pics_was_added, false).show(getFragmentManager(), "success");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        TripPhotosActivity.this.closeActivity();
                    }
                }, 2000);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // While blocked, back presses are ignored.
        if(!Utils.isBackBlocked()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onDataReady(String whoIsReady) { }

    private void vinculatePhoto() {
        // An English locale keeps the digits of the yyyy-MM-dd date independent of the device
        // locale.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        Date resultdate = new Date();
        String date = sdf.format(resultdate);

        String coords = null;
        double[] latlon = null;
        // GPS is read from the original image, since the uploaded file is the resized copy.
        // getLatLong returns null when there is no location, which leaves coords null. A read
        // failure or no matching original also leaves coords null.
        for(Uri p : mOriginalPaths) {
            // An original matches when its Uri text contains the uploaded file's name; a later
            // match overwrites latlon from an earlier one.
            if(p.toString().contains(mFileJustUploaded.getName())) {
                try (InputStream in = getContentResolver().openInputStream(p)) {
                    ExifInterface ei = new ExifInterface(in);
                    latlon = ei.getLatLong();
                } catch(FileNotFoundException e) {
                    e.printStackTrace();
                } catch(IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Coordinates are stored as "lat,lon", for example 40.4 and -3.7 give "40.4,-3.7".
        if(latlon != null) {
            String latS = String.valueOf(latlon[0]);
            String lonS = String.valueOf(latlon[1]);
            if(latS != null && lonS != null) {
                coords = latS + "," + lonS;
            }
        }


        Media m = new Media();
        m.setArchivo(mObjectKeyPhoto);
        m.setCoords(coords);
        m.setTipo("image");
        m.setFecha(date);
        // The local path is the resized copy; the original path comes from an exact match on the
        // last Uri segment, unlike the contains match above.
        m.setLocalPath(mFileJustUploaded.getAbsolutePath());
        m.setOriginalPath(getOriginalPath(mFileJustUploaded.getName()).getPath());
        m.setViaje(mTravelId);

        // Its "VINCULATE_MEDIA" result returns to onDataReadyWithResult and requests the next
        // token.
        MediaUploader.vinculateMedia(this, m, mTravelId);
    }

   @Override
    public void onNetworkUnavailable() {
       // Only logs; an upload in progress is neither paused nor stopped here.
       LogUtils.log(TripPhotosActivity.class.getName(), "*************NETWORK UNAVAILABLE***************", "ERROR");
    }

    /**
     * Returns the first original Uri whose last path segment equals fileName exactly, or null when
     * none does.
     */
    private Uri getOriginalPath(String fileName) {
        for(Uri p : mOriginalPaths) {
            if(p.getLastPathSegment().equals(fileName)) {
                return p;
            }
        }
        return null;
    }

}
