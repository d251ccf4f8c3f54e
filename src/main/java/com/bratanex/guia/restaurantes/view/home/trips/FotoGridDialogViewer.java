/*
 * Shows a trip's photos as a four-column grid in a full-screen dialog, and lets the user select
 * photos to delete, open one full size, switch to a map view or go add more photos. updateGrid
 * rebuilds the grid from the trip's Media in Realm on creation, on each resume and after a
 * deletion run. Selection state lives in modeSelect and mediaToDelete. update() starts a deletion
 * chain that onDataReady continues one Media at a time until the list is empty. Each path that
 * closes the dialog closes the Realm instance and notifies parentUpdatable, so setTripId and
 * setParentUpdatable must be called before show().
 */
package com.bratanex.guia.restaurantes.view.home.trips;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.components.DataRetrievingListener;
import com.bratanex.guia.restaurantes.lib.model.generic.Media;
import com.bratanex.guia.restaurantes.lib.model.request.MediaUploader;
import com.bratanex.guia.restaurantes.lib.model.trip.Trip;
import com.bratanex.guia.restaurantes.lib.utils.ViewUtil;
import com.bratanex.guia.restaurantes.view.adapter.PhotoViewerAdapter;
import com.bratanex.guia.restaurantes.view.components.AutoDismissDialogFragment;
import com.bratanex.guia.restaurantes.view.components.ErrorDialogFragment;
import com.bratanex.guia.restaurantes.view.components.ImageViewUtil;
import com.bratanex.guia.restaurantes.view.components.Updatable;
import com.bratanex.guia.restaurantes.view.home.myProfile.MemoriesConfirmDeleteMedia;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Acts as the DataRetrievingListener for MediaUploader.deleteMedia and is passed to
 * MemoriesConfirmDeleteMedia as its parent fragment.
 */
public class FotoGridDialogViewer extends DialogFragment implements DataRetrievingListener, Updatable {

    private ConstraintLayout mContainer;
    /**
     * Looked up again on every updateGrid call and emptied before it is refilled.
     */
    private GridLayout mGridFotos;
    private String mTripId;
    private Realm mRealm;
    private PhotoViewerAdapter mPwa;
    /**
     * The mode-switch control; it is assigned only in updateGrid, so it stays null until the first
     * rebuild.
     */
    private ConstraintLayout mMoreOptions;
    /**
     * The trip's Media in grid order, replaced by a new list on every rebuild; this is the list
     * handed to FullImageDialog.
     */
    private ArrayList<Media> myPhotos = new ArrayList<>();
    /**
     * True while taps on photos toggle selection instead of opening the viewer.
     */
    private boolean modeSelect = false;
    /**
     * Notified whenever this dialog closes; it is used without a null check.
     */
    private Updatable parentUpdatable;
    /**
     * The ic_switch icon, assigned when selection mode starts; update() and updateTitleLabel use
     * it, so they depend on selection mode having been entered first.
     */
    private ImageView mDeleteButton;
    /**
     * Media chosen in selection mode; the deletion chain takes items from the front, one per
     * request.
     */
    RealmList<Media> mediaToDelete = new RealmList<>();
    // Set once TripPhotosActivity is launched, so the dialog is dismissed on resume
    private boolean mCloseThisDialog = false;

    /**
     * Id of the Trip that updateGrid queries; it must name a stored trip before the view is
     * created.
     */
    public void setTripId(String tripId) {
        this.mTripId = tripId;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The hardware back key always closes the dialog, even in selection mode, unlike the
        // on-screen back button.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                if (!mRealm.isClosed())
                    mRealm.close();
                parentUpdatable.update();
                dismissAllowingStateLoss();
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        mContainer = (ConstraintLayout) inflater.inflate(R.layout.dialog_fotos_grid_trip, null);

        // In selection mode this button only leaves that mode and restores the normal icons;
        // otherwise it closes the dialog.
        View backButton = mContainer.findViewById(R.id.back_layout);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deactivate selection
                if (modeSelect) {
                    if(mediaToDelete != null) mediaToDelete.clear();
                    modeSelect = false;
                    ImageView change_mode = mContainer.findViewById(R.id.ic_switch);
                    change_mode.setImageDrawable(getResources().getDrawable(R.drawable.ic_check_change_mode));
                    TextView title = mContainer.findViewById(R.id.titulo);
                    title.setText(getString(R.string.fotos));
                    ImageView ic_back = mContainer.findViewById(R.id.ic_back);
                    ic_back.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_blue));
                    // Rebuilding inflates fresh items, which drops every selection mask shown on
                    // the old grid.
                    updateGrid();
                } else {
                    // Close window
                    if (!mRealm.isClosed())
                        mRealm.close();
                    parentUpdatable.update();
                    dismissAllowingStateLoss();
                }
            }
        });

        View mapButton = mContainer.findViewById(R.id.map_button_container);
        mapButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both controls are disabled for 300 ms so that a quick second tap cannot open two
                // dialogs or toggle the mode twice.
                mapButton.setEnabled(false);
                mMoreOptions.setEnabled(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mapButton.setEnabled(true);
                        mMoreOptions.setEnabled(true);
                    }
                }, 300);
                TripMapPhotosDialog tripMapPhotosDialog = new TripMapPhotosDialog();
                tripMapPhotosDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                tripMapPhotosDialog.setParentUpdatable(parentUpdatable);
                tripMapPhotosDialog.setTripId(mTripId);
                tripMapPhotosDialog.show(getFragmentManager(), FotoGridDialogViewer.class.getName());
                parentUpdatable.update();
                // This dialog closes one second after the map dialog is shown, and its Realm is
                // closed only then.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!mRealm.isClosed())
                            mRealm.close();
                        dismissAllowingStateLoss();
                    }
                }, 1000);
            }
        });
        // updateGrid must run before the next listener is attached, because it is what assigns
        // mMoreOptions.
        updateGrid();

        mMoreOptions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mapButton.setEnabled(false);
                mMoreOptions.setEnabled(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mapButton.setEnabled(true);
                        mMoreOptions.setEnabled(true);
                    }
                }, 300);
                // The first tap enters selection mode; later taps ask to delete the current
                // selection.
                if (!modeSelect) {
                    // Activate selection mode
                    modeSelect = true;
                    mDeleteButton = mContainer.findViewById(R.id.ic_switch);
                    // Show unactive trash can
                    mDeleteButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_delete_disabled));
                    // The trash icon stays disabled until updateTitleLabel sees at least one
                    // selected photo.
                    mDeleteButton.setEnabled(false);
                    // The 300 ms handler posted above re-enables mMoreOptions afterwards.
                    mMoreOptions.setEnabled(false);
                    // Set title
                    TextView title = mContainer.findViewById(R.id.titulo);
                    title.setText(getString(R.string.seleccionar_fotos));
                    ImageView ic_back = mContainer.findViewById(R.id.ic_back);
                    ic_back.setImageDrawable(getResources().getDrawable(R.drawable.ic_close_blue));
                } else {
                    // If some item is selected
                    if (!mediaToDelete.isEmpty()) {
                        // The confirmation dialog gets this fragment as its parent; update() below
                        // sends the first delete request.
                        FragmentManager fm = getActivity().getFragmentManager();
                        MemoriesConfirmDeleteMedia dialog = new MemoriesConfirmDeleteMedia();
                        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                        dialog.setParentFragment(FotoGridDialogViewer.this);
                        dialog.show(fm, "");
                    } else {
                        // If no item is selected a toast is shown
                        Toast.makeText(getActivity(), getString(R.string.seleccionar_fotos_borras), Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
        return mContainer;
    }

    /**
     * Queries the trip again on each call; refresh() brings the instance up to the latest
     * committed data before the query.
     */
    private void updateGrid() {
        mGridFotos = mContainer.findViewById(R.id.grid_photos);
        mMoreOptions = mContainer.findViewById(R.id.switch_mode);
        mGridFotos.removeAllViews();

        // Reopens Realm when this is the first build or when a close path has already closed the
        // instance.
        if (mRealm == null || mRealm.isClosed())
            mRealm = Realm.getDefaultInstance();
        mRealm.refresh();
        // findFirst returns null when no trip matches, and getMedia is called on the result with
        // no check.
        Trip currentTrip = mRealm.where(Trip.class).equalTo("id", mTripId).findFirst();
        RealmList<Media> mMedia = currentTrip.getMedia();
        // Gives the photo views ids 0, 1, 2 and so on in grid order, starting again at 0 on each
        // rebuild.
        AtomicInteger idCounter = new AtomicInteger();
        myPhotos = new ArrayList<>();
        for (final Media media : mMedia) {
            myPhotos.add(media);
            final ConstraintLayout item = (ConstraintLayout) getActivity().getLayoutInflater().inflate(R.layout.item_seleccionar_imagen, null);

            Display display = getDialog().getWindow().getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            // Four tiles per row, after 80 px are taken off for margins: a 1080 px wide display
            // gives (1080 - 80) / 4 = 250 px square tiles, each with 8 px margins on every side.
            int width = (size.x - 8 * 10) / 4;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, width);
            params.setMargins(8, 8, 8, 8);
            item.setLayoutParams(params);

            final ImageView photo = item.findViewById(R.id.image_grid);
            photo.setId(idCounter.get());
            idCounter.addAndGet(1);

            // In selection mode a tap toggles that photo; otherwise it opens FullImageDialog with
            // the whole list, and only on API 23 (M) or later.
            photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (modeSelect) {
                        ImageView mask = item.findViewById(R.id.mask);
                        ImageView check_blue = item.findViewById(R.id.check_blue);
                        // The visible mask marks a selected tile; the contains check makes sure
                        // only Media actually in the list are removed.
                        if (mask.getVisibility() == View.VISIBLE) {
                            if (mediaToDelete.contains(media)) {
                                mediaToDelete.remove(media);
                                updateTitleLabel();
                            }
                            ViewUtil.setVisible(false, mask, check_blue);
                        } else {
                            ViewUtil.setVisible(true, mask, check_blue);
                            mediaToDelete.add(media);
                            updateTitleLabel();
                        }
                    }
                    // If selection is not active
                    else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            FragmentManager fm = getFragmentManager();
                            FullImageDialog fullImageDialog = new FullImageDialog();
                            fullImageDialog.setPhotos(myPhotos);
                            fullImageDialog.show(fm, null);

                        }
                    }
                }

                // Shows the selection count and enables the trash icon: 1 selected gives the
                // singular string, 3 gives the formatted plural with 3, and 0 disables the trash
                // icon and clears the title.
                private void updateTitleLabel() {
                    TextView title = mContainer.findViewById(R.id.titulo);
                    if (!mediaToDelete.isEmpty()) {
                        mDeleteButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_delete));
                        mDeleteButton.setEnabled(true);
                        if (mediaToDelete.size() == 1)
                            title.setText(R.string.una_foto_seleccionada);
                        else
                            title.setText(getActivity().getResources().getString(R.string.n_fotos_seleccionadas, mediaToDelete.size()));
                    } else {
                        mDeleteButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_delete_disabled));
                        mDeleteButton.setEnabled(false);
                        title.setText("");
                    }

                }
            });

            ImageViewUtil.loadMedia(media, photo, false, null);

            mGridFotos.addView(item);
        }

        // The listener is attached again on every rebuild.
        View addPhotos = mContainer.findViewById(R.id.add_photos_button);
        addPhotos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), TripPhotosActivity.class);
                i.putExtra("travel_id", mTripId);
                getActivity().startActivity(i);
                // Set after the launch, so the next onResume closes this dialog instead of
                // rebuilding the grid.
                mCloseThisDialog = true;
            }
        });
    }

    /**
     * onResume also runs right after the first onCreateView, so the grid is built a second time on
     * the first show.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(mCloseThisDialog)
        {
            if (!mRealm.isClosed())
                mRealm.close();
            parentUpdatable.update();
            dismissAllowingStateLoss();
        }
        else
        {
            updateGrid();
        }
    }

    public void setParentUpdatable(Updatable parentUpdatable) {
        this.parentUpdatable = parentUpdatable;
    }

    /**
     * A failed request ends the whole deletion run: an error dialog is shown and this dialog
     * closes, and the remaining selected Media are not sent.
     */
    @Override
    public void onError(String idService) {
        ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();
        errorDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
        errorDialogFragment.show(getFragmentManager(), FotoGridDialogViewer.class.getName());
        errorDialogFragment.setmTextError(getString(R.string.error_deleting_media));
        if (!mRealm.isClosed())
            mRealm.close();
        parentUpdatable.update();
        dismissAllowingStateLoss();
    }

    @Override
    public void onDataReady(final String idService) {
        // Each successful delete sends the next one, so requests run one at a time in selection
        // order. With three photos selected, update() sends the first, the first two callbacks
        // send the second and third, and the third callback finds the list empty and rebuilds.
        if (idService.equals("DELETE_MEDIA")) {
            if (!mediaToDelete.isEmpty()) {
                Media mediaToBeDeleted = this.mediaToDelete.remove(0);
                MediaUploader.deleteMedia(this, mediaToBeDeleted.getId(), mTripId);
            } else {
                Log.e("***", "UPDATING GRID");
                // On finishing, the code leaves selection mode, rebuilds from Realm, swaps the
                // spinner back for the title bar and shows a success dialog for 2500 ms.
                mGridFotos.removeAllViews();
                modeSelect = false;
                updateGrid();
                mContainer.findViewById(R.id.loading).setVisibility(View.GONE);
                mContainer.findViewById(R.id.title_bar).setVisibility(View.VISIBLE);
                AutoDismissDialogFragment.newInstance(R.layout.fragment_dialog_plan_added, 2500, R.string.fotos_borradas_ok, false).show(getActivity().getFragmentManager(), "success");
            }
        }
    }

    @Override
    public void onDataReadyWithResult(String idService, String result) {

    }

    /**
     * Starts the deletion run: it hides the title bar behind a tinted spinner, restores the normal
     * title and icons, and sends the first request. It needs at least one item in mediaToDelete;
     * the more-options handler checks this before it opens the confirmation dialog.
     */
    @Override
    public void update() {
        //Show a progress bar for deleting images
        ProgressBar progressBar = mContainer.findViewById(R.id.progressBar);
        int mColor = getResources().getColor(R.color.blue_light);
        progressBar.getIndeterminateDrawable().setColorFilter(mColor, PorterDuff.Mode.SRC_IN);
        View loadingContainer = mContainer.findViewById(R.id.loading);
        mContainer.findViewById(R.id.title_bar).setVisibility(View.GONE);
        loadingContainer.setVisibility(View.VISIBLE);
        TextView title = mContainer.findViewById(R.id.titulo);
        title.setText(getString(R.string.fotos));
        mDeleteButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_check_change_mode));
        ImageView ic_back = mContainer.findViewById(R.id.ic_back);
        ic_back.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_blue));
        // Removing the item before the request keeps the head of the list at the next Media to
        // delete.
        Media mediaToBeDeleted = this.mediaToDelete.remove(0);
        MediaUploader.deleteMedia(this, mediaToBeDeleted.getId(), mTripId);
    }

}
