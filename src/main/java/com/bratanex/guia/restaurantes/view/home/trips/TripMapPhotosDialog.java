/*
 * Displays the photos of one trip as markers on a Mapbox map inside a full-screen dialog fragment.
 * updateMap reads the trip from Realm. Once the map is ready, it adds a marker for each photo
 * whose coordinates fall inside DEFAULT_BOUNDS, then fits the camera to those points. The marker
 * image is a thumbnail of the local file when a LocalMedia record with a path exists; otherwise
 * Glide loads the remote file. The fragment forwards its own lifecycle calls to the MapView. The
 * buttons close the dialog, switch to the photo grid dialog, or check storage permission with
 * Dexter and then open TripPhotosActivity for the same trip.
 */
package com.bratanex.guia.restaurantes.view.home.trips;

import android.Manifest;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.mapbox.mapboxsdk.annotations.Icon;
import com.mapbox.mapboxsdk.annotations.IconFactory;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;
import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.model.generic.LocalMedia;
import com.bratanex.guia.restaurantes.lib.model.generic.Media;
import com.bratanex.guia.restaurantes.lib.model.generic.Position;
import com.bratanex.guia.restaurantes.lib.model.trip.Trip;
import com.bratanex.guia.restaurantes.utils.LatLngUtil;
import com.bratanex.guia.restaurantes.utils.PlanOptions;
import com.bratanex.guia.restaurantes.utils.Utils;
import com.bratanex.guia.restaurantes.view.base.LocationAwareActivity;
import com.bratanex.guia.restaurantes.view.components.Updatable;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.List;

/**
 * Shows the trip's photos as markers on a map. Each call to updateMap opens the default Realm and
 * closes the one before, and the back button, the back-layout click and the switch to the list
 * close it before dismissing. The parent is refreshed before this dialog goes.
 */
public class TripMapPhotosDialog extends DialogFragment {

    /**
     * Root view inflated in onCreateView; updateMap finds the map through it, so updateMap can
     * only run after onCreateView.
     */
    private ConstraintLayout mContainer;
    private Updatable mParentUpdatable;
    private MapView mMapView;
    /**
     * Realm opened by the latest updateMap run; the Trip and Media objects read in onMapReady come
     * from it, so it must stay open while the map callbacks read them.
     */
    private Realm mRealm;
    /**
     * Id of the trip to show; it must be set before the view is created, because updateMap queries
     * Trip by it and the add button passes it on as "travel_id".
     */
    private String mTripId;

    public TripMapPhotosDialog() {

    }

    public void setTripId(String tripId) {
        mTripId = tripId;
    }

    /**
     * Same effect as setParentUpdatable; one of them must be called before any close path, since
     * every close path calls update() on this field.
     */
    public void setmParentUpdatable(Updatable parent) {
        mParentUpdatable = parent;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Overrides back so a back press closes the Realm, refreshes the parent and dismisses,
        // instead of a plain cancel; dismissAllowingStateLoss also works after the state has been
        // saved.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                // Skips the close when another path, such as the delayed close after switching to
                // the list, has already closed this Realm.
                if(!mRealm.isClosed()) {
                    mRealm.close();
                }
                mParentUpdatable.update();
                TripMapPhotosDialog.this.dismissAllowingStateLoss();
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContainer = (ConstraintLayout) inflater.inflate(R.layout.dialog_photo_map, null);
        mContainer.findViewById(R.id.back_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!mRealm.isClosed()) {
                    mRealm.close();
                }
                mParentUpdatable.update();
                TripMapPhotosDialog.this.dismissAllowingStateLoss();
            }
        });
        mMapView = (MapView) mContainer.findViewById(R.id.map_trip);
        // MapView needs onCreate with the saved state before getMapAsync is called in updateMap.
        mMapView.onCreate(savedInstanceState);
        // First run; onResume runs updateMap again, so on first display the map is built twice,
        // and each run clears the earlier markers in onMapReady.
        updateMap();

        mContainer.findViewById(R.id.list_button_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the grid view for the same trip and the same parent, then refreshes the
                // parent at once.
                FotoGridDialogViewer fgdv = new FotoGridDialogViewer();
                fgdv.setStyle(STYLE_NORMAL, R.style.AppTheme);
                fgdv.setParentUpdatable(mParentUpdatable);
                fgdv.setTripId(mTripId);
                fgdv.show(getFragmentManager(), FotoGridDialogViewer.class.getName());
                mParentUpdatable.update();

                // This dialog closes its Realm and dismisses itself one second after the grid
                // dialog is shown.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Skipped when a back press already closed the Realm and dismissed.
                        if(isAdded()) {
                            mRealm.close();
                            TripMapPhotosDialog.this.dismissAllowingStateLoss();
                        }
                    }
                } ,1000);
            }
        });

        mContainer.findViewById(R.id.add_photos_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks for READ_EXTERNAL_STORAGE; on grant it opens TripPhotosActivity, which
                // reads the trip id from the "travel_id" extra; on denial it shows a long toast.
                Dexter.withActivity(getActivity())
                        .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .withListener(new MultiplePermissionsListener() {
                            @Override public void onPermissionsChecked(MultiplePermissionsReport report)  {
                                if(report.areAllPermissionsGranted()) {
                                    Intent i = new Intent(getActivity(), TripPhotosActivity.class);
                                    i.putExtra("travel_id", mTripId);
                                    getActivity().startActivity(i);
                                } else{
                                    Toast.makeText(getActivity(), getActivity().getText(R.string.need_permission_foto), Toast.LENGTH_LONG).show();
                                }
                            }

                            @Override public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                                // Goes straight back to the system prompt without showing any
                                // rationale first.
                                token.continuePermissionRequest();
                            }
                        }).check();

            }
        });


        return mContainer;
    }

    /**
     * Runs from both onCreateView and onResume. Each run opens a new default Realm into mRealm,
     * closing the previous one, and refreshes it so recent writes are visible, then looks up the
     * trip by mTripId.
     */
    private void updateMap() {
        Realm previous = mRealm;
        mRealm = Realm.getDefaultInstance();
        if (previous != null) {
            previous.close();
        }
        mRealm.refresh();
        // findFirst gives null when no trip has this id, and the next line calls getMedia on the
        // result, so mTripId must name a stored trip.
        Trip record = mRealm.where(Trip.class).equalTo("id",mTripId).findFirst();

        final RealmList<Media> mediaAvailable = record.getMedia();
        // Gathers only the points that get a marker, so the camera bounds ignore photos without
        // coordinates and photos outside DEFAULT_BOUNDS.
        final RealmList<Position> positions = new RealmList<>();

        mMapView = (MapView) mContainer.findViewById(R.id.map_trip);
        mMapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(final MapboxMap mapboxMap) {
                // Clears the markers of any earlier run, so repeated updateMap calls do not stack
                // duplicates.
                mapboxMap.clear();
                mapboxMap.setStyle(Utils.getMap());
                mapboxMap.getUiSettings().setCompassEnabled(false);
                mapboxMap.getUiSettings().setLogoEnabled(false);
                mapboxMap.getUiSettings().setAttributionEnabled(false);
                IconFactory iconFactory = IconFactory.getInstance(getActivity());
                iconFactory.fromResource(R.drawable.bola_azul_xl);

                for(Media mi: mediaAvailable) {
                    if (mi.getCoords() != null) {
                        final Position position = new Position(mi.getCoords());
                        LatLng l = new LatLng(position.getLat(), position.getLon());
                        // Photos outside DEFAULT_BOUNDS get no marker and do not count toward the
                        // camera bounds.
                        if (LocationAwareActivity.DEFAULT_BOUNDS.contains(l)) {
                            positions.add(position);
                            // A LocalMedia record with the same id as the Media marks a copy of
                            // the photo stored on this device.
                            LocalMedia lm = mRealm.where(LocalMedia.class).equalTo("id", mi.getId()).findFirst();
                            if (lm != null && lm.getLocalPath() != null) {
                                // Locally stored photo: build the marker icon from a thumbnail of the file
                                Bitmap thumb = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(lm.getLocalPath()), 160, 160);
                                // When no thumbnail can be made from the file, the photo still
                                // counts toward the bounds but gets no marker.
                                if (thumb != null) {
                                    Icon icon = iconFactory.fromBitmap(thumb);
                                    PlanOptions options = new PlanOptions("");
                                    options.icon(icon);
                                    options.position(new LatLng(position.getLat(), position.getLon()));
                                    mapboxMap.addMarker(options);
                                }
                            } else {
                                // Loads the remote file asynchronously, center-cropped to 160x160;
                                // the marker appears when the bitmap is ready, which can be after
                                // the camera move below. Each callback captures its own final
                                // position.
                                Glide.with(getActivity()).load(mi.getArchivo()).asBitmap().override(160, 160).centerCrop().into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                        Icon icon = iconFactory.fromBitmap(resource);
                                        PlanOptions options = new PlanOptions("");
                                        options.icon(icon);
                                        options.position(new LatLng(position.getLat(), position.getLon()));
                                        mapboxMap.addMarker(options);
                                    }
                                });
                            }
                        }
                    }
                }

                // Runs right after the loop, with 50 pixels of padding around the bounds of the
                // collected positions; both callbacks are empty.
                mapboxMap.moveCamera(CameraUpdateFactory.newLatLngBounds(LatLngUtil.getBounds(positions), 50), new MapboxMap.CancelableCallback() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // mMapView is assigned in onCreateView, so it is set before the lifecycle forwards reach
        // it.
        mMapView.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        mMapView.onStop();
    }

    @Override
    public void onPause() {
        // The pause is forwarded to the map before the fragment pauses, the reverse of onStart and
        // onStop.
        mMapView.onPause();
        super.onPause();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapView.onLowMemory();
    }

    @Override
    public void onDestroyView() {
        // Destroys the map together with the view, matching the onCreate call in onCreateView.
        mMapView.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        mMapView.onResume();
        // Rebuilds the map on every resume, for example after returning from TripPhotosActivity;
        // the refresh in updateMap lets newly linked photos appear.
        updateMap();
        super.onResume();
    }

    public void setParentUpdatable(Updatable parentUpdatable) {
        mParentUpdatable = parentUpdatable;
    }

}
