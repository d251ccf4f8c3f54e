/*
 * Displays photos full screen, either one image from a string given to Glide or a swipeable pager
 * of Media, with back and share controls. A Realm instance opened in onCreateView is held until
 * onDestroyView and is used only to look up Media again by id when the dialog is recreated.
 * onSaveInstanceState stores the string and the photo ids, and onCreateView reads them back before
 * it picks a mode.
 */
package com.bratanex.guia.restaurantes.view.home.trips;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.model.generic.Media;
import com.bratanex.guia.restaurantes.view.components.ImageViewUtil;
import com.bratanex.guia.restaurantes.view.home.myProfile.CustomPagerAdapter;

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;

/**
 * Full-screen photo viewer with two modes. If setImageString() was called, one image is loaded
 * with Glide. Otherwise a pager shows the list from setPhotos(). Both setters must be called
 * before show(); a recreated dialog takes them back from its saved state.
 */
public class FullImageDialog extends DialogFragment {

    private ConstraintLayout mContainer;
    private ImageView imageView;
    private ConstraintLayout back;
    private ConstraintLayout share;
    private ViewPager mViewPager;
    /**
     * A non-null value selects single-image mode.
     */
    private String imageString;
    private CustomPagerAdapter mCustomPagerAdapter;
    private Realm mRealm;
    /**
     * The list passed to setPhotos, held by reference rather than copied; the pager shows it and
     * sharePhoto reads from it.
     */
    private ArrayList<Media> mPhotosToShow;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME with the transparent theme removes the dialog frame; onStart paints the
        // background.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.transparent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup containerVG, Bundle savedInstanceState) {
        super.onCreateView(inflater, containerVG, savedInstanceState);
        mRealm = Realm.getDefaultInstance();
        mContainer = (ConstraintLayout) inflater.inflate(R.layout.dialog_full_image, null);
        back = mContainer.findViewById(R.id.back_layout);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });

        share = mContainer.findViewById(R.id.share_layout);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePhoto();
            }
        });

        mViewPager = mContainer.findViewById(R.id.pager);
        imageView = mContainer.findViewById(R.id.myZoomageView);

        // Recreated (as on a rotation): the image or the photos saved by onSaveInstanceState.
        if (savedInstanceState != null) {
            // Saved values replace whatever the setters held, including a null imageString.
            imageString = savedInstanceState.getString("imageString");
            ArrayList<String> photoIds = savedInstanceState.getStringArrayList("photoIds");
            if (photoIds != null) {
                mPhotosToShow = new ArrayList<>();
                for (String id : photoIds)
                    mPhotosToShow.add(mRealm.where(Media.class).equalTo("id", id).findFirst());
            }
        }


        if (imageString == null) {

            imageView.setVisibility(View.GONE);
            mViewPager.setVisibility(View.VISIBLE);
            mCustomPagerAdapter = new CustomPagerAdapter(getContext(), mPhotosToShow);
            mViewPager.setAdapter(mCustomPagerAdapter);

        } else if (imageString != null) {
            imageView.setVisibility(View.VISIBLE);
            // Share is hidden in single-image mode, so sharePhoto runs only in pager mode, where
            // mCustomPagerAdapter and mPhotosToShow are set.
            share.setVisibility(View.GONE);
            mViewPager.setVisibility(View.GONE);
            Glide.with(imageView.getContext())
                    .load(imageString)
                    .placeholder(R.drawable.placeholder)
                    .fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .into(imageView);

        }

        // Keeps the back control drawn above whichever of the pager or image is showing.
        back.bringToFront();
        return mContainer;
    }

    private void sharePhoto() {
        // An out-of-range index falls back to 0: -1 becomes 0, and with three photos 3 also
        // becomes 0.
        int position = mCustomPagerAdapter.getPositionVisible();
        // Fall back to the first photo if the visible position is out of range
        if (position < 0 || position >= mPhotosToShow.size()) {
            position = 0;
        }

        Media photo = mPhotosToShow.get(position);

        // The result of getUrl is treated as a local file path and sent as a file Uri in
        // EXTRA_STREAM.
        File file = new File(ImageViewUtil.getUrl(photo));
        Intent share = new Intent(Intent.ACTION_SEND);
        share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        startActivity(Intent.createChooser(share, "Share via"));

    }

    /**
     * The system back key goes through back(), the same as the on-screen button.
     */
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                back();
            }
        };
    }

    public void onStart() {
        super.onStart();
        // Reapplied on every start, after the view exists.
        mContainer.setBackground(new ColorDrawable(getResources().getColor(R.color.blue_gradient_end)));
    }

    @Override
    public void onDestroyView() {
        // Matches the getDefaultInstance in onCreateView, so each created view opens and closes
        // one instance; the null check covers a second call.
        if (mRealm != null) {
            mRealm.close();
            mRealm = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("imageString", imageString);
        // Only ids are saved because they are strings the Bundle can hold; the Media objects are
        // fetched from Realm again on recreation.
        if (mPhotosToShow != null) {
            ArrayList<String> photoIds = new ArrayList<>();
            for (Media photo : mPhotosToShow)
                photoIds.add(photo.getId());
            outState.putStringArrayList("photoIds", photoIds);
        }
    }

    private void back() {
        dismissAllowingStateLoss();
    }

    public void setImageString(String imageString) {
        this.imageString = imageString;
    }

    public void setPhotos(ArrayList<Media> photos) {
        mPhotosToShow = photos;
    }

}
