package com.solviza.argc.weather.api;
public interface WeatherService {}
