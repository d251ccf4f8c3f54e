/*
 * Shows TripGR trips as cards backed by a Realm collection; with autoUpdate set, the list
 * refreshes when that data changes. onCreateViewHolder sizes each card to 90% of the screen width
 * in a 3:2 shape. bind fills in the title, the distance between the trip's destinations, the last
 * destination's image and a rounded overlay, and tapping a card opens the trip memories dialog for
 * that trip. Creating and binding rows use mActivity and mFragmentParent, which only the third
 * constructor sets.
 */
package com.bratanex.guia.restaurantes.view.adapter;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.components.HomeToolbarClickedListener;
import com.bratanex.guia.restaurantes.lib.model.generic.Imagen;
import com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino;
import com.bratanex.guia.restaurantes.lib.model.trip.TripGR;
import com.bratanex.guia.restaurantes.lib.utils.ConstantsMeth;
import com.bratanex.guia.restaurantes.view.components.ImageViewUtil;
import com.bratanex.guia.restaurantes.view.components.MapboxUtils;
import com.bratanex.guia.restaurantes.view.components.Updatable;
import com.bratanex.guia.restaurantes.view.home.myProfile.TripMemoriesDialogFragment;
import com.bratanex.guia.restaurantes.view.home.trips.HomeMyTripsFragment;

import io.realm.OrderedRealmCollection;
import io.realm.RealmList;
import io.realm.RealmRecyclerViewAdapter;
import io.realm.RealmResults;

import java.util.ArrayList;

public class TripGRRealmAdapter extends RealmRecyclerViewAdapter<TripGR, TripGRRealmAdapter.ViewHolder> implements Updatable {
    /**
     * Card width in pixels, recomputed from the display on every onCreateViewHolder call.
     */
    private int mWidth;
    private Activity mActivity;
    private HomeMyTripsFragment mFragmentParent;
    private HomeToolbarClickedListener mToolbarButtonClicked;

    public TripGRRealmAdapter(@Nullable OrderedRealmCollection<TripGR> data, boolean autoUpdate) {
        super(data, autoUpdate);
    }

    public TripGRRealmAdapter(@Nullable OrderedRealmCollection<TripGR> data, boolean autoUpdate, boolean updateOnModification) {
        super(data, autoUpdate, updateOnModification);
    }

    /**
     * The only constructor that sets the activity, the parent fragment and the toolbar listener.
     */
    public TripGRRealmAdapter(RealmResults<TripGR> trips, boolean autoUpdate, final Activity activity, HomeMyTripsFragment fragmentParent, HomeToolbarClickedListener onToolbarButtonClicked) {
        super(trips, autoUpdate);

        this.mActivity = activity;
        this.mFragmentParent = fragmentParent;
        mToolbarButtonClicked = onToolbarButtonClicked;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ConstraintLayout card = (ConstraintLayout) LayoutInflater.from(mActivity).inflate(R.layout.item_gr_trip, parent, false);

        DisplayMetrics size = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(size);

        // Metodo para dar el tamaño original tanto a la imagen como al borde
        ViewGroup.LayoutParams parameters = card.getLayoutParams();
        // Establezco el tamaño del elemento un 10% menor que el total
        mWidth = (int) Math.round(size.widthPixels - (size.widthPixels*0.10));
        // Establezco una relación 3:2 en el alto desde el ancho
        int height = (mWidth * 2)/3;

        // Example: a 1080-pixel display gives a width of 1080 - 108 = 972 and a height of 972 * 2
        // / 3 = 648.
        parameters.width = mWidth;
        parameters.height = height;
        card.setLayoutParams(parameters);

        return new ViewHolder(card);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // getData returns the Realm collection given to the constructor.
        TripGR trip = getData().get(position);
        holder.bind(trip, position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ConstraintLayout mTripLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTripLayout = (ConstraintLayout) itemView;
        }

        public void bind(final TripGR trip, final int position) {
            //Clicking on the card in order to check the trip
            mTripLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TripMemoriesDialogFragment mDialogFragment = new TripMemoriesDialogFragment();

                    mDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);

                    // Opens the dialog as a clone screen for a GR trip and passes it the parent
                    // fragment.
                    mDialogFragment.setIsCloneScreen(true);
                    mDialogFragment.setTripId(trip.getId()); // get the current trip Id
                    mDialogFragment.setGRTravel(true);
                    mDialogFragment.setHomeMyTripsMemoriesFragment(mFragmentParent);
                    mDialogFragment.show((mActivity).getFragmentManager(), "");
                }
            });

            // Setting the trip name in the layout
            TextView mTripName = (TextView) mTripLayout.findViewById(R.id.trip_name);

            // The stored title is shown unless it is "-" after trimming or equals the travel_to
            // text; in those cases the travel_to text, a space and the last destination are shown.
            if (!trip.getTitulo().trim().equals("-") && !trip.getTitulo().equals(mActivity.getString(R.string.travel_to)))
                mTripName.setText(trip.getTitulo());
            else
                mTripName.setText(mActivity.getResources().getText(R.string.travel_to) + " " + trip.getUltimoDestino());

            // Setting the total kilometers in the layout
            RealmList<PlanDestino> goingCities = trip.getDestinos();

            // The destinations are copied into a plain ArrayList for MapboxUtils, which writes the
            // distance into the TextView.
            ArrayList<PlanDestino> destinos = new ArrayList<>();
            for (PlanDestino destino : goingCities)
                destinos.add(destino);

            TextView mTripDistance = (TextView) mTripLayout.findViewById(R.id.trip_distance);

            MapboxUtils.getDistanceFromPlaces(destinos, ConstantsMeth.getMapboxToken(), mTripDistance, null);

            // Setting and loading the trip image in the layout
            ImageView mTripImage = (ImageView) mTripLayout.findViewById(R.id.trip_image);
            // last() throws on an empty RealmList, so each trip needs at least one destination.
            Imagen image = trip.getDestinos().last().getImagen();
            ImageViewUtil.loadImageRoundedCorners(image, mTripImage,1,22,ImageViewUtil.convertDpToPixel(200), "SIXTEENNINE",false, mActivity);

            ImageView foreground = mTripLayout.findViewById(R.id.foreground);

            Resources resources = mActivity.getResources();
            // The overlay is decoded from the drawable on every bind and given a 25-pixel corner
            // radius; FIT_XY stretches it over the card.
            RoundedBitmapDrawable d = RoundedBitmapDrawableFactory.create(resources, BitmapFactory.decodeResource(resources, R.drawable.fg_gr_trip));
            d.setCornerRadius(25);

            foreground.setImageDrawable(d);
            foreground.setScaleType(ImageView.ScaleType.FIT_XY);
        }
    }

    @Override
    public void update() {
        // Forwards Updatable callbacks to the parent fragment's update, with both arguments 0.
        mFragmentParent.update(0,0);
    }
}
