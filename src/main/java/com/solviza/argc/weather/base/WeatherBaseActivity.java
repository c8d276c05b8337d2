package com.solviza.argc.weather.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the weather module's activities. Their pages are {@link BasePageView}s that follow the
 * activity's life on their own (see BasePageView#initByActivity).
 */
public abstract class WeatherBaseActivity extends AppCompatActivity {
}
