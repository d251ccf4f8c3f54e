/*
 * Helpers that load images into Android views with Glide, pick category placeholders, build sized
 * image-server URLs and resize local photos into JPEG files. Media paths come from a Realm
 * LocalMedia record with the same id when one exists, otherwise from the media's archivo, so a
 * downloaded copy wins. loadImage and loadImageRoundedCorners make the same decision. Offline
 * images load as given, and unusable URLs fall back to getPlaceholder. All other URLs go through
 * the resize endpoint at a size chosen by getResolution. resizeAll passes each URI to
 * getResizedBitmap, which decodes it with getBitmap and writes a scaled copy into storageDir.
 */
package com.bratanex.guia.restaurantes.view.components;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.Categoria;
import com.bratanex.guia.restaurantes.lib.model.generic.Imagen;
import com.bratanex.guia.restaurantes.lib.model.generic.LocalMedia;
import com.bratanex.guia.restaurantes.lib.model.generic.Media;
import com.bratanex.guia.restaurantes.utils.ConstantsMeth;
import com.bratanex.guia.restaurantes.utils.DimenUtil;
import com.bratanex.guia.restaurantes.utils.LogUtils;

import io.realm.Realm;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import jp.wasabeef.glide.transformations.CropCircleTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ImageViewUtil {
    /**
     * Shows a thumbnail at 10% size while the full image loads and uses the generic placeholder on
     * error. Only the transformed result is cached on disk.
     */
    public static void loadImageUriSimplest(final ImageView iv, final Uri imageUri) {
        Glide.with(iv.getContext())
                .load(imageUri).thumbnail(0.1f)
                .crossFade()
                .error(R.drawable.placeholder)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(iv);
    }

    /**
     * The target width keeps the source aspect ratio at the given height. A 1600x900 source at
     * height 180 gives 1600/900*180 = 320, so Glide decodes at 320x180 before cropping.
     * actualHeight must be nonzero. Both the source and the result are cached on disk.
     */
    public static void loadImageUri(final ImageView iv, final Uri imageUri, int height, int actualWidth, int actualHeight) {
        Glide.with(iv.getContext())
                .load(imageUri).thumbnail(0.1f)
                .crossFade()
                .error(R.drawable.ic_launcher)
                .override((int) (actualWidth / (double) actualHeight * height), height)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(iv);
    }


    /**
     * Picks a drawable for a category pair. A supercategoria of -1 is read from the Realm
     * Categoria whose id is categoria. A missing record, or one whose own id is -1, gives the
     * generic placeholder. Example: (-1, 22) with a stored supercategoria of 1 becomes (1, 22) and
     * returns placeholder_destino.
     */
    private static int getPlaceholder(int supercategoria, int categoria) {
        if (supercategoria == -1) {
            try (Realm realm = Realm.getDefaultInstance()) {
                Categoria categoriaDb = realm.where(Categoria.class).equalTo("id", categoria).findFirst();
                if (categoriaDb != null) {
                    if (categoriaDb.getId() != null && categoriaDb.getId() == -1)
                        return R.drawable.placeholder;
                    supercategoria = categoriaDb.getSupercategoria();
                } else {
                    return R.drawable.placeholder;
                }
            }


        }
        // Order matters here. The exact category pairs are tested before their supercategory
        // alone, so (5, 47) gets placeholder_eess and not info_util_placeholder.
        if (supercategoria == 5 && categoria == 47) {
            return R.drawable.placeholder_eess;
        } else if (supercategoria == 1 && categoria == 22) {
            return R.drawable.placeholder_destino;
        } else if (supercategoria == 1) {
            return R.drawable.placeholder_ver;
        } else if (supercategoria == 2) {
            return R.drawable.placeholder_dormir;
        } else if (supercategoria == 3) {
            return R.drawable.placeholder_comer;
        } else if (supercategoria == 4) {
            return R.drawable.placeholder_experiencia;
        } else if (supercategoria == 5) {
            return R.drawable.info_util_placeholder;
        } else if (supercategoria == 0 && categoria == 0) {
            return R.drawable.placeholder_articulo;
        } else {
            return R.drawable.placeholder;
        }


    }

    /**
     * Returns the stored local path when a LocalMedia with the media's id exists, otherwise the
     * media's archivo. try-with-resources closes the Realm instance before the caller gets the
     * string.
     */
    public static String getUrl(Media media) {
        try (Realm realm = Realm.getDefaultInstance()) {
            LocalMedia localImage = realm.where(LocalMedia.class).equalTo("id", media.getId()).findFirst();
            String url = localImage != null ? localImage.getLocalPath() : media.getArchivo();
            return url;
        }

    }

    /**
     * A non-null photoUrl makes the method ignore the localPhotoPath argument and use the Realm
     * lookup instead. Only a null photoUrl lets the argument through, and a null argument then
     * becomes an empty string.
     */
    public static void loadMedia(Media photoUrl, ImageView imageView, boolean adjusToBounds, String localPhotoPath){
        if(photoUrl!=null){
            try (Realm realm = Realm.getDefaultInstance()) {
                LocalMedia localImage = realm.where(LocalMedia.class).equalTo("id",photoUrl.getId()).findFirst();
                localPhotoPath = localImage != null ? localImage.getLocalPath():photoUrl.getArchivo();
            }
        }else {
            localPhotoPath = localPhotoPath!=null ? localPhotoPath: "";
        }

        // adjusToBounds picks fitCenter, which shows the whole image, over centerCrop, which fills
        // the view and trims the edges.
        if(!adjusToBounds) {
            Glide.with(imageView.getContext())
                    .load(localPhotoPath)
                    .placeholder(R.drawable.placeholder)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.RESULT).into(imageView);
        } else {
            Glide.with(imageView.getContext())
                    .load(localPhotoPath)
                    .placeholder(R.drawable.placeholder)
                    .fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.RESULT).into(imageView);
        }
    }

    /**
     * Uses the same local-first lookup as getUrl but applies no crop or fit, so the view's own
     * scale type decides the layout. photoUrl must be non-null.
     */
    public static void loadMediaPhotoViewer(Media photoUrl, ImageView imageView){
        String localPhotoPath;
        try (Realm realm = Realm.getDefaultInstance()) {
            LocalMedia localImage = realm.where(LocalMedia.class).equalTo("id",photoUrl.getId()).findFirst();
            localPhotoPath = localImage != null ? localImage.getLocalPath():photoUrl.getArchivo();
        }
        Glide.with(imageView.getContext()).load(localPhotoPath).placeholder(R.drawable.placeholder).diskCacheStrategy(DiskCacheStrategy.RESULT).into(imageView);
    }

    /**
     * Three cases. An offline image loads its URL as is. A missing, FALLBACK or invalid URL, or
     * one of three characters or fewer, gets a category placeholder only when the last flag is
     * true and otherwise leaves the view untouched. Every other URL is fetched through the resize
     * endpoint.
     */
    public static void loadImage(Imagen imagen, ImageView iv, int supercategoria, int categoria, int actualHeightInDp, String ratio, boolean isOffline, boolean borrarSiNoHayBuenaQueMeLaPongoAOtraDefecto) {
        if (isOffline && imagen != null) {
            Glide.with(iv.getContext())
                    .load(imagen.getUrl())
                    .placeholder(R.drawable.placeholder)
                    .centerCrop().diskCacheStrategy(DiskCacheStrategy.RESULT).into(iv);
        } else if (imagen == null || imagen.getUrl().length() <= 3 || "FALLBACK".equals(imagen.getUrl()) || !Imagen.isValidImage(imagen.getUrl())) {
            if(borrarSiNoHayBuenaQueMeLaPongoAOtraDefecto) {
                Glide.with(iv.getContext())
                        .load(getPlaceholder(supercategoria, categoria)).placeholder(R.drawable.placeholder)
                        .centerCrop().diskCacheStrategy(DiskCacheStrategy.RESULT).into(iv);
            }
        } else {
            // A raw key is wrapped in the endpoint's /tools/resize URL, while a URL already on
            // that path only gets the resolution appended. Example: key abc.jpg at height 300 with
            // SIXTEENNINE gives endpoint + /tools/resize?key=abc.jpg&resolution=640x360.
            String baseUrl = !imagen.getUrl().contains("/tools/resize") ? ConstantsMeth.getEndpointUrl() + "/tools/resize?key=" + imagen.getUrl() + "&resolution=" + getResolution(actualHeightInDp, ratio) : imagen.getUrl() + "&resolution=" + getResolution(actualHeightInDp, ratio) ;
            // Any URL containing gif skips resizing and loads unchanged.
            String picUrl = imagen.getUrl().contains("gif")?imagen.getUrl():baseUrl;

            Glide.with(iv.getContext())
                    .load(picUrl)
                    .placeholder(R.drawable.placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .centerCrop().into(iv);
        }
    }

    private static int getActualWidth(String ratio, int heightInDp) {
        int actualWidth = heightInDp;
        if (ratio.equals("SIXTEENNINE")) {
            actualWidth = heightInDp * 16 / 9;
        } else if (ratio.equals("SQUARE")) {
            actualWidth = heightInDp;
        } else if (ratio.equals("FOURTHREE")) {
            actualWidth = heightInDp * 4 / 3;
        }

        return actualWidth;
    }

    /**
     * Returns the first bucket whose limit is at least size, and the last bucket takes anything
     * larger. An unknown ratio gives 160x160 and a null ratio throws. Examples: SQUARE at 200
     * gives 240x240, FOURTHREE at 500 gives 768x576, and SIXTEENNINE above 360 gives 960x540.
     */
    private static String getResolution(int size, String ratio) {
        String res = "160x160";
        if (ratio.equals("SIXTEENNINE")) {
            if (size <= 360) {
                res = "640x360";
            } else {
                res = "960x540";
            }
        } else if (ratio.equals("SQUARE")) {
            if (size <= 160) {
                res = "160x160";
            } else if (size <= 240) {
                res = "240x240";
            } else {
                res = "360x360";
            }
        } else if (ratio.equals("FOURTHREE")) {
            if (size <= 240) {
                res = "320x240";
            } else if (size <= 360) {
                res = "480x360";
            } else if (size <= 384) {
                res = "512x384";
            } else if (size <= 480) {
                res = "640x480";
            } else if (size <= 576) {
                res = "768x576";
            } else if (size <= 720) {
                res = "960x720";
            } else {
                res = "1152x864";
            }
        }

        return res;
    }

    /**
     * Returns URIs of the new files in input order. Images that fail to decode or write are left
     * out, so the result can be shorter than mFilePaths.
     */
    public static  ArrayList<Uri> resizeAll(Context context, ArrayList<Uri> mFilePaths, File storageDir, float factor){
        ArrayList<Uri> sizedImages = new ArrayList<>();
        for (Uri uri: mFilePaths) {
            LogUtils.log(ImageViewUtil.class.getName(),"RESIZING:"+ uri.toString(),"ERROR");
            if(getResizedBitmap(context,uri, factor , storageDir, null, null)!=null) {
                sizedImages.add(Uri.parse(getResizedBitmap(context,uri, factor , storageDir, null, null).getAbsolutePath()));
            }
        }
        return  sizedImages;
    }

    /**
     * Writes the scaled copy before returning; null means nothing is written. The output is
     * scaled by factor, so 4000x3000 at 0.25 gives 1000x750. extension is appended directly to
     * renameTo, so it must carry its own dot.
     */
    public static File getResizedBitmap(Context mContext,Uri photo, float factor, File storageDir, String renameTo, String extension){
        // photo.getPath() is read as a file path, so the URI must point to a local file.
        Bitmap bm = getBitmap(photo.getPath());
        if(bm==null){
            return null;
        }
        int width = bm.getWidth();
        int height = bm.getHeight();
        float scaleWidth = ((float) width) * factor;
        float scaleHeight = ((float) height) * factor;

        File image = new File("");
        // With renameTo null the source file name is kept, so writing into the source's own
        // directory replaces the original after it has been decoded.
        if(renameTo!=null){
            image = new File(storageDir,renameTo+extension);
        }else{
            image = new File(storageDir,photo.getLastPathSegment());
        }

        try (FileOutputStream out = new FileOutputStream(image)) {
            // Sizes are truncated: 1001 px at 0.25 is 250.25 and becomes 250. The output is always
            // JPEG at quality 90, whatever extension the file name has.
            Bitmap.createScaledBitmap(bm, (int)scaleWidth, (int)scaleHeight, true).compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return null;
        }
        return image;
    }

    /**
     * Returns null when the file is missing or unreadable, in which case the error is only
     * printed. It also returns null when BitmapFactory cannot decode the data. ARGB_8888 keeps
     * full colour and alpha.
     */
    public static Bitmap getBitmap(String path) {
        Bitmap bitmap=null;
        try {
            File f= new File(path);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;

            try (FileInputStream in = new FileInputStream(f)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
        return bitmap;
    }
    /**
     * Uses the system display density, where 160 dpi means one pixel per dp. At 480 dpi, 300 px is
     * 100 dp, and the result is rounded to a whole number.
     */
    public static int convertPixelsToDp(float px) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float dp = px / (displayMetrics.densityDpi / 160f);
        return Math.round(dp);
    }
    /**
     * Inverse of convertPixelsToDp: at 480 dpi, 100 dp is 300 px.
     */
    public static int convertDpToPixel(float dp) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float px = dp * (displayMetrics.densityDpi / 160f);
        return Math.round(px);
    }

    /**
     * sizePhoto must be SIZE_USER_PHOTO_L or SIZE_USER_PHOTO_S, otherwise itemLayout stays 0 and
     * inflation fails.
     */
    public static ConstraintLayout addPhotoToLayout(final String photo, final Activity mActivity, ViewGroup layout, String sizePhoto, boolean addAtFirstPos){
        int itemLayout = 0;
        if(sizePhoto.equals("SIZE_USER_PHOTO_L"))
            itemLayout = R.layout.item_user_photo_l;
        else if(sizePhoto.equals("SIZE_USER_PHOTO_S"))
            itemLayout = R.layout.item_user_photo_50;

        final ConstraintLayout cPhotoLayout = (ConstraintLayout) mActivity.getLayoutInflater().inflate(itemLayout,null);
        final TextView tw =(TextView) cPhotoLayout.findViewById(R.id.photo_tw);

        // A null photo still inflates the item and returns it, but the item is never added to
        // layout.
        if(photo!=null) {
            // A value containing http is fetched as a 50x50 circular bitmap and set as the text
            // view's background when it is ready. Any other value is shown as the text itself.
            if(photo.contains("http")){

                Glide.with(mActivity).load(photo).asBitmap().override(50, 50).centerCrop().transform(new CropCircleTransformation(mActivity)).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        tw.setBackground(new BitmapDrawable(mActivity.getResources(), resource));
                    }
                });
            }else{
                tw.setText(photo);
            }

            // addAtFirstPos places the item before all existing children.
            if(addAtFirstPos){
                layout.addView(cPhotoLayout,0);
            }else{
                layout.addView(cPhotoLayout);
            }
        }

        return cPhotoLayout;
    }


    /**
     * Each image gets 10 px margins on every side, so loading at itemSize minus 20 fits it to the
     * cell. For example, itemSize 200 loads at 180x180.
     */
    public static void addPhotoToGrid(String url, Activity mActivity, GridLayout grid, int itemSize){
        ImageView iv = new ImageView(mActivity);
        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        ll.setMargins(10,10,10,10);
        iv.setLayoutParams(ll);
        Glide.with(mActivity).load(url).centerCrop().override(itemSize - 20, itemSize - 20).into(iv);
        grid.addView(iv);
    }

    /**
     * Follows the same three branches as loadImage, with three differences. It always shows a
     * placeholder for unusable URLs, fits the image instead of cropping it, and rounds corners
     * with a 25 dp radius and margin.
     */
    public static void loadImageRoundedCorners(Imagen imagen, ImageView iv, int supercategoria, int categoria, int actualHeightInDp, String ratio, boolean isOffline, Activity mContext) {
        // Clips drawing to the view's outline, so a shaped background also trims the image.
        iv.setClipToOutline(true);

        if (isOffline && imagen != null) {
            Glide.with(iv.getContext())
                    .load(imagen.getUrl()).placeholder(R.drawable.placeholder)
                    .bitmapTransform(new RoundedCornersTransformation(mContext, DimenUtil.dpToPx(mContext, 25), DimenUtil.dpToPx(mContext, 25))).fitCenter().diskCacheStrategy(DiskCacheStrategy.RESULT).into(iv);
        } else if (imagen == null || imagen.getUrl().length() <= 3 || "FALLBACK".equals(imagen.getUrl()) || !Imagen.isValidImage(imagen.getUrl())) {
            Glide.with(iv.getContext())
                    .load(getPlaceholder(supercategoria, categoria))
                    .bitmapTransform(new RoundedCornersTransformation(mContext, DimenUtil.dpToPx(mContext, 25), DimenUtil.dpToPx(mContext, 25))).placeholder(R.drawable.placeholder).fitCenter().diskCacheStrategy(DiskCacheStrategy.RESULT).into(iv);
        } else {
            String baseUrl = !imagen.getUrl().contains("/tools/resize") ? ConstantsMeth.getEndpointUrl() + "/tools/resize?key=" + imagen.getUrl() + "&resolution=" + getResolution(actualHeightInDp, ratio) : imagen.getUrl() + "&resolution=" + getResolution(actualHeightInDp, ratio) ;
            String picUrl = imagen.getUrl().contains("gif")?imagen.getUrl():baseUrl;

            Glide.with(iv.getContext())
                    .load(picUrl)
                    .placeholder(R.drawable.placeholder)
                    .bitmapTransform(new RoundedCornersTransformation(mContext,DimenUtil.dpToPx(mContext,25),DimenUtil.dpToPx(mContext,25)))
                    .diskCacheStrategy(DiskCacheStrategy.RESULT).fitCenter()
                    .into(iv);
        }
    }
}
