package com.bratanex.guia.restaurantes.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.utils.GRTrackingManager;

import java.util.ArrayList;

/**
 * Onboarding carousel pages. Each item is a drawable resource id, and binding a page also changes
 * the shared skip button that was passed in.
 */
class OnBoardingAdapter extends RecyclerView.Adapter<OnBoardingAdapter.ViewHolder> {
    private final ArrayList<Integer> mData;
    private final Activity mActivity;
    private final TextView mSaltar;
    private boolean firstRender;

    OnBoardingAdapter(ArrayList<Integer> data, Activity activity, TextView soltar) {
        mData = data;
        mActivity = activity;
        mSaltar = soltar;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ConstraintLayout layout = (ConstraintLayout) LayoutInflater.from(mActivity).inflate(R.layout.item_onboarding, parent, false);
        ViewHolder result = new ViewHolder(layout);
        // Creating a holder resets firstRender, so the "entrar" label needs the last position bound
        // again with no holder created in between.
        firstRender = false;
        return result;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public void bind(int position) {
            // One screen-tracking event per page index. Indices without a case bind without
            // sending any event.
            switch (position) {
                case 0:
                    GRTrackingManager.trackScreen(mActivity, "onboarding-descubre");
                    break;
                case 1:
                    GRTrackingManager.trackScreen(mActivity, "onboarding-planifica");
                    break;
                case 2:
                    GRTrackingManager.trackScreen(mActivity, "onboarding-crea-grupo");
                    break;
                case 3:
                    GRTrackingManager.trackScreen(mActivity, "onboarding-comparte");
                    break;
            }
            ImageView bg = itemView.findViewById(R.id.bg_onboarding);
            bg.setImageDrawable(mActivity.getResources().getDrawable(mData.get(position)));
            // The button reads "entrar" only when an earlier bind of the last position already set
            // firstRender. Every other bind restores "saltar" and clears the background.
            if (position == mData.size() - 1 && firstRender) {
                mSaltar.setText(mActivity.getResources().getString(R.string.entrar));
                mSaltar.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_btn_items_transparent_disabled));
            } else {
                mSaltar.setText(mActivity.getResources().getString(R.string.saltar));
                mSaltar.setBackground(null);
            }
            // Set after the label decision, so the first bind of the last position still shows "saltar".
            if (position == mData.size() - 1) {
                firstRender = true;
            }
        }
    }
}
