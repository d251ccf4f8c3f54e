/*
 * Shows a trip's photos as a grid inside a dialog and lets the user pick photos and delete them.
 * updateGrid reads the trip by mTripId from Realm, builds one tile per photo and wires the header
 * buttons, so setTripId (and setIsCloneScreen, if used) must be called before the view is created.
 * The switch_mode button first turns on selection mode, where tapping a tile toggles it in
 * mediaToDelete. A second tap opens MemoriesConfirmDeleteMedia with this fragment as parent.
 * update() then starts the deletion, and each onDataReady callback deletes the next queued photo
 * until the queue is empty and the grid is rebuilt.
 */
package com.bratanex.guia.restaurantes.view.home.myProfile;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.graphics.Point;
import android.graphics.PorterDuff;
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

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.components.DataRetrievingListener;
import com.bratanex.guia.restaurantes.lib.model.generic.Media;
import com.bratanex.guia.restaurantes.lib.model.request.MediaUploader;
import com.bratanex.guia.restaurantes.lib.model.trip.Trip;
import com.bratanex.guia.restaurantes.lib.utils.ViewUtil;
import com.bratanex.guia.restaurantes.utils.Utils;
import com.bratanex.guia.restaurantes.view.components.AutoDismissDialogFragment;
import com.bratanex.guia.restaurantes.view.components.ErrorDialogFragment;
import com.bratanex.guia.restaurantes.view.components.ImageViewUtil;
import com.bratanex.guia.restaurantes.view.components.Updatable;

import java.util.List;

import io.realm.Realm;
import io.realm.RealmList;

public class TripMemoriesRecuerdosDialogFragment extends DialogFragment implements DataRetrievingListener, Updatable {

    /**
     * Grid the photo tiles are appended to; updateGrid only adds views, so callers clear it before
     * rebuilding.
     */
    private GridLayout mGridFotos;
    private ConstraintLayout mDelete;
    private ConstraintLayout mMapButton;
    private ConstraintLayout mContainer;
    /**
     * When false, tile taps are ignored and back dismisses the dialog; when true, taps toggle
     * selection and back leaves selection mode.
     */
    private boolean mIsSelectionMode = false;
    /**
     * When true, switch_mode is hidden at the end of updateGrid, so selection and deletion cannot
     * be started.
     */
    private boolean mIsCloneScreen;
    /**
     * Icon inside switch_mode whose drawable and enabled state show the current mode and whether
     * anything is selected.
     */
    private ImageView mDeleteButton;
    /**
     * Queue of selected photos, all detached copies from copyFromRealm; entries are taken from the
     * front as each deletion is requested.
     */
    RealmList<Media> mediaToDelete = new RealmList<>();
    private String mTripId;
    private Updatable mUpdatableParent;

    public void setTripId(String id) {
        mTripId = id;
    }

    /**
     * Only sets the flag; header icons and title are changed solely by the switch_mode and back
     * handlers.
     */
    public void setSelectionMode(boolean b) {
        mIsSelectionMode = b;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saveInstanceState) {
        super.onCreateDialog(saveInstanceState);
        // The root is kept in mContainer so click handlers, onDataReady and update() can look up
        // views after creation.
        mContainer = (ConstraintLayout) inflater.inflate(R.layout.dialog_memories_recuerdos_trip, null);
        updateGrid(mContainer);
        return mContainer;
    }

    private void updateGrid(final ConstraintLayout layout) {
        mGridFotos = layout.findViewById(R.id.grid_photos);
        Realm realm = Realm.getDefaultInstance();
        // refresh() makes deletions done since the last read visible. copyFromRealm detaches the
        // list so it stays usable after close(). A Trip with mTripId must exist, since findFirst
        // gives null otherwise.
        realm.refresh();
        Trip trip = realm.where(Trip.class).equalTo("id", mTripId).findFirst();
        final List<Media> photos = realm.copyFromRealm(trip.getMedia());
        realm.close();
        ConstraintLayout back = layout.findViewById(R.id.back_layout);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mIsSelectionMode) {
                    TripMemoriesRecuerdosDialogFragment.this.dismissAllowingStateLoss();
                } else {
                    ((ImageView) mContainer.findViewById(R.id.ic_back)).setImageDrawable(getResources().getDrawable(R.drawable.ic_back_blue));
                    mIsSelectionMode = false;
                    mDeleteButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_check_change_mode));
                    mDeleteButton.setEnabled(true);
                    layout.findViewById(R.id.switch_mode).setEnabled(true);
                }
            }
        });
        mMapButton = layout.findViewById(R.id.map_button_container);
        mMapButton.setEnabled(true);
        mMapButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Kept disabled while the map dialog is open so repeated taps do not open more
                // dialogs; the button is handed to the dialog through setButtonToEnableOnDismiss.
                mMapButton.setEnabled(false);
                TripMapMemoriesDialog mapDialog = new TripMapMemoriesDialog(TripMemoriesRecuerdosDialogFragment.this.getActivity(), R.style.AppTheme, mTripId);
                mapDialog.setButtonToEnableOnDismiss(mMapButton);
                mapDialog.setContentView(R.layout.dialog_trip_map_memories);
                mapDialog.show();
            }
        });
        mDeleteButton = layout.findViewById(R.id.ic_switch);
        layout.findViewById(R.id.switch_mode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // First tap enters selection mode with switch_mode disabled; updateTitleLabel
                // re-enables it once a photo is picked, so the else branch runs only with at least
                // one photo selected.
                if (!mIsSelectionMode) {
                    mIsSelectionMode = true;
                    mDeleteButton = mContainer.findViewById(R.id.ic_switch);
                    mDeleteButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_delete_disabled));
                    layout.findViewById(R.id.switch_mode).setEnabled(false);
                    mContainer.findViewById(R.id.ic_switch).setEnabled(false);
                    ((TextView) mContainer.findViewById(R.id.titulo)).setText(getString(R.string.seleccionar_fotos));
                    ((ImageView) mContainer.findViewById(R.id.ic_back)).setImageDrawable(getResources().getDrawable(R.drawable.ic_close_blue));
                } else {
                    FragmentManager fm = TripMemoriesRecuerdosDialogFragment.this.getActivity().getFragmentManager();
                    MemoriesConfirmDeleteMedia dialog = new MemoriesConfirmDeleteMedia();
                    dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                    // This fragment is handed over as the confirmation dialog's parent, which
                    // gives it a path to update().
                    dialog.setParentFragment(TripMemoriesRecuerdosDialogFragment.this);
                    dialog.show(fm, "");
                }
            }
        });
        // With no photos, only the no_media message is shown and the mode and map buttons are
        // hidden.
        if (photos.size() == 0) {
            layout.findViewById(R.id.no_media).setVisibility(View.VISIBLE);
            layout.findViewById(R.id.switch_mode).setVisibility(View.GONE);
            layout.findViewById(R.id.map_button_container).setVisibility(View.GONE);
            mGridFotos.setVisibility(View.GONE);
        } else {
            layout.findViewById(R.id.switch_mode).setVisibility(View.VISIBLE);
            layout.findViewById(R.id.map_button_container).setVisibility(View.VISIBLE);
            layout.findViewById(R.id.no_media).setVisibility(View.GONE);
            for (final Media media : photos) {
                final ConstraintLayout imageItem = (ConstraintLayout) getActivity().getLayoutInflater().inflate(R.layout.item_seleccionar_imagen, null);
                // Screen width drives tile size; it is read again for each photo.
                Display display = getDialog().getWindow().getWindowManager().getDefaultDisplay();
                Point size = new Point();
                display.getSize(size);
                imageItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mIsSelectionMode) {
                            final ImageView mask = imageItem.findViewById(R.id.mask);
                            ImageView check = imageItem.findViewById(R.id.check_blue);
                            // The mask's visibility doubles as this tile's selected state, so it
                            // decides whether the tap selects or deselects.
                            if (mask.getVisibility() == View.VISIBLE) {
                                if (mediaToDelete.contains(media)) {
                                    mediaToDelete.remove(media);
                                    updateTitleLabel();
                                }
                                ViewUtil.setVisible(false, mask, check);
                            } else {
                                ViewUtil.setVisible(true, mask, check);
                                mediaToDelete.add(media);
                                updateTitleLabel();
                            }
                        }
                    }

                    // Enables the delete icon and switch_mode only while mediaToDelete is
                    // non-empty, and shows a singular title for one photo and a counted title for
                    // more; an empty selection clears the title.
                    private void updateTitleLabel() {
                        TextView titulo = layout.findViewById(R.id.titulo);
                        if (!mediaToDelete.isEmpty()) {
                            mDeleteButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_delete));
                            mDeleteButton.setEnabled(true);
                            layout.findViewById(R.id.switch_mode).setEnabled(true);
                            if (mediaToDelete.size() == 1) {
                                titulo.setText(R.string.una_foto_seleccionada);
                            } else {
                                titulo.setText(getActivity().getResources().getString(R.string.n_fotos_seleccionadas, mediaToDelete.size()));
                            }
                        } else {
                            mDeleteButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_delete_disabled));
                            mDeleteButton.setEnabled(false);
                            layout.findViewById(R.id.switch_mode).setEnabled(false);
                            titulo.setText("");
                        }
                    }
                });
                // Four square tiles per row: on a 1080 px wide display, (1080 - 80) / 4 = 250 px
                // per side, each with 8 px margins.
                int itemWidth = (size.x - 80) / 4;
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemWidth, itemWidth);
                params.setMargins(8, 8, 8, 8);
                imageItem.setLayoutParams(params);
                ImageViewUtil.loadMedia(media, imageItem.findViewById(R.id.image_grid), false, null);
                mGridFotos.addView(imageItem);
            }
        }
        // Runs after the visibility set above, so a clone screen hides switch_mode even when
        // photos exist.
        if (mIsCloneScreen) {
            mContainer.findViewById(R.id.switch_mode).setVisibility(View.GONE);
        }
    }

    // Deletes the selected media one at a time; once all are gone, the grid is rebuilt.
    @Override
    public void onDataReady(String whoIsReady) {
        // Only "DELETE_MEDIA" callbacks are handled; any other source is ignored.
        if (whoIsReady.equals("DELETE_MEDIA")) {
            if (mediaToDelete.isEmpty()) {
                Log.e("***", "UPDATING GRID");
                // Without clearing, updateGrid would append a second set of tiles next to the old
                // ones.
                mGridFotos.removeAllViews();
                mIsSelectionMode = false;
                updateGrid(mContainer);
                // mUpdatableParent must have been set through setUpdatableParent before deletion
                // finishes, since it is used here unchecked.
                mUpdatableParent.update();
                Handler handler = new Handler();
                // Keeps the loading indicator that update() showed for one more second, then
                // brings back the title bar.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mContainer.findViewById(R.id.loading).setVisibility(View.GONE);
                        mContainer.findViewById(R.id.title_bar).setVisibility(View.VISIBLE);
                    }
                }, 1000);
                DialogFragment fragment = AutoDismissDialogFragment.newInstance(R.layout.fragment_dialog_plan_added, 2500L, R.string.fotos_borradas_ok, false);
                // The success dialog is shown through the activity that Utils.scanForActivity
                // returns for this fragment's activity.
                FragmentManager fragmentManager = Utils.scanForActivity(getActivity()).getFragmentManager();
                fragment.show(fragmentManager, "success");
            } else {
                // Takes the head of the queue and requests its deletion; the next callback
                // continues. With three photos selected: update() deletes the first (two left),
                // callbacks delete the second and third, and the callback after that finds the
                // queue empty and rebuilds.
                MediaUploader.deleteMedia(this, mediaToDelete.remove(0).getId(), mTripId);
            }

        }
    }

    @Override
    public void onDataReadyWithResult(String whoIsReady, String idResult) {

    }

    @Override
    public void onError(String error) {
        // Shows the error dialog and closes this one; no further deleteMedia calls are made, so
        // photos still queued are not deleted.
        DialogFragment fragment = new ErrorDialogFragment();
        fragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
        fragment.show(getFragmentManager(), TripMemoriesRecuerdosDialogFragment.class.getName());
        ((ErrorDialogFragment) fragment).setmTextError(getString(R.string.error_deleting_media));
        dismissAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void setUpdatableParent(Updatable fragment) {
        mUpdatableParent = fragment;

    }

    /**
     * Puts the header into a loading state, resets the title and icons to normal mode, then starts
     * the deletion chain. mediaToDelete must be non-empty here because remove(0) is called on it.
     * mIsSelectionMode stays true until onDataReady resets it.
     */
    @Override
    public void update() {
        ((ProgressBar) mContainer.findViewById(R.id.progressBar)).getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.blue_light), PorterDuff.Mode.SRC_IN);
        mContainer.findViewById(R.id.title_bar).setVisibility(View.GONE);
        mContainer.findViewById(R.id.loading).setVisibility(View.VISIBLE);
        ((TextView) mContainer.findViewById(R.id.titulo)).setText(getString(R.string.fotos));
        mDeleteButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_check_change_mode));
        ((ImageView) mContainer.findViewById(R.id.ic_back)).setImageDrawable(getResources().getDrawable(R.drawable.ic_back_blue));
        MediaUploader.deleteMedia(this, mediaToDelete.remove(0).getId(), mTripId);
    }

    /**
     * Must be set before the view is created, since updateGrid reads it on its last step.
     */
    public void setIsCloneScreen(boolean isCloneScreen) {
        mIsCloneScreen = isCloneScreen;
    }
}
