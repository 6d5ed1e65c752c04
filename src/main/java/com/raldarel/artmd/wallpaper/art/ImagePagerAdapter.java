/*
 * Supplies ViewPager pages that each show one bundled asset image. The category chosen at
 * construction picks the asset folder, and the list position picks the file name. Each page is an
 * inflated item_layout whose plain ImageView is hidden and whose ZoomableImageView shows the
 * decoded bitmap. The inflated view itself is the page key: instantiateItem returns it,
 * isViewFromObject matches it by identity, and destroyItem removes it from the container.
 */
package com.raldarel.artmd.wallpaper.art;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class ImagePagerAdapter extends PagerAdapter {
    private static String logTag;
    /**
     * A static shared by every adapter instance, so it holds the name of the method last entered
     * in any of them; it only prefixes log lines.
     */
    private static String status;
    private int category;
    private int count;
    private Context context;
    /**
     * Raw list whose elements are joined to a folder prefix through string concatenation, so each
     * element's toString() must be the asset file name.
     */
    private ArrayList imageNames;

    static {
        logTag = ImagePagerAdapter.class.getSimpleName();
        status = "";
    }

    /**
     * count is fixed from the list size here, so later changes to imageNames do not reach
     * getCount; a null imageNames throws.
     */
    public ImagePagerAdapter(Context context, ArrayList imageNames, int category) {
        this.context = context;
        this.imageNames = imageNames;
        this.count = this.imageNames.size();
        this.category = category;
    }

    @Override
    public int getCount() {
        return this.count;
    }

    // Loads the image of the selected category's asset folder into the page.
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        InputStream bitmap_is = null;
        // Every step below runs inside one try, so a failed open or decode is printed and logged,
        // and the page view is still returned but was never added to the container.
        status = "instantiateItem";
        Log.i(logTag, status);
        View v = null;
        try {
            LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent, and then attached to the container further down only after
            // the bitmap has been set.
            v = inflater.inflate(R.layout.item_layout, null);
            ((ImageView) v.findViewById(R.id.imgview_Pager)).setVisibility(View.GONE);
            ZoomableImageView zoomView = (ZoomableImageView) v.findViewById(R.id.imgTouchZoom);
            // Category 1 reads from loveimages/ and categories 2 to 9 from a folder named after
            // the category; for example, category 3 with the name a.jpg opens category3/a.jpg. Any
            // other value leaves the stream null.
            if (this.category == 1) {
                bitmap_is = this.context.getAssets().open("loveimages/" + this.imageNames.get(position));
            } else if (this.category == 2) {
                bitmap_is = this.context.getAssets().open("category2/" + this.imageNames.get(position));
            } else if (this.category == 3) {
                bitmap_is = this.context.getAssets().open("category3/" + this.imageNames.get(position));
            } else if (this.category == 4) {
                bitmap_is = this.context.getAssets().open("category4/" + this.imageNames.get(position));
            } else if (this.category == 5) {
                bitmap_is = this.context.getAssets().open("category5/" + this.imageNames.get(position));
            } else if (this.category == 6) {
                bitmap_is = this.context.getAssets().open("category6/" + this.imageNames.get(position));
            } else if (this.category == 7) {
                bitmap_is = this.context.getAssets().open("category7/" + this.imageNames.get(position));
            } else if (this.category == 8) {
                bitmap_is = this.context.getAssets().open("category8/" + this.imageNames.get(position));
            } else if (this.category == 9) {
                bitmap_is = this.context.getAssets().open("category9/" + this.imageNames.get(position));
            }
            // Decodes the asset at full size; there is no sampling or downscaling.
            Bitmap bitmap = BitmapFactory.decodeStream(bitmap_is);
            Log.i(logTag, status + " bitmap>>>" + bitmap);
            ImageView imageView = (ImageView) v.findViewById(R.id.imgview_Pager);
            imageView.setImageBitmap(bitmap);
            // ZoomableImageView.setImageBitmap also records the bitmap's width and height, which
            // its onMeasure needs to fit and center the image.
            zoomView.setImageBitmap(bitmap);
            // Reached only when every earlier step succeeded, so on failure the container never
            // holds this page.
            container.addView(v);
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.e(logTag, status + " error " + ex.toString());
        } finally {
            // Closes the stream whether or not decoding succeeded; a failure while closing is
            // ignored.
            if (bitmap_is != null) {
                try {
                    bitmap_is.close();
                } catch (IOException ignored) {
                }
            }
        }
        // May be null if inflation itself threw, since v is assigned only after inflate returns.
        return v;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
