/*
 * Runs the profile tab of the home screen. It shows either a signed-in panel with the user's
 * avatar, name and profile actions, or a signed-out panel that walks from a
 * choose-login-or-register step to a provider step. Whether the user is signed in is read from the
 * first User row in the default Realm each time the view is built, refreshed or called back with
 * data. On resume, and when the fragment is shown again, it asks TripFetcher for the user's trips,
 * passing itself as the callback target; error callbacks open a dialog that closes the app.
 * Sign-in callbacks open follow-up dialogs, switch the session or restart the activity.
 */
package com.bratanex.guia.restaurantes.view.home.myProfile;

import android.Manifest;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;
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
import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.activity.gr17home.views.GR17HomeActivity;
import com.bratanex.guia.restaurantes.lib.components.AuthListener;
import com.bratanex.guia.restaurantes.lib.components.DataRetrievingListener;
import com.bratanex.guia.restaurantes.lib.components.HomeToolbarClickedListener;
import com.bratanex.guia.restaurantes.lib.components.StartingDataRetrievingListener;
import com.bratanex.guia.restaurantes.lib.model.generic.User;
import com.bratanex.guia.restaurantes.lib.model.request.TripFetcher;
import com.bratanex.guia.restaurantes.lib.model.request.UserSessionFetcher;
import com.bratanex.guia.restaurantes.lib.utils.DateUtils;
import com.bratanex.guia.restaurantes.login.LoginManager;
import com.bratanex.guia.restaurantes.utils.GRTrackingManager;
import com.bratanex.guia.restaurantes.utils.Utils;
import com.bratanex.guia.restaurantes.view.OnBoardingDialogFragment;
import com.bratanex.guia.restaurantes.view.base.GRFragment;
import com.bratanex.guia.restaurantes.view.components.ErrorDialogFragment;
import com.bratanex.guia.restaurantes.view.components.Updatable;
import com.bratanex.guia.restaurantes.view.home.discover.HomeDiscoverFragment;
import com.bratanex.guia.restaurantes.view.home.games.HomeGamesFragment;
import com.bratanex.guia.restaurantes.view.home.trips.HomeMyTripsFragment;

import io.realm.Realm;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * Needs a parent fragment that implements HomeToolbarClickedListener, because onCreate fails
 * without one. Needs a GR17HomeActivity host, because the navigation clicks cast getActivity() to
 * that type.
 */
public class HomeMyProfileFragment extends GRFragment implements DataRetrievingListener,
        Updatable, AuthListener, StartingDataRetrievingListener {

    public static final String TAG = "HomeMyProfileFragment";

    /**
     * Set once in onCreate from the parent fragment. Every bottom-navigation click that changes
     * section goes through it.
     */
    private HomeToolbarClickedListener onToolbarButtonClicked;

    /**
     * Assigned in onCreateView through getGamesFragment, so a later view rebuild reuses the same
     * instance.
     */
    HomeGamesFragment hgf;

    /**
     * Set when a Google or Facebook sign-in starts, so the onResume that follows the provider's
     * screen neither unblocks back navigation nor refetches trips. It is cleared in onUserLogged
     * when no preferences dialog is needed, and when the sign-in is cancelled.
     */
    boolean isInAuthProcess = false;

    /**
     * Set to true just before a refetch that unhiding starts, and cleared again inside
     * getTravelsAndUpdateIt.
     */
    boolean mUpdatedByHidden = false;

    /**
     * Set in onResume right before getTravelsAndUpdateIt, which resets it to false, so
     * onHiddenChanged sees it as false once that refetch has been issued.
     */
    boolean resumed = false;

    /**
     * Mirrors the last value passed to onHiddenChanged, so onResume can skip unblocking back and
     * refetching while the tab is hidden.
     */
    private boolean mHidden;

    /**
     * Fails fast with a RuntimeException when the parent is null or does not implement
     * HomeToolbarClickedListener, instead of failing later on the first navigation click.
     */
    public void onAttachToParentFragment(Fragment fragment) {
        if (fragment == null)
            throw new RuntimeException("FRAGMENT CAN'T BE NULL");

        if (!(fragment instanceof HomeToolbarClickedListener))
            throw new RuntimeException("FRAGMENT MUST BE THE LISTENER");

        onToolbarButtonClicked = (HomeToolbarClickedListener) fragment;
    }


    /**
     * Assigned in fillContentsInUI, which update() runs on every resume. The terms, profile,
     * memories and interests dialogs are shown through it.
     */
    public FragmentManager mFm;

    private View mContainer;

    /**
     * Holds the signed-out panel step: null for the first step, "init_session" for login, or
     * "register". updateInitSessionPanel reads it to choose texts and listeners.
     */
    private String mStep;

    private ConstraintLayout mInitSessionPanel;

    private ConstraintLayout mLoggedPanel;

    private ScrollView mScrollView;

    private User mUser;

    /**
     * Owned by this fragment. It is opened in onCreateView, reopened in getTravelsAndUpdateIt and
     * closed in onDestroy, so each getDefaultInstance has a matching close.
     */
    private Realm mRealm;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resolving the listener here, before any view exists, makes a wrongly nested fragment
        // fail at creation time.
        onAttachToParentFragment(getParentFragment());
    }

    /**
     * Builds the view and sets the initial panel from the stored user. When no User row exists,
     * neither panel's visibility is touched, so the layout's defaults stay until onDataReady
     * decides.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        mContainer = inflater.inflate(R.layout.fragment_home_my_profile, container, false);

        mScrollView = mContainer.findViewById(R.id.scrollView_panel_mas_bratanex);

        mInitSessionPanel = mContainer.findViewById(R.id.init_session_panel);

        mLoggedPanel = mContainer.findViewById(R.id.logged_panel);

        // hgf is still null on the first creation, so this creates a new HomeGamesFragment. On
        // later rebuilds it keeps the earlier one.
        hgf = getGamesFragment();

        mRealm = Realm.getDefaultInstance();

        // findFirst returns null on an empty table, and the null check below covers that case.
        mUser = mRealm.where(User.class).findFirst();

        if (mUser != null)  {
            if (mUser.isLogged()) {
                mInitSessionPanel.setVisibility(View.GONE);
                mLoggedPanel.setVisibility(View.VISIBLE);
            } else {
                mInitSessionPanel.setVisibility(View.VISIBLE);
                mLoggedPanel.setVisibility(View.GONE);
            }
        }


        initializeNavigationBar();

        return mContainer;
    }

    /**
     * Lazy accessor: it returns the cached games fragment if there is one, otherwise a new
     * instance. It does not store the new instance itself; the caller assigns it.
     */
    private HomeGamesFragment getGamesFragment() {
        HomeGamesFragment fragment = null;
        if (hgf != null) {
            fragment = hgf;
        }
        else
            fragment = new HomeGamesFragment();

        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the signed-in panel on every resume, even during sign-in, so mFm and the
        // avatar are current.
        update();
        // During a Google or Facebook sign-in, or while hidden, back stays blocked and no trips
        // are fetched. Otherwise back is re-enabled and trips are requested.
        if (!(isInAuthProcess) && !mHidden) {
            Utils.blockBack(false);

            resumed = true;

            getTravelsAndUpdateIt();

        }
    }

    /**
     * Closes the fragment's own Realm only if it is still open, because getTravelsAndUpdateIt may
     * already have swapped it for a new instance.
     */
    @Override
    public void onDestroy() {
        if (mRealm != null && !mRealm.isClosed()) {
            mRealm.close();
        }
        super.onDestroy();
    }

    /**
     * Unhiding triggers a trip refetch only while resumed is false, so a show event does not
     * double a refetch that onResume is about to start.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        mHidden = hidden;

        if (!hidden && !resumed) {
            mUpdatedByHidden = true;
            getTravelsAndUpdateIt();

        }
    }

    /**
     * Makes the profile content visible, then replaces the fragment's Realm with a fresh instance
     * so the user read below reflects the latest data. If a User exists, it requests that user's
     * trips with this fragment as the callback target. With no User row, nothing is requested, but
     * both refresh flags are still cleared.
     */
    private void getTravelsAndUpdateIt() {
        mScrollView.setVisibility(View.VISIBLE);
        // The old instance must be closed before reassigning mRealm, or it would never be closed.
        if (mRealm != null && !mRealm.isClosed()) {
            mRealm.close();
        }
        mRealm = Realm.getDefaultInstance();

        mUser = mRealm.where(User.class).findFirst();

        if (mUser != null) {
            TripFetcher.getUserTrips(this, mUser.getUid());
        }

        mUpdatedByHidden = false;
        resumed = false;
    }

    /**
     * Marks the memories item as selected, then wires the section and settings entries. The three
     * section buttons (games, discover, trips) set the host activity's mFromMenu to true and
     * mFromFlip to false before asking the parent to switch sections.
     */
    private void initializeNavigationBar() {
        mContainer.findViewById(R.id.bottom_navigation_item_memories).setSelected(true);

        mContainer.findViewById(R.id.constraintLayout_juegos).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((GR17HomeActivity)getActivity()).mFromMenu = true;
                ((GR17HomeActivity)getActivity()).mFromFlip = false;

                onToolbarButtonClicked.onSectionSelection(HomeGamesFragment.TAG);
            }
        });

        // Opens the notification settings dialog full-screen with the app theme, and hands it this
        // fragment as its parent after it is shown.
        mContainer.findViewById(R.id.constraintLayout_notificaciones).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserSettingsNotificationsDialogFragment notificationsDialog = new UserSettingsNotificationsDialogFragment();
                notificationsDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                notificationsDialog.show(getFragmentManager(), EditUserProfileMemoriesDialog.class.getName());
                notificationsDialog.setParent(HomeMyProfileFragment.this);
            }
        });

        mContainer.findViewById(R.id.constraintLayout_tutoriales).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnBoardingDialogFragment onboardingDialog = new OnBoardingDialogFragment();
                onboardingDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                // Passing false makes the onboarding dialog open as a replay from the menu rather
                // than a first run.
                onboardingDialog.setFirstTime(false);
                onboardingDialog.show(getFragmentManager(), UserSettingsNotificationsDialogFragment.class.getName());
            }
        });

        mContainer.findViewById(R.id.constraintLayout_terminos).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TermsAndConditionsDialogFragment termsDialog = new TermsAndConditionsDialogFragment();
                termsDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                // Uses mFm, which fillContentsInUI assigns; because onResume runs update() first,
                // it is set before the view can be clicked.
                termsDialog.show(mFm, TAG);
                termsDialog.setParent(HomeMyProfileFragment.this);
            }
        });

        ImageButton myDiscover = mContainer.findViewById(R.id.bottom_navigation_item_discover);
        myDiscover.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ((GR17HomeActivity)getActivity()).mFromMenu = true;
                ((GR17HomeActivity)getActivity()).mFromFlip = false;

                onToolbarButtonClicked.onSectionSelection(HomeDiscoverFragment.TAG);
            }
        });
        ImageButton myTrips = mContainer.findViewById(R.id.bottom_navigation_item_my_trips);
        myTrips.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ((GR17HomeActivity)getActivity()).mFromMenu = true;
                ((GR17HomeActivity)getActivity()).mFromFlip = false;

                onToolbarButtonClicked.onSectionSelection(HomeMyTripsFragment.TAG);
            }
        });
    }

    /**
     * whatIsFailing must be non-null, since equals is called on it. Every branch shows an
     * ErrorDialogFragment that is marked to close the app; only the message differs. The
     * no-network and trips-list branches set the text after show, while the fallback sets it
     * before.
     */
    @Override
    public void onError(String whatIsFailing) {
        if (whatIsFailing.equals("NO_NETWORK_CONNECTION")) {
            final ErrorDialogFragment errorDialog = new ErrorDialogFragment();
            errorDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
            errorDialog.show(getFragmentManager(), HomeMyProfileFragment.class.getName());
            errorDialog.setMustCloseTheApp(true);
            errorDialog.setmTextError(getString(R.string.no_network_connection));
        } else if (whatIsFailing.equals("LIST_TRAVELS")) {
            final ErrorDialogFragment errorDialog = new ErrorDialogFragment();
            errorDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
            errorDialog.show(getFragmentManager(), HomeMyProfileFragment.class.getName());
            errorDialog.setmTextError(getString(R.string.error_recuperando_lista_viajes_la_app_se_reiniciara));
            errorDialog.setMustCloseTheApp(true);
        } else {
            ErrorDialogFragment errorDialog = new ErrorDialogFragment();
            errorDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
            errorDialog.setmTextError(getString(R.string.error_API));
            errorDialog.setMustCloseTheApp(true);
            errorDialog.show(getFragmentManager(), HomeMyProfileFragment.class.getName());
        }
    }

    /**
     * Any starting-data callback restarts the activity, so the app reloads with the new session
     * state.
     */
    @Override
    public void onStartingDataReady(String whatItsReady) {
        Utils.doRestart(getActivity());
    }

    /**
     * Reads the sign-in state from a short-lived Realm instance, closed at once, and chooses the
     * panel from it. Signed-in users get their content filled, but only while attached to an
     * activity. Signed-out users get the first-step buttons wired, but only when no step is in
     * progress. So a callback in the middle of a flow does not reset the wiring.
     */
    @Override
    public void onDataReady(String whatItsReady) {

        Realm realm = Realm.getDefaultInstance();
        User user = realm.where(User.class).findFirst();
        boolean isLogged = user != null && user.isLogged();
        realm.close();

        if (isLogged) {
            mInitSessionPanel.setVisibility(View.GONE);
            mLoggedPanel.setVisibility(View.VISIBLE);

            if (getActivity() != null)
                fillContentsInUI();
        } else {
            mLoggedPanel.setVisibility(View.GONE);
            mInitSessionPanel.setVisibility(View.VISIBLE);

            // Only on the first step, when mStep is null, are the screen tracked and the two entry
            // buttons wired. An in-progress login or register step keeps its current listeners.
            if (mStep == null && getActivity() != null) {
                GRTrackingManager.trackScreen(getActivity(), "acceso_usuario");
                mInitSessionPanel.setBackgroundColor(getActivity().getResources().getColor(R.color.white));

                mInitSessionPanel.findViewById(R.id.iniciar_sesion_button).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Map<String, String> params = new HashMap<>();
                        params.put("action", "click_inicia_sesion");
                        GRTrackingManager.trackEvent(getActivity(), "sign_up", params);

                        // Moves the panel to the login step. The register button below does the
                        // same with "register"; both redraw through updateInitSessionPanel.
                        mStep = "init_session";

                        updateInitSessionPanel();
                    }
                });

                mInitSessionPanel.findViewById(R.id.registrate_button).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mStep = "register";

                        updateInitSessionPanel();
                    }
                });
            }
        }
    }

    /**
     * Fills the signed-in panel from the first stored User and wires its three profile actions. It
     * also captures the fragment manager into mFm for those dialogs. The Realm instance is closed
     * after the user's fields are read, and the listeners below use only mFm and this fragment.
     */
    public void fillContentsInUI() {
        mFm = getFragmentManager();

        Realm r = Realm.getDefaultInstance();
        User u = r.where(User.class).findFirst();

        TextView name = mContainer.findViewById(R.id.name_user);

        if (u != null) {

            // A non-empty photo URL wins over initials. The text is cleared, and Glide loads the
            // image, crops it to a circle and sets it as the icon's background when the bitmap
            // arrives.
            if (u.getPhoto() != null && !u.getPhoto().isEmpty()) {

                TextView mTextViewLetters = mContainer.findViewById(R.id.mas_icon);

                mTextViewLetters.setText("");

                Glide
                        .with(this)
                        .load(u.getPhoto())
                        .asBitmap()
                        .centerCrop()
                        .transform(new CropCircleTransformation(getActivity()))
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                mContainer.findViewById(R.id.mas_icon).setBackground(new BitmapDrawable(getResources(), resource));
                            }
                        });
            } else if (u.getNombre() != null && u.getNombre().length() >= 2) {
                TextView mTextViewLetters = mContainer.findViewById(R.id.mas_icon);
                // Shows the first two letters of the name in upper case; a name "maria" gives
                // "MA". Names shorter than two characters leave the icon text unchanged.
                mTextViewLetters.setText(u.getNombre().substring(0,2).toUpperCase());
            }
        }

        // The name label changes only for a non-empty name, so an empty or null name leaves the
        // layout's text.
        if (u != null && u.getNombre() != null && !u.getNombre().isEmpty()) {
            name.setText(u.getNombre());
        }

        // Closed here because u is no longer used after this point.
        r.close();

        mContainer.findViewById(R.id.constraintLayout_user_panel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditUserProfileMemoriesDialog dialog = new EditUserProfileMemoriesDialog();
                dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                dialog.setParent(HomeMyProfileFragment.this);
                dialog.show(mFm, EditUserProfileMemoriesDialog.class.getName());
            }
        });

        mContainer.findViewById(R.id.constraintLayout_mis_recuerdos).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MemoriesFragment memories = new MemoriesFragment();
                memories.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                memories.setParent(HomeMyProfileFragment.this);
                memories.show(mFm, MemoriesFragment.class.getName());
            }
        });

        // Opens the interests editor with this fragment as its parent, through the same mFm as the
        // profile and memories dialogs above.
        mContainer.findViewById(R.id.editar_intereses_panel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditInterestMemoriesDialog dialog = new EditInterestMemoriesDialog();
                dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                dialog.setParent(HomeMyProfileFragment.this);
                dialog.show(mFm, EditUserProfileMemoriesDialog.class.getName());
            }
        });
    }

    /**
     * No result-with-id callback needs handling in this fragment, so the method is empty.
     */
    @Override
    public void onDataReadyWithResult(String whatItsReady, String idResult) {

    }

    /**
     * Redraws the signed-out panel for the current mStep. It first switches to the second panel
     * and hides Google, then the step branch sets texts and replaces listeners. The Google button
     * stays hidden in both steps, but its listener is still set. A null step undoes the panel
     * switch, showing the first panel again.
     */
    private void updateInitSessionPanel() {
        mInitSessionPanel.findViewById(R.id.login_01_panel).setVisibility(View.GONE);
        mInitSessionPanel.findViewById(R.id.login_02_panel).setVisibility(View.VISIBLE);

        final Button facebookButton = mInitSessionPanel.findViewById(R.id.facebook_button);
        final Button googleButton = mInitSessionPanel.findViewById(R.id.google_button);
        googleButton.setVisibility(View.GONE);

        final TextView withEmail = mInitSessionPanel.findViewById(R.id.con_email);

        final ConstraintLayout iniciarSesionPanel = mInitSessionPanel.findViewById(R.id.inicia_sesion_panel);
        final TextView noTienesCuenta = mInitSessionPanel.findViewById(R.id.no_tienes_cuenta);
        final TextView registrate = mInitSessionPanel.findViewById(R.id.registrate);

        if (mStep == null) {
            mInitSessionPanel.findViewById(R.id.login_01_panel).setVisibility(View.VISIBLE);
            mInitSessionPanel.findViewById(R.id.login_02_panel).setVisibility(View.GONE);
        } else if (mStep.equals("init_session")) {
            facebookButton.setText(getText(R.string.inicia_sesion_con_facebook));
            googleButton.setText(getText(R.string.inicia_sesion_con_google));
            withEmail.setText(getText(R.string.o_inicia_sesi_n_con_tu_email));

            GRTrackingManager.trackScreen(getActivity(), "acceso_usuario-login");
            // Taken once when the login step is built, so the email, Google and Facebook handlers
            // all report the same timestamp until the panel is redrawn.
            final String loginTime = DateUtils.getLoginTime();

            // Tracks a "login" event with method "email", then opens the email login dialog with
            // this fragment as its parent.
            withEmail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<String, String> params = new HashMap<>();
                    params.put("action", "inicio_login");
                    params.put("ultimo_login_fecha", loginTime);
                    params.put("sign_up_method", "email");
                    GRTrackingManager.trackEvent(getActivity(), "login", params);

                    AuthIniciarSesionDialog authIniciarSesion = new AuthIniciarSesionDialog();
                    authIniciarSesion.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                    authIniciarSesion.setFragmentParent(HomeMyProfileFragment.this);
                    authIniciarSesion.show(getFragmentManager(), AuthIniciarSesionDialog.class.getName());
                }
            });

            // Tapping this area returns to the first step; the same handler is set in the register
            // branch.
            iniciarSesionPanel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mStep = null;

                    updateInitSessionPanel();
                }
            });

            googleButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // GET_ACCOUNTS must be granted before the Google login starts; if it is
                    // denied, only a toast is shown. When a rationale is due, the request simply
                    // continues without explaining.
                    Dexter.withActivity(getActivity())
                            .withPermissions(Manifest.permission.GET_ACCOUNTS)
                            .withListener(new MultiplePermissionsListener() {
                                @Override
                                public void onPermissionsChecked(MultiplePermissionsReport report) {
                                    if (report.areAllPermissionsGranted()) {
                                        Utils.blockBack(true);
                                        Map<String, String> params = new HashMap<>();
                                        params.put("action", "inicio_login");
                                        params.put("ultimo_login_fecha", loginTime);
                                        params.put("sign_up_method", "google");
                                        GRTrackingManager.trackEvent(getActivity(), "login", params);
                                        // Set before calling the login manager, so the onResume
                                        // that follows the provider's screen sees the auth process
                                        // and does not unblock back or refetch.
                                        isInAuthProcess = true;
                                        LoginManager.loginWithGoogle(HomeMyProfileFragment.this, true);
                                    } else {
                                        Toast.makeText(getActivity(), getActivity().getText(R.string.need_permission_accounts), Toast.LENGTH_LONG).show();
                                    }
                                }

                                @Override
                                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                                    token.continuePermissionRequest();
                                }
                            }).check();
                }
            });


            // Unlike Google, the Facebook login needs no permission and tracks under the "sign_up"
            // event name. It also blocks back and marks the auth process before handing off to
            // LoginManager.
            facebookButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<String, String> params = new HashMap<>();
                    params.put("action", "inicio_login");
                    params.put("ultimo_login_fecha", loginTime);
                    params.put("sign_up_method", "facebook");
                    GRTrackingManager.trackEvent(getActivity(), "sign_up", params);

                    Utils.blockBack(true);
                    isInAuthProcess = true;
                    LoginManager.loginWithFacebook(HomeMyProfileFragment.this, true);

                }
            });

            noTienesCuenta.setText(getText(R.string.no_tienes_cuenta));
            registrate.setText(getText(R.string.reg_strate));

        } else if (mStep.equals("register")) {

            facebookButton.setText(getText(R.string.registrate_con_facebook));
            googleButton.setText(getText(R.string.registrate_con_google));
            // Google stays hidden in the register step as well, so only Facebook and email are
            // visible here.
            googleButton.setVisibility(View.GONE);
            withEmail.setText(getText(R.string.o_registrate_con_tu_email));

            // Register-step provider buttons read the login time at click time and pass false to
            // the login manager. They neither block back nor set isInAuthProcess, so the next
            // onResume refetches as usual.
            googleButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<String, String> params = new HashMap<>();
                    params.put("action", "inicio_registro");
                    params.put("ultimo_login_fecha", DateUtils.getLoginTime());
                    params.put("sign_up_method", "google");
                    GRTrackingManager.trackEvent(getActivity(), "sign_up", params);

                    LoginManager.loginWithGoogle(HomeMyProfileFragment.this, false);
                }
            });

            facebookButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<String, String> params = new HashMap<>();
                    params.put("action", "inicio_registro");
                    params.put("ultimo_login_fecha", DateUtils.getLoginTime());
                    params.put("sign_up_method", "facebook");
                    GRTrackingManager.trackEvent(getActivity(), "sign_up", params);

                    LoginManager.loginWithFacebook(HomeMyProfileFragment.this, false);
                }
            });

            // Opens the email registration dialog first and tracks the "sign_up" event after it is
            // shown.
            withEmail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AuthIniciarRegistroDialog authIniciarRegistro = new AuthIniciarRegistroDialog();
                    authIniciarRegistro.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                    authIniciarRegistro.setFragmentParent(HomeMyProfileFragment.this);
                    authIniciarRegistro.show(getFragmentManager(), AuthIniciarSesionDialog.class.getName());

                    Map<String, String> params = new HashMap<>();
                    params.put("action", "inicio_registro");
                    params.put("ultimo_login_fecha", DateUtils.getLoginTime());
                    params.put("sign_up_method", "email");
                    GRTrackingManager.trackEvent(getActivity(), "sign_up", params);
                }
            });

            iniciarSesionPanel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mStep = null;

                    updateInitSessionPanel();
                }
            });

            // Swaps the footer texts so that, in the register step, they point back to login.
            noTienesCuenta.setText(getText(R.string.ya_tienes_cuenta));
            registrate.setText(getText(R.string.inicia_sesion));
        }
    }

    /**
     * The toast appears only once a view has been created, so an error arriving before
     * onCreateView is silently dropped.
     */
    @Override
    public void onGigyaError(int errorCode) {
        if (mContainer != null) {
            Toast.makeText(getActivity(), R.string.indeterminate_error, Toast.LENGTH_LONG).show();
        }
    }



    /**
     * When preferences must be asked, the preferences dialog takes over and isInAuthProcess stays
     * set. Otherwise the flag is cleared and the session is switched. The session id is the UID
     * with a "gigya:" prefix; a UID "abc" becomes "gigya:abc", sent with the installation id.
     */
    @Override
    public void onUserLogged(String UID, boolean isNecessaryToAskForPreferences) {
        if (isNecessaryToAskForPreferences) {
            AuthPreferenciasUserDialog authPreferencias = new AuthPreferenciasUserDialog();
            authPreferencias.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
            authPreferencias.setFragmentParent(HomeMyProfileFragment.this);
            authPreferencias.setUid(UID);
            authPreferencias.show(getFragmentManager(), HomeMyProfileFragment.class.getName());
        } else {
            isInAuthProcess = false;
            UserSessionFetcher.switchSession(HomeMyProfileFragment.this, "gigya:" + UID, Utils.getUniqueInstallationId());
        }
    }

    /**
     * Signing out restarts the activity, so every screen rebuilds for a signed-out user.
     */
    public void onUserUnlogged() {
        Utils.doRestart(getActivity());
    }

    /**
     * Each if tests a different constant, so any one state runs at most one branch. States 16 and
     * 19 open the link-accounts dialog with the uid argument set as the email or as the provider.
     * 8 and 10 open the legal-conditions dialog for Google or Facebook. 22 and 23 open it with the
     * token and UID too. Unlisted states do nothing.
     */
    @Override
    public void onState(int state, String uid, String regToken) {
        if (state == 16) {
            AuthLinkAccountsDialog authLinkAccountsDialog = new AuthLinkAccountsDialog();
            authLinkAccountsDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
            authLinkAccountsDialog.setFragmentParent(this);
            authLinkAccountsDialog.setEmail(uid);
            authLinkAccountsDialog.setRegToken(regToken);
            authLinkAccountsDialog.show(getFragmentManager(), AuthCondicionesLegalesDialog.class.getName());
        }

        if (state == 19) {
            AuthLinkAccountsDialog authLinkAccountsDialog = new AuthLinkAccountsDialog();
            authLinkAccountsDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
            authLinkAccountsDialog.setFragmentParent(this);
            authLinkAccountsDialog.setProvider(uid);
            authLinkAccountsDialog.setRegToken(regToken);
            authLinkAccountsDialog.show(getFragmentManager(), AuthCondicionesLegalesDialog.class.getName());
        }

        // A cancelled sign-in ends the auth process: back works again, and the signed-out panel
        // returns to its first step.
        if (state == 12) {
            isInAuthProcess = false;
            Utils.blockBack(false);
            mStep = null;
            updateInitSessionPanel();
        }

        // Hides the progress view and opens the legal-conditions dialog with only the "googleplus"
        // provider set. State 10 does the same with "facebook".
        if (state == 8) {
            mContainer.findViewById(R.id.progress).setVisibility(View.GONE);
            AuthCondicionesLegalesDialog condicionesLegalesDialog = new AuthCondicionesLegalesDialog();
            condicionesLegalesDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
            condicionesLegalesDialog.setProvider("googleplus");
            condicionesLegalesDialog.setFragmentParent(this);
            condicionesLegalesDialog.show(getFragmentManager(), AuthNombreSesionDialog.class.getName());
        }

        if (state == 10) {
            mContainer.findViewById(R.id.progress).setVisibility(View.GONE);
            AuthCondicionesLegalesDialog condicionesLegalesDialog = new AuthCondicionesLegalesDialog();
            condicionesLegalesDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
            condicionesLegalesDialog.setProvider("facebook");
            condicionesLegalesDialog.setFragmentParent(this);
            condicionesLegalesDialog.show(getFragmentManager(), AuthNombreSesionDialog.class.getName());
        }

        // Same dialog as state 8, but it also carries the registration token and UID. The progress
        // view is hidden only if the view and that child exist. State 23 is the Facebook
        // counterpart.
        if (state == 22) {
            if (mContainer != null && mContainer.findViewById(R.id.progress)!= null) {
                mContainer.findViewById(R.id.progress).setVisibility(View.GONE);
            }
            AuthCondicionesLegalesDialog condicionesLegalesDialog = new AuthCondicionesLegalesDialog();
            condicionesLegalesDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
            condicionesLegalesDialog.setFragmentParent(this);
            condicionesLegalesDialog.setToken(regToken);
            condicionesLegalesDialog.setProvider("googleplus");
            condicionesLegalesDialog.setUID(uid);
            condicionesLegalesDialog.show(getFragmentManager(), AuthNombreSesionDialog.class.getName());
        }

        if (state == 23) {
            if (mContainer != null && mContainer.findViewById(R.id.progress)!= null) {
                mContainer.findViewById(R.id.progress).setVisibility(View.GONE);
            }
            AuthCondicionesLegalesDialog condicionesLegalesDialog = new AuthCondicionesLegalesDialog();
            condicionesLegalesDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
            condicionesLegalesDialog.setFragmentParent(this);
            condicionesLegalesDialog.setToken(regToken);
            condicionesLegalesDialog.setProvider("facebook");
            condicionesLegalesDialog.setUID(uid);
            condicionesLegalesDialog.show(getFragmentManager(), AuthNombreSesionDialog.class.getName());
        }
    }

    /**
     * Public entry point that dialogs holding this fragment as parent can call to redraw the
     * signed-in panel.
     */
    public void updateUI() {
        update();
    }

    /**
     * Updatable refresh: it refills the signed-in content from the stored user. onResume also
     * calls it.
     */
    @Override
    public void update() {
        fillContentsInUI();
    }
}
