package com.bratanex.guia.restaurantes.view.home;

import android.app.DialogFragment;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.activity.gr17home.views.GR17HomeActivity;
import com.bratanex.guia.restaurantes.lib.components.HomeToolbarClickedListener;
import com.bratanex.guia.restaurantes.lib.model.generic.Tutorial;
import com.bratanex.guia.restaurantes.view.home.chat.HomeChatFragment;
import com.bratanex.guia.restaurantes.view.home.discover.HomeDiscoverFragment;
import com.bratanex.guia.restaurantes.view.home.games.HomeGamesFragment;
import com.bratanex.guia.restaurantes.view.home.myProfile.HomeMyProfileFragment;
import com.bratanex.guia.restaurantes.view.home.trips.HomeMyTripsFragment;
import com.bratanex.guia.restaurantes.view.home.tutorial.TutorialDialogNuevoViaje2;

import io.realm.Realm;

import java.util.Stack;

/**
 * Hosts the home sections as child fragments. Each is added once and switched by hide/show, so it
 * keeps its state. mActiveFragment holds the tag of the visible child.
 */
public class GuiaFragment extends Fragment implements HomeToolbarClickedListener {

    public static final String TAG = "GuiaFragment";

    private String mActiveFragment;

    public String getActiveFragment() {
        return mActiveFragment;
    }

    @Override
    public void onSectionSelection(String section) {
        changeActiveFragment(section, false);
    }

    public GuiaFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Unloads a child fragment.
     *
     * @param fragmentTag The tag of the fragment to unload.
     */
    @Override
    public void unloadFragment(String fragmentTag) {
        // fragmentTag must be one of the child tags added in onCreateView. Otherwise
        // findFragmentByTag returns null and there is nothing to hide.
        Fragment fragment = getChildFragmentManager().findFragmentByTag(fragmentTag);

        // Unload the fragment
        getChildFragmentManager().beginTransaction().hide(fragment).commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_guia, container, false);

        HomeDiscoverFragment discoverFragment = new HomeDiscoverFragment();
        HomeMyTripsFragment myTripsFragment = new HomeMyTripsFragment();
        HomeMyProfileFragment myProfileFragment = new HomeMyProfileFragment();
        HomeGamesFragment homeGamesFragment = new HomeGamesFragment();

        // All four children share one container. Only discover is left visible.
        // commitAllowingStateLoss lets this commit through even after state is saved.
        // Children restored by the child manager are not added a second time.
        if (getChildFragmentManager().findFragmentByTag(HomeDiscoverFragment.TAG) == null) {
        getChildFragmentManager().beginTransaction()
                .add(rootView.getId(), discoverFragment, HomeDiscoverFragment.TAG)
                .add(rootView.getId(), myTripsFragment, HomeMyTripsFragment.TAG)
                .add(rootView.getId(), myProfileFragment, HomeMyProfileFragment.TAG)
                .add(rootView.getId(), homeGamesFragment, HomeGamesFragment.TAG)
                .hide(myTripsFragment)
                .hide(myProfileFragment)
                .hide(homeGamesFragment)
                .show(discoverFragment)
                .commitAllowingStateLoss();
        } else {
        // Restored children keep the visibility they were saved with, so discover is made the
        // only visible one again, matching mActiveFragment below.
        getChildFragmentManager().beginTransaction()
                .hide(getChildFragmentManager().findFragmentByTag(HomeMyTripsFragment.TAG))
                .hide(getChildFragmentManager().findFragmentByTag(HomeMyProfileFragment.TAG))
                .hide(getChildFragmentManager().findFragmentByTag(HomeGamesFragment.TAG))
                .show(getChildFragmentManager().findFragmentByTag(HomeDiscoverFragment.TAG))
                .commitAllowingStateLoss();
        }

        // Runs the commit now, so findFragmentByTag in changeActiveFragment below finds the
        // children.
        getChildFragmentManager().executePendingTransactions();

        mActiveFragment = HomeDiscoverFragment.TAG;

        // Section requested by the launching intent, if any
        String fragmentToActivate = getActivity().getIntent().getStringExtra("active_fragment");
        Log.e("#####", "FRAGMENT TO ACTIVATE:" + fragmentToActivate);
        // The extra must be a child tag. With it, changeActiveFragment pushes the section onto the
        // activity's stack. Without it, discover is pushed here, so the stack never starts empty
        // from this path.
        if (fragmentToActivate != null) {
            changeActiveFragment(fragmentToActivate, false);
            mActiveFragment = fragmentToActivate;
        } else {
            ((GR17HomeActivity) getActivity()).getFragmentStack().push(HomeDiscoverFragment.TAG);
        }

        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // This is a work-around for the bug 19917.
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(outState);
    }

    /**
     * Displays the selected fragment depending on the section (option on the GUIA bottom bar navigation).
     *
     * @param section Tag of the child fragment to show
     */
    private void changeActiveFragment(final String section, boolean fromBack) {
        // fromBack is true when backPressed already popped the stack down to this section, so
        // nothing is pushed again.
        if (getActivity() != null) {
            if (!fromBack) {
                ((GR17HomeActivity) getActivity()).getFragmentStack().push(section);
                ((GR17HomeActivity) getActivity()).printFragmentStack("ON CHANGE ACTiVE FRAGMENT");
            }
            Fragment activeFragment = getChildFragmentManager().findFragmentByTag(mActiveFragment);
            Fragment fragmentToActivate = getChildFragmentManager().findFragmentByTag(section);
            // The trips tutorial shows each time trips is selected while the stored Tutorial flag
            // is still false. The flag is not changed here. The Realm instance is opened and
            // closed within this call.
            if (fragmentToActivate.getTag().equals(HomeMyTripsFragment.TAG)) {
                Realm realm = Realm.getDefaultInstance();
                Tutorial tutorial = realm.where(Tutorial.class).findFirst();
                if (tutorial != null && !tutorial.isCrearNuevoViaje2Shown()) {
                    TutorialDialogNuevoViaje2 dialog = new TutorialDialogNuevoViaje2();
                    dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                    dialog.show(getFragmentManager(), HomeMyTripsFragment.class.getName());
                }
                realm.close();
            }
            // There is no addToBackStack. Back navigation runs through the activity's fragment
            // stack in backPressed, not the child manager.
            getChildFragmentManager().beginTransaction()
                    .setCustomAnimations(android.R.animator.fade_in, // enter
                            android.R.animator.fade_out, // exit
                            android.R.animator.fade_in, // popEnter
                            android.R.animator.fade_out) // popExit
                    .hide(activeFragment)
                    .show(fragmentToActivate)
                    .commitAllowingStateLoss();

            // Update active fragment tag
            mActiveFragment = section;

            // Applies the hide/show before returning, so the visible child matches
            // mActiveFragment.
            getChildFragmentManager().executePendingTransactions();
        }
    }

    /**
     * Passes this fragment's hidden state on to the visible child only. Hidden sections are not
     * notified.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (getActivity() != null) {
            // Forward the hidden state to the active child fragment
            Fragment activeFragment = getChildFragmentManager().findFragmentByTag(mActiveFragment);
            if (activeFragment != null) {
                activeFragment.onHiddenChanged(hidden);
            }
        }
    }

    /**
     * The top of the stack is the current section. It is popped and the new top decides the
     * action. Example: [TAG, discover, trips] pops trips and shows discover. The pop runs only
     * with at least two entries, because lastElement is read after the pop.
     */
    public void backPressed(Stack<String> mFragmentStack) {
        if (mFragmentStack.size() > 1) {
            String actualFragment = mFragmentStack.lastElement();
            mFragmentStack.pop();
            String beforeFragment = mFragmentStack.lastElement();
            if (beforeFragment.equals(HomeChatFragment.TAG)) {
                // A chat entry is popped too, and the activity flips to the other page.
                mFragmentStack.pop();
                ((GR17HomeActivity) getActivity()).flipPage();
            } else if (beforeFragment.equals(actualFragment)) {
                // A duplicate push of the same section: only the extra entry is dropped, and the
                // view does not change.
            } else if (beforeFragment.equals(TAG)) {
                // Back reached this fragment's own root entry, so the app offers to exit.
                OnExitAppDialogFragment onExitAppDialogFragment = new OnExitAppDialogFragment();
                onExitAppDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                onExitAppDialogFragment.setHomeActivity((GR17HomeActivity) getActivity());
                onExitAppDialogFragment.show(getFragmentManager(), GR17HomeActivity.class.getCanonicalName());
            } else {
                changeActiveFragment(beforeFragment, true);
            }
        } else {
            // An empty or single-entry stack also leads to the exit dialog.
            OnExitAppDialogFragment onExitAppDialogFragment = new OnExitAppDialogFragment();
            onExitAppDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
            onExitAppDialogFragment.setHomeActivity((GR17HomeActivity) getActivity());
            onExitAppDialogFragment.show(getFragmentManager(), GR17HomeActivity.class.getCanonicalName());
        }

        ((GR17HomeActivity) getActivity()).printFragmentStack("OnBackPressed AFTER BEFORE");
    }
}
