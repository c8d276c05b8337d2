/*
 * View binding for weather_share_top_layout, a LinearLayout root with a location text, a QR code
 * image and a logo image. The inflate overloads inflate the layout detached, optionally add it to
 * the parent, and delegate to bind. bind fetches the three children in order and either returns a
 * holder whose fields are all non-null or throws naming the first missing ID.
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

public final class WeatherShareTopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView weatherLocationTv;

  @NonNull
  public final ImageView weatherShareQrCodeIv;

  @NonNull
  public final ImageView weatherShareTopLogoIv;

  private WeatherShareTopLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView weatherLocationTv, @NonNull ImageView weatherShareQrCodeIv,
      @NonNull ImageView weatherShareTopLogoIv) {
    this.rootView = rootView;
    this.weatherLocationTv = weatherLocationTv;
    this.weatherShareQrCodeIv = weatherShareQrCodeIv;
    this.weatherShareTopLogoIv = weatherShareTopLogoIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherShareTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherShareTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the new root is returned, then attached manually only on request.
    View root = inflater.inflate(R.layout.weather_share_top_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherShareTopLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Lookup order is location text, QR code, logo; the error reports the earliest one that is
    // absent.
    missingId: {
      id = R.id.weather_location_tv;
      TextView weatherLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (weatherLocationTv == null) {
        break missingId;
      }

      id = R.id.weather_share_qrCodeIv;
      ImageView weatherShareQrCodeIv = ViewBindings.findChildViewById(rootView, id);
      if (weatherShareQrCodeIv == null) {
        break missingId;
      }

      id = R.id.weather_share_topLogoIv;
      ImageView weatherShareTopLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (weatherShareTopLogoIv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new WeatherShareTopLayoutBinding((LinearLayout) rootView, weatherLocationTv,
          weatherShareQrCodeIv, weatherShareTopLogoIv);
    }
    // id still holds the ID whose lookup failed, resolved here to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
