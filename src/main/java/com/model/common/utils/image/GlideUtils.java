/*
 * Loads a drawable chosen by its resource name at run time into an ImageView through Glide.
 */
package com.model.common.utils.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideUtils {

    /**
     * Shows the app's drawable of that name.
     */
    public static void showDrawableNameImg(ImageView imageView, String drawableName) {
        Context context = imageView.getContext();
        // getIdentifier returns 0 when no drawable has that name.
        int id = context.getResources().getIdentifier(drawableName, "drawable", context.getPackageName());
        Glide.with(imageView).load(id).into(imageView);
    }
}
