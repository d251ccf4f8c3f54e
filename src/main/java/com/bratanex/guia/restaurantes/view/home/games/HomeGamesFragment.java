package com.bratanex.guia.restaurantes.view.home.games;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bratanex.guia.restaurantes.R;

/**
 * Games section of the home screen. It is a placeholder tab: it only shows its title.
 */
public class HomeGamesFragment extends Fragment {

    public static final String TAG = "HomeGamesFragment";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_games_placeholder, container, false);
    }
}
