/*
 * Static helpers for an Android app, grouped into four kinds: view conveniences, Realm-backed app
 * state, time-of-day logic, and map markers. The view helpers briefly disable a view, convert
 * between dp and pixels and tint switches. The app state is one AppState record in the default
 * Realm; each helper opens its own default instance and closes it before returning, so callers
 * need not hold one. getDayOrNight turns an hour and zero-based month into DAY or NIGHT, and
 * getDayNight, getMap and getResourceFile all build on it. closeApp and doRestart both store
 * "STARTING" in that record before leaving the activity, and the getIcon overloads pick Mapbox
 * marker icons from category ids and selection.
 */
package com.bratanex.guia.restaurantes.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.DialogFragment;
import android.app.Fragment;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Switch;

import com.mapbox.mapboxsdk.annotations.Icon;
import com.mapbox.mapboxsdk.annotations.IconFactory;
import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.components.AuthListener;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.Tiempo;
import com.bratanex.guia.restaurantes.lib.model.generic.AppState;
import com.bratanex.guia.restaurantes.lib.model.generic.UniqueId;
import com.bratanex.guia.restaurantes.lib.model.generic.User;
import com.bratanex.guia.restaurantes.lib.model.rrtt.Resource;
import com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino;
import com.bratanex.guia.restaurantes.lib.model.trip.PlanTrip;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @class Utils
 * @extends No Super Class
 *
 * Clase que proporciona distinta funcionalidad común a nivel de interfaz de usuario (UI)
 */
public class Utils {

    /**
     *
     * Constantes globales
     */
    public static String DAY = "DAY";
    /**
     * DAY and NIGHT are the only values getDayOrNight returns, and callers compare results to
     * these fields with equals. They are not final, so their values are read each time a
     * comparison runs.
     */
    public static String NIGHT = "NIGHT";


    /**
     * Disables the view at once and re-enables it 300 ms later, so taps in that window are
     * dropped. new Handler() binds to the calling thread's Looper, so this has to run on a thread
     * that has one, such as the main thread. The runnable keeps the view referenced until it
     * fires.
     */
    public static void avoidDoubleClick(final View view){
        view.setEnabled(false);
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                view.setEnabled(true);
            }
        }, 300);
    }

    /**
     * Fetches every running task the platform reports (Integer.MAX_VALUE puts no cap on the count)
     * and compares the class's canonical name with each task's base activity, ignoring case. Only
     * the root activity of a task is matched, so an activity stacked above another root is not
     * found. From Android 5.0 on, the platform returns only the caller's own tasks.
     */
    public static Boolean isActivityRunning(Class activityClass, Context context)
    {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(Integer.MAX_VALUE);

        for (ActivityManager.RunningTaskInfo task : tasks) {
            if (activityClass.getCanonicalName().equalsIgnoreCase(task.baseActivity.getClassName()))
                return true;
        }

        return false;
    }


    /**
     * Returns a random per-installation id, creating and storing it on the first call and reading
     * it back afterwards. When no record exists it begins its own write transaction, so it must be
     * called outside any open transaction on this thread; doRestart commits first for that reason.
     */
    public static String getUniqueInstallationId() {
        Realm realm = Realm.getDefaultInstance();
        UniqueId id = realm.where(UniqueId.class).findFirst();

        if (id == null) {
            realm.beginTransaction();
            id = new UniqueId();

            // randomUUID yields the standard 36-character hyphenated form, which is stored and
            // also returned directly without reading the record back.
            String uid = UUID.randomUUID().toString();
            id.setId(uid);

            realm.copyToRealmOrUpdate(id);

            realm.commitTransaction();
            realm.refresh();
            realm.close();

            return uid;
        }

        // A record whose id is null ends the process with System.exit(0). The return after it is
        // never reached, but the Java language still requires a return statement on that path.
        if (id.getId() != null) {
            String storedId = id.getId();
            realm.close();
            return storedId;

        } else {
            Log.e("***", "SOMETHING REALLY WRONG IS HAPPENING WITH UNIQUE IDS");
            System.exit(0);

            return null;
        }
    }

    /**
     * Stores state in the AppState record. If a transaction is already open on this thread it is
     * joined and then committed here along with the caller's pending writes. With no AppState
     * record nothing is written, but the transaction is still committed.
     */
    public static void setState(String state) {
        Realm mRealm = Realm.getDefaultInstance();

        if (!mRealm.isInTransaction()) {
            mRealm.beginTransaction();
        }

        AppState bbdd = mRealm.where(AppState.class).findFirst();
        if (bbdd != null) {
            bbdd.setState(state);
        }

        mRealm.commitTransaction();
        mRealm.close();
    }

    /**
     * Returns the stored state, or "" when no AppState record exists.
     */
    public static String getState() {
        Realm mRealm = Realm.getDefaultInstance();

        AppState bbdd = mRealm.where(AppState.class).findFirst();
        if (bbdd != null) {
            // The value is read into a local before close() because a Realm object cannot be read
            // once its Realm is closed.
            String state = bbdd.getState();
            mRealm.close();

            return state;
        }

        mRealm.close();
        return "";//state is empty
    }

    /**
     * Sends the task to the back, stores "STARTING" so the next launch finds that state, then
     * finishes. On Lollipop and later finishAndRemoveTask also drops the task from recents;
     * earlier versions use finishAffinity, which finishes this activity and those below it with
     * the same affinity.
     */
    public static void closeApp(Activity activity) {
        activity.moveTaskToBack(true);

        Realm mRealm = Realm.getDefaultInstance();
        if (!mRealm.isInTransaction()) {
            mRealm.beginTransaction();
        }

        AppState bbdd = mRealm.where(AppState.class).findFirst();
        if (bbdd != null) {
            bbdd.setState("STARTING");
        }

        mRealm.commitTransaction();
        mRealm.close();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.finishAndRemoveTask();
        } else {
            activity.finishAffinity();
        }

    }

    /**
     * Same behaviour as avoidDoubleClick under a different capitalisation: the view is disabled,
     * then re-enabled after 300 ms on the calling thread's Looper.
     */
    public static void avoidDoubleCLick(final View v) {
        v.setEnabled(false);
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                v.setEnabled(true);
            }

        }, 300);
    }


    /**
     * px = dp × densityDpi / 160, since DENSITY_DEFAULT is 160. Example: 16 dp at 480 dpi is 16 ×
     * 3 = 48 px. The float cast avoids integer division; 240 / 160 would give 1 instead of 1.5.
     */
    public static float convertDpToPixel(float dp, Context context){
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float px = dp * (metrics.densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT);
        return px;
    }


    /**
     * Inverse of convertDpToPixel: px / (densityDpi / 160). Example: 48 px at 480 dpi is 48 / 3 =
     * 16 dp.
     */
    public static float convertPixelsToDp(float px, Context context){
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float dp = px / (metrics.densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT);
        return dp;
    }


    /**
     * Keeps only the text after the last "/" of getMap's style URL, its final path segment. With
     * no "/" in the string, lastIndexOf gives -1, +1 makes it 0, and the whole string is returned.
     */
    public static String getMapStyle() {
        String mapStyle = getMap();
        String styleMap = mapStyle.substring(mapStyle.lastIndexOf("/") + 1);//it is important to do lastIndexof and than +1 to remove the "/" from the result
        return styleMap;
    }

    /**
     * Reads the current hour (0–23) and zero-based month from a Calendar in the device's default
     * time zone and delegates to getDayOrNight. getMap repeats the same reads.
     */
    public static String getDayNight() {
        // Calendar to get date
        Calendar c = Calendar.getInstance();
        int time = c.get(Calendar.HOUR_OF_DAY);
        int month = c.get(Calendar.MONTH);
        String daynight = getDayOrNight((time), month);

        return daynight;
    }

    /**
     * Maps the id of cielo to a resource name. The ids 11, 12, 13, 23, 33, 43, 51, 61 and 71 get a
     * "d" or "n" suffix from getDayNight. Other known ids collapse into shared names without a
     * suffix, and any unlisted id falls back to "16". Example: id 12 at 14:00 in July gives "12d",
     * at 22:00 gives "12n"; id 15 gives "14". Only one case runs, so getDayNight is evaluated at
     * most once. cielo must be non-null.
     */
    public static String getResourceFile(Tiempo cielo) {
        String resource = "";


        switch (String.valueOf(cielo.getId())) {
            case "11":
                resource = Utils.getDayNight().equals(Utils.DAY) ? "11d" : "11n";
                break;
            case "12":
                resource = Utils.getDayNight().equals(Utils.DAY) ? "12d" : "12n";
                break;
            case "13":
                resource = Utils.getDayNight().equals(Utils.DAY) ? "13d" : "13n";
                break;
            case "23":
                resource = Utils.getDayNight().equals(Utils.DAY) ? "23d" : "23n";
                break;
            case "33":
                resource = Utils.getDayNight().equals(Utils.DAY) ? "33d" : "33n";
                break;
            case "43":
                resource = Utils.getDayNight().equals(Utils.DAY) ? "43d" : "43n";
                break;
            case "51":
                resource = Utils.getDayNight().equals(Utils.DAY) ? "51d" : "51n";
                break;
            case "61":
                resource = Utils.getDayNight().equals(Utils.DAY) ? "61d" : "61n";
                break;
            case "71":
                resource = Utils.getDayNight().equals(Utils.DAY) ? "71d" : "71n";
                break;
            case "14":
            case "15":
            case "17":
                resource = "14";
                break;
            case "16":
                resource = "16";
                break;
            case "24":
            case "25":
                resource = "24";
                break;
            case "26":
                resource = "26";
                break;
            case "34":
            case "35":
                resource = "34";
                break;
            case "36":
                resource = "36";
                break;
            case "44":
            case "45":
                resource = "44";
                break;
            case "46":
                resource = "46";
                break;
            case "52":
            case "53":
                resource = "52";
                break;
            case "54":
                resource = "54";
                break;
            case "62":
            case "63":
                resource = "62";
                break;
            case "64":
                resource = "64";
                break;
            case "72":
            case "73":
                resource = "72";
                break;
            case "74":
                resource = "74";
                break;
            default:
                resource = "16";
                break;

        }

        return resource;
    }

    /**
     * Finishes the activity, makes sure an AppState record exists and holds "STARTING", then
     * relaunches the app's launcher activity. It relies on the package declaring a launcher
     * activity, because getLaunchIntentForPackage returns null otherwise. FLAG_ACTIVITY_CLEAR_TOP
     * clears any activities above the launch activity if it is already in the task. Any
     * transaction already open on this thread is joined and committed here.
     */
    public static void doRestart(Activity activity) {
        LogUtils.log(Utils.class.getName(), "**************************", "error");
        LogUtils.log(Utils.class.getName(), "****RESTARTING THE APP****", "error");
        LogUtils.log(Utils.class.getName(),"****RESTARTING THE APP****", "error");
        LogUtils.log(Utils.class.getName(), "**************************", "error");

        activity.finish();

        Intent mainStartActivity = activity.getBaseContext().getPackageManager()
                .getLaunchIntentForPackage(activity.getBaseContext().getPackageName());
        mainStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        Realm mRealm = Realm.getDefaultInstance();
        if (!mRealm.isInTransaction()) {
            mRealm.beginTransaction();
        }

        AppState bbdd = mRealm.where(AppState.class).findFirst();
        // Creates the record when missing so the lookup after this block finds one. The uid comes
        // from the first stored User if there is one, otherwise from the installation id.
        if (bbdd == null) {
            AppState appState = new AppState();
            User user = mRealm.where(User.class).findFirst();

            if (user != null) {
                appState.setUid(user.getUid());
            } else {
                // The installation id may need its own write transaction, so the current one is
                // committed first and begun again afterwards.
                mRealm.commitTransaction();
                String installationId = Utils.getUniqueInstallationId();
                mRealm.beginTransaction();
                appState.setUid(installationId);
            }
            mRealm.copyToRealmOrUpdate(appState);

        }

        // Queries again instead of reusing the local appState. copyToRealmOrUpdate stores a copy
        // and the local object stays unmanaged, whereas this query covers both the existing and
        // the newly created record.
        AppState appState = mRealm.where(AppState.class).findFirst();
        appState.setState("STARTING");

        mRealm.commitTransaction();
        mRealm.close();

        // Started after the commit, so the "STARTING" state is already persisted when the launched
        // activity begins.
        activity.startActivity(mainStartActivity);

    }


    /**
     * Returns the day style URL when getDayOrNight gives DAY for the current hour and month, and
     * the night one otherwise. getMapStyle strips this down to its last segment.
     */
    public static String getMap() {
        // Calendar to get date
        Calendar c = Calendar.getInstance();
        int time = c.get(Calendar.HOUR_OF_DAY);
        int month = c.get(Calendar.MONTH);
        String daynight = getDayOrNight((time), month);

        String map = daynight.equals(Utils.DAY) ? "mapbox://styles/example-account/day-style-id" : "mapbox://styles/example-account/night-style-id";
        return map;
    }

    /**
     * Daylight windows by zero-based month, with both bounds inclusive: months 0, 10 and 11 run
     * 8–17; 1 and 9 run 8–18; 2–4 and 8 run 7–19; 5 and 6 run 6–20; 7 runs 7–20. Example: hour 19
     * in July (6) falls in 6–20, so DAY; hour 19 in January (0) falls outside 8–17, so NIGHT.
     */
    public static String getDayOrNight(int hour, int month) {

        // These starting values survive only where a case leaves them alone: startHour 6 for
        // months 5 and 6, and endHour 18 for months 1 and 9.
        int startHour = 6;
        int endHour = 18;

        // month is zero-based (Calendar.MONTH)
        switch (month) {
            case 0:
            case 10:
            case 11:
                startHour = 8;
                endHour = 17;
                break;
            case 1:
            case 9:
                startHour = 8;
                break;
            case 2:
            case 3:
            case 4:
            case 8:
                startHour = 7;
                endHour = 19;
                break;
            case 7:
                startHour = 7;
                // falls through to share the summer end hour
            case 5:
            case 6:
                endHour = 20;
                break;
            // Every month 0–11 is listed above, so this branch is reached only for values outside
            // that range, which get 7–17.
            default:
                startHour = 7;
                endHour = 17;
                break;
        }

        // hour is a whole hour, so endHour 17 still counts 17:00–17:59 as DAY, and NIGHT begins at
        // 18:00.
        if (hour >= startHour && hour <= endHour) {
            return DAY;
        } else {
            return NIGHT;
        }
    }

    /**
     * Walks down the ContextWrapper chain through getBaseContext until it reaches an Activity. It
     * returns null for a null context or for a chain that ends in a context that is neither. An
     * Application context, for example, unwraps to a base context that is not an Activity, so it
     * yields null.
     */
    public static Activity scanForActivity(Context cont) {
        if (cont == null)
            return null;
        else if (cont instanceof Activity)
            return (Activity)cont;
        else if (cont instanceof ContextWrapper)
            return scanForActivity(((ContextWrapper)cont).getBaseContext());

        return null;
    }

    /**
     * Reads the photo-dialog flag from the AppState record. There is no null check here, so the
     * record must exist; with none, bbdd is null and the call throws.
     */
    public static boolean isPhotoDialogClosed() {
        Realm realm = Realm.getDefaultInstance();
        AppState bbdd = realm.where(AppState.class).findFirst();
        boolean result = bbdd.isPhotoDialogClosed();
        realm.close();
        return result;
    }

    /**
     * Writes the photo-dialog flag and, like isPhotoDialogClosed, requires the AppState record to
     * exist. It joins and commits any transaction already open on this thread.
     */
    public static void setIsPhotoDialogClosed(boolean isPhotoDialogClosed) {
        Realm realm = Realm.getDefaultInstance();
        if (!realm.isInTransaction()) {
            realm.beginTransaction();
        }

        Log.d(Utils.class.getName(), "*** IS PHOTO DIALOG CLOSED:" + isPhotoDialogClosed);
        AppState bbdd = realm.where(AppState.class).findFirst();
        bbdd.setPhotoDialogClosed(isPhotoDialogClosed);

        realm.commitTransaction();
        realm.refresh();
        realm.close();
    }

    /**
     * The back-blocking flag is stored as AppState's inAsyncTask field, which blockBack writes.
     * The result is false when no record exists.
     */
    public static boolean isBackBlocked(){
        Realm mRealm = Realm.getDefaultInstance();
        AppState bbdd = mRealm.where(AppState.class).findFirst();
        boolean inAsyncTask = false;
        if (bbdd !=null){
            inAsyncTask = bbdd.isInAsyncTask();
        }

        mRealm.close();

        return inAsyncTask;
    }

    /**
     * Stores block in the inAsyncTask field read by isBackBlocked. With no record nothing is
     * written, but the transaction is still committed.
     */
    public static void blockBack(boolean block) {
        Realm mRealm = Realm.getDefaultInstance();

        if (!mRealm.isInTransaction()) {
            mRealm.beginTransaction();
        }

        AppState bbdd = mRealm.where(AppState.class).findFirst();
        if (bbdd != null) {
            bbdd.setInAsyncTask(block);
        }

        mRealm.commitTransaction();
        mRealm.refresh();
        mRealm.close();
    }

    /**
     * Parses three comma-separated "numerator/denominator" parts as degrees, minutes and seconds
     * and returns D + M/60 + S/3600 as a string. Example: "40/1,26/1,4650/100" gives 40 + 0.4333…
     * + 46.5/3600 ≈ 40.44625. Null input returns null. Fewer than three parts throws
     * ArrayIndexOutOfBoundsException, a non-numeric part throws NumberFormatException, and a zero
     * denominator gives Infinity or NaN through double division.
     */
    public static String convertToDegree(String stringDMS) {

        if(stringDMS==null) {
            return null;
        }

        Double result = null;
        // The limit of 3 leaves any further commas inside the third part, which then fails to
        // parse as a number.
        String[] DMS = stringDMS.split(",", 3);

        String[] stringD = DMS[0].split("/", 2);
        Double D0 = new Double(stringD[0]);
        Double D1 = new Double(stringD[1]);
        Double FloatD = D0/D1;

        String[] stringM = DMS[1].split("/", 2);
        Double M0 = new Double(stringM[0]);
        Double M1 = new Double(stringM[1]);
        Double FloatM = M0/M1;

        String[] stringS = DMS[2].split("/", 2);
        Double S0 = new Double(stringS[0]);
        Double S1 = new Double(stringS[1]);
        Double FloatS = S0/S1;

        result = new Double(FloatD + (FloatM/60) + (FloatS/3600));

        return String.valueOf(result);


    };

    /**
     * Formats a duration as "[h:]m:ss": hours appear only when non-zero, minutes are never padded,
     * and seconds always have two digits. Example: 3,725,000 ms is 1 h with 125,000 ms left, so 2
     * min and 5 s, giving "1:2:05"; 65,000 ms gives "1:05".
     */
    public static String milliSecondsToTimer(long milliseconds){
        String finalTimerString = "";
        String secondsString = "";



        // Convert total duration into time
        int hours = (int)( milliseconds / (1000*60*60));
        // The cast binds to the remainder, which is below 3,600,000 and fits an int; integer
        // division by 60,000 then gives whole minutes 0–59.
        int minutes = (int)(milliseconds % (1000*60*60)) / (1000*60);
        int seconds = (int) ((milliseconds % (1000*60*60)) % (1000*60) / 1000);
        // Add hours if there
        if(hours > 0){
            finalTimerString = hours + ":";
        }




        // Prepending 0 to seconds if it is one digit
        if(seconds < 10){
            secondsString = "0" + seconds;
        }else{
            secondsString = "" + seconds;}




        finalTimerString = finalTimerString + minutes + ":" + secondsString;





        // return timer string
        return finalTimerString;
    }

    /**
     * Returns a new array without the element at idx and leaves from unchanged. It goes through
     * asList, which drops non-object entries, so idx counts only JSONObject entries and any other
     * entries are missing from the result. An idx outside that list throws
     * IndexOutOfBoundsException from List.remove.
     */
    public static JSONArray remove(final int idx, final JSONArray from) {
        final List<JSONObject> objs = asList(from);
        objs.remove(idx);

        final JSONArray ja = new JSONArray();
        for (final JSONObject obj : objs) {
            ja.put(obj);
        }

        return ja;
    }

    /**
     * optJSONObject returns null for entries that are not objects, and those are skipped, so the
     * list can be shorter than the array.
     */
    public static List<JSONObject> asList(final JSONArray ja) {
        final int len = ja.length();
        final ArrayList<JSONObject> result = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            final JSONObject obj = ja.optJSONObject(i);
            if (obj != null) {
                result.add(obj);
            }
        }
        return result;
    }

    /**
     * The choice depends only on isSelected: bola_naranja_xl when not selected, ic_marker when
     * selected. This is the same pair the other overloads return early for id 22.
     */
    public static Icon getIcon(IconFactory iconFactory, PlanDestino resource, boolean isSelected) {

        if (isSelected == false) {
            return iconFactory.fromResource(R.drawable.bola_naranja_xl);
        } else {
            return iconFactory.fromResource(R.drawable.ic_marker);
        }
    }

    public static Icon getLocationIcon(IconFactory iconFactory) {
        return iconFactory.fromResource(R.mipmap.ic_city_location);
    }

    /**
     * Independent checks on supercategory ids 1–5 pick a plain or "_selected" drawable. Only
     * supercategory 4 also looks at the category: 29 gives the evento marker and anything else the
     * vivir marker. Any other supercategory id returns null.
     */
    public static Icon getIcon(IconFactory iconfactory, PlanTrip resource, boolean isSelected) {

        Icon icon = null;
        if (resource.getSupercategoriaId() == 5) {

            if (isSelected) {
                icon = iconfactory.fromResource(R.drawable.ic_marker_informacion_util_selected);
            } else {
                icon = iconfactory.fromResource(R.drawable.ic_marker_informacion_util);
            }
        }

        if (resource.getSupercategoriaId() == 4) {
            if (resource.getCategoria() == 29) {
                if (isSelected) {
                    icon = iconfactory.fromResource(R.drawable.ic_marker_evento_selected);
                } else {
                    icon = iconfactory.fromResource(R.drawable.ic_marker_evento);
                }
            } else {
                if (isSelected) {
                    icon = iconfactory.fromResource(R.drawable.ic_marker_vivir_selected);
                } else {
                    icon = iconfactory.fromResource(R.drawable.ic_marker_vivir);
                }
            }
        }
        if (resource.getSupercategoriaId() == 3) {
            if (isSelected) {
                icon = iconfactory.fromResource(R.drawable.ic_marker_comer_selected);
            } else {
                icon = iconfactory.fromResource(R.drawable.ic_marker_comer);
            }
        }
        if (resource.getSupercategoriaId() == 2) {
            if (isSelected) {
                icon = iconfactory.fromResource(R.drawable.ic_marker_dormir_selected);
            } else {
                icon = iconfactory.fromResource(R.drawable.ic_marker_dormir);
            }
        }
        if (resource.getSupercategoriaId() == 1) {
            if (isSelected) {
                icon = iconfactory.fromResource(R.drawable.ic_marker_ver_selected);
            } else {
                icon = iconfactory.fromResource(R.drawable.ic_marker_ver);
            }
        }
        return icon;
    }

    /**
     * Supercategory 22 returns early with the same pair as the PlanDestino overload. Otherwise
     * category refines the icon: for 5, ids 46, 47 and 40 have their own markers and the rest use
     * informacion_util; for 4, 29 gives evento; for 3, 12 or 14 give bodegas; for 1, 24 gives
     * naturaleza. Unmatched supercategories return null. supercategoria must be non-null, and
     * categoria is unboxed too, so it must be non-null whenever supercategoria is 1, 3, 4 or 5.
     */
    public static Icon getIcon(IconFactory iconFactory, Integer supercategoria, Integer categoria, boolean isSelected) {

        Icon icon = null;

        if (supercategoria == 22) {
            if (isSelected == false) {
                return iconFactory.fromResource(R.drawable.bola_naranja_xl);
            } else {
                return iconFactory.fromResource(R.drawable.ic_marker);
            }
        }

        if (supercategoria == 5) {
            switch (categoria) {
                case 46:
                    if (isSelected) {
                        icon = iconFactory.fromResource(R.drawable.ic_marker_ver_atencion_sanitaria_selected);
                    } else {
                        icon = iconFactory.fromResource(R.drawable.ic_marker_ver_atencion_sanitaria);
                    }
                    break;
                case 47:
                    if (isSelected) {
                        icon = iconFactory.fromResource(R.drawable.ic_marker_ver_estacion_de_servicio_selected);
                    } else {
                        icon = iconFactory.fromResource(R.drawable.ic_marker_ver_estacion_de_servicio);
                    }
                    break;
                case 40:
                    if (isSelected) {
                        icon = iconFactory.fromResource(R.drawable.ic_marker_ver_area_descanso_selected);
                    } else {
                        icon = iconFactory.fromResource(R.drawable.ic_marker_ver_area_descanso);
                    }
                    break;
                default:
                    if (isSelected) {
                        icon = iconFactory.fromResource(R.drawable.ic_marker_informacion_util_selected);
                    } else {
                        icon = iconFactory.fromResource(R.drawable.ic_marker_informacion_util);
                    }
                    break;
            }
        }

        if (supercategoria == 4) {
            if (categoria == 29) {
                if (isSelected) {
                    icon = iconFactory.fromResource(R.drawable.ic_marker_evento_selected);
                } else {
                    icon = iconFactory.fromResource(R.drawable.ic_marker_evento);
                }
            } else {
                if (isSelected) {
                    icon = iconFactory.fromResource(R.drawable.ic_marker_vivir_selected);
                } else {
                    icon = iconFactory.fromResource(R.drawable.ic_marker_vivir);
                }
            }
        }
        if (supercategoria == 3) {
            if (categoria == 12 || categoria == 14) {
                if (isSelected) {
                    icon = iconFactory.fromResource(R.drawable.ic_marker_comer_bodegas_selected);
                } else {
                    icon = iconFactory.fromResource(R.drawable.ic_marker_comer_bodegas);
                }
            } else {
                if (isSelected) {
                    icon = iconFactory.fromResource(R.drawable.ic_marker_comer_selected);
                } else {
                    icon = iconFactory.fromResource(R.drawable.ic_marker_comer);
                }
            }

        }
        if (supercategoria == 2) {
            if (isSelected) {
                icon = iconFactory.fromResource(R.drawable.ic_marker_dormir_selected);
            } else {
                icon = iconFactory.fromResource(R.drawable.ic_marker_dormir);
            }
        }
        if (supercategoria == 1) {
            if (categoria == 24) {
                if (isSelected) {
                    icon = iconFactory.fromResource(R.drawable.ic_marker_ver_naturaleza_selected);
                } else {
                    icon = iconFactory.fromResource(R.drawable.ic_marker_ver_naturaleza);
                }
            } else {
                if (isSelected) {
                    icon = iconFactory.fromResource(R.drawable.ic_marker_ver_selected);
                } else {
                    icon = iconFactory.fromResource(R.drawable.ic_marker_ver);
                }
            }

        }
        return icon;
    }

    /**
     * Follows the Integer overload with two differences: the early return for 22 tests the
     * category id, not the supercategory id, and supercategory 3 also checks soles. Unmatched ids
     * return null.
     */
    public static Icon getIcon(IconFactory iconFactory, Resource resource, boolean isSelected) {
        Icon icon = null;
        if (resource.getCategoria_id() == 22) {
            if (isSelected == false) {
                return iconFactory.fromResource(R.drawable.bola_naranja_xl);
            } else {
                return iconFactory.fromResource(R.drawable.ic_marker);
            }
        }

        if (resource.getSupercategoria_id() == 5) {
            switch (resource.getCategoria_id()) {
                case 46:
                    if (isSelected) {
                        icon = iconFactory.fromResource(R.drawable.ic_marker_ver_atencion_sanitaria_selected);
                    } else {
                        icon = iconFactory.fromResource(R.drawable.ic_marker_ver_atencion_sanitaria);
                    }
                    break;
                case 47:
                    if (isSelected) {
                        icon = iconFactory.fromResource(R.drawable.ic_marker_ver_estacion_de_servicio_selected);
                    } else {
                        icon = iconFactory.fromResource(R.drawable.ic_marker_ver_estacion_de_servicio);
                    }
                    break;
                case 40:
                    if (isSelected) {
                        icon = iconFactory.fromResource(R.drawable.ic_marker_ver_area_descanso_selected);
                    } else {
                        icon = iconFactory.fromResource(R.drawable.ic_marker_ver_area_descanso);
                    }
                    break;
                default:
                    if (isSelected) {
                        icon = iconFactory.fromResource(R.drawable.ic_marker_informacion_util_selected);
                    } else {
                        icon = iconFactory.fromResource(R.drawable.ic_marker_informacion_util);
                    }
                    break;
            }
        }

        if (resource.getSupercategoria_id() == 4) {
            if (resource.getCategoria_id() == 29) {
                if (isSelected) {
                    icon = iconFactory.fromResource(R.drawable.ic_marker_evento_selected);
                } else {
                    icon = iconFactory.fromResource(R.drawable.ic_marker_evento);
                }
            } else {
                if (isSelected) {
                    icon = iconFactory.fromResource(R.drawable.ic_marker_vivir_selected);
                } else {
                    icon = iconFactory.fromResource(R.drawable.ic_marker_vivir);
                }
            }
        }

        if (resource.getSupercategoria_id() == 3) {
            if (resource.getCategoria_id() == 12 || resource.getCategoria_id() == 14) {
                if (isSelected) {
                    icon = iconFactory.fromResource(R.drawable.ic_marker_comer_bodegas_selected);
                } else {
                    icon = iconFactory.fromResource(R.drawable.ic_marker_comer_bodegas);
                }
            } else {
                // Bodegas (category 12 or 14) takes precedence. Otherwise soles selects the soles
                // marker unless it is null, empty or exactly "0". Example: "2" gives
                // ic_marker_comer_soles; "0" or "" gives ic_marker_comer.
                if (resource.getSoles() != null && !resource.getSoles().isEmpty() && !resource.getSoles().equals("0")) {
                    if (isSelected) {
                        icon = iconFactory.fromResource(R.drawable.ic_marker_comer_soles_selected);
                    } else {
                        icon = iconFactory.fromResource(R.drawable.ic_marker_comer_soles);
                    }
                } else {
                    if (isSelected) {
                        icon = iconFactory.fromResource(R.drawable.ic_marker_comer_selected);
                    } else {
                        icon = iconFactory.fromResource(R.drawable.ic_marker_comer);
                    }
                }
            }
        }
        if (resource.getSupercategoria_id() == 2) {
            if (isSelected) {
                icon = iconFactory.fromResource(R.drawable.ic_marker_dormir_selected);
            } else {
                icon = iconFactory.fromResource(R.drawable.ic_marker_dormir);
            }
        }
        if (resource.getSupercategoria_id() == 1) {
            if (resource.getCategoria_id() == 24) {
                if (isSelected) {
                    icon = iconFactory.fromResource(R.drawable.ic_marker_ver_naturaleza_selected);
                } else {
                    icon = iconFactory.fromResource(R.drawable.ic_marker_ver_naturaleza);
                }
            } else {
                if (isSelected) {
                    icon = iconFactory.fromResource(R.drawable.ic_marker_ver_selected);
                } else {
                    icon = iconFactory.fromResource(R.drawable.ic_marker_ver);
                }
            }

        }
        return icon;
    }

    /**
     * Character.toChars returns one char for a code point up to 0xFFFF and a surrogate pair above
     * it, so the string may have length 2. An invalid code point throws IllegalArgumentException.
     */
    public static String getEmojiByUnicode(int unicode){
        return new String(Character.toChars(unicode));
    }

    /**
     * Compares the fully qualified class name with every service the platform reports. From
     * Android 8.0 on, getRunningServices returns only the caller's own services.
     */
    public static boolean isMyServiceRunning(Class<?> serviceClass, Activity activity) {
        ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Resolves the Activity behind an AuthListener when it is an Activity or an android.app
     * DialogFragment or Fragment. The DialogFragment check comes first, but since it is a Fragment
     * subclass both branches return getActivity(). A detached fragment yields null, as does any
     * other implementation.
     */
    public static Activity getActivity(AuthListener object) {
        Activity activity;
        if (object instanceof Activity) {
            activity = (Activity) object;
        } else if (object instanceof DialogFragment) {
            activity = ((DialogFragment) object).getActivity();
        } else if (object instanceof Fragment) {
            activity = ((Fragment)object).getActivity();
        } else {
            activity = null;
        }
        return activity;
    }

    /**
     * Tints the thumb orange when checked and grey_light otherwise, and the track orange_a50 when
     * checked and grey_light otherwise. MULTIPLY combines these with the drawables' own colours,
     * so the result depends on their base colours. getThumbDrawable exists from API 16, so older
     * devices are left untouched.
     */
    public static void switchColor(Switch sw, boolean isChecked, Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Drawable thumbDrawable = sw.getThumbDrawable();
            Resources resources = activity.getResources();

            thumbDrawable.setColorFilter(isChecked ? resources.getColor(R.color.orange)
                    : resources.getColor(R.color.grey_light), PorterDuff.Mode.MULTIPLY);

            sw.getTrackDrawable().setColorFilter(!isChecked ? activity.getResources().getColor(R.color.grey_light) :
                    activity.getResources().getColor(R.color.orange_a50), PorterDuff.Mode.MULTIPLY);
        }
    }

    /**
     * Maps the price range to a euro tag: 1 gives "€€€", 2 "€€", 3 "€", 4 "€€€€", and any other
     * value, such as 0, "€".
     */
    public static String getTag(int priceRange) {
        String tag;
        if (priceRange == 1) {
            tag = "€€€";
        } else if (priceRange == 2) {
            tag = "€€";
        } else if (priceRange == 3) {
            tag = "€";
        } else if (priceRange == 4) {
            tag = "€€€€";
        } else {
            tag = "€";
        }

        return tag;
    }
}
