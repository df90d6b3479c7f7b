package com.alrerel.zhida.tools;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class Imag_PromptNew {
    private static final Imag_PromptNew sImagPrompt = new Imag_PromptNew();

    public static Imag_PromptNew getImagPrompt() {
        return sImagPrompt;
    }

    /**
     * Loads the image at url (or a local path) into imageView with Glide.
     */
    public void glideIv(Context context, String url, ImageView imageView) {
        // Glide.with throws when context is an activity that is already destroyed.
        Glide.with(context).load(url).into(imageView);
    }
}
