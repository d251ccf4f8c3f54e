// Stand-in for CarouselView's ImageListener (com.synnapps.carouselview): fills the ImageView of a page.
package com.synnapps.carouselview;

import android.widget.ImageView;

public interface ImageListener {

    void setImageForPosition(int position, ImageView imageView);
}
