/*
 * Lets the user pick one JPEG or PNG and uploads it as the profile photo for the uid passed in the
 * "uid" intent extra. onCreate opens the picker, and onActivityResult decodes the chosen file. It
 * then scales the image to 500 pixels wide, compresses it to JPEG and Base64-encodes it before
 * handing it to LoginManager.setProfilePhoto with this activity as listener. Back is blocked
 * through Utils.blockBack while the upload runs. onUserLogged reports success and closes after one
 * second, while onGigyaError unblocks back and shows an error dialog.
 */
package com.bratanex.guia.restaurantes.view.home.myProfile;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.andremion.louvre.Louvre;
import com.andremion.louvre.home.GalleryActivity;
import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.components.AuthListener;
import com.bratanex.guia.restaurantes.login.LoginManager;
import com.bratanex.guia.restaurantes.utils.LogUtils;
import com.bratanex.guia.restaurantes.utils.Utils;
import com.bratanex.guia.restaurantes.view.base.GRActivity;
import com.bratanex.guia.restaurantes.view.components.ErrorDialogFragment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;

public class TripChangePhotoPerfilActivity extends GRActivity implements AuthListener {

    /**
     * Request code handed to the picker; onActivityResult does not compare it.
     */
    private static final int PHOTO_PICKER = 99;
    /**
     * Key read from the result intent to get the selected URIs.
     */
    private static final String EXTRA_GA_SELECTION = GalleryActivity.class
            .getPackage().getName() + ".extra.SELECTION"; //$NON-NLS-1$
    private ArrayList<Uri> mOriginalPaths;
    private String mUid;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_change_photo_perfil;
    }

    @Override
    protected int getScreenNameResource() {
        return 0;
    }

    @Override
    protected void initUI() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // With null data the activity finishes here; the next check also fails, so the "No Photo
        // selected" log still runs.
        if (data == null) {
            closeActivity();
        }
        if (resultCode == Activity.RESULT_OK && data != null) {
            Utils.blockBack(true);
            // An empty selection shows a message and finishes after one second without uploading.
            if (data.getStringArrayListExtra(EXTRA_GA_SELECTION).size() == 0) {
                closeActivityWithoutUploading();
            } else {
                mOriginalPaths = data
                        .getParcelableArrayListExtra(EXTRA_GA_SELECTION);

                // Only the first URI is used, matching the single-selection limit set in onCreate.
                Uri fotoUri = mOriginalPaths.get(0);
                Environment.getExternalStorageDirectory();
                // The URI path is treated as a local file path; if no file is there, the error
                // dialog is shown.
                File photoFile = new File(fotoUri.getPath());
                if (photoFile.exists()) {
                    BitmapFactory.Options bmOptions = new BitmapFactory.Options();
                    Bitmap bitmap = BitmapFactory.decodeFile(photoFile.getAbsolutePath(), bmOptions);
                    // decodeFile yields null for data it cannot decode, which shows a toast and
                    // closes.
                    if (bitmap == null) {
                        Toast.makeText(this, getString(R.string.por_favor_foto_valida), Toast.LENGTH_LONG).show();
                        closeActivity();
                    } else {
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        // Width is fixed at 500 and height keeps the ratio. For example, 2000x1500
                        // gives a ratio of 1.333 and a height of 375, and 1000x2000 gives 0.5 and
                        // 1000. Smaller images are scaled up.
                        float aspectRatio = width / (float) height;
                        int newWidth = 500;
                        int newHeight = Math.round(newWidth / aspectRatio);
                        Bitmap resizeBitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, false);
                        byte[] imageByteArray = getBytesFromBitmap(resizeBitmap);
                        // NO_WRAP keeps the encoded image on one line without newline characters.
                        String image64 = Base64.encodeToString(imageByteArray, Base64.NO_WRAP);

                        ((TextView) findViewById(R.id.uploading_text))
                                .setText(R.string.actualizando_tu_foto_de_perfil);
                        // The result comes back through onUserLogged or onGigyaError.
                        LoginManager.setProfilePhoto(mUid, image64, true, this);

                    }
                } else {
                    showErrorDialog();
                }
            }

        } else {
            LogUtils.log(getClass().getName(), "No Photo selected", "ERROR");
        }
    }

    private void showErrorDialog() {
        ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();
        errorDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
        errorDialogFragment.setmTextError(getString(R.string.error_al_subir_la_foto));
        // The error dialog receives this activity through setActivityToKill.
        errorDialogFragment.setActivityToKill(this);
        errorDialogFragment.show(getFragmentManager(), TripChangePhotoPerfilActivity.class.getName());
    }

    /**
     * Compresses to JPEG at quality 70 in memory and returns the bytes.
     */
    public byte[] getBytesFromBitmap(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, stream);
        return stream.toByteArray();
    }

    /**
     * Unblocks back, tells the user nothing was chosen, then finishes after 1000 ms so the message
     * can be read.
     */
    private void closeActivityWithoutUploading() {
        Utils.blockBack(false);
        ((TextView) findViewById(R.id.uploading_text))
                .setText(R.string.no_se_ha_seleccionado_ninguna_foto);
        Handler h = new Handler();
        h.postDelayed(new Runnable() {
            public void run() {
                finish();
            }
        }, 1000);
    }

    /**
     * Unblocks back and finishes at once, hiding the status text first.
     */
    private void closeActivity() {
        Utils.blockBack(false);
        findViewById(R.id.uploading_text).setVisibility(View.GONE);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_photo_perfil);

        mUid = getIntent().getStringExtra("uid");
        if (mOriginalPaths == null || mOriginalPaths.isEmpty()) {
            // Opens the gallery with at most one item, filtered to image/jpeg and image/png; the
            // choice returns in onActivityResult.
            Louvre.init(this)
                    .setRequestCode(PHOTO_PICKER)
                    .setMaxSelection(1)
                    .setMediaTypeFilter("image/jpeg", "image/png") //$NON-NLS-1$ //$NON-NLS-2$
                    .open();
        }
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while an upload holds the block.
        if (!Utils.isBackBlocked()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onState(int state, String UID, String regToken) {

    }

    @Override
    public void onUserLogged(String UID, boolean updated) {
        ((TextView) findViewById(R.id.uploading_text))
                .setText(R.string.la_foto_de_perfil_se_ha_cambiado_correctamente);
        // Success text stays for one second, then closeActivity unblocks back and finishes.
        Handler h = new Handler();
        h.postDelayed(new Runnable() {
            public void run() {
                closeActivity();
            }
        }, 1000);
    }

    @Override
    public void onGigyaError(int errorCode) {
        LogUtils.log(getClass().getName(), "Error updating the photo", "ERROR");
        Utils.blockBack(false);
        showErrorDialog();
    }
}
