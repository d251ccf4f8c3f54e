/*
 * Backs a ViewPager with one ImageView per photo, created when the pager asks for a page and
 * removed when it discards it; loading the picture is handed to
 * ImageViewUtil.loadMediaPhotoViewer. setPrimaryItem records the page the pager makes primary,
 * which getPositionVisible reports.
 */
package com.bratanex.guia.restaurantes.view.home.myProfile;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bratanex.guia.restaurantes.lib.model.generic.Media;
import com.bratanex.guia.restaurantes.view.components.ImageViewUtil;

import java.util.ArrayList;

/**
 * Pages of the full-screen photo viewer: one photo of the trip per page, fitted to the screen.
 * getPositionVisible() tells which page is on screen.
 */
public class CustomPagerAdapter extends PagerAdapter {

    private final Context mContext;
    private final ArrayList<Media> mPhotos;
    private int mPositionVisible;

    public CustomPagerAdapter(Context context, ArrayList<Media> photos) {
        mContext = context;
        // A null list becomes empty, giving a count of 0 and no pages; a given list is kept as is,
        // not copied.
        mPhotos = photos != null ? photos : new ArrayList<Media>();
    }

    /**
     * Index of the page on screen (0 before the pager has shown any).
     */
    public int getPositionVisible() {
        return mPositionVisible;
    }

    @Override
    public int getCount() {
        return mPhotos.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page key is the ImageView itself, as instantiateItem returns it.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The page must be added to the container here, since the pager does not add it.
        container.addView(imageView);
        ImageViewUtil.loadMediaPhotoViewer(mPhotos.get(position), imageView);
        return imageView;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        // The pager calls this again as the current page changes, so the field follows swipes.
        mPositionVisible = position;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the ImageView returned by instantiateItem.
        container.removeView((View) object);
    }
}
