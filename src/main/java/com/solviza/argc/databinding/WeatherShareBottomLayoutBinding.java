/*
 * View binding for weather_share_bottom_layout, a LinearLayout root with a description text and
 * two image views. Both inflate overloads inflate the layout detached, attach it only on request,
 * and pass the root to bind. bind resolves the three children in a fixed order and throws naming
 * the first one it cannot find, so it never returns a partial binding.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

public final class WeatherShareBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView weatherBottomDescTv;

  @NonNull
  public final ImageView weatherShareBottomLogoIv;

  @NonNull
  public final ImageView weatherShareBottomQrCodeIv;

  private WeatherShareBottomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView weatherBottomDescTv, @NonNull ImageView weatherShareBottomLogoIv,
      @NonNull ImageView weatherShareBottomQrCodeIv) {
    this.rootView = rootView;
    this.weatherBottomDescTv = weatherBottomDescTv;
    this.weatherShareBottomLogoIv = weatherShareBottomLogoIv;
    this.weatherShareBottomQrCodeIv = weatherShareBottomQrCodeIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherShareBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller is responsible for placing getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherShareBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.weather_share_bottom_layout, parent, false);
    if (attachToParent) {
      // Added after inflation, so parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherShareBottomLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Lookup order is description, logo, QR code; if two are missing, the message names the
    // earlier one.
    missingId: {
      id = R.id.weather_bottom_desc_tv;
      TextView weatherBottomDescTv = ViewBindings.findChildViewById(rootView, id);
      if (weatherBottomDescTv == null) {
        break missingId;
      }

      id = R.id.weather_share_bottomLogoIv;
      ImageView weatherShareBottomLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (weatherShareBottomLogoIv == null) {
        break missingId;
      }

      id = R.id.weather_share_bottom_qrCodeIv;
      ImageView weatherShareBottomQrCodeIv = ViewBindings.findChildViewById(rootView, id);
      if (weatherShareBottomQrCodeIv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new WeatherShareBottomLayoutBinding((LinearLayout) rootView, weatherBottomDescTv,
          weatherShareBottomLogoIv, weatherShareBottomQrCodeIv);
    }
    // Only reached via a break, so id is the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
