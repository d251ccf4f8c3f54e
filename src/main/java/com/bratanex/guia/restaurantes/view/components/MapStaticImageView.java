/*
 * Image view that shows a static map and projects coordinates onto it for a VectorGeometryDrawView
 * overlay. A DataSource supplies the StaticMap for the view's measured size and the image URL for
 * that map. tryInitialize fetches the image once both a nonzero size and a data source are
 * present, and clear or setDataSource reset that state. drawOverview draws straight lines between
 * the positions at once. It then asks Mapbox Directions for a driving route and draws it when the
 * reply arrives, but only if the same StaticMap is still in place.
 */
package com.bratanex.guia.restaurantes.view.components;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.mapbox.services.api.directions.v5.MapboxDirections;
import com.mapbox.services.api.directions.v5.models.DirectionsResponse;
import com.mapbox.services.commons.geojson.LineString;
import com.bratanex.guia.restaurantes.lib.model.generic.Position;
import com.bratanex.guia.restaurantes.lib.utils.ConstantsMeth;
import com.bratanex.guia.restaurantes.lib.utils.geo.StaticMap;
import com.bratanex.guia.restaurantes.utils.LatLngUtil;
import com.bratanex.guia.restaurantes.utils.LogUtils;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MapStaticImageView extends AppCompatImageView {

	/**
	 * Builds the StaticMap for the view's pixel size and turns that map and a style into the URL
	 * to load.
	 */
	public interface DataSource {
		public StaticMap staticMapForSize(int viewWidth, int viewHeight);

		public String getImageUrlForStaticMap(StaticMap staticMap, MapStyle style);
	}

	public enum MapStyle {
		DAY,
		NIGHT
	}






	/**
	 * Style passed to the data source when the URL is built; starts as DAY.
	 */
	private MapStyle mStyle = MapStyle.DAY;
	/**
	 * Set once the image has been requested, so later size changes do not reload it until clear
	 * resets the flag.
	 */
	private boolean mInitialized;

	private int mActualWidth, mActualHeight;
	private DataSource mDataSource;
	private StaticMap mStaticMap;



	public MapStaticImageView(Context context) {
		super(context);
	}

	public MapStaticImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MapStaticImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}


	/**
	 * Drops the map so the next tryInitialize builds a new one; Glide.clear cancels any pending
	 * load into this view.
	 */
	public void clear() {
		mInitialized = false;
		mStaticMap = null;

		Glide.clear(this);
	}



	/**
	 * Needs an initialized map; before tryInitialize succeeds or after clear, mStaticMap is null
	 * and this throws.
	 */
	public PointF toScreenLocation(double lat, double lng, int retinaFactor) {
		return mStaticMap.toScreenLocation(lat, lng, retinaFactor);
	}






	/**
	 * Only records the size. Unlike onSizeChanged it does not call tryInitialize, so nothing is
	 * loaded here.
	 */
	public void resize(int width, int height) {
		mActualWidth = width;
		mActualHeight = height;
	}


	@Override
	protected void onSizeChanged(int w, int h, int oldW, int oldH) {
		super.onSizeChanged(w, h, oldW, oldH);
		mActualWidth = w;
		mActualHeight = h;
		tryInitialize();
	}


	/**
	 * Clears first so a map built by the previous source is never reused.
	 */
	public void setDataSource(DataSource ds) {
		clear();

		mDataSource = ds;
		tryInitialize();
	}


	/**
	 * Projects each position and passes the growing list to the overlay without animation.
	 */
	public void drawOverviewOnlyPoints(VectorGeometryDrawView vgd, RealmList<Position> positions, int retinaFactor){
		ArrayList<PointF> overviewPoints = new ArrayList<PointF>();
			for (Position p: positions) {
				overviewPoints.add(toScreenLocation( p.getLat(), p.getLon(), retinaFactor));
				vgd.setPoints(overviewPoints, false);
				vgd.invalidate();
			}
	}

	/**
	 * Fewer than two positions does nothing. paintOnlyRoute skips the straight-line overview, so
	 * only the fetched route is drawn.
	 */
	public void drawOverview(final VectorGeometryDrawView vgd, RealmList<Position> positions, final int retinaFactor, final boolean isAnimated, boolean paintOnlyRoute) {
		final ArrayList<PointF> overviewPoints = new ArrayList<PointF>();
		final ArrayList<PointF> routeOnOverlay = new ArrayList<>();
		if(positions.size()>1) {
			for (Position p: positions) {
				overviewPoints.add(toScreenLocation( p.getLat(), p.getLon(), retinaFactor));
			}
			if(!paintOnlyRoute) {
				vgd.setPoints(overviewPoints, isAnimated);
				vgd.invalidate();
			}

				MapboxDirections client = new MapboxDirections.Builder<>()
						.setOverview("simplified")
						.setCoordinates(LatLngUtil.toMapboxPositions(positions))
						.setSteps(false)
						.setAccessToken(ConstantsMeth.getMapboxToken())
						.setBaseUrl(MapboxUtils.getBaseUrl() + "/")
						.setProfile("driving")
						.build();

				// Captured so the callback can tell whether the view was cleared or given a new
				// map while the request ran.
				final StaticMap requestStaticMap = mStaticMap;
				  client.enqueueCall(new Callback<DirectionsResponse>() {
				@Override
				public void onResponse(Call<DirectionsResponse> call, Response<DirectionsResponse> response) {
					LogUtils.log(MapStaticImageView.class.getCanonicalName(),"Response code: " + response.code(),"ERROR");
					// Retrofit leaves the body null for unsuccessful responses, so the response
					// code is logged first.
					if (response.body() == null) {
						LogUtils.log(MapStaticImageView.class.getCanonicalName(),"No routes found, make sure you set the right user and access token.","ERROR");
						return;
					} else if (response.body().getRoutes().size() < 1) {
						LogUtils.log(MapStaticImageView.class.getCanonicalName(),"No routes found","ERROR");
						return;
					}



					// The map may have been reset or replaced while the request was pending.
					if (mStaticMap == null || mStaticMap != requestStaticMap) {
						return;
					}

					// Route geometry is encoded with 6-digit polyline precision
					LineString geometry = LineString.fromPolyline(response.body().getRoutes().get(0).getGeometry(), 6);

					// Route points are projected in order with the same retinaFactor as the
					// overview, so both layers line up on the overlay.
					List<com.mapbox.services.commons.models.Position> list = geometry.getCoordinates();
					for (com.mapbox.services.commons.models.Position p: list) {
						routeOnOverlay.add(toScreenLocation( p.getLatitude(), p.getLongitude(), retinaFactor));
					}

					vgd.setRoute(routeOnOverlay, isAnimated);
					vgd.invalidate();
					}

					@Override
					public void onFailure(Call<DirectionsResponse> call, Throwable t) {
						LogUtils.log(MapStaticImageView.class.getCanonicalName(),"Directions request failed: " + t.getMessage(),"ERROR");
		  }
		});

		}

	}



	/**
	 * Needs a nonzero size and a data source. mInitialized is set before the data source is
	 * called, and the image is loaded with no disk cache, so each new initialization fetches it
	 * again.
	 */
	private void tryInitialize() {
		if (mInitialized == true) {
			return;
		}
		if (mActualWidth == 0 || mActualHeight == 0) {
			return;
		}
		if (mDataSource == null) {
			return;
		}

		// Construct the image URL

		mInitialized = true;
		mStaticMap = mDataSource.staticMapForSize(mActualWidth, mActualHeight);
		String imageUrl = mDataSource.getImageUrlForStaticMap(mStaticMap, mStyle);


		Glide.with(getContext()).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.NONE).centerCrop().into(MapStaticImageView.this);

	}


	
}
