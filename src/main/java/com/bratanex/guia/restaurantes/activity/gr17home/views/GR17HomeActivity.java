/*
 * Hosts the home screen as two pages, the guide and the chat, added to one container with one
 * shown and the other hidden, and turns between them with flip animations. Each flip swaps the
 * visible and hidden tags. A stack of section tags records the navigation path, and back presses
 * hand that stack to whichever page is showing. The presenter created in onCreate receives the
 * FLIP extra, and exit or tutorial dialogs are requested through it, while the view methods here
 * build and show them. On launch an app-opening event is sent, stored preferences and intent
 * extras are logged, and an intent carrying a click_action extra opens the discover section.
 */
package com.bratanex.guia.restaurantes.activity.gr17home.views;

import android.app.DialogFragment;
import android.app.Fragment;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.mapbox.mapboxsdk.maps.MapView;
import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.activity.gr17home.interfaces.GR17Presenter;
import com.bratanex.guia.restaurantes.activity.gr17home.interfaces.GR17View;
import com.bratanex.guia.restaurantes.activity.gr17home.presenters.GR17PresenterImpl;
import com.bratanex.guia.restaurantes.lib.utils.LogUtils;
import com.bratanex.guia.restaurantes.services.NotificationEvents;
import com.bratanex.guia.restaurantes.view.base.LocationAwareActivity;
import com.bratanex.guia.restaurantes.view.home.GuiaFragment;
import com.bratanex.guia.restaurantes.view.home.OnExitAppDialogFragment;
import com.bratanex.guia.restaurantes.view.home.chat.HomeChatFragment;
import com.bratanex.guia.restaurantes.view.home.discover.HomeDiscoverFragment;
import com.bratanex.guia.restaurantes.view.home.tutorial.TutorialDialogDiscover1;

import java.util.Map;
import java.util.Stack;

public class GR17HomeActivity extends LocationAwareActivity implements GR17View {

    private FirebaseAnalytics mFirebaseAnalytics;

    private GR17Presenter presenter;

    /**
     * Tag of the page now showing; set only to the guide or chat tag, and swapped with
     * mHiddenFragment on every flip.
     */
    private String mVisibleFragment;

    private String mHiddenFragment;

    /**
     * Taken from the active_fragment extra only when the launching intent has it; otherwise it
     * stays null.
     */
    private String fragmentToActivate;

    public boolean mFromFlip = false;

    public boolean mFromMenu = false;

    private GuiaFragment guiaFragment;

    /**
     * Tag path for back navigation, seeded with the guide tag. The same instance is passed to both
     * pages' backPressed, so their pushes and pops are seen here.
     */
    private Stack<String> fragmentStack;

    private MapView mActiveMapView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The FLIP extra reaches the presenter only after init has added and committed both pages,
        // so a flip asked for at launch finds both fragments by tag.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gr17_home);
        this.presenter = new GR17PresenterImpl(this);
        notifyAppOpening();
        init();
        boolean isFlip = getIntent().getBooleanExtra("FLIP", false);
        presenter.flip(isFlip);
    }

    /**
     * Notifys the app starting event.
     */
    private void notifyAppOpening(){
        new NotificationEvents().notifyAction(getResources().getString(R.string.appOpening_notification_event_code), null);
        showNotificationPreferencesLogs();
    }

    /**
     * Logs every entry of this activity's private preferences, then the launching intent's extras
     * when there are any.
     */
    private void showNotificationPreferencesLogs(){
        SharedPreferences prefs = getPreferences(MODE_PRIVATE);
        Log.e("LIFECYCLE", "GR17, leido de shared preferences");
        Map<String,?> keys = prefs.getAll();

        for(Map.Entry<String,?> entry : keys.entrySet()){
            Log.d("LIFECYCLE map values",entry.getKey() + ": " +
                    entry.getValue().toString());
        }
        Bundle bundle = this.getIntent().getExtras();
        if(bundle!=null) {
            Log.e("LIFECYCLE", bundle.toString());
        }
    }

    private void init(){
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        if(getIntent().hasExtra("active_fragment")) fragmentToActivate = getIntent().getStringExtra("active_fragment");
        initFragment();
    }

    private void initFragment(){
        mVisibleFragment = GuiaFragment.TAG;
        fragmentStack = getFragmentStack();
        // The guide tag is the stack's root; onBackPressed treats a stack of size one as having
        // nowhere to go back to and offers to exit.
        fragmentStack.add(GuiaFragment.TAG);
        // After recreation the fragment manager already holds the guide, so that instance is
        // reused and is not added a second time.
        Fragment restoredGuia = getFragmentManager().findFragmentByTag(GuiaFragment.TAG);
        if(restoredGuia instanceof GuiaFragment) guiaFragment = (GuiaFragment) restoredGuia;
        GuiaFragment fragment = getGuiaFragment();
        if(!fragment.isAdded()){
            getFragmentManager().beginTransaction().add(R.id.activity_home, fragment, GuiaFragment.TAG)
                    .commitAllowingStateLoss();
        }
        // The chat is the hidden page that flipPage turns to. Pages restored after a configuration
        // change are kept, and so is the one that was showing.
        if(getFragmentManager().findFragmentByTag(HomeChatFragment.TAG) == null) {
            HomeChatFragment chatFragment = new HomeChatFragment();
            getFragmentManager().beginTransaction().add(R.id.activity_home, chatFragment, HomeChatFragment.TAG).hide(chatFragment)
                    .commitAllowingStateLoss();
        }
        mHiddenFragment = HomeChatFragment.TAG;
        // A restored guide that is hidden means the chat was showing, so the two tags are swapped
        // to match the restored screen.
        if(fragment.isHidden()){
            mVisibleFragment = HomeChatFragment.TAG;
            mHiddenFragment = GuiaFragment.TAG;
        }
        // Runs the queued commits now, so flipPage and onBackPressed can find both pages by tag
        // straight away.
        getFragmentManager().executePendingTransactions();
    }

    @Override
    protected boolean isEnableLocationOnLaunch(){
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // References are refreshed here because onResume also runs for a new notification intent,
        // which startAplication then handles.
        guiaFragment = getGuiaFragment();
        fragmentStack = getFragmentStack();
        if(getIntent().hasExtra("click_action")){
            startAplication();
        }
    }

    public GuiaFragment getGuiaFragment(){
        // Lazily creates the guide; initFragment first tries the restored instance, so this only
        // builds a new one when none was found.
        if(guiaFragment == null) guiaFragment = new GuiaFragment();
        return guiaFragment;
    }

    public Stack<String> getFragmentStack(){
        if(fragmentStack == null) fragmentStack = new Stack<String>();
        return fragmentStack;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onLocationChanged() {

    }

    /**
     * Handles a notification tap: the presenter saves notification preferences from the intent,
     * then the guide opens the discover section.
     */
    public void startAplication(){
        guiaFragment = getGuiaFragment();
        fragmentStack = getFragmentStack();
        Intent intent = getIntent();
        if(intent.hasExtra("click_action")){
            Bundle bundle = intent.getExtras();
            if(bundle != null) {
                for(String key: bundle.keySet()){
                }
            }
            presenter.saveNotificationPreferences(GR17HomeActivity.this, intent);
            guiaFragment.onSectionSelection(HomeDiscoverFragment.TAG);
        }
        // Removing the extra stops later onResume calls from handling the same tap again.
        intent.removeExtra("click_action");
    }

    public void setActiveMapView(MapView mapView){
        mActiveMapView = mapView;
    }
    @Override
    public void flipPage() {
        // Both lookups use the current tags, so the page being hidden is always the one the user
        // sees.
        Fragment visibleFragment =  getFragmentManager().findFragmentByTag(mVisibleFragment);
        Fragment hiddenFragment = getFragmentManager().findFragmentByTag(mHiddenFragment);
        fragmentStack = getFragmentStack();
        // An empty stack leaves nothing to go back to, so the exit dialog is asked for, yet the
        // flip below still runs.
        if(fragmentStack.isEmpty()) {
            presenter.showExitAppDialog();
        }else {
            addHiddenFragment(hiddenFragment);
        }
        presenter.showDiscoverTutorial1();
        presenter.updateDiscoverTutorial1Status(mVisibleFragment);
        // The enter and exit animators cover the forward flip, and the left pair covers a pop.
        // Hide and show happen in one transaction, so both pages change together.
        getFragmentManager().beginTransaction().setCustomAnimations(R.animator.page_flip_right_in, R.animator.page_flip_right_out,
                R.animator.page_flip_left_in, R.animator.page_flip_left_out).hide(visibleFragment).show(hiddenFragment).commit();
        // Tags are swapped after the commit, so the next flip goes back the other way.
        mHiddenFragment = visibleFragment.getTag();
        mVisibleFragment = hiddenFragment.getTag();
        mFromFlip = true;
    }

    private void addHiddenFragment(Fragment fragment){
        // Turning to the chat stacks its tag, which back on the guide flips to again.
        if(fragment instanceof HomeChatFragment){
            fragmentStack.add(HomeChatFragment.TAG);
            return;
        }
        GuiaFragment guia = (GuiaFragment) fragment;
        String activeFragment = guia.getActiveFragment();
        // Needs a non-empty stack, because lastElement throws NoSuchElementException; flipPage
        // calls this only when the stack is not empty.
        String lastFragment = fragmentStack.lastElement();
        // Example: with stack [guide, A] and the guide's active section B, last A is neither B nor
        // the guide tag, so B is pushed to give [guide, A, B]. With last equal to the guide tag,
        // nothing is pushed.
        if(!lastFragment.equals(activeFragment) && !lastFragment.equals(GuiaFragment.TAG)) fragmentStack.add(activeFragment);
    }

    @Override
    public void showDiscoverTutorial1() {
        TutorialDialogDiscover1 tutorialDialogDiscover1 = new TutorialDialogDiscover1();
        tutorialDialogDiscover1.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
        tutorialDialogDiscover1.show(getFragmentManager(), HomeDiscoverFragment.class.getName());
    }

    @Override
    public void showExitAppDialog(){
        OnExitAppDialogFragment dialogFragment = new OnExitAppDialogFragment();
        dialogFragment.setStyle(DialogFragment.STYLE_NORMAL,R.style.AppTheme);
        // The dialog gets this activity so that its actions can act on the home screen.
        dialogFragment.setHomeActivity(GR17HomeActivity.this);
        dialogFragment.show(getFragmentManager(), GR17HomeActivity.class.getCanonicalName());
    }

    public void printFragmentStack(String caller){
        // Stack iterates from the bottom up, so tags are logged root first, each prefixed with the
        // caller's name.
        for(String fragment: fragmentStack){
            LogUtils.log(GR17HomeActivity.class.getSimpleName(),caller+"->"+fragment, "ERROR");
        }
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getFragmentManager().findFragmentByTag(GuiaFragment.TAG);
        // While the chat shows, it handles back with the shared stack; the guide's own back
        // handling runs only while the guide shows.
        if(mVisibleFragment.equals(HomeChatFragment.TAG)) {
            ((HomeChatFragment) getFragmentManager().findFragmentByTag(HomeChatFragment.TAG)).backPressed(fragmentStack);
        } else if(fragment!=null) {
            // More than one entry means the guide has history above its root tag; at the root,
            // back offers to exit instead.
            if(fragmentStack.size()>1) {
                ((GuiaFragment) fragment).backPressed(fragmentStack);
            } else{
                presenter.showExitAppDialog();
            }
        }
    }
}
