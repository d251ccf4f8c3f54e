/*
 * Shows a trip's geotagged photos as thumbnail markers on a Mapbox map inside a dialog. onCreate
 * loads the trip from the default Realm by id, then in the asynchronous map-ready callback adds
 * one marker per media item with coordinates and fits the camera to them. The MapView lifecycle is
 * driven from the dialog: onCreate, onStart, then onStop both stops and destroys the map and
 * closes the Realm. The back and map-button taps re-enable the button given through
 * setButtonToEnableOnDismiss, so that setter must be called before the dialog is shown.
 */
package com.bratanex.guia.restaurantes.view.home.myProfile;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mapbox.mapboxsdk.annotations.BaseMarkerOptions;
import com.mapbox.mapboxsdk.annotations.Icon;
import com.mapbox.mapboxsdk.annotations.IconFactory;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;
import com.mapbox.mapboxsdk.maps.UiSettings;
import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.model.generic.LocalMedia;
import com.bratanex.guia.restaurantes.lib.model.generic.Media;
import com.bratanex.guia.restaurantes.lib.model.generic.Position;
import com.bratanex.guia.restaurantes.lib.model.trip.Trip;
import com.bratanex.guia.restaurantes.utils.LatLngUtil;
import com.bratanex.guia.restaurantes.utils.Utils;

import io.realm.Realm;
import io.realm.RealmList;

public class TripMapMemoriesDialog extends Dialog {
    /**
     * Set only by the three-argument constructor, which is the one onCreate depends on for the
     * trip lookup and the marker icon context.
     */
    String mTripId;
    Context mContext;
    private MapView mMapView;
    private Realm mRealm;
    /**
     * Re-enabled when the dialog is left through the back layout or the map button.
     */
    private ConstraintLayout mButtonToEnableOnDismiss;
    boolean mMenuBar;

    public TripMapMemoriesDialog(Context context) {
        super(context);
    }

    public TripMapMemoriesDialog(Context context, int idStyle, String tripId) {
        super(context, idStyle);
        mTripId = tripId;
        mContext = context;

    }

    protected TripMapMemoriesDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The shared layout's menu bar is forced visible for this dialog.
        findViewById(R.id.menu_bar).setVisibility(View.VISIBLE);

        findViewById(R.id.back_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mButtonToEnableOnDismiss.setEnabled(true);
                dismiss();
            }
        });

        findViewById(R.id.map_button_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mButtonToEnableOnDismiss.setEnabled(true);
                dismiss();
            }
        });

        // Closing here dismisses without re-enabling the outside button.
        findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Kept open after onCreate because the map callback still queries LocalMedia through it;
        // onStop closes it.
        mRealm = Realm.getDefaultInstance();
        // findFirst gives the first trip with a matching id, or null when none matches.
        Trip trip = mRealm.where(Trip.class).equalTo("id", mTripId).findFirst();
        final RealmList<Media> mediaAvailable = trip.getMedia();
        // Filled inside the map callback and then used for the camera bounds.
        final RealmList<Position> positions = new RealmList<>();

        mMapView = findViewById(R.id.map_trip);

        // The MapView needs its lifecycle forwarded: onCreate here, onStart below, and onStop and
        // onDestroy when the dialog is dismissed.
        mMapView.onCreate(savedInstanceState);
        // The callback runs later, once the map is ready, so it reads the captured final media
        // list and positions.
        mMapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(final MapboxMap mapboxMap) {
                // Removes any annotations already on the map before the markers are added.
                mapboxMap.clear();
                mapboxMap.setStyle(Utils.getMap());

                UiSettings uiSettings = mapboxMap.getUiSettings();
                uiSettings.setCompassEnabled(false);
                uiSettings.setLogoEnabled(false);
                uiSettings.setAttributionEnabled(false);


                IconFactory iconFactory = IconFactory.getInstance(mContext);
                Icon icon;
                iconFactory.fromResource(R.drawable.bola_azul_xl);


                for (Media media : mediaAvailable) {
                    // Media without coordinates get no marker and do not count towards the bounds.
                    if (media.getCoords() != null) {
                        Position position = new com.bratanex.guia.restaurantes.lib.model.generic.Position(media.getCoords());
                        positions.add(position);

                        // Each item starts from the default blue ball icon, which stays if no
                        // thumbnail is made.
                        icon = iconFactory.fromResource(R.drawable.bola_azul_xl);
                        // The local copy is matched by the same id as the media item.
                        LocalMedia localMedia = mRealm.where(LocalMedia.class).equalTo("id", media.getId()).findFirst();
                        // Marker icon is a thumbnail of the photo, preferring the locally stored copy
                        if (localMedia.getLocalPath() != null) {

                            // The thumbnail is cropped from the centre to 160 by 160 pixels. A
                            // local file that is gone or unreadable keeps the default icon.
                            Bitmap thumb = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(localMedia.getLocalPath()), 160, 160);
                            if (thumb != null) {
                                icon = iconFactory.fromBitmap(thumb);
                            }
                        } else {
                            // With no local path, the thumbnail comes from the media's own file
                            // path, again cropped to 160 by 160.
                            icon = iconFactory.fromBitmap(ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(media.getArchivo()), 160, 160));
                        }

                        // Markers are built through PlanOptions with an empty resource id, so each
                        // PlanMarker carries an empty string.
                        mapboxMap.addMarker(new PlanOptions("")
                                .icon(icon)
                                .position(new LatLng(position.getLat(), position.getLon())));
                    }
                }

                for (Position position : positions) {
                }

                // Returning true marks the click as handled, so the map's default marker-click
                // handling does not run.
                mapboxMap.setOnMarkerClickListener(new MapboxMap.OnMarkerClickListener() {
                    @Override
                    public boolean onMarkerClick(Marker marker) {
                        return true;
                    }
                });

                // The camera jumps at once to a box around all collected positions, with 50 pixels
                // of padding on each side.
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
        // Forwards the start to the MapView, matching the onCreate call made during creation.
        mMapView.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The map is stopped and destroyed together here, so the MapView is finished once the
        // dialog stops.
        mMapView.onStop();
        mMapView.onDestroy();
        mRealm.close();
    }

    public void setButtonToEnableOnDismiss(ConstraintLayout button) {
        mButtonToEnableOnDismiss = button;
    }

    /**
     * Marker subtype that keeps the resource id it was built with, read back through
     * getResource_id.
     */
    public class PlanMarker extends Marker {
        private String resource_id;

        public PlanMarker(PlanOptions baseMarkerOptions, String resource_id) {
            super(baseMarkerOptions);
            this.resource_id = resource_id;
        }

        public String getResource_id() {
            return resource_id;
        }
    }

    /**
     * Options builder for PlanMarker; addMarker calls getMarker to create the marker from these
     * options.
     */
    private class PlanOptions extends BaseMarkerOptions<PlanMarker, PlanOptions> {
        private String mResource_id;

        public PlanOptions(String Resource_id) {
            this.mResource_id = Resource_id;
        }

        @Override
        public PlanMarker getMarker() {
            return new PlanMarker(this, this.mResource_id);
        }

        @Override
        public int describeContents() {
            // Zero means the parcel content holds no special objects such as file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }

        @Override
        public PlanOptions getThis() {
            return this;
        }
    }
}
